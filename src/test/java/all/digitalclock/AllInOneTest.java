/*
 * Drives the AllInOne ad helper held by A_MainActivity under Robolectric and checks two of its
 * rules. The first test counts interstitials by scanning every dialog shown so far for its text.
 * It expects one to appear at Pre_Interstial_Show_End, then one on every third step after that,
 * where steps come from both the helper and an AllInOne_Widget built with the same ids. The second
 * test expects native ads to fill containers under different parents, and a null container must
 * not throw.
 */
package all.digitalclock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.os.Looper;
import android.view.WindowManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import garnolia.digitalclock.wallpaper.digitalclocklivewallpaper.A_MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** AllInOne's rules: interstitial pacing on one counter, and native ads that never throw. */
@RunWith(RobolectricTestRunner.class)
public class AllInOneTest {

    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.setupActivity(A_MainActivity.class);
        // Drains work posted during start-up, so each test begins with nothing pending on the main
        // looper.
        idle();
    }

    private static void idle() {
        // Runs every task already due on the main looper without moving its clock forward.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Interstitials shown so far, checked to be full screen over the activity and to name their unit. */
    private int interstitials() {
        int n = 0;
        // The shown-dialog list is cumulative from the start of the test, so the returned count
        // never drops when an interstitial closes.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            String texts = garnolia.digitalclock.wallpaper.digitalclocklivewallpaper.A_MainActivity_Native_AdsTest
                    .texts(dialog.getWindow().getDecorView());
            if (texts.contains("interstitial")) {
                // Each counted interstitial must name unit ID1, be built on a wrapper around this
                // very activity, and carry FLAG_FULLSCREEN.
                assertTrue(texts.contains(All_Ids.InterstitialAd_ID1));
                assertEquals(activity, ((ContextWrapper) dialog.getContext()).getBaseContext());
                assertTrue((dialog.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
                n++;
            }
        }
        return n;
    }

    @Test
    public void interstitialAtEachStepOfOneSharedCounter() {
        AllInOne allInOne = A_MainActivity.allInOne;
        allInOne.Increase_Ads(activity);
        allInOne.Pre_Interstial_Show(activity);
        // One Increase_Ads plus Pre_Interstial_Show still shows nothing; only the _End call below
        // brings the first interstitial.
        assertEquals(0, interstitials());
        allInOne.Pre_Interstial_Show_End(activity);
        assertEquals(1, interstitials());
        assertFalse(activity.isFinishing());
        // Lets the first interstitial settle before counting resumes.
        idle();
        allInOne.Increase_Ads(activity);
        allInOne.Increase_Ads(activity);
        // Two steps after the first interstitial show nothing, and the third shows the second, so
        // the pace is one every third step.
        assertEquals(1, interstitials());
        allInOne.Increase_Ads(activity);
        assertEquals(2, interstitials());

        // As the widget screens make theirs.
        AllInOne_Widget widget = new AllInOne_Widget(activity, activity.getPackageName(), All_Ids.Publisher_Name,
                All_Ids.TS, All_Ids.InterstitialAd_ID1, All_Ids.InterstitialAd_ID2, All_Ids.Banner_Ad_ID1,
                All_Ids.Banner_Ad_ID2, All_Ids.NativeAd_ID1);
        idle();
        for (int i = 0; i < 6; i++) {
            widget.Interstial_Counted(activity, 7);
        }
        // With 7 passed, six widget calls leave the total at 2 and the seventh shows the third.
        assertEquals(2, interstitials());
        widget.Interstial_Counted(activity, 7);
        assertEquals(3, interstitials());
        idle();
        widget.Interstial_Counted(activity, 7);
        widget.Interstial_Counted(activity, 7);
        widget.Increase_Ads(activity);
        // Two widget calls plus one Increase_Ads make three steps, so the fourth interstitial only
        // appears if both kinds of call advance the same count.
        assertEquals(4, interstitials());
    }

    @Test
    public void nativeFillsAnyContainerWithoutThrowing() {
        AllInOne allInOne = A_MainActivity.allInOne;
        LinearLayout list = new LinearLayout(activity);
        RelativeLayout inLinear = new RelativeLayout(activity);
        // The container starts hidden and holds a placeholder, so the asserts below prove the code
        // clears old children and makes the container visible.
        inLinear.setVisibility(View.GONE);
        inLinear.addView(new View(activity));
        list.addView(inLinear);
        FrameLayout frame = new FrameLayout(activity);
        RelativeLayout inFrame = new RelativeLayout(activity);
        frame.addView(inFrame, new FrameLayout.LayoutParams(10, 10));
        RelativeLayout loose = new RelativeLayout(activity);

        // The last three arguments come back as margins: 15 on top, 5 at the bottom and 3 on each
        // side.
        allInOne.Native(activity, inLinear, 1, 15, 5, 3);
        allInOne.Native_Main_Linear(activity, inFrame, 2, 15, 15, 0);
        allInOne.Native(activity, loose, 2, 10, 0, 0);
        // A null container only has to return without throwing.
        allInOne.Native(activity, null, 2, 0, 0, 0);
        idle();

        for (RelativeLayout container : new RelativeLayout[]{inLinear, inFrame, loose}) {
            assertEquals(1, container.getChildCount());
            assertTrue(container.getChildAt(0) instanceof TemplateView);
            assertEquals(View.VISIBLE, container.getVisibility());
        }
        // The cast holds because inLinear's parent is a LinearLayout; the helper must have kept
        // that params type when setting margins.
        LinearLayout.LayoutParams margins = (LinearLayout.LayoutParams) inLinear.getLayoutParams();
        assertEquals(15, margins.topMargin);
        assertEquals(5, margins.bottomMargin);
        assertEquals(3, margins.leftMargin);
        assertEquals(3, margins.rightMargin);
    }
}
