/*
 * Stores the clock wallpaper's settings as int or float values in one private SharedPreferences
 * file named after the app package, using static setter and getter pairs. Each setter opens that
 * file, puts one value and commits it synchronously. Each getter reads one value and falls back to
 * a fixed default. Digi_Clock_Wallpaper_Engine calls these getters on each frame, so a new value
 * shows at the next frame without a restart. Two public arrays turn stored indices into date
 * patterns and font resources, so those two settings must stay within their array lengths.
 */
package garnolia.digitalclock.wallpaper.digitalclocklivewallpaper;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;

/**
 * All members are static, so callers use the class name and pass a Context for each read or write;
 * no instance state is involved.
 */
public class Digi_Clock_Shareprefads {
    public static String AN = "";

    /**
     * Indexed by getdate_formate_Digi_Clock, so stored values 0 to 12 are valid. Index 0, the
     * default, gives day, short month name and four-digit year. Indices 8 and 12 hold the same
     * pattern and render the same text.
     */
    public static String[] DF_Digi_Clock = {                      /*Clock-text-date-format-array*/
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
            "yyyy-MM-dd"
    };
    /**
     * Indexed by getfont_Digi_Clock, so stored values 0 to 8 are valid; the default 6 selects
     * digi_clock_font7.
     */
    public static int[] Font_Digi_Clock_Font = {                      /*Clock-text-font-array*/
            R.font.digi_clock_font1,
            R.font.digi_clock_font2,
            R.font.digi_clock_font3,
            R.font.digi_clock_font4,
            R.font.digi_clock_font5,
            R.font.digi_clock_font6,
            R.font.digi_clock_font7,
            R.font.digi_clock_font8,
            R.font.digi_clock_font9,
    };

    /*shared-Pref-keys*/
    private static String WIDTH_Digi_Clock = "width_Digi_Clock";
    /**
     * Only these key strings persist, not the field names. Changing a string orphans any value
     * already saved under the old one.
     */
    private static String HEIGHT_Digi_Clock = "height_Digi_Clock";
    private static String CLOCK_SIZE_Digi_Clock = "clock_size_Digi_Clock";
    private static String CLOCK_SIZE_MAX_Digi_Clock = "clock_size_max_Digi_Clock";
    private static String FONT_Digi_Clock = "font_Digi_Clock";
    private static String CLOCKCOLOR_Digi_Clock = "clockcolor_Digi_Clock";
    private static String CLOCK_BACKGROUND_COLOR_Digi_Clock = "clock_background_color_Digi_Clock";
    private static String FORMATE_HR_Digi_Clock = "formate_hr_Digi_Clock";
    private static String BATTERY_Digi_Clock = "battery_Digi_Clock";
    private static String SECOND_SHOW_Digi_Clock = "second_show_Digi_Clock";
    private static String DATE_SHOW_OR_NO_Digi_Clock = "date_show_or_no_Digi_Clock";
    private static String DATE_FORMATE_Digi_Clock = "date_formate_Digi_Clock";
    private static String CLOCK_SHADOW_Digi_Clock = "clock_shadow_Digi_Clock";
    private static String BACKGROUND_SHADOW_COLOR_Digi_Clock = "background_shadow_color_Digi_Clock";
    private static String BACKGROUND_SHADOW_COLOR_OPPACITY_Digi_Clock = "background_shadow_color_oppacity_Digi_Clock";
    private static String DAY_OF_WEEK_Digi_Clock = "day_of_week_Digi_Clock";
    private static String NEON_Digi_Clock = "neon_Digi_Clock";
    private static String NEON_SPEED_Digi_Clock = "neon_speed_Digi_Clock";
    private static String TEMP_Digi_Clock = "temp_Digi_Clock";
    private static String STYLE_STROKE_Digi_Clock = "style_stroke_Digi_Clock";
    private static String HORIZONTAL_Digi_Clock = "horizontal_Digi_Clock";
    private static String VERTICAL_Digi_Clock = "vertical_Digi_Clock";

    /**
     * Each setter has this shape: open the package-named file in MODE_PRIVATE, put one value, then
     * commit. commit writes on the calling thread before it returns, so the draw loop's next read
     * already sees the new value.
     */
    public static void settemp_Digi_Clock(Context mContext, int value) {
        SharedPreferences prefs = mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE);
        prefs.edit().putInt(TEMP_Digi_Clock, value).commit();
    }

    public static int gettemp_Digi_Clock(Context mContext) {
        SharedPreferences prefs = mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE);
        return prefs.getInt(TEMP_Digi_Clock, 0);
    }

    public static void setwidth_Digi_Clock(Context mContext, int value) {
        SharedPreferences prefs = mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE);
        prefs.edit().putInt(WIDTH_Digi_Clock, value).commit();
    }

    /**
     * The 720 default feeds two values in the engine. Clock_Size starts at 720 / 10 = 72, and the
     * horizontal shift is -(720 / 4) = -180 before the user offset is added.
     */
    public static int getwidth_Digi_Clock(Context mContext) {
        SharedPreferences prefs = mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE);
        return prefs.getInt(WIDTH_Digi_Clock, 720);
    }

    public static void setheight_Digi_Clock(Context mContext, int value) {
        SharedPreferences prefs = mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE);
        prefs.edit().putInt(HEIGHT_Digi_Clock, value).commit();
    }

    /**
     * The engine divides this by 3.2 for the vertical shift, so the 1280 default moves the text up
     * by 400 before the user offset is added.
     */
    public static int getheight_Digi_Clock(Context mContext) {
        SharedPreferences prefs = mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE);
        return prefs.getInt(HEIGHT_Digi_Clock, 1280);
    }

    public static void setclock_size_Digi_Clock(Context mContext, int value) {
        SharedPreferences prefs = mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE);
        prefs.edit().putInt(CLOCK_SIZE_Digi_Clock, value).commit();
    }

    /**
     * Added to width / 10 to give the text size, so the defaults give 72 + 100 = 172.
     */
    public static int getclock_size_Digi_Clock(Context mContext) {
        SharedPreferences prefs = mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE);
        return prefs.getInt(CLOCK_SIZE_Digi_Clock, 100);
    }

    public static void setclock_size_max_Digi_Clock(Context mContext, int value) {
        SharedPreferences prefs = mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE);
        prefs.edit().putInt(CLOCK_SIZE_MAX_Digi_Clock, value).commit();
    }

    /**
     * Reads the same key that setclock_size_max_Digi_Clock writes, despite the extra letter in its
     * name; the default is 400.
     */
    public static int getclock_size_maxw_Digi_Clock(Context mContext) {
        SharedPreferences prefs = mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE);
        return prefs.getInt(CLOCK_SIZE_MAX_Digi_Clock, 400);
    }

    public static void setclockcolor_Digi_Clock(Context mContext, int value) {
        SharedPreferences prefs = mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE);
        prefs.edit().putInt(CLOCKCOLOR_Digi_Clock, value).commit();
    }

    public static int getclockcolor_Digi_Clock(Context mContext) {
        SharedPreferences prefs = mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE);
        // parseColor of "#FFFF00" yields opaque yellow as an ARGB int. The engine uses this both
        // as the text colour and as the glow colour.
        return prefs.getInt(CLOCKCOLOR_Digi_Clock, Color.parseColor("#FFFF00"));
    }

    public static void setclock_background_color_Digi_Clock(Context mContext, int value) {
        SharedPreferences prefs = mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE);
        prefs.edit().putInt(CLOCK_BACKGROUND_COLOR_Digi_Clock, value).commit();
    }

    public static int getclock_background_color_Digi_Clock(Context mContext) {
        SharedPreferences prefs = mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE);
        // The engine takes only the red, green and blue bytes of this value. The tint's alpha
        // comes from the opacity setting instead.
        return prefs.getInt(CLOCK_BACKGROUND_COLOR_Digi_Clock, Color.parseColor("#FFFF00"));
    }

    public static void setformate_hr_Digi_Clock(Context mContext, int value) {
        SharedPreferences prefs = mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE);
        prefs.edit().putInt(FORMATE_HR_Digi_Clock, value).commit();
    }

    /**
     * In the engine, 0 (the default) draws 12-hour time with an AM/PM marker, and any other value
     * draws 24-hour time.
     */
    public static int getformate_hr_Digi_Clock(Context mContext) {
        SharedPreferences prefs = mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE);
        return prefs.getInt(FORMATE_HR_Digi_Clock, 0);
    }

    public static void setbattery_Digi_Clock(Context mContext, int value) {
        SharedPreferences prefs = mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE);
        prefs.edit().putInt(BATTERY_Digi_Clock, value).commit();
    }

    /**
     * The engine only checks 1 and 0 here, combined with the weekday flag. 1 adds the battery
     * percentage to the line above the time.
     */
    public static int getbattery_Digi_Clock(Context mContext) {
        SharedPreferences prefs = mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE);
        return prefs.getInt(BATTERY_Digi_Clock, 1);
    }

    public static void setday_of_week_Digi_Clock(Context mContext, int value) {
        SharedPreferences prefs = mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE);
        prefs.edit().putInt(DAY_OF_WEEK_Digi_Clock, value).commit();
    }

    /**
     * 1 shows the weekday name above the time; the engine draws that line only for the flag
     * combinations of 0 and 1.
     */
    public static int getday_of_week_Digi_Clock(Context mContext) {
        SharedPreferences prefs = mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE);
        return prefs.getInt(DAY_OF_WEEK_Digi_Clock, 1);
    }

    public static void setsecond_show_Digi_Clock(Context mContext, int value) {
        SharedPreferences prefs = mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE);
        prefs.edit().putInt(SECOND_SHOW_Digi_Clock, value).commit();
    }

    public static int getsecond_show_Digi_Clock(Context mContext) {
        SharedPreferences prefs = mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE);
        // Seconds are drawn only when this is exactly 1, the default.
        return prefs.getInt(SECOND_SHOW_Digi_Clock, 1);
    }

    public static void setdate_show_or_no_Digi_Clock(Context mContext, int value) {
        SharedPreferences prefs = mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE);
        prefs.edit().putInt(DATE_SHOW_OR_NO_Digi_Clock, value).commit();
    }

    public static int getdate_show_or_no_Digi_Clock(Context mContext) {
        SharedPreferences prefs = mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE);
        // The date line is drawn only when this is exactly 1. Its pattern comes from the index in
        // getdate_formate_Digi_Clock.
        return prefs.getInt(DATE_SHOW_OR_NO_Digi_Clock, 1);
    }

    public static void setdate_formate_Digi_Clock(Context mContext, int value) {
        SharedPreferences prefs = mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE);
        prefs.edit().putInt(DATE_FORMATE_Digi_Clock, value).commit();
    }

    public static int getdate_formate_Digi_Clock(Context mContext) {
        SharedPreferences prefs = mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE);
        // The default 0 picks the first DF_Digi_Clock pattern. Any value outside 0 to 12 makes the
        // engine's array lookup throw.
        return prefs.getInt(DATE_FORMATE_Digi_Clock, 0);
    }

    public static void setstyle_stroke_Digi_Clock(Context mContext, int value) {
        SharedPreferences prefs = mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE);
        prefs.edit().putInt(STYLE_STROKE_Digi_Clock, value).commit();
    }

    public static int getstyle_stroke_Digi_Clock(Context mContext) {
        SharedPreferences prefs = mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE);
        // 1 switches the paint to outline style with stroke width 2, and the time text uses double
        // that. 0, the default, draws filled text.
        return prefs.getInt(STYLE_STROKE_Digi_Clock, 0);
    }

    public static void setneon_Digi_Clock(Context mContext, int value) {
        SharedPreferences prefs = mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE);
        prefs.edit().putInt(NEON_Digi_Clock, value).commit();
    }

    public static int getneon_Digi_Clock(Context mContext) {
        SharedPreferences prefs = mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE);
        // 1, the default, makes the engine add a glow on alternate frames only, which takes
        // precedence over the clock shadow flag.
        return prefs.getInt(NEON_Digi_Clock, 1);
    }

    public static void setneon_speed_Digi_Clock(Context mContext, int value) {
        SharedPreferences prefs = mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE);
        prefs.edit().putInt(NEON_SPEED_Digi_Clock, value).commit();
    }

    public static int getneon_speed_Digi_Clock(Context mContext) {
        SharedPreferences prefs = mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE);
        return prefs.getInt(NEON_SPEED_Digi_Clock, 400);
    }

    public static void setclock_shadow_Digi_Clock(Context mContext, int value) {
        SharedPreferences prefs = mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE);
        prefs.edit().putInt(CLOCK_SHADOW_Digi_Clock, value).commit();
    }

    public static int getclock_shadow_Digi_Clock(Context mContext) {
        SharedPreferences prefs = mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE);
        // Used only when neon is not 1. Then 1, the default, applies a radius-8 glow in the clock
        // colour on every frame.
        return prefs.getInt(CLOCK_SHADOW_Digi_Clock, 1);
    }

    public static void setbackground_shadow_color_Digi_Clock(Context mContext, int value) {
        SharedPreferences prefs = mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE);
        prefs.edit().putInt(BACKGROUND_SHADOW_COLOR_Digi_Clock, value).commit();
    }

    public static int getbackground_shadow_color_Digi_Clock(Context mContext) {
        SharedPreferences prefs = mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE);
        // The engine reads 0 as plain black, 1 as a tint of the background colour over black, and
        // 2 as the stored gallery image; any other value gives black.
        return prefs.getInt(BACKGROUND_SHADOW_COLOR_Digi_Clock, 0);
    }

    public static void setbackground_shadow_color_oppacity_Digi_Clock(Context mContext, int value) {
        SharedPreferences prefs = mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE);
        prefs.edit().putInt(BACKGROUND_SHADOW_COLOR_OPPACITY_Digi_Clock, value).commit();
    }

    public static int getbackground_shadow_color_oppacity_Digi_Clock(Context mContext) {
        SharedPreferences prefs = mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE);
        // Passed straight to Color.argb as alpha on the 0 to 255 scale. The default 35 gives a
        // tint about 14% opaque over black.
        return prefs.getInt(BACKGROUND_SHADOW_COLOR_OPPACITY_Digi_Clock, 35);
    }

    public static void sethorizontal_Digi_Clock(Context mContext, float value) {
        SharedPreferences prefs = mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE);
        prefs.edit().putFloat(HORIZONTAL_Digi_Clock, value).commit();
    }

    public static float gethorizontal_Digi_Clock(Context mContext) {
        SharedPreferences prefs = mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE);
        // A pixel offset added to the engine's horizontal canvas translation; the default 0 keeps
        // the base position.
        return prefs.getFloat(HORIZONTAL_Digi_Clock, 0);
    }

    public static void setvertical_Digi_Clock(Context mContext, float value) {
        SharedPreferences prefs = mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE);
        prefs.edit().putFloat(VERTICAL_Digi_Clock, value).commit();
    }

    public static float getvertical_Digi_Clock(Context mContext) {
        SharedPreferences prefs = mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE);
        // A pixel offset added to the engine's vertical canvas translation; the default 0 keeps
        // the base position.
        return prefs.getFloat(VERTICAL_Digi_Clock, 0);
    }

    public static void setfont_Digi_Clock(Context mContext, int value) {
        SharedPreferences prefs = mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE);
        prefs.edit().putInt(FONT_Digi_Clock, value).commit();
    }

    public static int getfont_Digi_Clock(Context mContext) {
        SharedPreferences prefs = mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE);
        // Must index Font_Digi_Clock_Font; the default 6 is its seventh entry.
        return prefs.getInt(FONT_Digi_Clock, 6);
    }
}
