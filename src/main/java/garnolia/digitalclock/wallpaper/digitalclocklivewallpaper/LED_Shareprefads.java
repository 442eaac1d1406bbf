/*
 * Wraps one private SharedPreferences file, named after the app's package, as static setter and
 * getter pairs, one pair per key constant. Every setter fetches the preferences, writes one key
 * and commits synchronously. Every getter returns the stored value, or a hard-coded default when
 * the key has never been written. LED_MainActivity seeds the size and position keys on first
 * launch and marks that with the temp key. Two public tables hold date pattern strings and font
 * resource ids that stored positions can index.
 */
package garnolia.digitalclock.wallpaper.digitalclocklivewallpaper;

import android.content.Context;
import android.graphics.Color;

/**
 * Holds no instance state and every member is static. Each call takes a Context only to reach the
 * preferences, so any Context of this package reads and writes the same values.
 */
public class LED_Shareprefads {

    /**
     * Stored values are found only by these exact strings. If a key string is renamed, its getter
     * returns the default and the old value is no longer read.
     */
    private static String TEMP_LED = "temp_LED";
    private static String WIDTH_LED = "width_LED";
    private static String HEIGHT_LED = "height_LED";
    private static String CLOCK_SIZE_LED = "clock_size_LED";
    private static String CLOCK_SIZE_MAX_LED = "clock_size_max_LED";
    private static String CLOCKCOLOR_LED = "clockcolor_LED";
    private static String CLOCK_BACKGROUND_COLOR_LED = "clock_background_color_LED";
    private static String FORMATE_HR_LED = "formate_hr_LED";
    private static String BATTERY_LED = "battery_LED";
    private static String DAY_OF_WEEK_LED = "day_of_week_LED";
    private static String SECOND_SHOW_LED = "second_show_LED";
    private static String DATE_SHOW_OR_NO_LED = "date_show_or_no_LED";
    /**
     * Thirteen date pattern strings, indices 0 to 12. An index stored outside that range has no
     * entry here.
     */
    public static String[] DF_LED = {"d MMM yyyy", "dd MMMM, yyyy", "dd MMM yyyy", "d MMMM yyyy", "MMM d yyyy", "dd-MM-yyyy",
            "dd-MMM-yyyy", "MM/dd/yyyy", "yyyy-MM-dd", "d.MMM.yyyy", "MMM.d.yyyy", "yyyy.MMMM.dd", "yyyy-MM-dd"};
    private static String DATE_FORMATE_LED = "date_formate_LED";
    private static String STYLE_STROKE_LED = "style_stroke_LED";
    private static String NEON_LED = "neon_LED";
    private static String NEON_SPEED_LED = "neon_speed_LED";
    private static String CLOCK_SHADOW_LED = "clock_shadow_LED";
    private static String BACKGROUND_SHADOW_COLOR_LED = "background_shadow_color_LED";
    private static String BACKGROUND_SHADOW_COLOR_OPPACITY_LED = "background_shadow_color_oppacity_LED";
    private static String HORIZONTAL_LED = "horizontal_LED";
    private static String VERTICAL_LED = "vertical_LED";
    private static String FONT_LED = "font_LED";
    /**
     * Seventeen font resource ids, indices 0 to 16. If the font getter's default of 10 is used as
     * an index here, it selects led_font11.
     */
    public static int[] Font_LED_Font = {R.font.led_font1, R.font.led_font2, R.font.led_font3,
            R.font.led_font4, R.font.led_font5, R.font.led_font6, R.font.led_font7, R.font.led_font8,
            R.font.led_font9, R.font.led_font10, R.font.led_font11, R.font.led_font12, R.font.led_font13,
            R.font.led_font14, R.font.led_font15, R.font.led_font16, R.font.led_font17};
    /**
     * Appended to the store search and developer page links in LED_MainActivity. As a mutable
     * public static, any assignment to it changes both links.
     */
    public static String AN = "";

    /**
     * LED_MainActivity writes 1 here after seeding; until then gettemp_LED returns its default 0,
     * which triggers the seeding.
     */
    public static void settemp_LED(Context context, int value) {
        // commit writes to disk on the calling thread and its boolean result is ignored. Every
        // setter does the same, so the first-launch seeding makes seven separate writes.
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt(TEMP_LED, value).commit();
    }

    public static int gettemp_LED(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(TEMP_LED, 0);
    }

    public static void setwidth_LED(Context context, int value) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt(WIDTH_LED, value).commit();
    }

    public static int getwidth_LED(Context context) {
        // The 720 and 1280 fallbacks are read only before seeding; afterwards the stored screen
        // pixels are returned.
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(WIDTH_LED, 720);
    }

    public static void setheight_LED(Context context, int value) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt(HEIGHT_LED, value).commit();
    }

    public static int getheight_LED(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(HEIGHT_LED, 1280);
    }

    public static void setclock_size_LED(Context context, int value) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt(CLOCK_SIZE_LED, value).commit();
    }

    public static int getclock_size_LED(Context context) {
        // The defaults 100 and 400 do not follow the seeded ratios. A 720-wide screen stores 72
        // and 144, so these defaults matter only if seeding never ran.
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(CLOCK_SIZE_LED, 100);
    }

    public static void setclock_size_max_LED(Context context, int value) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt(CLOCK_SIZE_MAX_LED, value).commit();
    }

    /**
     * Pairs with setclock_size_max_LED; both use the CLOCK_SIZE_MAX_LED key.
     */
    public static int getclock_size_maxw_LED(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(CLOCK_SIZE_MAX_LED, 400);
    }

    public static void setclockcolor_LED(Context context, int value) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt(CLOCKCOLOR_LED, value).commit();
    }

    public static int getclockcolor_LED(Context context) {
        // parseColor on a six-digit hex string returns an opaque color with alpha 0xFF. The
        // background color getter falls back to the same value.
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(CLOCKCOLOR_LED, Color.parseColor("#ff3b7d"));
    }


    public static void setclock_background_color_LED(Context context, int value) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt(CLOCK_BACKGROUND_COLOR_LED, value).commit();
    }

    public static int getclock_background_color_LED(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(CLOCK_BACKGROUND_COLOR_LED, Color.parseColor("#ff3b7d"));
    }

    public static void setformate_hr_LED(Context context, int FORMATEHR) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt(FORMATE_HR_LED, FORMATEHR).commit();
    }

    public static int getformate_hr_LED(Context context) {
        // Defaults to 0 when unset, as do the stroke style and date format getters.
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(FORMATE_HR_LED, 0);
    }

    public static void setbattery_LED(Context context, int battery) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt(BATTERY_LED, battery).commit();
    }

    public static int getbattery_LED(Context context) {
        // Battery, day of week, seconds, date display, neon and shadow are int settings that
        // default to 1 when unset.
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(BATTERY_LED, 1);
    }

    public static void setday_of_week_LED(Context context, int DAYOFWEEK) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt(DAY_OF_WEEK_LED, DAYOFWEEK).commit();
    }

    public static int getday_of_week_LED(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(DAY_OF_WEEK_LED, 1);
    }

    public static void setsecond_show_LED(Context context, int SECONDSHOW) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt(SECOND_SHOW_LED, SECONDSHOW).commit();
    }

    public static int getsecond_show_LED(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(SECOND_SHOW_LED, 1);
    }

    public static void setdate_show_or_no_LED(Context context, int DATESHOWORNO) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt(DATE_SHOW_OR_NO_LED, DATESHOWORNO).commit();
    }

    public static int getdate_show_or_no_LED(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(DATE_SHOW_OR_NO_LED, 1);
    }

    public static void setdate_formate_LED(Context context, int DATEFORMATE) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt(DATE_FORMATE_LED, DATEFORMATE).commit();
    }

    public static int getdate_formate_LED(Context context) {
        // If used as an index into DF_LED, the default 0 selects its first pattern, d MMM yyyy.
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(DATE_FORMATE_LED, 0);
    }

    public static void setstyle_stroke_LED(Context context, int STYLESTROKE) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt(STYLE_STROKE_LED, STYLESTROKE).commit();
    }

    public static int getstyle_stroke_LED(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(STYLE_STROKE_LED, 0);
    }

    public static void setneon_LED(Context context, int NEON) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt(NEON_LED, NEON).commit();
    }

    public static int getneon_LED(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(NEON_LED, 1);
    }

    public static void setneon_speed_LED(Context context, int NEON_SPEED) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt(NEON_SPEED_LED, NEON_SPEED).commit();
    }

    public static int getneon_speed_LED(Context context) {
        // Defaults to 400 when no speed has been stored.
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(NEON_SPEED_LED, 400);
    }

    public static void setclock_shadow_LED(Context context, int SHADOW) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt(CLOCK_SHADOW_LED, SHADOW).commit();
    }

    public static int getclock_shadow_LED(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(CLOCK_SHADOW_LED, 1);
    }

    public static void setbackground_shadow_color_LED(Context context, int color) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt(BACKGROUND_SHADOW_COLOR_LED, color).commit();
    }

    public static int getbackground_shadow_color_LED(Context context) {
        // The default 0 as a color int is fully transparent black.
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(BACKGROUND_SHADOW_COLOR_LED, 0);
    }

    public static void setbackground_shadow_color_oppacity_LED(Context context, int oppacity) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt(BACKGROUND_SHADOW_COLOR_OPPACITY_LED, oppacity).commit();
    }

    public static int getbackground_shadow_color_oppacity_LED(Context context) {
        // Defaults to 35 when no opacity has been stored.
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(BACKGROUND_SHADOW_COLOR_OPPACITY_LED, 35);
    }

    /**
     * Horizontal and vertical are the only float keys. SharedPreferences throws ClassCastException
     * when a key is read with a getter of another type, so each key must keep a single type.
     */
    public static void sethorizontal_LED(Context context, float horizontal) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putFloat(HORIZONTAL_LED, horizontal).commit();
    }

    public static float gethorizontal_LED(Context context) {
        // Returns 0 before seeding; after seeding it returns width / 4, such as 180.0 for a
        // 720-wide screen.
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getFloat(HORIZONTAL_LED, 0);
    }

    public static void setvertical_LED(Context context, float vertical) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putFloat(VERTICAL_LED, vertical).commit();
    }

    public static float getvertical_LED(Context context) {
        // Returns 0 before seeding; after seeding it returns height / 3.2, such as 400.0 for a
        // 1280-high screen.
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getFloat(VERTICAL_LED, 0);
    }

    public static void setfont_LED(Context context, int position) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt(FONT_LED, position).commit();
    }

    public static int getfont_LED(Context context) {
        // Defaults to position 10 when no font has been chosen.
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(FONT_LED, 10);
    }
}
