/*
 * Runs A_MainActivity as its user does under Robolectric. Each test builds a fresh activity
 * through start(), which drains the main looper so posted start-up work has already run. Timed
 * behaviour is then checked by moving the looper clock with idleFor. The tests cover the splash
 * dialog and its timing, the first-run seeding of size preferences for ten clock styles, the home
 * entries that open screens and store pages, and the confirm dialogs behind Exit and Back.
 */
package garnolia.digitalclock.wallpaper.digitalclocklivewallpaper;

import static garnolia.digitalclock.wallpaper.digitalclocklivewallpaper.A_MainActivity_Native_AdsTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.ViewGroup;

import all.digitalclock.All_Ids;

import com.widget.custom.SettingsActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** What the home screen does, each run as its user runs it. */
@RunWith(RobolectricTestRunner.class)
public class A_MainActivityTest {

    /**
     * setup() runs create, start and resume; the idle afterwards runs the tasks those steps
     * posted.
     */
    private static A_MainActivity start() {
        A_MainActivity activity = Robolectric.buildActivity(A_MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void splashShowsOverTheHomeThenCloses() {
        A_MainActivity activity = start();
        // Right after start the newest dialog is the splash, which must already be showing over
        // the home layout.
        Dialog splash = ShadowDialog.getLatestDialog();
        assertTrue(splash.isShowing());
        assertTrue(texts(splash.getWindow().getDecorView()).contains(activity.getString(R.string.app_name)));
        ViewGroup content = splash.findViewById(android.R.id.content);
        // The splash content's first child must have a plain colour background of exactly #ff0006.
        assertEquals(Color.parseColor("#ff0006"), ((ColorDrawable) content.getChildAt(0).getBackground()).getColor());
        assertNotNull(activity.findViewById(R.id.Txt_Select_Wallpaper));

        // Still showing at 4900 ms and gone at 5100 ms, so the splash closes somewhere in that 200
        // ms window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertTrue(splash.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertFalse(splash.isShowing());
    }

    @Test
    public void firstRunSeedsTheSizesOfAllTenStylesOnce() {
        Context c = start();
        // Width in pixels of the default display, which the seeded values are derived from.
        int w = ((Activity) c).getWindowManager().getDefaultDisplay().getWidth();
        // One row per style: temp, width, clock size, max-width clock size and horizontal offset,
        // with the last value cast to int.
        int[][] seeded = {
                {Dclw_Shareprefads.gettemp(c), Dclw_Shareprefads.getwidth(c), Dclw_Shareprefads.getclock_size(c), Dclw_Shareprefads.getclock_size_maxw(c), (int) Dclw_Shareprefads.gethorizontal(c)},
                {Modern_Shareprefads.gettemp_modern(c), Modern_Shareprefads.getwidth_modern(c), Modern_Shareprefads.getclock_size_modern(c), Modern_Shareprefads.getclock_size_maxw_modern(c), (int) Modern_Shareprefads.gethorizontal_modern(c)},
                {Latest_Shareprefads.gettemp_Latest(c), Latest_Shareprefads.getwidth_Latest(c), Latest_Shareprefads.getclock_size_Latest(c), Latest_Shareprefads.getclock_size_maxw_Latest(c), (int) Latest_Shareprefads.gethorizontal_Latest(c)},
                {LED_Shareprefads.gettemp_LED(c), LED_Shareprefads.getwidth_LED(c), LED_Shareprefads.getclock_size_LED(c), LED_Shareprefads.getclock_size_maxw_LED(c), (int) LED_Shareprefads.gethorizontal_LED(c)},
                {New_Shareprefads.gettemp_New(c), New_Shareprefads.getwidth_New(c), New_Shareprefads.getclock_size_New(c), New_Shareprefads.getclock_size_maxw_New(c), (int) New_Shareprefads.gethorizontal_New(c)},
                {Awesome_Shareprefads.gettemp_Awesome(c), Awesome_Shareprefads.getwidth_Awesome(c), Awesome_Shareprefads.getclock_size_Awesome(c), Awesome_Shareprefads.getclock_size_maxw_Awesome(c), (int) Awesome_Shareprefads.gethorizontal_Awesome(c)},
                {Display_Shareprefads.gettemp_Display(c), Display_Shareprefads.getwidth_Display(c), Display_Shareprefads.getclock_size_Display(c), Display_Shareprefads.getclock_size_maxw_Display(c), (int) Display_Shareprefads.gethorizontal_Display(c)},
                {Digi_Shareprefads.gettemp_Digi(c), Digi_Shareprefads.getwidth_Digi(c), Digi_Shareprefads.getclock_size_Digi(c), Digi_Shareprefads.getclock_size_maxw_Digi(c), (int) Digi_Shareprefads.gethorizontal_Digi(c)},
                {Neon_Shareprefads.gettemp_Neon(c), Neon_Shareprefads.getwidth_Neon(c), Neon_Shareprefads.getclock_size_Neon(c), Neon_Shareprefads.getclock_size_maxw_Neon(c), (int) Neon_Shareprefads.gethorizontal_Neon(c)},
                {Digi_Clock_Shareprefads.gettemp_Digi_Clock(c), Digi_Clock_Shareprefads.getwidth_Digi_Clock(c), Digi_Clock_Shareprefads.getclock_size_Digi_Clock(c), Digi_Clock_Shareprefads.getclock_size_maxw_Digi_Clock(c), (int) Digi_Clock_Shareprefads.gethorizontal_Digi_Clock(c)},
        };
        for (int[] style : seeded) {
            assertEquals(1, style[0]);
            assertEquals(w, style[1]);
            // Integer division, so for a width of 320 the expected row is 1, 320, 32, 64 and 80.
            assertEquals(w / 10, style[2]);
            assertEquals(w / 5, style[3]);
            assertEquals(w / 4, style[4]);
        }
        // Prefs persist across activities within a test, so the second start must keep this 7;
        // seeding happens only on the first run.
        Neon_Shareprefads.setclock_size_Neon(c, 7);
        start();
        assertEquals(7, Neon_Shareprefads.getclock_size_Neon(c));
    }

    @Test
    public void menuEntriesOpenTheirScreensAndTheStore() {
        A_MainActivity activity = start();
        // Home view id paired with the activity class its tap must start.
        Object[][] screens = {
                {R.id.Txt_Select_Wallpaper, A_Activity_Clock_Selection.class},
                {R.id.Txt_Select_Widget, Widget_Settings.class},
                {R.id.Txt_Create_Widget, SettingsActivity.class},
                {R.id.Txt_PP, Dclw_PrivacyPolicyActivity.class},
        };
        for (Object[] screen : screens) {
            activity.findViewById((Integer) screen[0]).performClick();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(((Class<?>) screen[1]).getName(), intent.getComponent().getClassName());
            if (screen[1] == SettingsActivity.class) {
                // Opened without a widget id it updates widget 0, which Android ignores and
                // Robolectric's widget manager does not know; SettingsActivityTest covers it.
                continue;
            }
            // Each screen is built from the exact intent home sent and must not finish itself
            // during setup.
            @SuppressWarnings("unchecked")
            Activity opened = Robolectric.buildActivity((Class<Activity>) screen[1], intent).setup().get();
            assertFalse(opened.isFinishing());
        }

        activity.findViewById(R.id.Txt_Rate).performClick();
        // The Rate tap posts its work, so the looper is drained before the store intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // Expects a market details page for this app's own package.
        assertEquals("market://details?id=" + activity.getPackageName(), store.getDataString());

        activity.findViewById(R.id.Txt_Moreapp).performClick();
        // Expects a market search for the publisher, and it is read without idling, so this intent
        // starts during the click itself.
        assertEquals("market://search?q=pub:" + All_Ids.Publisher_Name,
                shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void exitAndBackAskFirstYesClosesNoKeeps() {
        A_MainActivity activity = start();
        activity.findViewById(R.id.Txt_Exit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(exit.isShowing());
        // The exit dialog must carry a native ad, found here by the unit id in its text.
        assertTrue(texts(exit.getWindow().getDecorView()).contains(All_Ids.NativeAd_ID1));
        exit.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(exit.isShowing());
        // The negative button only closes the dialog; the home screen stays open.
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        AlertDialog back = ShadowAlertDialog.getLatestAlertDialog();
        // Back builds a new dialog rather than showing the exit one again, and its positive button
        // finishes the activity.
        assertNotSame(exit, back);
        assertTrue(back.isShowing());
        back.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
