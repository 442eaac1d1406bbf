/*
 * Holds the static lookup tables and the saved settings for the clock widget. The tables are four
 * parallel arrays of 102 layout resource IDs, a matching 102-entry font table, three type labels
 * and thirteen date patterns. Every setting is a single int stored under its own key in the
 * SharedPreferences file named after the app package, opened in private mode. Each get/set pair
 * reopens that file on every call instead of caching a handle. Setters write with commit(), and
 * getters fall back to a fixed default until the key is first written. Stored ints are not
 * range-checked here, so a caller that uses one as an array index must keep it within that array's
 * length.
 */
package garnolia.digitalclock.wallpaper.digitalclocklivewallpaper;

import android.content.Context;
import android.graphics.Color;

/**
 * Every member is static, so callers never need an instance. The public arrays are ordinary
 * mutable arrays shared by the whole process, so assigning into an element changes it for every
 * later reader.
 */
public class W_Shareprefads {

    /**
     * Holds 102 layout IDs: index 0 is w_font without a number, and index n from 1 to 101 is
     * w_fontn, so a stored index of 5 selects w_font5. Font_Widget has the same length, so one
     * index can pick both a layout here and a font there without going out of bounds.
     */
    public static int[] Layout_Widget = {R.layout.w_font,
            R.layout.w_font1,
            R.layout.w_font2,
            R.layout.w_font3,
            R.layout.w_font4,
            R.layout.w_font5,
            R.layout.w_font6,
            R.layout.w_font7,
            R.layout.w_font8,
            R.layout.w_font9,
            R.layout.w_font10,
            R.layout.w_font11,
            R.layout.w_font12,
            R.layout.w_font13,
            R.layout.w_font14,
            R.layout.w_font15,
            R.layout.w_font16,
            R.layout.w_font17,
            R.layout.w_font18,
            R.layout.w_font19,
            R.layout.w_font20,
            R.layout.w_font21,
            R.layout.w_font22,
            R.layout.w_font23,
            R.layout.w_font24,
            R.layout.w_font25,
            R.layout.w_font26,
            R.layout.w_font27,
            R.layout.w_font28,
            R.layout.w_font29,
            R.layout.w_font30,
            R.layout.w_font31,
            R.layout.w_font32,
            R.layout.w_font33,
            R.layout.w_font34,
            R.layout.w_font35,
            R.layout.w_font36,
            R.layout.w_font37,
            R.layout.w_font38,
            R.layout.w_font39,
            R.layout.w_font40,
            R.layout.w_font41,
            R.layout.w_font42,
            R.layout.w_font43,
            R.layout.w_font44,
            R.layout.w_font45,
            R.layout.w_font46,
            R.layout.w_font47,
            R.layout.w_font48,
            R.layout.w_font49,
            R.layout.w_font50,
            R.layout.w_font51,
            R.layout.w_font52,
            R.layout.w_font53,
            R.layout.w_font54,
            R.layout.w_font55,
            R.layout.w_font56,
            R.layout.w_font57,
            R.layout.w_font58,
            R.layout.w_font59,
            R.layout.w_font60,
            R.layout.w_font61,
            R.layout.w_font62,
            R.layout.w_font63,
            R.layout.w_font64,
            R.layout.w_font65,
            R.layout.w_font66,
            R.layout.w_font67,
            R.layout.w_font68,
            R.layout.w_font69,
            R.layout.w_font70,
            R.layout.w_font71,
            R.layout.w_font72,
            R.layout.w_font73,
            R.layout.w_font74,
            R.layout.w_font75,
            R.layout.w_font76,
            R.layout.w_font77,
            R.layout.w_font78,
            R.layout.w_font79,
            R.layout.w_font80,
            R.layout.w_font81,
            R.layout.w_font82,
            R.layout.w_font83,
            R.layout.w_font84,
            R.layout.w_font85,
            R.layout.w_font86,
            R.layout.w_font87,
            R.layout.w_font88,
            R.layout.w_font89,
            R.layout.w_font90,
            R.layout.w_font91,
            R.layout.w_font92,
            R.layout.w_font93,
            R.layout.w_font94,
            R.layout.w_font95,
            R.layout.w_font96,
            R.layout.w_font97,
            R.layout.w_font98,
            R.layout.w_font99,
            R.layout.w_font100,
            R.layout.w_font101};

    /**
     * Same shape as Layout_Widget with the w_font_a prefix: index 0 is w_font_a and index 37 is
     * w_font_a37, giving 102 entries in all.
     */
    public static int[] Layout_Widget1 = {R.layout.w_font_a,
            R.layout.w_font_a1,
            R.layout.w_font_a2,
            R.layout.w_font_a3,
            R.layout.w_font_a4,
            R.layout.w_font_a5,
            R.layout.w_font_a6,
            R.layout.w_font_a7,
            R.layout.w_font_a8,
            R.layout.w_font_a9,
            R.layout.w_font_a10,
            R.layout.w_font_a11,
            R.layout.w_font_a12,
            R.layout.w_font_a13,
            R.layout.w_font_a14,
            R.layout.w_font_a15,
            R.layout.w_font_a16,
            R.layout.w_font_a17,
            R.layout.w_font_a18,
            R.layout.w_font_a19,
            R.layout.w_font_a20,
            R.layout.w_font_a21,
            R.layout.w_font_a22,
            R.layout.w_font_a23,
            R.layout.w_font_a24,
            R.layout.w_font_a25,
            R.layout.w_font_a26,
            R.layout.w_font_a27,
            R.layout.w_font_a28,
            R.layout.w_font_a29,
            R.layout.w_font_a30,
            R.layout.w_font_a31,
            R.layout.w_font_a32,
            R.layout.w_font_a33,
            R.layout.w_font_a34,
            R.layout.w_font_a35,
            R.layout.w_font_a36,
            R.layout.w_font_a37,
            R.layout.w_font_a38,
            R.layout.w_font_a39,
            R.layout.w_font_a40,
            R.layout.w_font_a41,
            R.layout.w_font_a42,
            R.layout.w_font_a43,
            R.layout.w_font_a44,
            R.layout.w_font_a45,
            R.layout.w_font_a46,
            R.layout.w_font_a47,
            R.layout.w_font_a48,
            R.layout.w_font_a49,
            R.layout.w_font_a50,
            R.layout.w_font_a51,
            R.layout.w_font_a52,
            R.layout.w_font_a53,
            R.layout.w_font_a54,
            R.layout.w_font_a55,
            R.layout.w_font_a56,
            R.layout.w_font_a57,
            R.layout.w_font_a58,
            R.layout.w_font_a59,
            R.layout.w_font_a60,
            R.layout.w_font_a61,
            R.layout.w_font_a62,
            R.layout.w_font_a63,
            R.layout.w_font_a64,
            R.layout.w_font_a65,
            R.layout.w_font_a66,
            R.layout.w_font_a67,
            R.layout.w_font_a68,
            R.layout.w_font_a69,
            R.layout.w_font_a70,
            R.layout.w_font_a71,
            R.layout.w_font_a72,
            R.layout.w_font_a73,
            R.layout.w_font_a74,
            R.layout.w_font_a75,
            R.layout.w_font_a76,
            R.layout.w_font_a77,
            R.layout.w_font_a78,
            R.layout.w_font_a79,
            R.layout.w_font_a80,
            R.layout.w_font_a81,
            R.layout.w_font_a82,
            R.layout.w_font_a83,
            R.layout.w_font_a84,
            R.layout.w_font_a85,
            R.layout.w_font_a86,
            R.layout.w_font_a87,
            R.layout.w_font_a88,
            R.layout.w_font_a89,
            R.layout.w_font_a90,
            R.layout.w_font_a91,
            R.layout.w_font_a92,
            R.layout.w_font_a93,
            R.layout.w_font_a94,
            R.layout.w_font_a95,
            R.layout.w_font_a96,
            R.layout.w_font_a97,
            R.layout.w_font_a98,
            R.layout.w_font_a99,
            R.layout.w_font_a100,
            R.layout.w_font_a101};

    /**
     * Same shape again with the w_font_b prefix. Index 0 is w_font_b and indexes 1 to 101 are
     * w_font_b1 to w_font_b101, 102 entries.
     */
    public static int[] Layout_Widget2 = {R.layout.w_font_b,
            R.layout.w_font_b1,
            R.layout.w_font_b2,
            R.layout.w_font_b3,
            R.layout.w_font_b4,
            R.layout.w_font_b5,
            R.layout.w_font_b6,
            R.layout.w_font_b7,
            R.layout.w_font_b8,
            R.layout.w_font_b9,
            R.layout.w_font_b10,
            R.layout.w_font_b11,
            R.layout.w_font_b12,
            R.layout.w_font_b13,
            R.layout.w_font_b14,
            R.layout.w_font_b15,
            R.layout.w_font_b16,
            R.layout.w_font_b17,
            R.layout.w_font_b18,
            R.layout.w_font_b19,
            R.layout.w_font_b20,
            R.layout.w_font_b21,
            R.layout.w_font_b22,
            R.layout.w_font_b23,
            R.layout.w_font_b24,
            R.layout.w_font_b25,
            R.layout.w_font_b26,
            R.layout.w_font_b27,
            R.layout.w_font_b28,
            R.layout.w_font_b29,
            R.layout.w_font_b30,
            R.layout.w_font_b31,
            R.layout.w_font_b32,
            R.layout.w_font_b33,
            R.layout.w_font_b34,
            R.layout.w_font_b35,
            R.layout.w_font_b36,
            R.layout.w_font_b37,
            R.layout.w_font_b38,
            R.layout.w_font_b39,
            R.layout.w_font_b40,
            R.layout.w_font_b41,
            R.layout.w_font_b42,
            R.layout.w_font_b43,
            R.layout.w_font_b44,
            R.layout.w_font_b45,
            R.layout.w_font_b46,
            R.layout.w_font_b47,
            R.layout.w_font_b48,
            R.layout.w_font_b49,
            R.layout.w_font_b50,
            R.layout.w_font_b51,
            R.layout.w_font_b52,
            R.layout.w_font_b53,
            R.layout.w_font_b54,
            R.layout.w_font_b55,
            R.layout.w_font_b56,
            R.layout.w_font_b57,
            R.layout.w_font_b58,
            R.layout.w_font_b59,
            R.layout.w_font_b60,
            R.layout.w_font_b61,
            R.layout.w_font_b62,
            R.layout.w_font_b63,
            R.layout.w_font_b64,
            R.layout.w_font_b65,
            R.layout.w_font_b66,
            R.layout.w_font_b67,
            R.layout.w_font_b68,
            R.layout.w_font_b69,
            R.layout.w_font_b70,
            R.layout.w_font_b71,
            R.layout.w_font_b72,
            R.layout.w_font_b73,
            R.layout.w_font_b74,
            R.layout.w_font_b75,
            R.layout.w_font_b76,
            R.layout.w_font_b77,
            R.layout.w_font_b78,
            R.layout.w_font_b79,
            R.layout.w_font_b80,
            R.layout.w_font_b81,
            R.layout.w_font_b82,
            R.layout.w_font_b83,
            R.layout.w_font_b84,
            R.layout.w_font_b85,
            R.layout.w_font_b86,
            R.layout.w_font_b87,
            R.layout.w_font_b88,
            R.layout.w_font_b89,
            R.layout.w_font_b90,
            R.layout.w_font_b91,
            R.layout.w_font_b92,
            R.layout.w_font_b93,
            R.layout.w_font_b94,
            R.layout.w_font_b95,
            R.layout.w_font_b96,
            R.layout.w_font_b97,
            R.layout.w_font_b98,
            R.layout.w_font_b99,
            R.layout.w_font_b100,
            R.layout.w_font_b101};

    /**
     * Index 0 is w_font_c. From index 1 on, the entries reference the w_font_b layouts, so for
     * indexes 1 to 101 this array yields the same resource IDs as Layout_Widget2.
     */
    public static int[] Layout_Widget3 = {R.layout.w_font_c,
            R.layout.w_font_b1,
            R.layout.w_font_b2,
            R.layout.w_font_b3,
            R.layout.w_font_b4,
            R.layout.w_font_b5,
            R.layout.w_font_b6,
            R.layout.w_font_b7,
            R.layout.w_font_b8,
            R.layout.w_font_b9,
            R.layout.w_font_b10,
            R.layout.w_font_b11,
            R.layout.w_font_b12,
            R.layout.w_font_b13,
            R.layout.w_font_b14,
            R.layout.w_font_b15,
            R.layout.w_font_b16,
            R.layout.w_font_b17,
            R.layout.w_font_b18,
            R.layout.w_font_b19,
            R.layout.w_font_b20,
            R.layout.w_font_b21,
            R.layout.w_font_b22,
            R.layout.w_font_b23,
            R.layout.w_font_b24,
            R.layout.w_font_b25,
            R.layout.w_font_b26,
            R.layout.w_font_b27,
            R.layout.w_font_b28,
            R.layout.w_font_b29,
            R.layout.w_font_b30,
            R.layout.w_font_b31,
            R.layout.w_font_b32,
            R.layout.w_font_b33,
            R.layout.w_font_b34,
            R.layout.w_font_b35,
            R.layout.w_font_b36,
            R.layout.w_font_b37,
            R.layout.w_font_b38,
            R.layout.w_font_b39,
            R.layout.w_font_b40,
            R.layout.w_font_b41,
            R.layout.w_font_b42,
            R.layout.w_font_b43,
            R.layout.w_font_b44,
            R.layout.w_font_b45,
            R.layout.w_font_b46,
            R.layout.w_font_b47,
            R.layout.w_font_b48,
            R.layout.w_font_b49,
            R.layout.w_font_b50,
            R.layout.w_font_b51,
            R.layout.w_font_b52,
            R.layout.w_font_b53,
            R.layout.w_font_b54,
            R.layout.w_font_b55,
            R.layout.w_font_b56,
            R.layout.w_font_b57,
            R.layout.w_font_b58,
            R.layout.w_font_b59,
            R.layout.w_font_b60,
            R.layout.w_font_b61,
            R.layout.w_font_b62,
            R.layout.w_font_b63,
            R.layout.w_font_b64,
            R.layout.w_font_b65,
            R.layout.w_font_b66,
            R.layout.w_font_b67,
            R.layout.w_font_b68,
            R.layout.w_font_b69,
            R.layout.w_font_b70,
            R.layout.w_font_b71,
            R.layout.w_font_b72,
            R.layout.w_font_b73,
            R.layout.w_font_b74,
            R.layout.w_font_b75,
            R.layout.w_font_b76,
            R.layout.w_font_b77,
            R.layout.w_font_b78,
            R.layout.w_font_b79,
            R.layout.w_font_b80,
            R.layout.w_font_b81,
            R.layout.w_font_b82,
            R.layout.w_font_b83,
            R.layout.w_font_b84,
            R.layout.w_font_b85,
            R.layout.w_font_b86,
            R.layout.w_font_b87,
            R.layout.w_font_b88,
            R.layout.w_font_b89,
            R.layout.w_font_b90,
            R.layout.w_font_b91,
            R.layout.w_font_b92,
            R.layout.w_font_b93,
            R.layout.w_font_b94,
            R.layout.w_font_b95,
            R.layout.w_font_b96,
            R.layout.w_font_b97,
            R.layout.w_font_b98,
            R.layout.w_font_b99,
            R.layout.w_font_b100,
            R.layout.w_font_b101};

    /**
     * Three display labels at indexes 0 to 2. The stored clock type category defaults to 0, which
     * lines up with the first label.
     */
    public static String[] Clock_Type = {"Widget Type 1", "Widget Type 2", "Widget Type 3"};

    /**
     * Holds 102 font IDs grouped by family, matching the length of each layout array. Indexes 0
     * and 1 both hold awesome_font1, so awesome_fontN sits at index N for N from 1 to 8. For
     * example, index 9 is dclw_font1 and index 57 is led_font1. The modern group skips
     * modern_font2 and so has 12 entries rather than 13.
     */
    public static int[] Font_Widget = {R.font.awesome_font1,
            R.font.awesome_font1,
            R.font.awesome_font2,
            R.font.awesome_font3,
            R.font.awesome_font4,
            R.font.awesome_font5,
            R.font.awesome_font6,
            R.font.awesome_font7,
            R.font.awesome_font8,
            R.font.dclw_font1,
            R.font.dclw_font2,
            R.font.dclw_font3,
            R.font.dclw_font4,
            R.font.dclw_font5,
            R.font.digi_clock_font1,
            R.font.digi_clock_font2,
            R.font.digi_clock_font3,
            R.font.digi_clock_font4,
            R.font.digi_clock_font5,
            R.font.digi_clock_font6,
            R.font.digi_clock_font7,
            R.font.digi_clock_font8,
            R.font.digi_clock_font9,
            R.font.digi_font1,
            R.font.digi_font2,
            R.font.digi_font3,
            R.font.digi_font4,
            R.font.digi_font5,
            R.font.digi_font6,
            R.font.digi_font7,
            R.font.digi_font8,
            R.font.digi_font9,
            R.font.digi_font10,
            R.font.digi_font11,
            R.font.digi_font12,
            R.font.display_font1,
            R.font.display_font2,
            R.font.display_font3,
            R.font.display_font4,
            R.font.display_font5,
            R.font.display_font6,
            R.font.display_font7,
            R.font.display_font8,
            R.font.display_font9,
            R.font.display_font10,
            R.font.display_font11,
            R.font.display_font12,
            R.font.latest_font1,
            R.font.latest_font2,
            R.font.latest_font3,
            R.font.latest_font4,
            R.font.latest_font5,
            R.font.latest_font6,
            R.font.latest_font7,
            R.font.latest_font8,
            R.font.latest_font9,
            R.font.latest_font10,
            R.font.led_font1,
            R.font.led_font2,
            R.font.led_font3,
            R.font.led_font4,
            R.font.led_font5,
            R.font.led_font6,
            R.font.led_font7,
            R.font.led_font8,
            R.font.led_font9,
            R.font.led_font10,
            R.font.led_font11,
            R.font.led_font12,
            R.font.led_font13,
            R.font.led_font14,
            R.font.led_font15,
            R.font.led_font16,
            R.font.led_font17,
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
            R.font.neon_font1,
            R.font.neon_font2,
            R.font.neon_font3,
            R.font.neon_font4,
            R.font.neon_font5,
            R.font.neon_font6,
            R.font.neon_font7,
            R.font.neon_font8,
            R.font.new_font1,
            R.font.new_font2,
            R.font.new_font3,
            R.font.new_font4,
            R.font.new_font5,
            R.font.new_font6,
            R.font.new_font7,
            R.font.new_font8};

    //--------------------------------------Layout_Widget---------------------------------------------------------//
    private static String LAYOUT_WIDGET = "layout_widget";

    /**
     * Saves the chosen layout index under "layout_widget". Any int is accepted, including
     * negatives or values of 102 and above, which would fail when later used to index the layout
     * arrays.
     */
    public static void setlayout_widget(Context context, int i) {
        // Opening the package-named file in MODE_PRIVATE keeps it readable only by this app.
        // commit() blocks the calling thread until the write reaches storage, and its boolean
        // success result is not used.
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt(LAYOUT_WIDGET, i).commit();

    }

    /**
     * Returns the saved layout index, or 0 if none has been saved. A 0 selects the first entry,
     * such as w_font in Layout_Widget.
     */
    public static int getlayout_widget(Context context) {
        // getInt throws ClassCastException if the same key was ever written with a non-int type,
        // so every writer of "layout_widget" must store an int.
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(LAYOUT_WIDGET, 0);
    }

    //--------------------------------------Widget_Color---------------------------------------------------------//
    private static String WIDGET_COLOR_WIDGET = "widget_color_widget";

    /**
     * Saves a colour as a packed ARGB int under "widget_color_widget". The value is stored exactly
     * as passed, with no alpha or range handling.
     */
    public static void setwidget_color_widget(Context context, int i) {
        // Shares the same preference file as every other setting here, so all keys in this class
        // must stay distinct from each other.
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt(WIDGET_COLOR_WIDGET, i).commit();

    }

    /**
     * Returns the saved colour, defaulting to opaque white.
     */
    public static int getwidget_color_widget(Context context) {
        // Color.parseColor("#FFFFFF") sets the alpha byte to 0xFF, giving 0xFFFFFFFF, which is -1
        // as a signed int. A colour saved as -1 therefore cannot be told apart from the default.
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(WIDGET_COLOR_WIDGET, Color.parseColor("#FFFFFF"));
    }

    //--------------------------------------Formate_Widget-------------------------------------------------------------//
    private static String FORMATE_HR_WIDGET = "formate_hr_widget";

    /**
     * Saves the hour-format choice as an int under "formate_hr_widget". The meaning of each value
     * is decided by the callers, not here.
     */
    public static void setformate_hr_widget(Context context, int formatehr) {
        // Written synchronously like the other setters, so a getter called right after returns the
        // new value.
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt(FORMATE_HR_WIDGET, formatehr).commit();

    }

    /**
     * Returns the hour-format setting, or 0 before it has ever been saved.
     */
    public static int getformate_hr_widget(Context context) {
        // The default 0 here differs from the default 1 used by the yes/no, day, seconds, date and
        // neon settings, so each getter's fallback must be checked on its own.
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(FORMATE_HR_WIDGET, 0);
    }

    ///yes or no/////----------------------------------------------------------
    private static String SETTING_YES_NO = "setting_yes_no";

    /**
     * Saves the yes/no option under "setting_yes_no" as an int. Nothing limits it to two values.
     */
    public static void setsetting_yes_no(Context context, int op) {
        // Uses a key without the "_widget" suffix the nearby keys carry, and the string must stay
        // exactly "setting_yes_no" to keep reading values already saved.
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt(SETTING_YES_NO, op).commit();

    }

    /**
     * Returns the yes/no option, defaulting to 1 before any save.
     */
    public static int getsetting_yes_no(Context context) {
        // Because the fallback is 1, a fresh install behaves as if 1 had been stored. Callers that
        // test for 0 see that branch only after an explicit save of 0.
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(SETTING_YES_NO, 1);
    }

    ///day of week////----------------------------------------------------------
    private static String DAY_OF_WEEK_WIDGET = "day_of_week_widget";

    /**
     * Saves the day-of-week display option under "day_of_week_widget".
     */
    public static void setday_of_week_widget(Context context, int dayofweek) {
        // Each call fetches the preference file through the Context, so any Context of this app
        // can be passed and reaches the same stored value.
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt(DAY_OF_WEEK_WIDGET, dayofweek).commit();

    }

    /**
     * Returns the day-of-week option, defaulting to 1.
     */
    public static int getday_of_week_widget(Context context) {
        // Shares the fallback 1 with the seconds and date display options, so all three start in
        // the same state.
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(DAY_OF_WEEK_WIDGET, 1);
    }

    ////---second show----------------------------------------------------------
    private static String SECOND_SHOW_WIDGET = "second_show_widget";

    /**
     * Saves whether seconds are shown, as an int, under "second_show_widget".
     */
    public static void setsecond_show_widget(Context context, int scndshow) {
        // The stored value is taken as-is; callers decide which ints count as showing and hiding.
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt(SECOND_SHOW_WIDGET, scndshow).commit();

    }

    /**
     * Returns the seconds option, or 1 before it is first saved.
     */
    public static int getsecond_show_widget(Context context) {
        // Renaming the key string would make this fall back to 1 and drop any value saved under
        // the old name.
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(SECOND_SHOW_WIDGET, 1);
    }

    ///date show or no////----------------------------------------------------------
    private static String DATE_SHOW_OR_NO_WIDGET = "date_show_or_no_widget";

    /**
     * Saves whether the date line is shown under "date_show_or_no_widget".
     */
    public static void setdate_show_or_no_widget(Context context, int show) {
        // Written with commit(), like every setter in this class, so the new value is on disk
        // before the call returns.
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt(DATE_SHOW_OR_NO_WIDGET, show).commit();

    }

    /**
     * Returns the date display option, defaulting to 1.
     */
    public static int getdate_show_or_no_widget(Context context) {
        // Only the int stored under this key is read. The date pattern itself is a separate
        // setting held under "date_formate_widget".
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(DATE_SHOW_OR_NO_WIDGET, 1);
    }

    ////////////---------------------------------------- Widget_DateFormateWidget  --------------------------------------------------/////////////

    public static String[] DF_WIDGET = {"d MMM yyyy", "dd MMMM, yyyy", "dd MMM yyyy", "d MMMM yyyy", "MMM d yyyy", "dd-MM-yyyy", "dd-MMM-yyyy", "MM/dd/yyyy", "yyyy-MM-dd", "d.MMM.yyyy", "MMM.d.yyyy", "yyyy.MMMM.dd", "yyyy-MM-dd"};
    /**
     * DF_WIDGET entries 8 and 12 are both "yyyy-MM-dd", so those two indexes format the same
     * way.
     */
    private static String DATE_FORMATE_WIDGET = "date_formate_widget";

    /**
     * Saves an index into DF_WIDGET, whose valid range is 0 to 12. A value outside that range is
     * stored anyway and would throw when used to index the array.
     */
    public static void setdate_formate_widget(Context context, int formate) {
        // Stores the index rather than the pattern string, so reordering or inserting entries in
        // DF_WIDGET changes which pattern an already-saved index selects.
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt(DATE_FORMATE_WIDGET, formate).commit();

    }

    /**
     * Returns the date-pattern index, defaulting to 0, which selects "d MMM yyyy" from DF_WIDGET.
     */
    public static int getdate_formate_widget(Context context) {
        // In these pattern letters, d prints the day unpadded while dd pads it to two digits. MM
        // is a two-digit month number, MMM a short month name and MMMM the full month name, so
        // entries 5 and 6 differ only in how the month appears.
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(DATE_FORMATE_WIDGET, 0);
    }

    ///stroke////----------------------------------------------------------
    private static String STYLE_STROKE_WIDGET = "style_stroke_widget";

    /**
     * Saves the stroke style option under "style_stroke_widget" as an int.
     */
    public static void setstyle_stroke_widget(Context context, int stroke) {
        // Any int is written unchanged. Which values mean stroked text is left to the callers.
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt(STYLE_STROKE_WIDGET, stroke).commit();

    }

    /**
     * Returns the stroke option, or 0 before it is first saved.
     */
    public static int getstyle_stroke_widget(Context context) {
        // The default 0 here is the opposite of the neon default of 1, so a fresh install starts
        // with different values for these two options.
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(STYLE_STROKE_WIDGET, 0);
    }

    ////////////---------------------------------------- Widget_Neon  --------------------------------------------------/////////////

    private static String NEON_WIDGET = "neon_widget";

    /**
     * Saves the neon option under "neon_widget".
     */
    public static void setneon_widget(Context context, int neon) {
        // Uses the same package-named preference file as the other settings, so clearing that file
        // resets this option along with the rest.
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt(NEON_WIDGET, neon).commit();

    }

    /**
     * Returns the neon option, defaulting to 1.
     */
    public static int getneon_widget(Context context) {
        // A caller that sets 0 and later reads the value back gets 0, because once the key exists
        // the default no longer applies.
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(NEON_WIDGET, 1);
    }

    /////////////----------------------------------- Widget_shadow_color_widget ------------------------------------------------//////////////
    private static String BACKGROUND_SHADOW_COLOR_WIDGET = "background_shadow_color_widget";

    /**
     * Saves the shadow or background colour as a packed ARGB int under
     * "background_shadow_color_widget".
     */
    public static void setbackground_shadow_color_widget(Context context, int shadow) {
        // Stored exactly as given, with no check on the alpha byte.
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt(BACKGROUND_SHADOW_COLOR_WIDGET, shadow).commit();

    }

    /**
     * Returns the shadow or background colour, defaulting to 0.
     */
    public static int getbackground_shadow_color_widget(Context context) {
        // Read as an ARGB colour, the fallback 0 has alpha 0 and so is fully transparent. This is
        // unlike the opaque white default of the main colour.
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(BACKGROUND_SHADOW_COLOR_WIDGET, 0);
    }

    //---------------------------------------Widget_size----------------------------------------------------------------///

    public static int Sizeeee = 50;
    /**
     * Key for the saved clock size. The Sizeeee field above is a separate, unsaved static that
     * starts at 50 in each process, and it is not the fallback used by getclock_size_widget.
     */
    private static String CLOCK_SIZE_WIDGET = "clock_size_widget";

    /**
     * Saves the clock size as an int with no bounds, so zero or negative values are stored
     * unchanged.
     */
    public static void setclock_size_widget(Context context, int s) {
        // commit() makes the size readable by the next getclock_size_widget call as soon as this
        // returns.
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt(CLOCK_SIZE_WIDGET, s).commit();

    }

    /**
     * Returns the saved size, or 0 when none is stored.
     */
    public static int getclock_size_widget(Context context) {
        // The fallback is 0, not 50, so callers that need a usable size must handle 0 themselves
        // before a size has been saved.
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(CLOCK_SIZE_WIDGET, 0);
    }

    ///clock_type_category////----------------------------------------------------------
    private static String CLOCK_TYPE_CATEGR = "clock_type_categpry";

    /**
     * Saves the category index under the key string "clock_type_categpry". That exact spelling is
     * what is stored on disk, so correcting it would lose saved values.
     */
    public static void setclock_type_categpry(Context context, int category) {
        // Any int is accepted, though Clock_Type only has indexes 0 to 2.
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt(CLOCK_TYPE_CATEGR, category).commit();
    }

    /**
     * Returns the saved category, defaulting to 0.
     */
    public static int getclock_type_categpry(Context context) {
        // The field CLOCK_TYPE_CATEGR is only a Java name. The stored key is the string it holds,
        // so the field can be renamed safely but its value cannot be changed without losing saved
        // data.
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(CLOCK_TYPE_CATEGR, 0);
    }
}
