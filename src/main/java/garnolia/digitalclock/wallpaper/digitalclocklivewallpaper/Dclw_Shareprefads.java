/*
 * Persists every wallpaper option as one key in a private SharedPreferences file named after the
 * package, with a static setter and getter per key. Each setter opens an editor, writes one value
 * and commits. Each getter returns a fixed default while its key is absent, so callers never see a
 * missing value. Dclw_MainActivity seeds the size and position keys from the screen on first
 * launch, and the other keys keep their defaults until written. The class also holds shared
 * tables: date patterns, font resource IDs and the publisher name for store searches.
 */
package garnolia.digitalclock.wallpaper.digitalclocklivewallpaper;

import android.content.Context;
import android.graphics.Color;

public class Dclw_Shareprefads {


    /**
     * These key strings are what identifies each stored setting. Renaming one leaves the old saved
     * value unreachable, and its getter falls back to the default.
     */
    private static String TEMP = "temp";
    private static String WIDTH = "width";

    /**
     * commit writes synchronously, so a getter called right afterwards sees the new value. The
     * seeding in Dclw_MainActivity depends on this when it reads the width back immediately.
     */
    public static void settemp(Context context, int value) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit()
                .putInt(TEMP, value).commit();
    }

    /**
     * Returns 0 until settemp has run, which Dclw_MainActivity treats as the first launch.
     */
    public static int gettemp(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(
                TEMP, 0);
    }

    public static void setwidth(Context context, int value) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit()
                .putInt(WIDTH, value).commit();
    }

    /**
     * The 720 default applies only before first-launch seeding stores the real pixel width.
     */
    public static int getwidth(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(
                WIDTH, 720);
    }



    private static String HEIGHT = "height";

    public static void setheight(Context context, int value) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit()
                .putInt(HEIGHT, value).commit();
    }

    /**
     * The 1280 default is used only until seeding stores the measured display height.
     */
    public static int getheight(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(
                HEIGHT, 1280);
    }

    private static String CLOCK_SIZE = "clock_size";

    /**
     * Seeded as width / 10, so 108 on a 1080-pixel-wide display, replacing the default of 100.
     */
    public static void setclock_size(Context context, int value) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit()
                .putInt(CLOCK_SIZE, value).commit();
    }

    public static int getclock_size(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(
                CLOCK_SIZE, 100);
    }


    private static String CLOCK_SIZE_MAX = "clock_size_max";

    public static void setclock_size_max(Context context, int value) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit()
                .putInt(CLOCK_SIZE_MAX, value).commit();
    }

    /**
     * The getter's name ends in w but reads the same clock_size_max key its setter writes. It is
     * seeded as width / 5, for example 216 at 1080 pixels, and returns 400 if never seeded.
     */
    public static int getclock_size_maxw(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(
                CLOCK_SIZE_MAX, 400);
    }


    private static String CLOCKCOLOR = "clockcolor";

    public static void setclockcolor(Context context, int value) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit()
                .putInt(CLOCKCOLOR, value).commit();
    }

    /**
     * The default is parsed from its hex string on every call. A six-digit string gives a fully
     * opaque colour int.
     */
    public static int getclockcolor(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(
                CLOCKCOLOR, Color.parseColor("#75c44c"));
    }

    private static String FORMATE_HR = "formate_hr";

    public static void setformate_hr(Context context, int value) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit()
                .putInt(FORMATE_HR, value).commit();
    }

    /**
     * Returns 0 until the setting is written. Like every option here, it is stored as an int, so
     * readers and writers must agree on the encoding.
     */
    public static int getformate_hr(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(
                FORMATE_HR, 0);
    }


    private static String BATTERY = "battery";

    public static void setbattery(Context context, int value) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit()
                .putInt(BATTERY, value).commit();
    }

    /**
     * Stored as an int rather than a boolean and read as 1 when never written. The same holds for
     * day_of_week, second_show, date_show_or_no, neon and clock_shadow.
     */
    public static int getbattery(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(
                BATTERY, 1);
    }


    private static String DAY_OF_WEEK = "day_of_week";

    public static void setday_of_week(Context context, int value) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit()
                .putInt(DAY_OF_WEEK, value).commit();
    }

    public static int getday_of_week(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(
                DAY_OF_WEEK, 1);
    }


    private static String SECOND_SHOW = "second_show";

    public static void setsecond_show(Context context, int value) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit()
                .putInt(SECOND_SHOW, value).commit();
    }

    public static int getsecond_show(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(
                SECOND_SHOW, 1);
    }


    private static String DATE_SHOW_OR_NO = "date_show_or_no";

    public static void setdate_show_or_no(Context context, int value) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit()
                .putInt(DATE_SHOW_OR_NO, value).commit();
    }

    public static int getdate_show_or_no(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(
                DATE_SHOW_OR_NO, 1);
    }


    private static String DATE_FORMATE = "date_formate";

    public static void setdate_formate(Context context, int value) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit()
                .putInt(DATE_FORMATE, value).commit();
    }

    /**
     * Returns 0 until a format is chosen. A value meant for the DF table must stay within that
     * array's bounds.
     */
    public static int getdate_formate(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(
                DATE_FORMATE, 0);
    }

    private static String STYLE_STROKE = "style_stroke";

    public static void setstyle_stroke(Context context, int value) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit()
                .putInt(STYLE_STROKE, value).commit();
    }

    public static int getstyle_stroke(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(
                STYLE_STROKE, 0);
    }

    private static String NEON = "neon";

    public static void setneon(Context context, int value) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit()
                .putInt(NEON, value).commit();
    }

    public static int getneon(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(
                NEON, 1);
    }

    private static String NEON_SPEED = "neon_speed";

    public static void setneon_speed(Context context, int value) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit()
                .putInt(NEON_SPEED, value).commit();
    }

    public static int getneon_speed(Context context) {
        // Returns 400 when unset. This class does not fix the unit; the reader of the value does.
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(
                NEON_SPEED, 400);
    }


    private static String CLOCK_SHADOW = "clock_shadow";

    public static void setclock_shadow(Context context, int value) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit()
                .putInt(CLOCK_SHADOW, value).commit();
    }

    public static int getclock_shadow(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(
                CLOCK_SHADOW, 1);
    }

    private static String BACKGROUND_SHADOW_COLOR = "background_shadow_color";

    public static void setbackground_shadow_color(Context context, int value) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit()
                .putInt(BACKGROUND_SHADOW_COLOR, value).commit();
    }

    public static int getbackground_shadow_color(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(
                BACKGROUND_SHADOW_COLOR, 0);
    }


    private static String BACKGROUND_SHADOW_COLOR_OPPACITY = "background_shadow_color_oppacity";

    public static void setbackground_shadow_color_oppacity(Context context, int value) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit()
                .putInt(BACKGROUND_SHADOW_COLOR_OPPACITY, value).commit();
    }

    public static int getbackground_shadow_color_oppacity(Context context) {
        // Returns 35 until written. Like the other options, it is an int, not a fraction.
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(
                BACKGROUND_SHADOW_COLOR_OPPACITY, 35);
    }


    private static String CLOCK_BACKGROUND_COLOR_Dclw = "clock_background_color_Dclw";

    public static void setclock_background_color_Dclw(Context context, int value) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit()
                .putInt(CLOCK_BACKGROUND_COLOR_Dclw, value).commit();
    }

    public static int getclock_background_color_Dclw(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(
                CLOCK_BACKGROUND_COLOR_Dclw, Color.parseColor("#75c44c"));
    }

    private static String HORIZONTAL = "horizontal";

    /**
     * Unlike the other settings, horizontal and vertical are stored with putFloat. Reading these
     * keys with getInt would throw ClassCastException.
     */
    public static void sethorizontal(Context context, float value) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit()
                .putFloat(HORIZONTAL, value).commit();
    }

    public static float gethorizontal(Context context) {
        // Returns 0 until seeded, at which point it becomes width / 4 in pixels.
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getFloat(
                HORIZONTAL, 0);
    }

    private static String VERTICAL = "vertical";

    public static void setvertical(Context context, float value) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit()
                .putFloat(VERTICAL, value).commit();
    }

    public static float getvertical(Context context) {
        // Returns 0 until seeded with height / 3.2, for example 600.0 for a 1920-pixel-high
        // display.
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getFloat(
                VERTICAL, 0);
    }

    /**
     * Holds date patterns in SimpleDateFormat letters: d or dd is the day unpadded or padded, MM
     * the numeric month, MMM the short month name, MMMM the full name, and yyyy the year.
     */
    public static String[] DF = {
            "d MMM yyyy", "dd MMMM, yyyy", "dd MMM yyyy", "d MMMM yyyy", "MMM d yyyy", "dd-MM-yyyy",
            "dd-MMM-yyyy", "MM/dd/yyyy", "yyyy-MM-dd", "d.MMM.yyyy", "MMM.d.yyyy", "yyyy.MMMM.dd", "yyyy-MM-dd"
    };


    private static String FONT = "font";

    public static void setfont(Context context, int value) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit()
                .putInt(FONT, value).commit();
    }

    /**
     * Returns 0 until a font is chosen. Font_Font has six entries, so any index into it must lie
     * between 0 and 5.
     */
    public static int getfont(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(
                FONT, 0);
    }
    /**
     * Holds font resource IDs, resolved through the generated R class.
     */
    public static int[] Font_Font = {R.font.dclw_font1, R.font.dclw_font1, R.font.dclw_font2, R.font.dclw_font3, R.font.dclw_font4, R.font.dclw_font5};

    /**
     * Holds the publisher name that Dclw_MainActivity appends to both its store search and its
     * developer web fallback.
     */
    public static String AN = "";
}
