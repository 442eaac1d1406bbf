package com.widget.custom;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.RemoteViews;

import garnolia.digitalclock.wallpaper.digitalclocklivewallpaper.R;
import garnolia.digitalclock.wallpaper.digitalclocklivewallpaper.W_Shareprefads;

/**
 * Builds the custom widget's RemoteViews from the sp_main settings, and, registered on sp_main,
 * tells its WidgetUpdatedInterface about every change. The defaults below are those of
 * xml/widget_custom_setting, for settings the user has not changed yet.
 */
public class WidgetViewCreator implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * sp_layout picks the layout set; a RemoteViews cannot take a Typeface, so each set holds one
     * layout per font, at the position that sp_font holds.
     */
    private static final int[][] LAYOUTS = {W_Shareprefads.Layout_Widget, W_Shareprefads.Layout_Widget1, W_Shareprefads.Layout_Widget2, W_Shareprefads.Layout_Widget3};

    /**
     * The alignment lists' values "0", "1", "2": left, centre, right.
     */
    private static final int[] GRAVITY = {Gravity.LEFT, Gravity.CENTER_HORIZONTAL, Gravity.RIGHT};

    private final Context context;
    private final WidgetUpdatedInterface widgetUpdatedInterface;

    public WidgetViewCreator(Context context, WidgetUpdatedInterface widgetUpdatedInterface) {
        this.context = context;
        this.widgetUpdatedInterface = widgetUpdatedInterface;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        widgetUpdatedInterface.widgetDataUpdated();
    }

    public RemoteViews createWidgetRemoteView() {
        SharedPreferences sp = context.getSharedPreferences(context.getString(R.string.sp_main), Context.MODE_PRIVATE);
        int clockColor = sp.getInt(context.getString(R.string.sp_clock_color), Color.WHITE);
        boolean showTime = sp.getBoolean(context.getString(R.string.sp_show_time), true);
        int font = Integer.parseInt(sp.getString(context.getString(R.string.sp_font), "0"));
        String timeFormat = sp.getString(context.getString(R.string.sp_time_format), context.getResources().getStringArray(R.array.time_formate)[0]);
        int timeSize = sp.getInt(context.getString(R.string.sp_time_size), 50);
        int timeAlign = sp.getInt(context.getString(R.string.sp_time_align), 1);
        int dateAlign = sp.getInt(context.getString(R.string.sp_date_align), 1);
        int dateSize = sp.getInt(context.getString(R.string.sp_date_size), 16);
        int dateColor = sp.getInt(context.getString(R.string.sp_date_color), Color.WHITE);
        boolean showDate = sp.getBoolean(context.getString(R.string.sp_show_date), true);
        String dateFormat = sp.getString(context.getString(R.string.sp_date_format), context.getResources().getStringArray(R.array.date_formate)[0]);
        int layout = sp.getInt(context.getString(R.string.sp_layout), 0);

        RemoteViews views = new RemoteViews(context.getPackageName(), LAYOUTS[layout][font]);

        views.setTextColor(R.id.TXT_Time, clockColor);
        views.setTextColor(R.id.TXT_SEC, clockColor);
        views.setTextColor(R.id.TXT_AM_PM, clockColor);
        views.setTextColor(R.id.TXT_DATE, dateColor);
        views.setTextColor(R.id.TXT_DAY, dateColor);

        // Both patterns are set, so the chosen format shows whatever the device's 12/24 h mode.
        // Seconds, AM/PM and day keep their layout's patterns.
        setFormat(views, R.id.TXT_Time, timeFormat);
        setFormat(views, R.id.TXT_DATE, dateFormat);

        // INVISIBLE, as Widget1 does, keeps the other fields in place. AM/PM only goes with a
        // 12-hour pattern.
        views.setViewVisibility(R.id.TXT_Time, showTime ? View.VISIBLE : View.INVISIBLE);
        views.setViewVisibility(R.id.TXT_SEC, showTime ? View.VISIBLE : View.INVISIBLE);
        views.setViewVisibility(R.id.TXT_AM_PM, showTime && timeFormat.contains("h") ? View.VISIBLE : View.INVISIBLE);
        views.setViewVisibility(R.id.TXT_DATE, showDate ? View.VISIBLE : View.INVISIBLE);
        views.setViewVisibility(R.id.TXT_DAY, showDate ? View.VISIBLE : View.INVISIBLE);

        views.setTextViewTextSize(R.id.TXT_Time, TypedValue.COMPLEX_UNIT_DIP, timeSize);
        views.setTextViewTextSize(R.id.TXT_SEC, TypedValue.COMPLEX_UNIT_DIP, timeSize / 3);
        views.setTextViewTextSize(R.id.TXT_AM_PM, TypedValue.COMPLEX_UNIT_DIP, timeSize / 3);
        views.setTextViewTextSize(R.id.TXT_DATE, TypedValue.COMPLEX_UNIT_DIP, dateSize);
        views.setTextViewTextSize(R.id.TXT_DAY, TypedValue.COMPLEX_UNIT_DIP, dateSize);

        // The time row is as wide as its text, so its alignment places it in the widget.
        views.setInt(R.id.All_Clock, "setGravity", GRAVITY[timeAlign] | Gravity.CENTER_VERTICAL);
        views.setInt(R.id.TXT_DATE, "setGravity", GRAVITY[dateAlign] | Gravity.CENTER_VERTICAL);
        views.setInt(R.id.TXT_DAY, "setGravity", GRAVITY[dateAlign] | Gravity.CENTER_VERTICAL);
        return views;
    }

    private static void setFormat(RemoteViews views, int id, String pattern) {
        views.setCharSequence(id, "setFormat12Hour", pattern);
        views.setCharSequence(id, "setFormat24Hour", pattern);
    }
}
