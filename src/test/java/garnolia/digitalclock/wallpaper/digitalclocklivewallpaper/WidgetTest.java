/*
 * Places one Widget1 through Robolectric's app widget shadow with layout w_font and reads back the
 * views its RemoteViews produced. It then changes settings on Widget_Settings, reached from the
 * home menu, and checks both the stored W_Shareprefads values and the redrawn widget. Pickers are
 * followed from their started intent, a row is tapped, and the picker is destroyed to check that
 * its battery receiver and row clock stop. The fields are set up per test instance, so each test
 * works on its own placed widget id.
 */
package garnolia.digitalclock.wallpaper.digitalclocklivewallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Widget1 placed on the home screen, and its settings screens reached from the home menu. */
@RunWith(RobolectricTestRunner.class)
public class WidgetTest {

    /**
     * Field initialisers run in textual order: widgets needs app, and id needs widgets.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    private final ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
    private final int id = widgets.createWidget(Widget1.class, R.layout.w_font);

    /**
     * Runs only the main-looper tasks due now; delayed tasks wait for idleFor.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Follows the activity that {@code from} started, which must be {@code cls}. */
    private static <T extends Activity> ActivityController<T> follow(Activity from, Class<T> cls) {
        // The next started intent must name cls. Checking the class name before building gives a
        // clear failure instead of setting up the wrong activity.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(cls, next).setup();
    }

    /** Home menu, Select Widget. */
    private static Widget_Settings settings() {
        // A new home activity on each call, so every test reaches the settings screen through the
        // menu.
        A_MainActivity home = Robolectric.buildActivity(A_MainActivity.class).setup().get();
        home.findViewById(R.id.Txt_Select_Widget).performClick();
        return follow(home, Widget_Settings.class).get();
    }

    /**
     * Taps row {@code row} of the picker that {@code item} opens on the settings screen, then
     * destroys the picker: its battery receiver is released and the row's clock stops.
     */
    private static void pick(Widget_Settings s, int item, Class<? extends Activity> cls, int row) {
        s.findViewById(item).performClick();
        ActivityController<? extends Activity> c = follow(s, cls);
        Activity picker = c.get();
        // Runs the tasks due within 20 ms so the list has rows laid out before a view holder is
        // looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        RecyclerView list = picker.findViewById(R.id.list);
        // The row must be laid out on screen, because findViewHolderForAdapterPosition returns
        // null for rows that are not.
        list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.All_Clock).performClick();
        idle();
        assertTrue(picker.isFinishing());

        c.pause().stop().destroy();
        // The list must be empty: no other battery receiver is expected to be registered at this
        // point.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(new Intent(Intent.ACTION_BATTERY_CHANGED)).isEmpty());
        // Read from the list after destroy; the list object still holds its view holders.
        TextView sec = list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.TXT_SEC);
        // The tick already queued runs once; after it nothing rewrites the row.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        sec.setText("");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("", sec.getText().toString());
    }

    private View widget() {
        return widgets.getViewFor(id);
    }

    private TextClock clock(int viewId) {
        return widget().findViewById(viewId);
    }

    /** The layout RemoteViews inflated: it tags the root with it. */
    private int layout() {
        return (Integer) widget().getTag(Resources.getSystem().getIdentifier("widget_frame", "id", "android"));
    }

    /**
     * The five clocks whose colour and visibility follow the widget settings.
     */
    private static final int[] TEXTS = {R.id.TXT_Time, R.id.TXT_SEC, R.id.TXT_AM_PM, R.id.TXT_DAY, R.id.TXT_DATE};

    @Test
    public void placedWidgetShowsItsDefaults() {
        assertEquals(R.layout.w_font, layout());
        assertEquals("hh:mm", clock(R.id.TXT_Time).getFormat12Hour().toString());
        assertEquals("d MMM yyyy", clock(R.id.TXT_DATE).getFormat12Hour().toString());
        for (int t : TEXTS) {
            assertEquals(Color.WHITE, clock(t).getCurrentTextColor());
            assertEquals(View.VISIBLE, clock(t).getVisibility());
        }
        // The placed time is 50 times the density in pixels; at density 2 that is 100 px, with
        // half a pixel of tolerance.
        assertEquals(50 * app.getResources().getDisplayMetrics().density, clock(R.id.TXT_Time).getTextSize(), 0.5f);
    }

    @Test
    public void colourChosenInDialogIsStoredAndDrawn() {
        Widget_Settings s = settings();
        s.findViewById(R.id.Txt_Clock_Color).performClick();
        // The latest dialog is the colour dialog that the label click just showed.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // White with full saturation is red.
        seekBars(dialog.getWindow().getDecorView(), new java.util.ArrayList<>()).get(1).setProgress(100);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // The colour must be stored and then shown on all five clocks of the placed widget.
        assertEquals(Color.RED, W_Shareprefads.getwidget_color_widget(app));
        for (int t : TEXTS) {
            assertEquals(Color.RED, clock(t).getCurrentTextColor());
        }
    }

    private static java.util.List<SeekBar> seekBars(View v, java.util.List<SeekBar> out) {
        if (v instanceof SeekBar) out.add((SeekBar) v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) seekBars(((ViewGroup) v).getChildAt(i), out);
        }
        return out;
    }

    @Test
    public void switchesAreStoredAndDrawn() {
        // Seeded before the screen opens, so the untouched size bar starts at 30.
        W_Shareprefads.setclock_size_widget(app, 30);
        Widget_Settings s = settings();
        // A tap on the size thumb without moving it keeps the stored size.
        SeekBar size = s.findViewById(R.id.Seek_Clock_Size);
        shadowOf(size).getOnSeekBarChangeListener().onStartTrackingTouch(size);
        shadowOf(size).getOnSeekBarChangeListener().onStopTrackingTouch(size);
        // Each switch flips its stored value: formate_hr goes to 1, for 24 hour time, and the
        // other three go to 0. The widget then shows HH:mm, hides seconds, date and day, and keeps
        // AM/PM visible.
        for (int sw : new int[]{R.id.Switch_Time_Formate, R.id.Switch_Second_Show, R.id.Switch_Date_Show_Or_No, R.id.Switch_Day_Of_Week}) {
            s.findViewById(sw).performClick();
        }
        idle();
        assertEquals(1, W_Shareprefads.getformate_hr_widget(app));
        assertEquals(0, W_Shareprefads.getsecond_show_widget(app));
        assertEquals(0, W_Shareprefads.getdate_show_or_no_widget(app));
        assertEquals(0, W_Shareprefads.getday_of_week_widget(app));
        assertEquals("HH:mm", clock(R.id.TXT_Time).getFormat12Hour().toString());
        assertEquals(View.INVISIBLE, clock(R.id.TXT_SEC).getVisibility());
        assertEquals(View.INVISIBLE, clock(R.id.TXT_DATE).getVisibility());
        assertEquals(View.INVISIBLE, clock(R.id.TXT_DAY).getVisibility());
        assertEquals(View.VISIBLE, clock(R.id.TXT_AM_PM).getVisibility());
        assertEquals(30, W_Shareprefads.getclock_size_widget(app));
        // A stored size of 30 draws the time at 80 times the density in pixels, against 50 times
        // the density for the placed default.
        assertEquals(80 * app.getResources().getDisplayMetrics().density, clock(R.id.TXT_Time).getTextSize(), 0.5f);
    }

    @Test
    public void typeFontAndDateFormatPickedAreStoredAndDrawn() {
        Widget_Settings s = settings();
        // Row 2 of the clock type picker selects w_font_b, whose time format puts hours and
        // minutes on separate lines.
        pick(s, R.id.Txt_Clock_Formate, Widget_Clock_Formate.class, 2);
        assertEquals(2, W_Shareprefads.getclock_type_categpry(app));
        assertEquals(R.layout.w_font_b, layout());
        assertEquals("hh\nmm", clock(R.id.TXT_Time).getFormat12Hour().toString());

        // Font row 1 then selects w_font_b1, so the layout depends on both the category and the
        // font.
        pick(s, R.id.Txt_Font, Widget_Clock_Font.class, 1);
        assertEquals(1, W_Shareprefads.getlayout_widget(app));
        assertEquals(R.layout.w_font_b1, layout());

        pick(s, R.id.Txt_Date_Formate, Widget_Date_Formate.class, 1);
        assertEquals(1, W_Shareprefads.getdate_formate_widget(app));
        // Both the 12 hour and 24 hour formats of the date clock receive the picked pattern.
        assertEquals("dd MMMM, yyyy", clock(R.id.TXT_DATE).getFormat12Hour().toString());
        assertEquals("dd MMMM, yyyy", clock(R.id.TXT_DATE).getFormat24Hour().toString());
    }

    @Test
    public void tapSwitchOnOpensSettingsFromWidgetAndOffDoesNot() {
        // A newly placed widget opens Widget_Settings when clicked.
        widget().performClick();
        assertEquals(Widget_Settings.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        Widget_Settings s = settings();
        // One tap stores 0, after which a widget click starts nothing; the null result also shows
        // that the earlier intents were already taken off the queue.
        s.findViewById(R.id.Switch_Setting_Or_No).performClick();
        idle();
        assertEquals(0, W_Shareprefads.getsetting_yes_no(app));
        widget().performClick();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        s.findViewById(R.id.Switch_Setting_Or_No).performClick();
        idle();
        assertEquals(1, W_Shareprefads.getsetting_yes_no(app));
        widget().performClick();
        assertEquals(Widget_Settings.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void categoryPicksLayoutArray() {
        // Arrays are indexed by category 0, 1 and 2, and layout_widget 101 selects the same entry
        // in each.
        int[][] arrays = {W_Shareprefads.Layout_Widget, W_Shareprefads.Layout_Widget1, W_Shareprefads.Layout_Widget2};
        W_Shareprefads.setlayout_widget(app, 101);
        for (int category = 0; category < arrays.length; category++) {
            W_Shareprefads.setclock_type_categpry(app, category);
            // onUpdate is called directly instead of through a broadcast, so the widget is redrawn
            // at once with that category's entry.
            new Widget1().onUpdate(app, AppWidgetManager.getInstance(app), new int[]{id});
            assertEquals(arrays[category][101], layout());
        }
    }
}
