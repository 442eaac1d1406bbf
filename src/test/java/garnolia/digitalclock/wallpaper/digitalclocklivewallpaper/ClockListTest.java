/*
 * Opens the clock style list from the home screen and checks its ten rows. The helpers start
 * A_MainActivity, tap one entry, capture the started intent and build whatever activity it names.
 * rows() lays the RecyclerView out tall enough that every row is bound at once. Tests cover the
 * ticking time and seconds, the battery level read from a sticky broadcast, native ads on rows 2
 * and 7, saved colours, the live-wallpaper activity behind each row, and the privacy policy screen
 * for each style.
 */
package garnolia.digitalclock.wallpaper.digitalclocklivewallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ClockListTest {

    /**
     * Order matches the row positions; each name builds class names such as <style>_Wallpaper_Set,
     * <style>_Wallpaper_Service and <style>_PrivacyPolicyActivity.
     */
    static final String[] STYLES = { "Dclw", "Modern", "Latest", "LED", "New", "Awesome", "Display",
            "Digi", "Neon", "Digi_Clock" };

    /** Starts the app, taps its view {@code id} and returns the screen that tap opened. */
    static Activity openFromHome(int id) {
        return controllerFromHome(id).get();
    }

    /**
     * Returns the controller rather than the activity, so a test can later drive pause, stop and
     * destroy.
     */
    static ActivityController<? extends Activity> controllerFromHome(int id) {
        Activity home = Robolectric.buildActivity(A_MainActivity.class).setup().get();
        home.findViewById(id).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        return Robolectric.buildActivity(classOf(next), next).setup();
    }

    static Class<? extends Activity> classOf(Intent intent) {
        try {
            // asSubclass fails with ClassCastException if the target is not an Activity; a missing
            // class becomes a test failure.
            return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The clock list with all ten rows laid out at once. */
    static RecyclerView rows(Activity list) {
        RecyclerView rv = list.findViewById(R.id.list);
        // An exact 20000 px height leaves room for all ten rows, so none is left unbound and
        // looked up as null below.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        return rv;
    }

    static View row(RecyclerView rv, int position) {
        // Lays out again so changes requested since the last pass are applied before the holder is
        // read.
        rv.layout(0, 0, 1080, 20000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    static void advance(long ms) {
        // Moves the looper clock forward by ms and runs every task that falls due on the way.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void selectWallpaperListsTenTickingClocks() {
        // The system's sticky battery broadcast, read by the list for the day/battery field.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(
                new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 87));
        ActivityController<? extends Activity> c = controllerFromHome(R.id.Txt_Select_Wallpaper);
        Activity list = c.get();
        RecyclerView rv = rows(list);
        assertEquals(10, rv.getAdapter().getItemCount());
        // Before any tick has run, the time field is still empty.
        assertEquals("", text(row(rv, 0), R.id.TXT_Time));

        // One second is enough for the first tick to fill every row.
        advance(1000);
        assertEquals("Clock Styles", ((TextView) list.findViewById(R.id.Activity_Title_Settings)).getText().toString());
        for (int i = 0; i < 10; i++) {
            View row = row(rv, i);
            assertEquals(A_Activity_Clock_Selection.Clock[i], text(row, R.id.Txt_Title));
            assertTrue(text(row, R.id.TXT_Time).matches("\\d\\d:\\d\\d"));
            assertTrue(text(row, R.id.TXT_SEC).matches("\\d\\d"));
            // For example "Monday   87%": the day name, three spaces, and the level from the
            // sticky broadcast.
            assertTrue(text(row, R.id.TXT_DAY).matches("\\w+day   87%"));
            assertTrue(text(row, R.id.TXT_DATE).length() > 0);
            // Rows 2 and 7 carry the native ad.
            boolean ad = i == 2 || i == 7;
            assertEquals(ad ? View.VISIBLE : View.GONE, row.findViewById(R.id.Ad_Title).getVisibility());
            ViewGroup banner = row.findViewById(R.id.banner_native);
            assertEquals(ad ? View.VISIBLE : View.GONE, banner.getVisibility());
            // Only ad rows hold a TemplateView as the banner's first child.
            assertEquals(ad, banner.getChildAt(0) instanceof all.digitalclock.TemplateView);
        }

        // The seconds keep being rewritten.
        TextView sec = row(rv, 9).findViewById(R.id.TXT_SEC);
        sec.setText("");
        advance(100);
        // Something rewrites the seconds again within 100 ms of clearing them.
        assertTrue(sec.getText().toString().matches("\\d\\d"));

        // Leaving the list releases the battery receiver and stops the row clocks (after the tick
        // already queued).
        c.pause().stop().destroy();
        // After destroy, no receiver for battery changes is left registered.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(new Intent(Intent.ACTION_BATTERY_CHANGED)).isEmpty());
        // These 100 ms let the tick already queued run before the field is cleared, so the next
        // check sees only later ticks.
        advance(100);
        sec.setText("");
        advance(1000);
        // A full second with no rewrite shows that the row clocks have stopped.
        assertEquals("", sec.getText().toString());
    }

    @Test
    public void rowShowsItsSavedColour() {
        // Digi is STYLES[7], so row 7 must show this colour and the neighbouring row 6 must not.
        Digi_Shareprefads.setclockcolor_Digi(RuntimeEnvironment.getApplication(), 0xFF123456);
        RecyclerView rv = rows(openFromHome(R.id.Txt_Select_Wallpaper));
        for (int id : new int[] { R.id.Txt_Title, R.id.TXT_Time, R.id.TXT_DATE, R.id.TXT_DAY }) {
            assertEquals(0xFF123456, ((TextView) row(rv, 7).findViewById(id)).getCurrentTextColor());
        }
        assertTrue(0xFF123456 != ((TextView) row(rv, 6).findViewById(R.id.TXT_Time)).getCurrentTextColor());
    }

    @Test
    public void tappedRowSetsItsLiveWallpaper() {
        RecyclerView rv = rows(openFromHome(R.id.Txt_Select_Wallpaper));
        Activity list = (Activity) rv.getContext();
        // Checks the first row, an ad row and the last row.
        for (int position : new int[] { 0, 7, 9 }) {
            row(rv, position).findViewById(R.id.All_Clock).performClick();
            Intent open = shadowOf(list).getNextStartedActivity();
            Activity set = Robolectric.buildActivity(classOf(open), open).setup().get();

            String style = STYLES[position];
            // For example position 7 must open Digi_Wallpaper_Set, which starts the system picker
            // for Digi_Wallpaper_Service in this package and then finishes itself.
            assertEquals(style + "_Wallpaper_Set", set.getClass().getSimpleName());
            Intent change = shadowOf(set).getNextStartedActivity();
            assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, change.getAction());
            ComponentName service = change.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT);
            assertEquals(list.getPackageName(), service.getPackageName());
            assertEquals(list.getPackageName() + "." + style + "_Wallpaper_Service", service.getClassName());
            assertTrue(set.isFinishing());
            // The tapped position is also stored as the clock font number.
            assertEquals(position, A_Shareprefads.getClock_Font_Number(list));
        }
    }

    @Test
    public void everyRowOpensItsOwnStyle() {
        RecyclerView rv = rows(openFromHome(R.id.Txt_Select_Wallpaper));
        for (int i = 0; i < 10; i++) {
            row(rv, i).findViewById(R.id.All_Clock).performClick();
            Intent open = shadowOf((Activity) rv.getContext()).getNextStartedActivity();
            // Only the started intent is checked; the set screens are not built here.
            assertEquals(STYLES[i] + "_Wallpaper_Set", classOf(open).getSimpleName());
        }
    }

    @Test
    public void privacyPolicyShowsTheText() {
        String policy = RuntimeEnvironment.getApplication().getString(R.string.privacy_policy);
        // Checks the policy resource itself, so the screen asserts below compare against real
        // text.
        assertTrue(policy.contains("preferences") && policy.contains("Ads") && policy.contains("nothing else"));

        Activity shown = openFromHome(R.id.Txt_PP);
        assertEquals(Dclw_PrivacyPolicyActivity.class, shown.getClass());
        for (String style : STYLES) {
            if (!style.equals("Dclw")) {
                // Dclw's screen comes from the home entry; each other style's screen is built
                // straight from its class name.
                Intent intent = new Intent().setClassName(shown, shown.getPackageName() + "." + style + "_PrivacyPolicyActivity");
                shown = Robolectric.buildActivity(classOf(intent), intent).setup().get();
            }
            ScrollView scroll = (ScrollView) ((ViewGroup) shown.findViewById(android.R.id.content)).getChildAt(0);
            // Each screen shows the same policy text in a ScrollView, placed as the first child of
            // the content view.
            assertEquals(policy, ((TextView) scroll.getChildAt(0)).getText().toString());
        }
    }
}
