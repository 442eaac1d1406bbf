/*
 * Launches A_MainActivity under Robolectric on a fixed 360x640 dp xhdpi screen and lets six
 * simulated seconds of main-looper work run. It then checks that the banner holds a TemplateView
 * and that the window's text includes every menu label and the native ad id. Finally it renders
 * the decor view into an ARGB bitmap and writes it out as a PNG.
 */
package garnolia.digitalclock.wallpaper.digitalclocklivewallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;

import all.digitalclock.All_Ids;
import all.digitalclock.TemplateView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Starts the app as the launcher does and saves a picture of its screen to target/start.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartTest {

    @Test
    public void startShowsTheMenuAndTheNativeAd() throws Exception {
        A_MainActivity activity = Robolectric.buildActivity(A_MainActivity.class).setup().get();
        // Tasks posted with delays of up to six seconds run here, before any assertion looks at
        // the screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));

        RelativeLayout banner = activity.findViewById(R.id.banner);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertTrue(banner.getChildAt(0) instanceof TemplateView);
        View screen = activity.getWindow().getDecorView();
        // The gathered text is also passed as the assertion message, so a failure shows everything
        // that was on screen.
        String texts = A_MainActivity_Native_AdsTest.texts(screen);
        for (String entry : new String[]{"Select Wallpaper", "Select Widget", "Create Widget", "Rate",
                "More Apps", "Privacy Policy", "Exit", All_Ids.NativeAd_ID1}) {
            assertTrue(texts, texts.contains(entry));
        }

        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // The target directory must already exist; nothing here creates it, and FileOutputStream
        // throws if it is missing.
        try (FileOutputStream out = new FileOutputStream(new File("target", "start.png"))) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
