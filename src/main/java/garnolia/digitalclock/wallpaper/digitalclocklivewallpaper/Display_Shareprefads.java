/*
 * Static settings store for the clock wallpaper, keeping each option as its own key in the private
 * SharedPreferences file named after the app's package. Every setter opens the file, writes one
 * value through a fresh editor and calls commit(), which writes synchronously and whose result is
 * ignored. Every getter re-reads the file and returns a hard-coded default while the key is
 * absent. Display_MainActivity seeds the size and position keys once from the screen metrics,
 * guarded by the temp key, and every other key keeps its default until a setter writes it. The two
 * public arrays hold date patterns and font resources, and the date-format and font getters
 * default to 0, the first position in each.
 */
package garnolia.digitalclock.wallpaper.digitalclocklivewallpaper;

import android.content.Context;
import android.graphics.Color;

public class Display_Shareprefads {
    /**
     * These strings are the stored key names; renaming one strands the old value, and its getter
     * then returns the default.
     */
    private static String TEMP_Display = "temp_Display";
    private static String WIDTH_Display = "width_Display";
    private static String HEIGHT_Display = "height_Display";
    private static String CLOCK_SIZE_Display = "clock_size_Display";
    private static String CLOCK_SIZE_MAX_Display = "clock_size_max_Display";
    private static String CLOCKCOLOR_Display = "clockcolor_Display";
    private static String CLOCK_BACKGROUND_COLOR_Display = "clock_background_color_Display";
    private static String FORMATE_HR_Display = "formate_hr_Display";
    private static String BATTERY_Display = "battery_Display";
    private static String DAY_OF_WEEK_Display = "day_of_week_Display";
    private static String SECOND_SHOW_Display = "second_show_Display";
    private static String DATE_SHOW_OR_NO_Display = "date_show_or_no_Display";
    private static String DATE_FORMATE_Display = "date_formate_Display";
    private static String STYLE_STROKE_Display = "style_stroke_Display";
    private static String NEON_Display = "neon_Display";
    private static String NEON_SPEED_Display = "neon_speed_Display";
    private static String CLOCK_SHADOW_Display = "clock_shadow_Display";
    private static String BACKGROUND_SHADOW_COLOR_Display = "background_shadow_color_Display";
    private static String BACKGROUND_SHADOW_COLOR_OPPACITY_Display = "background_shadow_color_oppacity_Display";
    private static String HORIZONTAL_Display = "horizontal_Display";
    private static String VERTICAL_Display = "vertical_Display";
    private static String FONT_Display = "font_Display";
    /**
     * Thirteen pattern strings written in date-format pattern letters, such as "dd-MM-yyyy"; valid
     * positions are 0 to 12.
     */
    public static String[] DF_Display = {"d MMM yyyy", "dd MMMM, yyyy", "dd MMM yyyy", "d MMMM yyyy", "MMM d yyyy", "dd-MM-yyyy", "dd-MMM-yyyy", "MM/dd/yyyy", "yyyy-MM-dd", "d.MMM.yyyy", "MMM.d.yyyy", "yyyy.MMMM.dd", "yyyy-MM-dd"};
    /**
     * Twelve font resource ids, valid positions 0 to 11.
     */
    public static int[] Font_Display_Font = {R.font.display_font1, R.font.display_font2, R.font.display_font3, R.font.display_font4, R.font.display_font5, R.font.display_font6, R.font.display_font7, R.font.display_font8, R.font.display_font9, R.font.display_font10, R.font.display_font11, R.font.display_font12};
    /**
     * Public and mutable; Display_MainActivity reads it when building the developer-page URLs.
     */
    public static String AN = "";

    /**
     * Display_MainActivity writes 1 here after seeding the screen-derived values; 0 means not yet
     * seeded.
     */
    public static void settemp_Display(Context context, int temp) {
        // Reading the value right after this call sees it, because commit() does not return until
        // the write is done.
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt(TEMP_Display, temp).commit();
    }

    public static int gettemp_Display(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(TEMP_Display, 0);
    }

    public static void setwidth_Display(Context context, int width) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt(WIDTH_Display, width).commit();
    }

    public static int getwidth_Display(Context context) {
        // 720 is returned only if width is read before the main activity has stored the real
        // screen width.
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(WIDTH_Display, 720);
    }

    public static void setheight_Display(Context context, int height) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt(HEIGHT_Display, height).commit();
    }

    public static int getheight_Display(Context context) {
        // The height default of 1280 likewise applies only before seeding; the vertical position
        // is derived from this value.
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(HEIGHT_Display, 1280);
    }

    public static void setclock_size_Display(Context context, int clock_size) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt(CLOCK_SIZE_Display, clock_size).commit();
    }

    public static int getclock_size_Display(Context context) {
        // Seeding stores width/10 here, so on a 720-pixel-wide screen the default of 100 is
        // replaced by 72.
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(CLOCK_SIZE_Display, 100);
    }

    public static void setclock_size_max_Display(Context context, int clock_max_size) {
        // Written under the same key the getclock_size_maxw_Display getter reads; seeding stores
        // width/5.
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt(CLOCK_SIZE_MAX_Display, clock_max_size).commit();
    }

    public static int getclock_size_maxw_Display(Context context) {
        // The default of 400 applies only until seeding stores width/5, for example 216 on a
        // 1080-pixel screen.
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(CLOCK_SIZE_MAX_Display, 400);
    }

    public static void setclockcolor_Display(Context context, int clockcolor) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt(CLOCKCOLOR_Display, clockcolor).commit();
    }

    public static int getclockcolor_Display(Context context) {
        // The default is parsed from a hex colour string on every call that finds the key absent.
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(CLOCKCOLOR_Display, Color.parseColor("#DFFF00"));
    }

    public static void setclock_background_color_Display(Context context, int clock_background_colo) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt(CLOCK_BACKGROUND_COLOR_Display, clock_background_colo).commit();
    }

    public static int getclock_background_color_Display(Context context) {
        // The background colour falls back to the same default colour as the clock colour.
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(CLOCK_BACKGROUND_COLOR_Display, Color.parseColor("#DFFF00"));
    }

    public static void setformate_hr_Display(Context context, int formate_hr) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt(FORMATE_HR_Display, formate_hr).commit();
    }

    public static int getformate_hr_Display(Context context) {
        // Defaults to 0, unlike the battery, day-of-week, seconds, date-shown, neon and
        // clock-shadow getters, which default to 1.
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(FORMATE_HR_Display, 0);
    }

    public static void setbattery_Display(Context context, int battery) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt(BATTERY_Display, battery).commit();
    }

    public static int getbattery_Display(Context context) {
        // Stored as an int rather than a boolean, so callers compare the number; it defaults to 1.
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(BATTERY_Display, 1);
    }

    public static void setday_of_week_Display(Context context, int day_of_week) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt(DAY_OF_WEEK_Display, day_of_week).commit();
    }

    public static int getday_of_week_Display(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(DAY_OF_WEEK_Display, 1);
    }

    public static void setsecond_show_Display(Context context, int second_show) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt(SECOND_SHOW_Display, second_show).commit();
    }

    public static int getsecond_show_Display(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(SECOND_SHOW_Display, 1);
    }

    public static void setdate_show_or_no_Display(Context context, int date_show_or_no) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt(DATE_SHOW_OR_NO_Display, date_show_or_no).commit();
    }

    public static int getdate_show_or_no_Display(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(DATE_SHOW_OR_NO_Display, 1);
    }

    public static void setdate_formate_Display(Context context, int date_formate) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt(DATE_FORMATE_Display, date_formate).commit();
    }

    public static int getdate_formate_Display(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(DATE_FORMATE_Display, 0);
    }

    public static void setstyle_stroke_Display(Context context, int style_stroke) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt(STYLE_STROKE_Display, style_stroke).commit();
    }

    public static int getstyle_stroke_Display(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(STYLE_STROKE_Display, 0);
    }

    public static void setneon_Display(Context context, int neon) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt(NEON_Display, neon).commit();
    }

    public static int getneon_Display(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(NEON_Display, 1);
    }

    public static void setneon_speed_Display(Context context, int neon_speed) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt(NEON_SPEED_Display, neon_speed).commit();
    }

    public static int getneon_speed_Display(Context context) {
        // The neon speed is an int defaulting to 400 until the settings screen writes another
        // value.
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(NEON_SPEED_Display, 400);
    }

    public static void setclock_shadow_Display(Context context, int clock_shadow) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt(CLOCK_SHADOW_Display, clock_shadow).commit();
    }

    public static int getclock_shadow_Display(Context context) {
        // The clock shadow also defaults to 1.
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(CLOCK_SHADOW_Display, 1);

    }

    public static void setbackground_shadow_color_Display(Context context, int background_shadow_colo) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt(BACKGROUND_SHADOW_COLOR_Display, background_shadow_colo).commit();
    }

    public static int getbackground_shadow_color_Display(Context context) {
        // The default 0 as an ARGB colour int is fully transparent black.
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(BACKGROUND_SHADOW_COLOR_Display, 0);
    }

    public static void setbackground_shadow_color_oppacity_Display(Context context, int background_shadow_colo) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt(BACKGROUND_SHADOW_COLOR_OPPACITY_Display, background_shadow_colo).commit();
    }

    public static int getbackground_shadow_color_oppacity_Display(Context context) {
        // The opacity defaults to 35, and its setter takes any int without checking a range.
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(BACKGROUND_SHADOW_COLOR_OPPACITY_Display, 35);
    }

    public static void sethorizontal_Display(Context context, float horizontal) {
        // Saved with putFloat, so the value must always be read back with getFloat;
        // SharedPreferences throws ClassCastException if the same key is read as another type.
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putFloat(HORIZONTAL_Display, horizontal).commit();
    }

    public static float gethorizontal_Display(Context context) {
        // Returns 0 until seeding stores width/4, for example 270.0 on a 1080-pixel screen.
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getFloat(HORIZONTAL_Display, 0);
    }

    public static void setvertical_Display(Context context, float Vertical) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putFloat(VERTICAL_Display, Vertical).commit();
    }

    public static float getvertical_Display(Context context) {
        // Returns 0 until seeding stores height/3.2, for example 600.0 on a 1920-pixel screen.
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getFloat(VERTICAL_Display, 0);
    }

    public static void setfont_Display(Context context, int font) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt(FONT_Display, font).commit();
    }

    public static int getfont_Display(Context context) {
        // The default 0 selects the first entry of Font_Display_Font when the value is used as a
        // position in that array.
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(FONT_Display, 0);
    }
}
