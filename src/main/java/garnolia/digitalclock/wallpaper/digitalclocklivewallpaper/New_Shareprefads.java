/*
 * Static store for the clock wallpaper's persisted settings, plus two lookup tables of date
 * patterns and font resources. Each setting has a private key string and a setter/getter pair that
 * opens the same private SharedPreferences file named after the app's package, so all keys share
 * one file. Setters write with commit(), which updates the in-memory values before returning and
 * blocks until the disk write finishes. Getters return a fixed default when a key has never been
 * written. New_MainActivity seeds the size and position entries on first launch and reads width
 * and height back at once, relying on that ordering.
 */
package garnolia.digitalclock.wallpaper.digitalclocklivewallpaper;

import android.content.Context;
import android.graphics.Color;

public class New_Shareprefads {
    /**
     * Date pattern strings in java.text.SimpleDateFormat letter syntax, thirteen entries at
     * positions 0 to 12; the trailing comma adds no element, and the pattern at position 8 appears
     * again at 12, so those two choices produce identical text.
     */
    public static String[] DF_New = {"d MMM yyyy", "dd MMMM, yyyy", "dd MMM yyyy", "d MMMM yyyy",
            "MMM d yyyy", "dd-MM-yyyy", "dd-MMM-yyyy", "MM/dd/yyyy", "yyyy-MM-dd",
            "d.MMM.yyyy", "MMM.d.yyyy", "yyyy.MMMM.dd",
            "yyyy-MM-dd",};
    /**
     * Eight font resource ids at positions 0 to 7; getfont_New's default of 6 falls inside that
     * range.
     */
    public static int[] Font_New_Font = {
            R.font.new_font1,
            R.font.new_font2,
            R.font.new_font3,
            R.font.new_font4,
            R.font.new_font5,
            R.font.new_font6,
            R.font.new_font7,
            R.font.new_font8,
    };
    /**
     * One key per setting, all in the same file, so each string must stay distinct; renaming a key
     * orphans its stored value and its getter falls back to the default.
     */
    private static String TEMP_New = "temp_New", FORMATE_HR_New = "formate_hr_New",
            BATTERY_New = "battery_New", DAY_OF_WEEK_New = "day_of_week_New",
            SECOND_SHOW_New = "second_show_New", DATE_SHOW_OR_NO_New = "date_show_or_no_New",
            DATE_FORMATE_New = "date_formate_New", CLOCKCOLOR_New = "clockcolor_New",
            HEIGHT_New = "height_New", WIDTH_New = "width_New",
            CLOCK_SIZE_MAX_New = "clock_size_max_New", CLOCK_SIZE_New = "clock_size_New",
            STYLE_STROKE_New = "style_stroke_New", FONT_New = "font_New",
            NEON_New = "neon_New", NEON_SPEED_New = "neon_speed_New",
            CLOCK_SHADOW_New = "clock_shadow_New",
            BACKGROUND_SHADOW_COLOR_New = "background_shadow_color_New",
            BACKGROUND_SHADOW_COLOR_OPPACITY_New = "background_shadow_color_oppacity_New",
            HORIZONTAL_New = "horizontal_New", VERTICAL_New = "vertical_New",
            CLOCK_BACKGROUND_COLOR_New = "clock_background_color_New";
    /**
     * Public and mutable; New_MainActivity appends it to both the store publisher search and the
     * developer-page fallback.
     */
    public static String AN = "";

    /**
     * First-launch flag: it reads 0 until New_MainActivity finishes its size setup and writes 1.
     */
    public static void settemp_New(Context mContext, int data) {
        mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE).edit().putInt(TEMP_New, data).commit();
    }

    public static int gettemp_New(Context mContext) {
        // Every accessor looks the file up by name again; the framework keeps one instance per
        // name in a process, so this does not reload the file on each call.
        return mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE).getInt(TEMP_New, 0);
    }

    /**
     * Like every setter here, this stores the given value unchanged, with no range check, so zero
     * or negative values are kept as they are.
     */
    public static void setwidth_New(Context mContext, int data) {
        mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE).edit().putInt(WIDTH_New, data).commit();
    }

    /**
     * Defaults of 720 and 1280 apply only before first-launch setup has stored the measured
     * display size.
     */
    public static int getwidth_New(Context mContext) {
        return mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE).getInt(WIDTH_New, 720);
    }

    public static void setheight_New(Context mContext, int data) {
        mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE).edit().putInt(HEIGHT_New, data).commit();
    }

    public static int getheight_New(Context mContext) {
        return mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE).getInt(HEIGHT_New, 1280);
    }

    public static void setclock_size_New(Context mContext, int data) {
        mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE).edit().putInt(CLOCK_SIZE_New, data).commit();
    }

    /**
     * Default 100 before setup; after setup it holds a tenth of the stored width, for example 108
     * for a width of 1080.
     */
    public static int getclock_size_New(Context mContext) {
        return mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE).getInt(CLOCK_SIZE_New, 100);
    }

    public static void setclock_size_max_New(Context mContext, int data) {
        mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE).edit().putInt(CLOCK_SIZE_MAX_New, data).commit();
    }

    /**
     * Reads the same CLOCK_SIZE_MAX_New key that setclock_size_max_New writes, despite the
     * differing method name; the default is 400, and after setup the value is a fifth of the
     * stored width.
     */
    public static int getclock_size_maxw_New(Context mContext) {
        return mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE).getInt(CLOCK_SIZE_MAX_New, 400);
    }


    public static void setclockcolor_New(Context mContext, int data) {
        mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE).edit().putInt(CLOCKCOLOR_New, data).commit();
    }

    public static int getclockcolor_New(Context mContext) {
        // The clock color and the clock background color both default to the same parsed ARGB int,
        // so they start identical until one of them is changed.
        return mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE).getInt(CLOCKCOLOR_New, Color.parseColor("#ff993c"));
    }


    public static void setclock_background_color_New(Context mContext, int data) {
        mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE).edit().putInt(CLOCK_BACKGROUND_COLOR_New, data).commit();
    }

    public static int getclock_background_color_New(Context mContext) {
        return mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE).getInt(CLOCK_BACKGROUND_COLOR_New, Color.parseColor("#ff993c"));
    }

    public static void setformate_hr_New(Context mContext, int data) {
        mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE).edit().putInt(FORMATE_HR_New, data).commit();
    }

    public static int getformate_hr_New(Context mContext) {
        return mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE).getInt(FORMATE_HR_New, 0);
    }

    public static void setbattery_New(Context mContext, int data) {
        mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE).edit().putInt(BATTERY_New, data).commit();
    }

    /**
     * battery, day_of_week, second_show and date_show_or_no default to 1, while formate_hr,
     * date_formate and style_stroke default to 0.
     */
    public static int getbattery_New(Context mContext) {
        return mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE).getInt(BATTERY_New, 1);
    }

    public static void setday_of_week_New(Context mContext, int data) {
        mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE).edit().putInt(DAY_OF_WEEK_New, data).commit();
    }

    public static int getday_of_week_New(Context mContext) {
        return mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE).getInt(DAY_OF_WEEK_New, 1);
    }

    public static void setsecond_show_New(Context mContext, int data) {
        mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE).edit().putInt(SECOND_SHOW_New, data).commit();
    }

    public static int getsecond_show_New(Context mContext) {
        return mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE).getInt(SECOND_SHOW_New, 1);
    }

    public static void setdate_show_or_no_New(Context mContext, int data) {
        mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE).edit().putInt(DATE_SHOW_OR_NO_New, data).commit();
    }

    public static int getdate_show_or_no_New(Context mContext) {
        return mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE).getInt(DATE_SHOW_OR_NO_New, 1);
    }

    public static void setdate_formate_New(Context mContext, int data) {
        mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE).edit().putInt(DATE_FORMATE_New, data).commit();
    }

    public static int getdate_formate_New(Context mContext) {
        return mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE).getInt(DATE_FORMATE_New, 0);
    }

    public static void setstyle_stroke_New(Context mContext, int data) {
        mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE).edit().putInt(STYLE_STROKE_New, data).commit();
    }

    public static int getstyle_stroke_New(Context mContext) {
        return mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE).getInt(STYLE_STROKE_New, 0);
    }

    public static void setneon_New(Context mContext, int data) {
        mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE).edit().putInt(NEON_New, data).commit();
    }

    /**
     * neon defaults to 1 and neon_speed to 400 when unset.
     */
    public static int getneon_New(Context mContext) {
        return mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE).getInt(NEON_New, 1);
    }

    public static void setneon_speed_New(Context mContext, int data) {
        mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE).edit().putInt(NEON_SPEED_New, data).commit();
    }

    public static int getneon_speed_New(Context mContext) {
        return mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE).getInt(NEON_SPEED_New, 400);
    }

    public static void setclock_shadow_New(Context mContext, int data) {
        mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE).edit().putInt(CLOCK_SHADOW_New, data).commit();
    }

    public static int getclock_shadow_New(Context mContext) {
        return mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE).getInt(CLOCK_SHADOW_New, 1);
    }

    public static void setbackground_shadow_color_New(Context mContext, int data) {
        mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE).edit().putInt(BACKGROUND_SHADOW_COLOR_New, data).commit();
    }

    public static int getbackground_shadow_color_New(Context mContext) {
        // The background shadow color defaults to 0 and its opacity to 35; both are returned as
        // stored, with no clamping.
        return mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE).getInt(BACKGROUND_SHADOW_COLOR_New, 0);
    }

    public static void setbackground_shadow_color_oppacity_New(Context mContext, int data) {
        mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE).edit().putInt(BACKGROUND_SHADOW_COLOR_OPPACITY_New, data).commit();
    }

    public static int getbackground_shadow_color_oppacity_New(Context mContext) {
        return mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE).getInt(BACKGROUND_SHADOW_COLOR_OPPACITY_New, 35);
    }


    /**
     * Position values are stored as floats; reading these keys with getInt, or an int key with
     * getFloat, throws ClassCastException, so both sides must use the same type.
     */
    public static void sethorizontal_New(Context mContext, float data) {
        mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE).edit().putFloat(HORIZONTAL_New, data).commit();
    }

    public static float gethorizontal_New(Context mContext) {
        // The default 0 applies only before first-launch setup, which stores a quarter of the
        // width here and height/3.2 in vertical_New.
        return mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE).getFloat(HORIZONTAL_New, 0);
    }

    public static void setvertical_New(Context mContext, float data) {
        mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE).edit().putFloat(VERTICAL_New, data).commit();
    }

    public static float getvertical_New(Context mContext) {
        return mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE).getFloat(VERTICAL_New, 0);
    }

    /**
     * The font choice defaults to 6 when it has never been set.
     */
    public static void setfont_New(Context mContext, int data) {
        mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE).edit().putInt(FONT_New, data).commit();
    }

    public static int getfont_New(Context mContext) {
        return mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE).getInt(FONT_New, 6);
    }
}
