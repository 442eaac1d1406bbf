/*
 * Stores and reads the neon clock wallpaper's settings as key-value pairs in one private
 * SharedPreferences file named after the app's package. Each setting has a static setter that
 * writes a single value with commit and a static getter that returns it, or a hard-coded default
 * when the key is absent. Neon_Wallpaper_Engine calls these getters on every draw call, so a value
 * written by a setter shows up on the next frame without any other signal. The two public arrays
 * turn stored index values into date patterns and font resources.
 */
package garnolia.digitalclock.wallpaper.digitalclocklivewallpaper;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;

public class Neon_Shareprefads {

    public static String AN = "";
    /**
     * These are the keys of the preference file, and each one is used by exactly one setter and
     * one getter below. Changing a key string means that a setting saved under the old key is no
     * longer found, and its getter falls back to the default.
     */
    private static String DAY_OF_WEEK_Neon = "day_of_week_Neon";
    private static String BACKGROUND_SHADOW_COLOR_Neon = "background_shadow_color_Neon";
    private static String CLOCK_SHADOW_Neon = "clock_shadow_Neon";
    private static String NEON_Neon = "neon_Neon";
    private static String NEON_SPEED_Neon = "neon_speed_Neon";
    private static String STYLE_STROKE_Neon = "style_stroke_Neon";
    private static String DATE_FORMATE_Neon = "date_formate_Neon";
    private static String DATE_SHOW_OR_NO_Neon = "date_show_or_no_Neon";
    private static String SECOND_SHOW_Neon = "second_show_Neon";
    private static String BATTERY_Neon = "battery_Neon";
    private static String CLOCK_SIZE_Neon = "clock_size_Neon";
    private static String CLOCK_SIZE_MAX_Neon = "clock_size_max_Neon";
    private static String HORIZONTAL_Neon = "horizontal_Neon";
    private static String VERTICAL_Neon = "vertical_Neon";
    private static String CLOCKCOLOR_Neon = "clockcolor_Neon";
    private static String CLOCK_BACKGROUND_COLOR_Neon = "clock_background_color_Neon";
    private static String BACKGROUND_SHADOW_COLOR_OPPACITY_Neon = "background_shadow_color_oppacity_Neon";
    private static String FONT_Neon = "font_Neon";
    private static String FORMATE_HR_Neon = "formate_hr_Neon";
    private static String TEMP_Neon = "temp_Neon";
    private static String WIDTH_Neon = "width_Neon";
    private static String HEIGHT_Neon = "height_Neon";
    /**
     * These are SimpleDateFormat patterns, indexed by the value stored under the date format key.
     * draw reads entry getdate_formate_Neon directly, so a stored value has to lie in 0 to 12 for
     * these 13 entries. The default 0 gives a day number, a short month name and a four-digit
     * year.
     */
    public static String[] DF_Neon = {"d MMM yyyy", "dd MMMM, yyyy", "dd MMM yyyy", "d MMMM yyyy", "MMM d yyyy", "dd-MM-yyyy", "dd-MMM-yyyy", "MM/dd/yyyy",
            "yyyy-MM-dd", "d.MMM.yyyy", "MMM.d.yyyy", "yyyy.MMMM.dd", "yyyy-MM-dd"};
    /**
     * These are font resources, indexed by the stored font value. draw only looks an entry up when
     * that value is non-zero, so a stored 0 keeps the Paint's default typeface and indexes 1 to 8
     * choose a resource.
     */
    public static int[] Font_Neon_Font = {R.font.neon_font1, R.font.neon_font1, R.font.neon_font2, R.font.neon_font3, R.font.neon_font4, R.font.neon_font5,
            R.font.neon_font6, R.font.neon_font7, R.font.neon_font8};


    /**
     * Every setter opens the same package-named private file and writes with commit, which blocks
     * the calling thread until the value is saved. The success flag that commit returns is
     * dropped.
     */
    public static void settemp_Neon(Context context, int value) {
        SharedPreferences prefs = context.getSharedPreferences(
                context.getPackageName(), Context.MODE_PRIVATE);
        prefs.edit().putInt(TEMP_Neon, value).commit();
    }

    /**
     * Returns 0 until a value has been stored.
     */
    public static int gettemp_Neon(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(
                context.getPackageName(), Context.MODE_PRIVATE);
        return prefs.getInt(TEMP_Neon, 0);
    }

    public static void setwidth_Neon(Context context, int value) {
        SharedPreferences prefs = context.getSharedPreferences(
                context.getPackageName(), Context.MODE_PRIVATE);
        prefs.edit().putInt(WIDTH_Neon, value).commit();
    }

    /**
     * Defaults to 720. draw builds the text size from this as width / 10 in integer division, so
     * both 720 and 725 contribute 72. It also shifts the canvas left by width / 4.
     */
    public static int getwidth_Neon(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(
                context.getPackageName(), Context.MODE_PRIVATE);
        return prefs.getInt(WIDTH_Neon, 720);
    }

    public static void setheight_Neon(Context context, int value) {
        SharedPreferences prefs = context.getSharedPreferences(
                context.getPackageName(), Context.MODE_PRIVATE);
        prefs.edit().putInt(HEIGHT_Neon, value).commit();
    }

    /**
     * Defaults to 1280. draw moves the canvas up by height / 3.2, which is 400 pixels for 1280,
     * before the stored vertical offset is added.
     */
    public static int getheight_Neon(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(
                context.getPackageName(), Context.MODE_PRIVATE);
        return prefs.getInt(HEIGHT_Neon, 1280);
    }

    public static void setclock_size_Neon(Context context, int value) {
        SharedPreferences prefs = context.getSharedPreferences(
                context.getPackageName(), Context.MODE_PRIVATE);
        prefs.edit().putInt(CLOCK_SIZE_Neon, value).commit();
    }

    /**
     * Defaults to 100. This is added to width / 10 to give the clock text size, so the two
     * defaults produce 72 + 100 = 172.
     */
    public static int getclock_size_Neon(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(
                context.getPackageName(), Context.MODE_PRIVATE);
        return prefs.getInt(CLOCK_SIZE_Neon, 100);
    }

    public static void setclock_size_max_Neon(Context context, int value) {
        SharedPreferences prefs = context.getSharedPreferences(
                context.getPackageName(), Context.MODE_PRIVATE);
        prefs.edit().putInt(CLOCK_SIZE_MAX_Neon, value).commit();
    }

    /**
     * Reads the same key that setclock_size_max_Neon writes, and returns 400 when nothing is
     * stored.
     */
    public static int getclock_size_maxw_Neon(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(
                context.getPackageName(), Context.MODE_PRIVATE);
        return prefs.getInt(CLOCK_SIZE_MAX_Neon, 400);
    }

    public static void setclockcolor_Neon(Context context, int value) {
        SharedPreferences prefs = context.getSharedPreferences(
                context.getPackageName(), Context.MODE_PRIVATE);
        prefs.edit().putInt(CLOCKCOLOR_Neon, value).commit();
    }

    /**
     * Color.parseColor turns the six-digit hex string into an ARGB int with full alpha, because
     * the string has no alpha digits. draw uses this colour for the text and for the glow.
     */
    public static int getclockcolor_Neon(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(
                context.getPackageName(), Context.MODE_PRIVATE);
        return prefs.getInt(CLOCKCOLOR_Neon, Color.parseColor("#40E0D0"));
    }

    public static void setclock_background_color_Neon(Context context, int value) {
        SharedPreferences prefs = context.getSharedPreferences(
                context.getPackageName(), Context.MODE_PRIVATE);
        prefs.edit().putInt(CLOCK_BACKGROUND_COLOR_Neon, value).commit();
    }

    /**
     * Uses the same default as the clock colour. draw keeps only the red, green and blue bytes of
     * this value and replaces its alpha with the stored opacity.
     */
    public static int getclock_background_color_Neon(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(
                context.getPackageName(), Context.MODE_PRIVATE);
        return prefs.getInt(CLOCK_BACKGROUND_COLOR_Neon, Color.parseColor("#40E0D0"));
    }

    public static void setformate_hr_Neon(Context context, int value) {
        SharedPreferences prefs = context.getSharedPreferences(
                context.getPackageName(), Context.MODE_PRIVATE);
        prefs.edit().putInt(FORMATE_HR_Neon, value).commit();
    }

    /**
     * 0, the default, selects the 12-hour layout with an AM/PM marker in draw. Any other value
     * selects 24-hour time with no marker.
     */
    public static int getformate_hr_Neon(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(
                context.getPackageName(), Context.MODE_PRIVATE);
        return prefs.getInt(FORMATE_HR_Neon, 0);
    }

    public static void setbattery_Neon(Context context, int value) {
        SharedPreferences prefs = context.getSharedPreferences(
                context.getPackageName(), Context.MODE_PRIVATE);
        prefs.edit().putInt(BATTERY_Neon, value).commit();
    }

    /**
     * Defaults to 1, which makes draw print the battery level. draw checks this together with the
     * day-of-week flag and only tests for the values 1 and 0.
     */
    public static int getbattery_Neon(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(
                context.getPackageName(), Context.MODE_PRIVATE);
        return prefs.getInt(BATTERY_Neon, 1);
    }

    public static void setday_of_week_Neon(Context context, int value) {
        SharedPreferences prefs = context.getSharedPreferences(
                context.getPackageName(), Context.MODE_PRIVATE);
        prefs.edit().putInt(DAY_OF_WEEK_Neon, value).commit();
    }

    /**
     * Defaults to 1, which makes draw print the weekday name above the time.
     */
    public static int getday_of_week_Neon(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(
                context.getPackageName(), Context.MODE_PRIVATE);
        return prefs.getInt(DAY_OF_WEEK_Neon, 1);
    }

    public static void setsecond_show_Neon(Context context, int value) {
        SharedPreferences prefs = context.getSharedPreferences(
                context.getPackageName(), Context.MODE_PRIVATE);
        prefs.edit().putInt(SECOND_SHOW_Neon, value).commit();
    }

    /**
     * Defaults to 1. draw shows the seconds only when this equals 1.
     */
    public static int getsecond_show_Neon(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(
                context.getPackageName(), Context.MODE_PRIVATE);
        return prefs.getInt(SECOND_SHOW_Neon, 1);
    }

    public static void setdate_show_or_no_Neon(Context context, int value) {
        SharedPreferences prefs = context.getSharedPreferences(
                context.getPackageName(), Context.MODE_PRIVATE);
        prefs.edit().putInt(DATE_SHOW_OR_NO_Neon, value).commit();
    }

    /**
     * Defaults to 1. draw prints the date below the time only when this equals 1.
     */
    public static int getdate_show_or_no_Neon(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(
                context.getPackageName(), Context.MODE_PRIVATE);
        return prefs.getInt(DATE_SHOW_OR_NO_Neon, 1);
    }

    public static void setdate_formate_Neon(Context context, int value) {
        SharedPreferences prefs = context.getSharedPreferences(
                context.getPackageName(), Context.MODE_PRIVATE);
        prefs.edit().putInt(DATE_FORMATE_Neon, value).commit();
    }

    /**
     * Defaults to 0, which is the first pattern in DF_Neon.
     */
    public static int getdate_formate_Neon(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(
                context.getPackageName(), Context.MODE_PRIVATE);
        return prefs.getInt(DATE_FORMATE_Neon, 0);
    }

    public static void setstyle_stroke_Neon(Context context, int value) {
        SharedPreferences prefs = context.getSharedPreferences(
                context.getPackageName(), Context.MODE_PRIVATE);
        prefs.edit().putInt(STYLE_STROKE_Neon, value).commit();
    }

    /**
     * Defaults to 1, which makes draw paint outlined text instead of filled text.
     */
    public static int getstyle_stroke_Neon(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(
                context.getPackageName(), Context.MODE_PRIVATE);
        return prefs.getInt(STYLE_STROKE_Neon, 1);
    }

    public static void setneon_Neon(Context context, int value) {
        SharedPreferences prefs = context.getSharedPreferences(
                context.getPackageName(), Context.MODE_PRIVATE);
        prefs.edit().putInt(NEON_Neon, value).commit();
    }

    /**
     * Defaults to 1. In draw, a value of 1 takes priority over the clock shadow setting and turns
     * on the glow that alternates frame by frame.
     */
    public static int getneon_Neon(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(
                context.getPackageName(), Context.MODE_PRIVATE);
        return prefs.getInt(NEON_Neon, 1);
    }

    public static void setneon_speed_Neon(Context context, int value) {
        SharedPreferences prefs = context.getSharedPreferences(
                context.getPackageName(), Context.MODE_PRIVATE);
        prefs.edit().putInt(NEON_SPEED_Neon, value).commit();
    }

    /**
     * Returns 400 when nothing is stored.
     */
    public static int getneon_speed_Neon(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(
                context.getPackageName(), Context.MODE_PRIVATE);
        return prefs.getInt(NEON_SPEED_Neon, 400);
    }

    public static void setclock_shadow_Neon(Context context, int value) {
        SharedPreferences prefs = context.getSharedPreferences(
                context.getPackageName(), Context.MODE_PRIVATE);
        prefs.edit().putInt(CLOCK_SHADOW_Neon, value).commit();
    }

    /**
     * Defaults to 1. draw only checks this when the neon setting is not 1, and then adds a glow
     * that stays on every frame.
     */
    public static int getclock_shadow_Neon(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(
                context.getPackageName(), Context.MODE_PRIVATE);
        return prefs.getInt(CLOCK_SHADOW_Neon, 1);
    }

    public static void setbackground_shadow_color_Neon(Context context, int value) {
        SharedPreferences prefs = context.getSharedPreferences(
                context.getPackageName(), Context.MODE_PRIVATE);
        prefs.edit().putInt(BACKGROUND_SHADOW_COLOR_Neon, value).commit();
    }

    /**
     * Holds a mode number, not a colour. draw paints black for 0, black overlaid with a tint for
     * 1, the stored gallery image for 2, and black for any other value.
     */
    public static int getbackground_shadow_color_Neon(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(
                context.getPackageName(), Context.MODE_PRIVATE);
        return prefs.getInt(BACKGROUND_SHADOW_COLOR_Neon, 0);
    }

    public static void setbackground_shadow_color_oppacity_Neon(Context context, int value) {
        SharedPreferences prefs = context.getSharedPreferences(
                context.getPackageName(), Context.MODE_PRIVATE);
        prefs.edit().putInt(BACKGROUND_SHADOW_COLOR_OPPACITY_Neon, value).commit();
    }

    /**
     * draw uses this as the alpha argument of Color.argb, so useful values lie in 0 to 255. The
     * default 35 lays a faint tint over the black fill.
     */
    public static int getbackground_shadow_color_oppacity_Neon(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(
                context.getPackageName(), Context.MODE_PRIVATE);
        return prefs.getInt(BACKGROUND_SHADOW_COLOR_OPPACITY_Neon, 35);
    }

    /**
     * Stored with putFloat, so this key has to be read with getFloat. SharedPreferences throws a
     * ClassCastException if a float key is read with getInt.
     */
    public static void sethorizontal_Neon(Context context, float value) {
        SharedPreferences prefs = context.getSharedPreferences(
                context.getPackageName(), Context.MODE_PRIVATE);
        prefs.edit().putFloat(HORIZONTAL_Neon, value).commit();
    }

    /**
     * Added to the base horizontal shift in draw. The default 0 leaves the clock at that base
     * position.
     */
    public static float gethorizontal_Neon(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(
                context.getPackageName(), Context.MODE_PRIVATE);
        return prefs.getFloat(HORIZONTAL_Neon, 0);
    }

    public static void setvertical_Neon(Context context, float value) {
        SharedPreferences prefs = context.getSharedPreferences(
                context.getPackageName(), Context.MODE_PRIVATE);
        prefs.edit().putFloat(VERTICAL_Neon, value).commit();
    }

    /**
     * Added to the base vertical shift of -(height / 3.2). A positive value moves the clock down.
     */
    public static float getvertical_Neon(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(
                context.getPackageName(), Context.MODE_PRIVATE);
        return prefs.getFloat(VERTICAL_Neon, 0);
    }

    public static void setfont_Neon(Context context, int value) {
        SharedPreferences prefs = context.getSharedPreferences(
                context.getPackageName(), Context.MODE_PRIVATE);
        prefs.edit().putInt(FONT_Neon, value).commit();
    }

    /**
     * Defaults to 0, which means draw keeps the Paint's default typeface.
     */
    public static int getfont_Neon(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(
                context.getPackageName(), Context.MODE_PRIVATE);
        return prefs.getInt(FONT_Neon, 0);
    }
}
