/*
 * Wraps one SharedPreferences file, named after the app's package and opened in MODE_PRIVATE,
 * behind static getter/setter pairs, one pair per key string declared below. Every setter writes a
 * single value and calls commit(), which stores it synchronously before returning. Every getter
 * supplies its own default, which applies while its key has never been written. Most values are
 * ints, but horizontal and vertical are floats, so each key must be read with the same type it was
 * written with. The class also holds static lookup data: a publisher name, a table of date
 * patterns and a table of font resource ids.
 */
package garnolia.digitalclock.wallpaper.digitalclocklivewallpaper;

import android.content.Context;
import android.graphics.Color;

public class Latest_Shareprefads {
    /**
     * These strings are the names stored in the preferences file; renaming one orphans any value
     * saved under the old name, and its getter then falls back to the default.
     */
    private static String VERTICAL_Latest = "vertical_Latest";
    private static String BACKGROUND_SHADOW_COLOR_Latest = "background_shadow_color_Latest";
    private static String CLOCKCOLOR_Latest = "clockcolor_Latest";
    private static String BACKGROUND_SHADOW_COLOR_OPPACITY_Latest = "background_shadow_color_oppacity_Latest";
    private static String FONT_Latest = "font_Latest";
    private static String CLOCK_SHADOW_Latest = "clock_shadow_Latest";
    private static String HORIZONTAL_Latest = "horizontal_Latest";
    private static String CLOCK_SIZE_MAX_Latest = "clock_size_max_Latest";
    private static String NEON_SPEED_Latest = "neon_speed_Latest";
    private static String NEON_Latest = "neon_Latest";
    private static String STYLE_STROKE_Latest = "style_stroke_Latest";
    private static String DATE_FORMATE_Latest = "date_formate_Latest";
    private static String FORMATE_HR_Latest = "formate_hr_Latest";
    private static String DATE_SHOW_OR_NO_Latest = "date_show_or_no_Latest";
    private static String DAY_OF_WEEK_Latest = "day_of_week_Latest";
    private static String SECOND_SHOW_Latest = "second_show_Latest";
    private static String BATTERY_Latest = "battery_Latest";
    private static String CLOCK_BACKGROUND_COLOR_Latest = "clock_background_color_Latest";
    private static String CLOCK_SIZE_Latest = "clock_size_Latest";
    private static String WIDTH_Latest = "width_Latest";
    private static String TEMP_Latest = "temp_Latest";
    private static String HEIGHT_Latest = "height_Latest";

    public static void settemp_Latest(Context activity, int value) {
        activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE).edit().putInt(TEMP_Latest, value).commit();
    }

    /**
     * Default 0 means the key is absent; Latest_MainActivity.onCreate runs its screen-measuring
     * setup in that case and then stores 1.
     */
    public static int gettemp_Latest(Context activity) {
        return activity.getSharedPreferences(activity
                .getPackageName(), Context.MODE_PRIVATE).getInt(TEMP_Latest, 0);
    }

    public static void setwidth_Latest(Context activity, int value) {
        activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE).edit().putInt(WIDTH_Latest, value).commit();
    }

    /**
     * The 720 and 1280 defaults apply only until the first-run setup stores the real display size;
     * anything reading them earlier sees a 720x1280 screen.
     */
    public static int getwidth_Latest(Context activity) {
        return activity.getSharedPreferences(activity
                .getPackageName(), Context.MODE_PRIVATE).getInt(WIDTH_Latest, 720);
    }

    public static void setheight_Latest(Context activity, int value) {
        activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE).edit().putInt(HEIGHT_Latest, value).commit();
    }

    public static int getheight_Latest(Context activity) {
        return activity.getSharedPreferences(activity
                .getPackageName(), Context.MODE_PRIVATE).getInt(HEIGHT_Latest, 1280);
    }

    public static void setclock_size_Latest(Context activity, int value) {
        activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE).edit().putInt(CLOCK_SIZE_Latest, value).commit();
    }

    /**
     * Default 100 applies only before the first-run setup, which stores width/10, e.g. 72 for a
     * 720-pixel width.
     */
    public static int getclock_size_Latest(Context activity) {
        return activity.getSharedPreferences(activity
                .getPackageName(), Context.MODE_PRIVATE).getInt(CLOCK_SIZE_Latest, 100);
    }

    /**
     * Writes CLOCK_SIZE_MAX_Latest, the same key getclock_size_maxw_Latest reads, so these two
     * form one pair despite their different spellings.
     */
    public static void setclock_size_max_Latest(Context activity, int value) {
        activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE).edit().putInt(CLOCK_SIZE_MAX_Latest, value).commit();
    }

    /**
     * Default 400 applies only before the first-run setup, which stores width/5, e.g. 144 for a
     * 720-pixel width.
     */
    public static int getclock_size_maxw_Latest(Context activity) {
        return activity.getSharedPreferences(activity
                .getPackageName(), Context.MODE_PRIVATE).getInt(CLOCK_SIZE_MAX_Latest, 400);
    }

    public static void setclockcolor_Latest(Context activity, int value) {
        activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE).edit().putInt(CLOCKCOLOR_Latest, value).commit();
    }

    /**
     * Returns a packed ARGB int; Color.parseColor treats a six-digit hex string as fully opaque,
     * so the default has alpha 0xFF.
     */
    public static int getclockcolor_Latest(Context activity) {
        return activity.getSharedPreferences(activity
                .getPackageName(), Context.MODE_PRIVATE).getInt(CLOCKCOLOR_Latest, Color.parseColor("#8a2be2"));
    }

    public static void setclock_background_color_Latest(Context activity, int value) {
        activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE).edit().putInt(CLOCK_BACKGROUND_COLOR_Latest, value).commit();
    }

    /**
     * Uses the same default as the clock colour, so both getters return the same int until one of
     * them is set.
     */
    public static int getclock_background_color_Latest(Context activity) {
        return activity.getSharedPreferences(activity
                .getPackageName(), Context.MODE_PRIVATE).getInt(CLOCK_BACKGROUND_COLOR_Latest, Color.parseColor("#8a2be2"));
    }

    public static void setformate_hr_Latest(Context activity, int value) {
        activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE).edit().putInt(FORMATE_HR_Latest, value).commit();
    }

    /**
     * No range check is made here or in the other int options; whatever int a setter stores is
     * returned unchanged, so writers must store only values their readers handle.
     */
    public static int getformate_hr_Latest(Context activity) {
        return activity.getSharedPreferences(activity
                .getPackageName(), Context.MODE_PRIVATE).getInt(FORMATE_HR_Latest, 0);
    }

    public static void setbattery_Latest(Context activity, int value) {
        activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE).edit().putInt(BATTERY_Latest, value).commit();
    }

    /**
     * battery, day_of_week, second_show, date_show_or_no, neon and clock_shadow all default to 1,
     * while formate_hr, date_formate and style_stroke default to 0.
     */
    public static int getbattery_Latest(Context activity) {
        return activity.getSharedPreferences(activity
                .getPackageName(), Context.MODE_PRIVATE).getInt(BATTERY_Latest, 1);
    }

    public static void setday_of_week_Latest(Context activity, int value) {
        activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE).edit().putInt(DAY_OF_WEEK_Latest, value).commit();
    }

    public static int getday_of_week_Latest(Context activity) {
        return activity.getSharedPreferences(activity
                .getPackageName(), Context.MODE_PRIVATE).getInt(DAY_OF_WEEK_Latest, 1);
    }

    public static void setsecond_show_Latest(Context activity, int value) {
        activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE).edit().putInt(SECOND_SHOW_Latest, value).commit();
    }

    public static int getsecond_show_Latest(Context activity) {
        return activity.getSharedPreferences(activity
                .getPackageName(), Context.MODE_PRIVATE).getInt(SECOND_SHOW_Latest, 1);
    }

    public static void setdate_show_or_no_Latest(Context activity, int value) {
        activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE).edit().putInt(DATE_SHOW_OR_NO_Latest, value).commit();
    }

    public static int getdate_show_or_no_Latest(Context activity) {
        return activity.getSharedPreferences(activity
                .getPackageName(), Context.MODE_PRIVATE).getInt(DATE_SHOW_OR_NO_Latest, 1);
    }

    public static void setdate_formate_Latest(Context activity, int value) {
        activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE).edit().putInt(DATE_FORMATE_Latest, value).commit();
    }

    /**
     * If this value is used as an index into DF_Latest, it must lie in 0..12; the default 0 is
     * inside that range.
     */
    public static int getdate_formate_Latest(Context activity) {
        return activity.getSharedPreferences(activity
                .getPackageName(), Context.MODE_PRIVATE).getInt(DATE_FORMATE_Latest, 0);
    }

    public static void setstyle_stroke_Latest(Context activity, int value) {
        activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE).edit().putInt(STYLE_STROKE_Latest, value).commit();
    }

    public static int getstyle_stroke_Latest(Context activity) {
        return activity.getSharedPreferences(activity
                .getPackageName(), Context.MODE_PRIVATE).getInt(STYLE_STROKE_Latest, 0);
    }

    public static void setneon_Latest(Context activity, int value) {
        activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE).edit().putInt(NEON_Latest, value).commit();
    }

    public static int getneon_Latest(Context activity) {
        return activity.getSharedPreferences(activity
                .getPackageName(), Context.MODE_PRIVATE).getInt(NEON_Latest, 1);
    }

    public static void setneon_speed_Latest(Context activity, int value) {
        activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE).edit().putInt(NEON_SPEED_Latest, value).commit();
    }

    public static int getneon_speed_Latest(Context activity) {
        return activity.getSharedPreferences(activity
                .getPackageName(), Context.MODE_PRIVATE).getInt(NEON_SPEED_Latest, 400);
    }

    public static void setclock_shadow_Latest(Context activity, int value) {
        activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE).edit().putInt(CLOCK_SHADOW_Latest, value).commit();
    }

    public static int getclock_shadow_Latest(Context activity) {
        return activity.getSharedPreferences(activity
                .getPackageName(), Context.MODE_PRIVATE).getInt(CLOCK_SHADOW_Latest, 1);
    }

    public static void setbackground_shadow_color_Latest(Context activity, int value) {
        activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE).edit().putInt(BACKGROUND_SHADOW_COLOR_Latest, value).commit();
    }

    /**
     * Default 0 is the int with all four ARGB bytes zero, which Android colour APIs read as fully
     * transparent.
     */
    public static int getbackground_shadow_color_Latest(Context activity) {
        return activity.getSharedPreferences(activity
                .getPackageName(), Context.MODE_PRIVATE).getInt(BACKGROUND_SHADOW_COLOR_Latest, 0);
    }

    public static void setbackground_shadow_color_oppacity_Latest(Context activity, int value) {
        activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE).edit().putInt(BACKGROUND_SHADOW_COLOR_OPPACITY_Latest, value).commit();
    }

    /**
     * Default 35; it is kept under its own key, so setting the shadow colour leaves this value
     * unchanged.
     */
    public static int getbackground_shadow_color_oppacity_Latest(Context activity) {
        return activity.getSharedPreferences(activity
                .getPackageName(), Context.MODE_PRIVATE).getInt(BACKGROUND_SHADOW_COLOR_OPPACITY_Latest, 35);
    }

    /**
     * Stored with putFloat; reading HORIZONTAL_Latest through getInt or any other typed getter
     * throws ClassCastException, so the key must stay float.
     */
    public static void sethorizontal_Latest(Context activity, float value) {
        activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE).edit().putFloat(HORIZONTAL_Latest, value).commit();
    }

    /**
     * Default 0 applies before the first-run setup, which stores width/4, e.g. 180.0 for a
     * 720-pixel width.
     */
    public static float gethorizontal_Latest(Context activity) {
        return activity.getSharedPreferences(activity
                .getPackageName(), Context.MODE_PRIVATE).getFloat(HORIZONTAL_Latest, 0);
    }

    public static void setvertical_Latest(Context activity, float value) {
        activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE).edit().putFloat(VERTICAL_Latest, value).commit();
    }

    /**
     * Default 0 applies before the first-run setup, which stores height/3.2, e.g. 400.0 for a
     * 1280-pixel height.
     */
    public static float getvertical_Latest(Context activity) {
        return activity.getSharedPreferences(activity
                .getPackageName(), Context.MODE_PRIVATE).getFloat(VERTICAL_Latest, 0);
    }

    public static void setfont_Latest(Context activity, int value) {
        activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE).edit().putInt(FONT_Latest, value).commit();
    }

    /**
     * If this value is used as an index into Font_Latest_Font, it must lie in 0..9; the default 0
     * is inside that range.
     */
    public static int getfont_Latest(Context activity) {
        return activity.getSharedPreferences(activity
                .getPackageName(), Context.MODE_PRIVATE).getInt(FONT_Latest, 0);
    }

    /**
     * Appended to the store search and developer-page URLs in Latest_MainActivity; it is public
     * and non-final, so any code can reassign it before those clicks.
     */
    public static String AN = "";
    /**
     * Thirteen patterns, indices 0..12, in java.text.SimpleDateFormat letter syntax. d and dd are
     * the day unpadded or padded to two digits, MM is a two-digit month, MMM and MMMM are the
     * abbreviated and full month names, and yyyy is a four-digit year. Dashes, dots, slashes,
     * commas and spaces are copied literally into the output.
     */
    public static String[] DF_Latest = new String[]{
            "d MMM yyyy",
            "dd MMMM, yyyy",
            "dd MMM yyyy",
            "d MMMM yyyy",
            "MMM d yyyy",
            "dd-MM-yyyy",
            "dd-MMM-yyyy",
            "MM/dd/yyyy",
            "yyyy-MM-dd",
            "d.MMM.yyyy",
            "MMM.d.yyyy",
            "yyyy.MMMM.dd",
            "yyyy-MM-dd"};
    /**
     * Ten font resource ids, indices 0..9, from the R.font class generated at build time; the
     * array is public and mutable, so entries can be replaced at runtime.
     */
    public static int[] Font_Latest_Font = new int[]{
            R.font.latest_font1,
            R.font.latest_font2,
            R.font.latest_font3,
            R.font.latest_font4,
            R.font.latest_font5,
            R.font.latest_font6,
            R.font.latest_font7,
            R.font.latest_font8,
            R.font.latest_font9,
            R.font.latest_font10};
}
