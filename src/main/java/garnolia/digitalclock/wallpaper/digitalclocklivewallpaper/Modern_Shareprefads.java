/*
 * Stores the clock wallpaper's settings as single values in one private SharedPreferences file
 * through static set and get pairs. Every method uses the file named after the context's package
 * name, so all contexts in the app see the same values. Each setter opens the file, puts one value
 * under its key and commits. Each getter reads that key and returns a fixed default when nothing
 * has been stored yet. Modern_MainActivity writes screen width, height, clock sizes and position
 * once, on first launch. Two public tables list date format patterns and font resources.
 */
package garnolia.digitalclock.wallpaper.digitalclocklivewallpaper;

import static android.content.Context.MODE_PRIVATE;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;

public class Modern_Shareprefads {



    /**
     * Publisher name that Modern_MainActivity appends to the store search and developer page URLs;
     * it is public and non-final, so any code can replace it.
     */
    public static String AN = "";




    /**
     * Each string below is the preference key for one setting; changing a key's text makes earlier
     * stored values unreachable, because the getters look up only the current key.
     */
    private static String TEMP_modern = "temp_modern";
    private static String WIDTH_modern = "width_modern";
    private static String HEIGHT_modern = "height_modern";
    private static String CLOCK_SIZE_modern = "clock_size_modern";
    private static String CLOCK_SIZE_MAX_modern = "clock_size_max_modern";
    private static String CLOCKCOLOR_modern = "clockcolor_modern";


    private static String FORMATE_HR_modern = "formate_hr_modern";
    private static String BATTERY_modern = "battery_modern";
    private static String DAY_OF_WEEK_modern = "day_of_week_modern";
    private static String SECOND_SHOW_modern = "second_show_modern";
    private static String DATE_SHOW_OR_NO_modern = "date_show_or_no_modern";
    private static String DATE_FORMATE_modern = "date_formate_modern";
    private static String STYLE_STROKE_modern = "style_stroke_modern";
    private static String NEON_modern = "neon_modern";
    private static String NEON_SPEED_modern = "neon_speed_modern";


    private static String CLOCK_SHADOW_modern = "clock_shadow_modern";
    private static String BACKGROUND_SHADOW_COLOR_modern = "background_shadow_color_modern";
    private static String BACKGROUND_SHADOW_COLOR_OPPACITY_modern = "background_shadow_color_oppacity_modern";
    private static String CLOCK_BACKGROUND_COLOR_modern = "clock_background_color_modern";





    /**
     * These two keys hold floats written with putFloat; reading either with getInt would throw
     * ClassCastException, so both the setter and the getter must keep the float type.
     */
    private static String HORIZONTAL_modern = "horizontal_modern";
    private static String VERTICAL_modern = "vertical_modern";

    /**
     * Date patterns written with the standard Java pattern letters (d day, M month, y year); the
     * array has 13 entries, so an index must lie in 0 to 12.
     */
    public static String[] DF_modern = {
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
            "yyyy-MM-dd",
    };



    public static int[] Font_modern_Font = {
            R.font.modern_font1,
            R.font.modern_font3,
            R.font.modern_font4,
            R.font.modern_font5,
            R.font.modern_font6,
            R.font.modern_font7,
            R.font.modern_font8,
            R.font.modern_font9,
            R.font.modern_font10,
            R.font.modern_font11,
            R.font.modern_font12,
            R.font.modern_font13,
    };


    /**
     * Key for the font choice; getfont_modern returns 2 when it is absent, which as an index into
     * Font_modern_Font would be R.font.modern_font4 among its 12 entries.
     */
    private static String FONT_modern = "font_modern";



    public static void settemp_modern(Context con, int value) {
        SharedPreferences myPrefsmusic = con.getSharedPreferences(con.getPackageName(), MODE_PRIVATE);
        SharedPreferences.Editor splayeredit = myPrefsmusic.edit();
        splayeredit.putInt(TEMP_modern, value);
        // commit writes to storage before returning, so a get right after it sees the value; every
        // setter in this class does the same.
        splayeredit.commit();
    }

    /**
     * Returns 0 until settemp_modern has stored a value, which is what makes Modern_MainActivity's
     * first-launch block run.
     */
    public static int gettemp_modern(Context con) {
        SharedPreferences myPrefsmusic = con.getSharedPreferences(con.getPackageName(), MODE_PRIVATE);
        return myPrefsmusic.getInt(TEMP_modern, 0);
    }

    /**
     * Written on first launch with the display width in pixels.
     */
    public static void setwidth_modern(Context con, int value) {
        SharedPreferences myPrefsmusic = con.getSharedPreferences(con.getPackageName(), MODE_PRIVATE);
        SharedPreferences.Editor splayeredit = myPrefsmusic.edit();
        splayeredit.putInt(WIDTH_modern, value);
        splayeredit.commit();
    }

    /**
     * Falls back to 720 if no width has been stored; Modern_MainActivity reads this right after
     * writing it, to derive the clock size and horizontal position.
     */
    public static int getwidth_modern(Context con) {
        SharedPreferences myPrefsmusic = con.getSharedPreferences(con.getPackageName(), MODE_PRIVATE);
        return myPrefsmusic.getInt(WIDTH_modern, 720);
    }

    public static void setheight_modern(Context con, int value) {
        SharedPreferences myPrefsmusic = con.getSharedPreferences(con.getPackageName(), MODE_PRIVATE);
        SharedPreferences.Editor splayeredit = myPrefsmusic.edit();
        splayeredit.putInt(HEIGHT_modern, value);
        splayeredit.commit();
    }

    /**
     * Falls back to 1280; on first launch it is used to derive the vertical position as height /
     * 3.2.
     */
    public static int getheight_modern(Context con) {
        SharedPreferences myPrefsmusic = con.getSharedPreferences(con.getPackageName(), MODE_PRIVATE);
        return myPrefsmusic.getInt(HEIGHT_modern, 1280);
    }

    /**
     * Initial value is width / 10, for example 108 on a display 1080 pixels wide.
     */
    public static void setclock_size_modern(Context con, int value) {
        SharedPreferences myPrefsmusic = con.getSharedPreferences(con.getPackageName(), MODE_PRIVATE);
        SharedPreferences.Editor splayeredit = myPrefsmusic.edit();
        splayeredit.putInt(CLOCK_SIZE_modern, value);
        splayeredit.commit();
    }

    /**
     * The default of 100 applies only before the first-launch block has run.
     */
    public static int getclock_size_modern(Context con) {
        SharedPreferences myPrefsmusic = con.getSharedPreferences(con.getPackageName(), MODE_PRIVATE);
        return myPrefsmusic.getInt(CLOCK_SIZE_modern, 100);
    }

    /**
     * Initial value is width / 5, twice the initial clock size; for example 216 for a width of
     * 1080.
     */
    public static void setclock_size_max_modern(Context con, int value) {
        SharedPreferences myPrefsmusic = con.getSharedPreferences(con.getPackageName(), MODE_PRIVATE);
        SharedPreferences.Editor splayeredit = myPrefsmusic.edit();
        splayeredit.putInt(CLOCK_SIZE_MAX_modern, value);
        splayeredit.commit();
    }

    /**
     * Reads the value written by setclock_size_max_modern under the same key, with a default of
     * 400.
     */
    public static int getclock_size_maxw_modern(Context con) {
        SharedPreferences myPrefsmusic = con.getSharedPreferences(con.getPackageName(), MODE_PRIVATE);
        return myPrefsmusic.getInt(CLOCK_SIZE_MAX_modern, 400);
    }

    /**
     * The value is a packed ARGB int, in the same form as the default that the getter gets from
     * Color.parseColor.
     */
    public static void setclockcolor_modern(Context con, int value) {
        SharedPreferences myPrefsmusic = con.getSharedPreferences(con.getPackageName(), MODE_PRIVATE);
        SharedPreferences.Editor splayeredit = myPrefsmusic.edit();
        splayeredit.putInt(CLOCKCOLOR_modern, value);
        splayeredit.commit();
    }

    /**
     * When the key is absent, the default is parsed from the hex string on each call; parseColor
     * does not throw for this fixed, well-formed string.
     */
    public static int getclockcolor_modern(Context con) {
        SharedPreferences myPrefsmusic = con.getSharedPreferences(con.getPackageName(), MODE_PRIVATE);
        return myPrefsmusic.getInt(CLOCKCOLOR_modern, Color.parseColor("#FF00FF"));
    }

    /**
     * The options in this section default to 1 for battery, day of week, seconds, date display,
     * neon and clock shadow, and to 0 for hour format, date format and stroke style.
     */
    public static void setformate_hr_modern(Context con, int value) {
        SharedPreferences myPrefsmusic = con.getSharedPreferences(con.getPackageName(), MODE_PRIVATE);
        SharedPreferences.Editor splayeredit = myPrefsmusic.edit();
        splayeredit.putInt(FORMATE_HR_modern, value);
        splayeredit.commit();
    }

    public static int getformate_hr_modern(Context con) {
        SharedPreferences myPrefsmusic = con.getSharedPreferences(con.getPackageName(), MODE_PRIVATE);
        return myPrefsmusic.getInt(FORMATE_HR_modern, 0);
    }

    public static void setbattery_modern(Context con, int value) {
        SharedPreferences myPrefsmusic = con.getSharedPreferences(con.getPackageName(), MODE_PRIVATE);
        SharedPreferences.Editor splayeredit = myPrefsmusic.edit();
        splayeredit.putInt(BATTERY_modern, value);
        splayeredit.commit();
    }

    public static int getbattery_modern(Context con) {
        SharedPreferences myPrefsmusic = con.getSharedPreferences(con.getPackageName(), MODE_PRIVATE);
        return myPrefsmusic.getInt(BATTERY_modern, 1);
    }

    public static void setday_of_week_modern(Context con, int value) {
        SharedPreferences myPrefsmusic = con.getSharedPreferences(con.getPackageName(), MODE_PRIVATE);
        SharedPreferences.Editor splayeredit = myPrefsmusic.edit();
        splayeredit.putInt(DAY_OF_WEEK_modern, value);
        splayeredit.commit();
    }

    public static int getday_of_week_modern(Context con) {
        SharedPreferences myPrefsmusic = con.getSharedPreferences(con.getPackageName(), MODE_PRIVATE);
        return myPrefsmusic.getInt(DAY_OF_WEEK_modern, 1);
    }

    public static void setsecond_show_modern(Context con, int value) {
        SharedPreferences myPrefsmusic = con.getSharedPreferences(con.getPackageName(), MODE_PRIVATE);
        SharedPreferences.Editor splayeredit = myPrefsmusic.edit();
        splayeredit.putInt(SECOND_SHOW_modern, value);
        splayeredit.commit();
    }

    public static int getsecond_show_modern(Context con) {
        SharedPreferences myPrefsmusic = con.getSharedPreferences(con.getPackageName(), MODE_PRIVATE);
        return myPrefsmusic.getInt(SECOND_SHOW_modern, 1);
    }

    public static void setdate_show_or_no_modern(Context con, int value) {
        SharedPreferences myPrefsmusic = con.getSharedPreferences(con.getPackageName(), MODE_PRIVATE);
        SharedPreferences.Editor splayeredit = myPrefsmusic.edit();
        splayeredit.putInt(DATE_SHOW_OR_NO_modern, value);
        splayeredit.commit();
    }

    public static int getdate_show_or_no_modern(Context con) {
        SharedPreferences myPrefsmusic = con.getSharedPreferences(con.getPackageName(), MODE_PRIVATE);
        return myPrefsmusic.getInt(DATE_SHOW_OR_NO_modern, 1);
    }

    public static void setdate_formate_modern(Context con, int value) {
        SharedPreferences myPrefsmusic = con.getSharedPreferences(con.getPackageName(), MODE_PRIVATE);
        SharedPreferences.Editor splayeredit = myPrefsmusic.edit();
        splayeredit.putInt(DATE_FORMATE_modern, value);
        splayeredit.commit();
    }

    /**
     * Default 0; used as an index into DF_modern, it would select "d MMM yyyy".
     */
    public static int getdate_formate_modern(Context con) {
        SharedPreferences myPrefsmusic = con.getSharedPreferences(con.getPackageName(), MODE_PRIVATE);
        return myPrefsmusic.getInt(DATE_FORMATE_modern, 0);
    }

    public static void setstyle_stroke_modern(Context con, int value) {
        SharedPreferences myPrefsmusic = con.getSharedPreferences(con.getPackageName(), MODE_PRIVATE);
        SharedPreferences.Editor splayeredit = myPrefsmusic.edit();
        splayeredit.putInt(STYLE_STROKE_modern, value);
        splayeredit.commit();
    }

    public static int getstyle_stroke_modern(Context con) {
        SharedPreferences myPrefsmusic = con.getSharedPreferences(con.getPackageName(), MODE_PRIVATE);
        return myPrefsmusic.getInt(STYLE_STROKE_modern, 0);
    }

    public static void setneon_modern(Context con, int value) {
        SharedPreferences myPrefsmusic = con.getSharedPreferences(con.getPackageName(), MODE_PRIVATE);
        SharedPreferences.Editor splayeredit = myPrefsmusic.edit();
        splayeredit.putInt(NEON_modern, value);
        splayeredit.commit();
    }

    public static int getneon_modern(Context con) {
        SharedPreferences myPrefsmusic = con.getSharedPreferences(con.getPackageName(), MODE_PRIVATE);
        return myPrefsmusic.getInt(NEON_modern, 1);
    }

    public static void setneon_speed_modern(Context con, int value) {
        SharedPreferences myPrefsmusic = con.getSharedPreferences(con.getPackageName(), MODE_PRIVATE);
        SharedPreferences.Editor splayeredit = myPrefsmusic.edit();
        splayeredit.putInt(NEON_SPEED_modern, value);
        splayeredit.commit();
    }

    /**
     * Default 400; it is stored as an int like the others, so a fractional speed cannot be kept.
     */
    public static int getneon_speed_modern(Context con) {
        SharedPreferences myPrefsmusic = con.getSharedPreferences(con.getPackageName(), MODE_PRIVATE);
        return myPrefsmusic.getInt(NEON_SPEED_modern, 400);
    }





    public static void setclock_shadow_modern(Context con, int value) {
        SharedPreferences myPrefsmusic = con.getSharedPreferences(con.getPackageName(), MODE_PRIVATE);
        SharedPreferences.Editor splayeredit = myPrefsmusic.edit();
        splayeredit.putInt(CLOCK_SHADOW_modern, value);
        splayeredit.commit();
    }

    public static int getclock_shadow_modern(Context con) {
        SharedPreferences myPrefsmusic = con.getSharedPreferences(con.getPackageName(), MODE_PRIVATE);
        return myPrefsmusic.getInt(CLOCK_SHADOW_modern, 1);
    }

    public static void setbackground_shadow_color_modern(Context con, int value) {
        SharedPreferences myPrefsmusic = con.getSharedPreferences(con.getPackageName(), MODE_PRIVATE);
        SharedPreferences.Editor splayeredit = myPrefsmusic.edit();
        splayeredit.putInt(BACKGROUND_SHADOW_COLOR_modern, value);
        splayeredit.commit();
    }

    /**
     * Pairs with setbackground_shadow_color_modern under the same key and returns 0 when unset;
     * read as an ARGB int, 0 is fully transparent black.
     */
    public static int getbackground_shadow_color(Context con) {
        SharedPreferences myPrefsmusic = con.getSharedPreferences(con.getPackageName(), MODE_PRIVATE);
        return myPrefsmusic.getInt(BACKGROUND_SHADOW_COLOR_modern, 0);
    }

    public static void setbackground_shadow_color_oppacity_modern(Context con, int value) {
        SharedPreferences myPrefsmusic = con.getSharedPreferences(con.getPackageName(), MODE_PRIVATE);
        SharedPreferences.Editor splayeredit = myPrefsmusic.edit();
        splayeredit.putInt(BACKGROUND_SHADOW_COLOR_OPPACITY_modern, value);
        splayeredit.commit();
    }

    public static int getbackground_shadow_color_oppacity_modern(Context con) {
        SharedPreferences myPrefsmusic = con.getSharedPreferences(con.getPackageName(), MODE_PRIVATE);
        // Default 35 when unset; no range is enforced here, so any int is stored as given.
        return myPrefsmusic.getInt(BACKGROUND_SHADOW_COLOR_OPPACITY_modern, 35);
    }

    public static void setclock_background_color_modern(Context con, int value) {
        SharedPreferences myPrefsmusic = con.getSharedPreferences(con.getPackageName(), MODE_PRIVATE);
        SharedPreferences.Editor splayeredit = myPrefsmusic.edit();
        splayeredit.putInt(CLOCK_BACKGROUND_COLOR_modern, value);
        splayeredit.commit();
    }

    public static int getclock_background_color_modern(Context con) {
        SharedPreferences myPrefsmusic = con.getSharedPreferences(con.getPackageName(), MODE_PRIVATE);
        // Uses the same default color as getclockcolor_modern, so both read equal until one of
        // them is changed.
        return myPrefsmusic.getInt(CLOCK_BACKGROUND_COLOR_modern, Color.parseColor("#FF00FF"));
    }





    /**
     * Takes a float; Modern_MainActivity passes width / 4 computed in int arithmetic, so a width
     * of 1081 also gives 270.0.
     */
    public static void sethorizontal_modern(Context con, float value) {
        SharedPreferences myPrefsmusic = con.getSharedPreferences(con.getPackageName(), MODE_PRIVATE);
        SharedPreferences.Editor splayeredit = myPrefsmusic.edit();
        splayeredit.putFloat(HORIZONTAL_modern, value);
        splayeredit.commit();
    }

    public static float gethorizontal_modern(Context con) {
        SharedPreferences myPrefsmusic = con.getSharedPreferences(con.getPackageName(), MODE_PRIVATE);
        // Returns 0 before the first-launch block has stored a value.
        return myPrefsmusic.getFloat(HORIZONTAL_modern, 0);
    }

    /**
     * First launch stores height / 3.2, computed in double and cast to float; for example, a
     * height of 1920 gives 600.0.
     */
    public static void setvertical_modern(Context con, float value) {
        SharedPreferences myPrefsmusic = con.getSharedPreferences(con.getPackageName(), MODE_PRIVATE);
        SharedPreferences.Editor splayeredit = myPrefsmusic.edit();
        splayeredit.putFloat(VERTICAL_modern, value);
        splayeredit.commit();
    }

    public static float getvertical_modern(Context con) {
        SharedPreferences myPrefsmusic = con.getSharedPreferences(con.getPackageName(), MODE_PRIVATE);
        return myPrefsmusic.getFloat(VERTICAL_modern, 0);
    }



    public static void setfont_modern(Context con, int value) {
        SharedPreferences myPrefsmusic = con.getSharedPreferences(con.getPackageName(), MODE_PRIVATE);
        SharedPreferences.Editor splayeredit = myPrefsmusic.edit();
        splayeredit.putInt(FONT_modern, value);
        splayeredit.commit();
    }

    public static int getfont_modern(Context con) {
        SharedPreferences myPrefsmusic = con.getSharedPreferences(con.getPackageName(), MODE_PRIVATE);
        return myPrefsmusic.getInt(FONT_modern, 2);
    }


}
