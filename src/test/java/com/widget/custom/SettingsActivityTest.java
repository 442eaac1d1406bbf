package com.widget.custom;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RemoteViews;
import android.widget.TextClock;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.preference.PreferenceFragmentCompat;

import com.jaredrummler.android.colorpicker.ColorPreferenceCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.util.List;
import java.util.function.Consumer;

import garnolia.digitalclock.wallpaper.digitalclocklivewallpaper.R;
import garnolia.digitalclock.wallpaper.digitalclocklivewallpaper.W_Shareprefads;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));

    /** Opens SettingsActivity as the widget host does when a widget is placed. */
    private SettingsActivity configure(int widgetId) {
        Intent intent = new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).setClass(app, SettingsActivity.class)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
        return Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private SharedPreferences spMain() {
        return app.getSharedPreferences(app.getString(R.string.sp_main), Context.MODE_PRIVATE);
    }

    private static TextClock time(View widget) {
        return widget.findViewById(R.id.TXT_Time);
    }

    /** Picks a list entry the way the user does: tap the preference, tap the row in its dialog. */
    private static void pick(PreferenceFragmentCompat f, int key, int row) {
        f.findPreference(f.getString(key)).performClick();
        idle();
        DialogFragment d = (DialogFragment) f.getParentFragmentManager().findFragmentByTag("androidx.preference.PreferenceFragment.DIALOG");
        ((AlertDialog) d.getDialog()).getListView().performItemClick(null, row, row);
        idle();
    }

    /**
     * The one APPWIDGET_UPDATE the change sent goes to ClockWidgetProvider with every placed id;
     * the preview and both placed widgets then show the layout and pass the check.
     */
    private void assertShown(FrameLayout preview, int[] ids, int layout, Consumer<View> check) {
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        assertEquals(1, sent.size());
        Intent update = sent.get(0);
        assertEquals(ClockWidgetProvider.class.getName(), update.getComponent().getClassName());
        assertArrayEquals(ids, update.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS));
        // Robolectric hands an explicit broadcast to every receiver of its action, Widget1 too,
        // which a device does not; so it is delivered to its own receiver once more, last.
        new ClockWidgetProvider().onReceive(app, update);
        shadowOf(app).clearBroadcastIntents();
        assertEquals(1, preview.getChildCount());
        for (View v : new View[]{preview.getChildAt(0), widgets.getViewFor(ids[0]), widgets.getViewFor(ids[1])}) {
            assertEquals(layout, v.getSourceLayoutResId());
            check.accept(v);
        }
    }

    // The configure screen shows the settings and a preview; each change is stored in
    // sp_main and redraws the preview and every placed widget of ClockWidgetProvider.
    @Test
    public void changesAreStoredPreviewedAndSentToEveryWidget() {
        int[] ids = widgets.createWidgets(ClockWidgetProvider.class, R.layout.w_font, 2);
        SettingsActivity a = configure(ids[1]);
        PreferenceFragmentCompat f = (PreferenceFragmentCompat) a.getSupportFragmentManager().findFragmentById(R.id.settings);
        FrameLayout preview = a.findViewById(R.id.preview_view);
        assertTrue(f.getListView().getAdapter().getItemCount() > 12);
        assertEquals(1, preview.getChildCount());
        assertEquals(W_Shareprefads.Layout_Widget[0], preview.getChildAt(0).getSourceLayoutResId());

        // what the colour dialog calls back with the picked colour
        ((ColorPreferenceCompat) f.findPreference(a.getString(R.string.sp_clock_color))).onColorSelected(0, Color.RED);
        idle();
        assertEquals(Color.RED, spMain().getInt(a.getString(R.string.sp_clock_color), 0));
        assertShown(preview, ids, W_Shareprefads.Layout_Widget[0], v -> assertEquals(Color.RED, time(v).getCurrentTextColor()));

        pick(f, R.string.sp_time_format, 1);
        assertEquals("HH:mm", spMain().getString(a.getString(R.string.sp_time_format), ""));
        assertShown(preview, ids, W_Shareprefads.Layout_Widget[0], v -> assertEquals("HH:mm", time(v).getFormat12Hour().toString()));

        pick(f, R.string.sp_font, 101);
        assertEquals("101", spMain().getString(a.getString(R.string.sp_font), ""));
        assertShown(preview, ids, W_Shareprefads.Layout_Widget[101], v -> assertEquals(Color.RED, time(v).getCurrentTextColor()));

        pick(f, R.string.sp_layout, 3);
        assertEquals(3, spMain().getInt(a.getString(R.string.sp_layout), 0));
        assertShown(preview, ids, W_Shareprefads.Layout_Widget3[101], v -> assertEquals("HH:mm", time(v).getFormat12Hour().toString()));

        f.findPreference(a.getString(R.string.sp_show_date)).performClick();
        idle();
        assertFalse(spMain().getBoolean(a.getString(R.string.sp_show_date), true));
        assertShown(preview, ids, W_Shareprefads.Layout_Widget3[101], v -> assertEquals(View.INVISIBLE, v.findViewById(R.id.TXT_DATE).getVisibility()));
    }

    // As the configure screen, Save closes with RESULT_OK and the widget's id.
    @Test
    public void saveReturnsTheWidgetId() {
        int id = widgets.createWidget(ClockWidgetProvider.class, R.layout.w_font);
        SettingsActivity a = configure(id);
        shadowOf(a).clickMenuItem(R.id.savebtn);
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals(id, shadowOf(a).getResultIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1));
    }

    // Storage denied on the configure screen: the wallpaper behind the preview is not asked for again.
    @Test
    public void deniedStorageIsNotAskedAgain() {
        SettingsActivity a = configure(widgets.createWidget(ClockWidgetProvider.class, R.layout.w_font));
        ShadowActivity.PermissionsRequest asked = shadowOf(a).getLastRequestedPermission();
        assertEquals(3, asked.requestCode);
        a.onRequestPermissionsResult(3, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertSame(asked, shadowOf(a).getLastRequestedPermission());
    }

    // The first and last layout set and font give their own layout, with the settings applied.
    @Test
    public void createWidgetRemoteViewAtTheEdges() {
        // {sp_layout, sp_font, expected layout}
        int[][] cases = {{0, 0, W_Shareprefads.Layout_Widget[0]}, {0, 101, W_Shareprefads.Layout_Widget[101]},
                {3, 0, W_Shareprefads.Layout_Widget3[0]}, {3, 101, W_Shareprefads.Layout_Widget3[101]}};
        for (int[] c : cases) {
            spMain().edit().putInt(app.getString(R.string.sp_layout), c[0]).putString(app.getString(R.string.sp_font), "" + c[1])
                    .putInt(app.getString(R.string.sp_date_color), Color.GREEN)
                    .putInt(app.getString(R.string.sp_time_align), 0).putInt(app.getString(R.string.sp_date_align), 2).commit();
            RemoteViews views = new WidgetViewCreator(app, null).createWidgetRemoteView();
            assertEquals(c[2], views.getLayoutId());
            View v = views.apply(app, new FrameLayout(app));
            assertEquals(Color.WHITE, time(v).getCurrentTextColor());
            assertEquals(Color.GREEN, ((TextClock) v.findViewById(R.id.TXT_DAY)).getCurrentTextColor());
            assertEquals("d MMM yyyy", ((TextClock) v.findViewById(R.id.TXT_DATE)).getFormat24Hour().toString());
            assertEquals(Gravity.LEFT, ((LinearLayout) v).getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
            assertEquals(Gravity.RIGHT, ((TextClock) v.findViewById(R.id.TXT_DATE)).getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        }
    }
}
