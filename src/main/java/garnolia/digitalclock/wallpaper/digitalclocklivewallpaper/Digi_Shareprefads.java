/*
 * Stores the clock wallpaper's settings as single int or float values in the SharedPreferences
 * file named after the app's package, opened in MODE_PRIVATE. Each setting has a static setter
 * that writes one key with commit(), which saves to storage before returning, and a static getter
 * that supplies a default when the key is absent. Two lookup tables, one of date patterns and one
 * of font resources, are indexed by stored settings, so those stored values must stay inside the
 * table bounds. Digi_Wallpaper_Engine reads many of these getters on each draw call, so a change
 * made through a setter shows on the next call.
 */
package garnolia.digitalclock.wallpaper.digitalclocklivewallpaper;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;

/**
 * All members are static, and every method takes a Context only to open the preferences file.
 */
public class Digi_Shareprefads {
    /**
     * Preference keys. Each key holds one type, and the two position keys are stored as floats, so
     * reading any key with a getter of another type would throw ClassCastException.
     */
    private static String TEMP_Digi = "temp_Digi";
    private static String WIDTH_Digi = "width_Digi";
    private static String HEIGHT_Digi = "height_Digi";
    private static String CLOCK_SIZE_Digi = "clock_size_Digi";
    private static String CLOCK_SIZE_MAX_Digi = "clock_size_max_Digi";
    private static String CLOCKCOLOR_Digi = "clockcolor_Digi";
    private static String CLOCK_BACKGROUND_COLOR_Digi = "clock_background_color_Digi";
    private static String FORMATE_HR_Digi = "formate_hr_Digi";
    private static String BATTERY_Digi = "battery_Digi";
    private static String SECOND_SHOW_Digi = "second_show_Digi";
    private static String DATE_SHOW_OR_NO_Digi = "date_show_or_no_Digi";
    private static String DATE_FORMATE_Digi = "date_formate_Digi";
    private static String FONT_Digi = "font_Digi";
    private static String STYLE_STROKE_Digi = "style_stroke_Digi";
    private static String NEON_Digi = "neon_Digi";
    private static String NEON_SPEED_Digi = "neon_speed_Digi";
    private static String DAY_OF_WEEK_Digi = "day_of_week_Digi";
    private static String CLOCK_SHADOW_Digi = "clock_shadow_Digi";
    private static String BACKGROUND_SHADOW_COLOR_Digi = "background_shadow_color_Digi";
    private static String BACKGROUND_SHADOW_COLOR_OPPACITY_Digi = "background_shadow_color_oppacity_Digi";
    private static String HORIZONTAL_Digi = "horizontal_Digi";
    private static String VERTICAL_Digi = "vertical_Digi";
    public static String AN = "";

    /**
     * Every setter opens the same file by package name and writes one key; the value is stored as
     * given, with no range check.
     */
    public static void settemp_Digi(Context context , int val){
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        sharedPreferences.edit().putInt(TEMP_Digi,val).commit();
    }
    /**
     * Returns 0 when nothing has been stored.
     */
    public static int gettemp_Digi(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        return sharedPreferences.getInt(TEMP_Digi,0);
    }

    public static void setwidth_Digi(Context context , int val){
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        sharedPreferences.edit().putInt(WIDTH_Digi,val).commit();
    }
    /**
     * Defaults to 720 when unset. The engine divides it by 10 for the base clock size and by 4 for
     * the horizontal shift, both with integer division, so 725 gives 72 and 181.
     */
    public static int getwidth_Digi(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        return sharedPreferences.getInt(WIDTH_Digi,720);
    }

    public static void setheight_Digi(Context context , int val){
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        sharedPreferences.edit().putInt(HEIGHT_Digi,val).commit();
    }
    /**
     * Defaults to 1280. The engine divides it by 3.2 for the vertical shift, so the default moves
     * the drawing up by 400.
     */
    public static int getheight_Digi(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        return sharedPreferences.getInt(HEIGHT_Digi,1280);
    }


    public static void setclock_size_Digi(Context context , int val){
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        sharedPreferences.edit().putInt(CLOCK_SIZE_Digi,val).commit();
    }
    /**
     * Defaults to 100 and is added to width / 10, so with both defaults the clock text size is 72
     * + 100 = 172.
     */
    public static int getclock_size_Digi(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        return sharedPreferences.getInt(CLOCK_SIZE_Digi,100);
    }


    /**
     * Writes the same key that getclock_size_maxw_Digi reads.
     */
    public static void setclock_size_max_Digi(Context context , int val){
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        sharedPreferences.edit().putInt(CLOCK_SIZE_MAX_Digi,val).commit();
    }
    /**
     * Defaults to 400 when unset.
     */
    public static int getclock_size_maxw_Digi(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        return sharedPreferences.getInt(CLOCK_SIZE_MAX_Digi,400);
    }

    public static void setclockcolor_Digi(Context context , int val){
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        sharedPreferences.edit().putInt(CLOCKCOLOR_Digi,val).commit();
    }
    /**
     * Returns a packed ARGB int. The default is parsed from a hex string on every call, even when
     * a stored value is returned, because Java evaluates the argument first.
     */
    public static int getclockcolor_Digi(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        return sharedPreferences.getInt(CLOCKCOLOR_Digi, Color.parseColor("#DC7633"));
    }

    public static void setclock_background_color_Digi(Context context , int val){
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        sharedPreferences.edit().putInt(CLOCK_BACKGROUND_COLOR_Digi,val).commit();
    }
    /**
     * Shares the clock color's default. The engine uses only its red, green and blue bytes and
     * takes the alpha from the opacity setting.
     */
    public static int getclock_background_color_Digi(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        return sharedPreferences.getInt(CLOCK_BACKGROUND_COLOR_Digi, Color.parseColor("#DC7633"));
    }

    public static void setformate_hr_Digi(Context context , int val){
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        sharedPreferences.edit().putInt(FORMATE_HR_Digi,val).commit();
    }
    /**
     * The engine treats 0 as the 12-hour layout with an AM/PM marker and any other value as
     * 24-hour.
     */
    public static int getformate_hr_Digi(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        return sharedPreferences.getInt(FORMATE_HR_Digi,0);
    }

    public static void setbattery_Digi(Context context , int val){
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        sharedPreferences.edit().putInt(BATTERY_Digi,val).commit();
    }
    /**
     * Defaults to 1. Together with the day-of-week flag it picks the engine's weekday/battery
     * line.
     */
    public static int getbattery_Digi(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        return sharedPreferences.getInt(BATTERY_Digi,1);
    }

    public static void setday_of_week_Digi(Context context , int val){
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        sharedPreferences.edit().putInt(DAY_OF_WEEK_Digi,val).commit();
    }
    /**
     * Defaults to 1. The engine draws the weekday/battery line only for the (day-of-week, battery)
     * pairs (1,1), (1,0) and (0,1); any other pair leaves that line empty.
     */
    public static int getday_of_week_Digi(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        return sharedPreferences.getInt(DAY_OF_WEEK_Digi,1);
    }

    public static void setsecond_show_Digi(Context context , int val){
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        sharedPreferences.edit().putInt(SECOND_SHOW_Digi,val).commit();
    }
    /**
     * Defaults to 1, and only the value 1 makes the engine draw seconds.
     */
    public static int getsecond_show_Digi(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        return sharedPreferences.getInt(SECOND_SHOW_Digi,1);
    }

    public static void setdate_show_or_no_Digi(Context context , int val){
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        sharedPreferences.edit().putInt(DATE_SHOW_OR_NO_Digi,val).commit();
    }
    /**
     * Defaults to 1, and only 1 makes the engine draw the date line.
     */
    public static int getdate_show_or_no_Digi(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        return sharedPreferences.getInt(DATE_SHOW_OR_NO_Digi,1);
    }

    /**
     * SimpleDateFormat patterns chosen by the stored date-format index. There are 13 entries, so
     * valid indexes are 0 to 12 and any other index throws ArrayIndexOutOfBoundsException in the
     * engine. Month names follow the default locale.
     */
    public static String[] DF_Digi = {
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
    public static void setdate_formate_Digi(Context context , int val){
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        sharedPreferences.edit().putInt(DATE_FORMATE_Digi,val).commit();
    }
    /**
     * Defaults to 0, which selects "d MMM yyyy".
     */
    public static int getdate_formate_Digi(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        return sharedPreferences.getInt(DATE_FORMATE_Digi,0);
    }


    public static void setstyle_stroke_Digi(Context context , int val){
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        sharedPreferences.edit().putInt(STYLE_STROKE_Digi,val).commit();
    }
    /**
     * Defaults to 0, and only 1 switches the engine's paint to stroke (outline) style.
     */
    public static int getstyle_stroke_Digi(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        return sharedPreferences.getInt(STYLE_STROKE_Digi,0);
    }


    public static void setneon_Digi(Context context , int val){
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        sharedPreferences.edit().putInt(NEON_Digi,val).commit();
    }
    /**
     * Defaults to 1. When it is 1 the engine adds the glow only on every other draw call and
     * ignores the clock-shadow flag.
     */
    public static int getneon_Digi(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        return sharedPreferences.getInt(NEON_Digi,1);
    }

    public static void setneon_speed_Digi(Context context , int val){
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        sharedPreferences.edit().putInt(NEON_SPEED_Digi,val).commit();
    }
    /**
     * Defaults to 400 when unset.
     */
    public static int getneon_speed_Digi(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        return sharedPreferences.getInt(NEON_SPEED_Digi,400);
    }

    public static void setclock_shadow_Digi(Context context , int val){
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        sharedPreferences.edit().putInt(CLOCK_SHADOW_Digi,val).commit();
    }
    /**
     * Defaults to 1. The engine consults it only when neon is not 1, and then adds a fixed glow in
     * the clock color.
     */
    public static int getclock_shadow_Digi(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        return sharedPreferences.getInt(CLOCK_SHADOW_Digi,1);
    }

    public static void setbackground_shadow_color_Digi(Context context , int val){
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        sharedPreferences.edit().putInt(BACKGROUND_SHADOW_COLOR_Digi,val).commit();
    }
    /**
     * Background mode: 0 is plain black, 1 is black tinted with the background color, and 2 is the
     * stored gallery image; any other value falls back to black. Defaults to 0.
     */
    public static int getbackground_shadow_color_Digi(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        return sharedPreferences.getInt(BACKGROUND_SHADOW_COLOR_Digi,0);
    }

    public static void setbackground_shadow_color_oppacity_Digi(Context context , int val){
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        sharedPreferences.edit().putInt(BACKGROUND_SHADOW_COLOR_OPPACITY_Digi,val).commit();
    }
    /**
     * Defaults to 35 and is passed as the alpha of the tint drawn over black in background mode 1.
     */
    public static int getbackground_shadow_color_oppacity_Digi(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        return sharedPreferences.getInt(BACKGROUND_SHADOW_COLOR_OPPACITY_Digi,35);
    }

    /**
     * Stored with putFloat and added, in canvas pixels, after the fixed horizontal shift.
     */
    public static void sethorizontal_Digi(Context context , float val){
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        sharedPreferences.edit().putFloat(HORIZONTAL_Digi,val).commit();
    }
    /**
     * Defaults to 0, which leaves only the shift derived from the stored width.
     */
    public static float gethorizontal_Digi(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        return sharedPreferences.getFloat(HORIZONTAL_Digi,0);
    }

    /**
     * Added to the vertical shift after the height-based offset.
     */
    public static void setvertical_Digi(Context context , float val){
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        sharedPreferences.edit().putFloat(VERTICAL_Digi,val).commit();
    }
    /**
     * Defaults to 0, which leaves only the shift derived from the stored height.
     */
    public static float getvertical_Digi(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        return sharedPreferences.getFloat(VERTICAL_Digi,0);
    }

    /**
     * Font resources picked by the stored font index. There are 12 entries, so valid indexes are 0
     * to 11.
     */
    public static int[] Font_Digi_Font ={
            R.font.digi_font1 ,
            R.font.digi_font2 ,
            R.font.digi_font3 ,
            R.font.digi_font4 ,
            R.font.digi_font5,

            R.font.digi_font6,
            R.font.digi_font7,
            R.font.digi_font8 ,
            R.font.digi_font9 ,
            R.font.digi_font10 ,

            R.font.digi_font11 ,
            R.font.digi_font12
    };
    public static void setfont_Digi(Context context , int val){
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        sharedPreferences.edit().putInt(FONT_Digi,val).commit();
    }
    /**
     * Defaults to 0, the first font. The engine loads the font at this index on every draw call.
     */
    public static int getfont_Digi(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        return sharedPreferences.getInt(FONT_Digi,0);
    }
}
