/*
 * Stores every clock-wallpaper setting as a private SharedPreferences entry and reads it back,
 * each value through its own static setter and getter pair. All accessors open the same
 * preferences file named after the package, so any Context from this app sees the same values.
 * Each getter supplies a fixed default that applies until the matching setter has run;
 * Awesome_MainActivity writes the size and position ones on first launch. It also holds the
 * publisher value, the list of date patterns and the font resource table.
 */
package garnolia.digitalclock.wallpaper.digitalclocklivewallpaper;

import static android.content.Context.MODE_PRIVATE;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;

public class Awesome_Shareprefads {

    /**
     * Public and mutable; Awesome_MainActivity appends it to the store search and developer-page
     * links.
     */
    public static String AN = "";

    /**
     * These strings are the keys in the preferences file; renaming one makes previously saved
     * values unreachable, and the getter falls back to its default.
     */
    private static String TEMP_Awesome = "temp_Awesome";
    private static String WIDTH_Awesome = "width_Awesome";
    private static String HEIGHT_Awesome = "height_Awesome";
    private static String HORIZONTAL_Awesome = "horizontal_Awesome";
    private static String VERTICAL_Awesome = "vertical_Awesome";
    private static String CLOCK_SIZE_Awesome = "clock_size_Awesome";
    private static String CLOCK_SIZE_MAX_Awesome = "clock_size_max_Awesome";

    private static String CLOCKCOLOR_Awesome = "clockcolor_Awesome";
    private static String CLOCK_BACKGROUND_COLOR_Awesome = "clock_background_color_Awesome";


    private static String BACKGROUND_SHADOW_COLOR_Awesome = "background_shadow_color_Awesome";
    private static String BACKGROUND_SHADOW_COLOR_OPPACITY_Awesome = "background_shadow_color_oppacity_Awesome";


    private static String FONT_Awesome = "font_Awesome";
    private static String FORMATE_HR_Awesome = "formate_hr_Awesome";
    private static String BATTERY_Awesome = "battery_Awesome";
    private static String DAY_OF_WEEK_Awesome = "day_of_week_Awesome";
    private static String SECOND_SHOW_Awesome = "second_show_Awesome";
    private static String DATE_SHOW_OR_NO_Awesome = "date_show_or_no_Awesome";
    private static String DATE_FORMATE_Awesome = "date_formate_Awesome";

    private static String STYLE_STROKE_Awesome = "style_stroke_Awesome";



    private static String NEON_Awesome = "neon_Awesome";
    private static String NEON_SPEED_Awesome = "neon_speed_Awesome";
    private static String CLOCK_SHADOW_Awesome = "clock_shadow_Awesome";



    /**
     * Every accessor fetches the preferences object again on each call instead of caching it, so
     * callers need no setup and can pass any Context.
     */
    public static void settemp_Awesome(Context context, int temp) {
        SharedPreferences pref = context.getSharedPreferences(context.getPackageName(), MODE_PRIVATE);
        // commit() writes synchronously on the calling thread and its success result is ignored; a
        // getter called right after sees the new value, which the first-launch code relies on.
        pref.edit().putInt(TEMP_Awesome, temp).commit();
    }

    public static int gettemp_Awesome(Context context) {
        SharedPreferences pref = context.getSharedPreferences(context.getPackageName(), MODE_PRIVATE);
        // The default of 0 is what marks a first launch; Awesome_MainActivity stores 1 once its
        // defaults are written.
        return pref.getInt(TEMP_Awesome, 0);
    }

    public static void setwidth_Awesome(Context context, int width) {
        SharedPreferences pref = context.getSharedPreferences(context.getPackageName(), MODE_PRIVATE);
        pref.edit().putInt(WIDTH_Awesome, width).commit();
    }

    public static int getwidth_Awesome(Context context) {
        SharedPreferences pref = context.getSharedPreferences(context.getPackageName(), MODE_PRIVATE);
        // Returns 720 only while no width has been saved; after first launch it returns the
        // measured pixel width.
        return pref.getInt(WIDTH_Awesome, 720);
    }

    public static void setheight_Awesome(Context context, int height) {
        SharedPreferences pref = context.getSharedPreferences(context.getPackageName(), MODE_PRIVATE);
        pref.edit().putInt(HEIGHT_Awesome, height).commit();
    }

    public static int getheight_Awesome(Context context) {
        SharedPreferences pref = context.getSharedPreferences(context.getPackageName(), MODE_PRIVATE);
        // Falls back to 1280 until the measured height is stored.
        return pref.getInt(HEIGHT_Awesome, 1280);

    }

    public static void setclock_size_Awesome(Context context, int clock_size) {

        SharedPreferences pref = context.getSharedPreferences(context.getPackageName(), MODE_PRIVATE);
        pref.edit().putInt(CLOCK_SIZE_Awesome, clock_size).commit();

    }

    public static int getclock_size_Awesome(Context context) {
        SharedPreferences pref = context.getSharedPreferences(context.getPackageName(), MODE_PRIVATE);
        // Falls back to 100 until first launch stores width / 10.
        return pref.getInt(CLOCK_SIZE_Awesome, 100);
    }

    public static void setclock_size_max_Awesome(Context context, int clock_size_max) {

        SharedPreferences pref = context.getSharedPreferences(context.getPackageName(), MODE_PRIVATE);
        pref.edit().putInt(CLOCK_SIZE_MAX_Awesome, clock_size_max).commit();

    }

    /**
     * Reads the same key that setclock_size_max_Awesome writes, so the two pair up despite the
     * differing names.
     */
    public static int getclock_size_maxw_Awesome(Context context) {
        SharedPreferences pref = context.getSharedPreferences(context.getPackageName(), MODE_PRIVATE);
        // Falls back to 400 until first launch stores width / 5.
        return pref.getInt(CLOCK_SIZE_MAX_Awesome, 400);
    }

    public static void setclockcolor_Awesome(Context context, int clockcolor) {
        SharedPreferences pref = context.getSharedPreferences(context.getPackageName(), MODE_PRIVATE);
        pref.edit().putInt(CLOCKCOLOR_Awesome, clockcolor).commit();
    }

    public static int getclockcolor_Awesome(Context context) {
        SharedPreferences pref = context.getSharedPreferences(context.getPackageName(), MODE_PRIVATE);
        // The default is parsed from a hex string on every call in which the key is absent.
        return pref.getInt(CLOCKCOLOR_Awesome, Color.parseColor("#d0effe"));
    }

    public static void setclock_background_color_Awesome(Context context, int clock_background_color) {
        SharedPreferences pref = context.getSharedPreferences(context.getPackageName(), MODE_PRIVATE);
        pref.edit().putInt(CLOCK_BACKGROUND_COLOR_Awesome, clock_background_color).commit();
    }

    public static int getclock_background_color_Awesome(Context context) {
        SharedPreferences pref = context.getSharedPreferences(context.getPackageName(), MODE_PRIVATE);
        // Uses the same default colour string as the clock colour, so both read alike until either
        // one is set.
        return pref.getInt(CLOCK_BACKGROUND_COLOR_Awesome, Color.parseColor("#d0effe"));
    }

    public static void setformate_hr_Awesome(Context context, int formate_hr) {
        SharedPreferences pref = context.getSharedPreferences(context.getPackageName(), MODE_PRIVATE);
        pref.edit().putInt(FORMATE_HR_Awesome, formate_hr).commit();
    }

    public static int getformate_hr_Awesome(Context context) {
        SharedPreferences pref = context.getSharedPreferences(context.getPackageName(), MODE_PRIVATE);
        // Stored as an int, not a boolean, with 0 as the default.
        return pref.getInt(FORMATE_HR_Awesome, 0);
    }

    public static void setbattery_Awesome(Context context, int battery) {
        SharedPreferences pref = context.getSharedPreferences(context.getPackageName(), MODE_PRIVATE);
        pref.edit().putInt(BATTERY_Awesome, battery).commit();
    }

    public static int getbattery_Awesome(Context context) {
        SharedPreferences pref = context.getSharedPreferences(context.getPackageName(), MODE_PRIVATE);
        // Defaults to 1, as do the day-of-week, seconds, date-shown, neon and clock-shadow
        // settings.
        return pref.getInt(BATTERY_Awesome, 1);
    }

    public static void setday_of_week_Awesome(Context context, int day_of_week) {
        SharedPreferences pref = context.getSharedPreferences(context.getPackageName(), MODE_PRIVATE);
        pref.edit().putInt(DAY_OF_WEEK_Awesome, day_of_week).commit();
    }

    /**
     * Paired with setday_of_week_Awesome through the DAY_OF_WEEK_Awesome key, despite the name
     * lacking the suffix.
     */
    public static int getday_of_week(Context context) {
        SharedPreferences pref = context.getSharedPreferences(context.getPackageName(), MODE_PRIVATE);
        return pref.getInt(DAY_OF_WEEK_Awesome, 1);
    }

    public static void setsecond_show_Awesome(Context context, int second_show) {
        SharedPreferences pref = context.getSharedPreferences(context.getPackageName(), MODE_PRIVATE);
        pref.edit().putInt(SECOND_SHOW_Awesome, second_show).commit();
    }

    public static int getsecond_show_Awesome(Context context) {
        SharedPreferences pref = context.getSharedPreferences(context.getPackageName(), MODE_PRIVATE);
        return pref.getInt(SECOND_SHOW_Awesome, 1);
    }

    public static void setdate_show_or_no_Awesome(Context context,int date_show_or_no) {
        SharedPreferences pref = context.getSharedPreferences(context.getPackageName(), MODE_PRIVATE);
        pref.edit().putInt(DATE_SHOW_OR_NO_Awesome, date_show_or_no).commit();
    }

    public static int getdate_show_or_no_Awesome(Context context) {
        SharedPreferences pref = context.getSharedPreferences(context.getPackageName(), MODE_PRIVATE);
        return pref.getInt(DATE_SHOW_OR_NO_Awesome, 1);
    }

    public static void setdate_formate_Awesome(Context context,int date_show_or_no) {
        SharedPreferences pref = context.getSharedPreferences(context.getPackageName(), MODE_PRIVATE);
        // Despite the parameter name, this writes the DATE_FORMATE_Awesome key read by
        // getdate_formate_Awesome.
        pref.edit().putInt(DATE_FORMATE_Awesome, date_show_or_no).commit();
    }

    public static int getdate_formate_Awesome(Context context) {
        SharedPreferences pref = context.getSharedPreferences(context.getPackageName(), MODE_PRIVATE);
        // Defaults to 0, unlike the date-shown setting beside it.
        return pref.getInt(DATE_FORMATE_Awesome, 0);
    }

    public static void setstyle_stroke_Awesome(Context context, int style_stroke) {
        SharedPreferences pref = context.getSharedPreferences(context.getPackageName(), MODE_PRIVATE);
        pref.edit().putInt(STYLE_STROKE_Awesome, style_stroke).commit();
    }

    public static int getstyle_stroke_Awesome(Context context) {
        SharedPreferences pref = context.getSharedPreferences(context.getPackageName(), MODE_PRIVATE);
        // Defaults to 0 until a stroke style is saved.
        return pref.getInt(STYLE_STROKE_Awesome, 0);
    }




    public static void setneon_Awesome(Context context, int neon) {
        SharedPreferences pref = context.getSharedPreferences(context.getPackageName(), MODE_PRIVATE);
        pref.edit().putInt(NEON_Awesome, neon).commit();
    }

    public static int getneon_Awesome(Context context) {
        SharedPreferences pref = context.getSharedPreferences(context.getPackageName(), MODE_PRIVATE);
        return pref.getInt(NEON_Awesome, 1);
    }

    public static void setneon_speed_Awesome(Context context, int Neon_speed) {
        SharedPreferences pref = context.getSharedPreferences(context.getPackageName(), MODE_PRIVATE);
        pref.edit().putInt(NEON_SPEED_Awesome, Neon_speed).commit();
    }

    public static int getneon_speed_Awesome(Context context) {
        SharedPreferences pref = context.getSharedPreferences(context.getPackageName(), MODE_PRIVATE);
        // Defaults to 400 until a speed is saved.
        return pref.getInt(NEON_SPEED_Awesome, 400);
    }


    public static void setclock_shadow_Awesome(Context context, int clock_shadow) {
        SharedPreferences pref = context.getSharedPreferences(context.getPackageName(), MODE_PRIVATE);
        pref.edit().putInt(CLOCK_SHADOW_Awesome, clock_shadow).commit();
    }

    public static int getclock_shadow_Awesome(Context context) {
        SharedPreferences pref = context.getSharedPreferences(context.getPackageName(), MODE_PRIVATE);
        return pref.getInt(CLOCK_SHADOW_Awesome, 1);
    }



    public static void setbackground_shadow_color_Awesome(Context context, int background_shadow_color) {
        SharedPreferences pref = context.getSharedPreferences(context.getPackageName(), MODE_PRIVATE);
        pref.edit().putInt(BACKGROUND_SHADOW_COLOR_Awesome, background_shadow_color).commit();
    }

    public static int getbackground_shadow_color_Awesome(Context context) {
        SharedPreferences pref = context.getSharedPreferences(context.getPackageName(), MODE_PRIVATE);
        // Defaults to 0 until a shadow colour is saved.
        return pref.getInt(BACKGROUND_SHADOW_COLOR_Awesome, 0);
    }


    public static void setbackground_shadow_color_oppacity_Awesome(Context context, int background_shadow_color_oppacity) {
        SharedPreferences pref = context.getSharedPreferences(context.getPackageName(), MODE_PRIVATE);
        pref.edit().putInt(BACKGROUND_SHADOW_COLOR_OPPACITY_Awesome, background_shadow_color_oppacity).commit();
    }

    public static int getbackground_shadow_color_oppacity_Awesome(Context context) {
        SharedPreferences pref = context.getSharedPreferences(context.getPackageName(), MODE_PRIVATE);
        // Defaults to 35, kept as a separate int from the shadow colour itself.
        return pref.getInt(BACKGROUND_SHADOW_COLOR_OPPACITY_Awesome, 35);
    }

    public static void sethorizontal_Awesome(Context context, float horizontal) {
        SharedPreferences pref = context.getSharedPreferences(context.getPackageName(), MODE_PRIVATE);
        // Stored with putFloat; reading this key through getInt would throw ClassCastException, so
        // this value must always be read with getFloat.
        pref.edit().putFloat(HORIZONTAL_Awesome, horizontal).commit();
    }

    public static float gethorizontal_Awesome(Context context) {
        SharedPreferences pref = context.getSharedPreferences(context.getPackageName(), MODE_PRIVATE);
        // Returns 0 only before first launch stores width / 4.
        return pref.getFloat(HORIZONTAL_Awesome, 0);
    }

    public static void setvertical_Awesome(Context context, float vertical) {
        SharedPreferences pref = context.getSharedPreferences(context.getPackageName(), MODE_PRIVATE);
        pref.edit().putFloat(VERTICAL_Awesome, vertical).commit();
    }

    public static float getvertical_Awesome(Context context) {
        SharedPreferences pref = context.getSharedPreferences(context.getPackageName(), MODE_PRIVATE);
        // Returns 0 only before first launch stores height / 3.2.
        return pref.getFloat(VERTICAL_Awesome, 0);
    }

    public static void setfont_Awesome(Context context, int font) {

        SharedPreferences pref = context.getSharedPreferences(context.getPackageName(), MODE_PRIVATE);
        pref.edit().putInt(FONT_Awesome, font).commit();
    }

    public static int getfont_Awesome(Context context) {
        SharedPreferences pref = context.getSharedPreferences(context.getPackageName(), MODE_PRIVATE);
        // Defaults to 0 until a font is chosen.
        return pref.getInt(FONT_Awesome, 0);

    }

    /**
     * Date patterns in java.text.SimpleDateFormat letter syntax: d and dd give the unpadded and
     * zero-padded day, MMM and MMMM the short and full month name. Their order fixes each
     * pattern's index.
     */
    public static String[] DF_Awesome = {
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
     * Eight font resource IDs at positions 0 to 7; reordering them changes which font each
     * position denotes.
     */
    public static int[] Font_Awesome_Font = {
            R.font.awesome_font1,
            R.font.awesome_font2,
            R.font.awesome_font3,
            R.font.awesome_font4,
            R.font.awesome_font5,
            R.font.awesome_font6,
            R.font.awesome_font7,
            R.font.awesome_font8
    };
}
