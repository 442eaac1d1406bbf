/*
 * Gives the shared texts helper, which AllInOneTest and A_MainActivityTest use to search dialogs
 * and layouts, and tests the native ad screen. The helper walks a view tree depth first and joins
 * every TextView text. The test opens A_MainActivity_Native_Ads and checks that its banner holds
 * one TemplateView naming the example native unit, that it has a top margin of 10, and that the
 * load toast appeared.
 */
package garnolia.digitalclock.wallpaper.digitalclocklivewallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import all.digitalclock.TemplateView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class A_MainActivity_Native_AdsTest {

    /** All the texts of a view tree, one after another. */
    public static String texts(View view) {
        // A TextView, including subclasses such as Button, ends the walk there; the "|" keeps two
        // neighbouring texts from reading as one word.
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "|";
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }

    @Test
    public void showsTheNativeAdAndItsToast() {
        A_MainActivity_Native_Ads activity = Robolectric.setupActivity(A_MainActivity_Native_Ads.class);
        shadowOf(Looper.getMainLooper()).idle();

        RelativeLayout banner = activity.findViewById(R.id.banner);
        assertEquals(1, banner.getChildCount());
        assertTrue(banner.getChildAt(0) instanceof TemplateView);
        // The message is the full text found, so a failure shows what the banner held instead.
        assertTrue(texts(banner), texts(banner).contains("/6499/example/native"));
        assertEquals(10, ((RelativeLayout.LayoutParams) banner.getLayoutParams()).topMargin);
        assertEquals("Native Ad is loaded, now you can show the native ad", ShadowToast.getTextOfLatestToast());
    }
}
