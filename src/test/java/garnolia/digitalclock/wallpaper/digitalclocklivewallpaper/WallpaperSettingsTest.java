/*
 * Drives the wallpaper settings screens of all ten styles under Robolectric, along with their font
 * and date pickers, the background pick-and-crop flow and the per-style home screens. Before each
 * test, A_MainActivity is launched so that its shared static is set. Each style's preferences are
 * written and read through reflective get and set helpers that resolve that style's accessor
 * names. Controls are used as a user would use them: clicks, synthetic finger drags, colour
 * dialogs with their seek bars set, and results handed back from started activities. After each
 * action the stored value and the visible state of the control are both checked. Pickers are also
 * destroyed to check that their battery receivers and row clocks stop.
 */
package garnolia.digitalclock.wallpaper.digitalclocklivewallpaper;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.yalantis.ucrop.UCrop;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The wallpaper settings screens, the font and date pickers, the per-style homes. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperSettingsTest {

    /**
     * The trailing dot lets simple names be appended directly, as cls and started do.
     */
    private static final String PKG = "garnolia.digitalclock.wallpaper.digitalclocklivewallpaper.";
    private static final String[] STYLES = {"Dclw", "Modern", "Latest", "LED", "New", "Awesome", "Display", "Digi", "Neon", "Digi_Clock"};
    /**
     * Each entry pairs with the same index in SWITCH_KEYS. The last two switches both store
     * background_shadow_color, which is why the loops that check a switch's own checked state stop
     * at 8.
     */
    private static final int[] SWITCHES = {R.id.Switch_Time_Formate, R.id.Switch_Battery, R.id.Switch_Day_Of_Week,
            R.id.Switch_Second_Show, R.id.Switch_Date_Show_Or_No, R.id.Switch_Style_Stroke, R.id.Switch_Neon,
            R.id.Switch_Clock_Shadow, R.id.Switch_Back_Shadow_Color, R.id.Switch_Back_Black_Color};
    private static final String[] SWITCH_KEYS = {"formate_hr", "battery", "day_of_week", "second_show",
            "date_show_or_no", "style_stroke", "neon", "clock_shadow", "background_shadow_color", "background_shadow_color"};
    /**
     * Paired by index with SEEK_KEYS and SEEK_VALUES: each value is seeded before a screen opens
     * and expected back on the matching bar.
     */
    private static final int[] SEEKS = {R.id.Seek_Clock_Size, R.id.Seek_Neon_Speed, R.id.Seek_Back_Color_Oppacity,
            R.id.Seek_Horizontal_Space, R.id.Seek_Vertical_Space};
    private static final String[] SEEK_KEYS = {"clock_size", "neon_speed", "background_shadow_color_oppacity", "horizontal", "vertical"};
    private static final int[] SEEK_VALUES = {50, 700, 90, 120, 250};

    private Context ctx;

    @Before
    public void startApp() {
        // The screens use A_MainActivity.allInOne, so the app is started first, as its user does.
        Robolectric.buildActivity(A_MainActivity.class).setup();
        assertNotNull(A_MainActivity.allInOne);
        ctx = RuntimeEnvironment.getApplication();
    }

    @Test
    public void settingsShowAndStoreEveryControl() throws Exception {
        for (String style : STYLES) {
            // Key i gets i % 2, so the first eight switches alternate: formate_hr 0, battery 1,
            // day_of_week 0, and so on.
            for (int i = 0; i < 8; i++) set(style, SWITCH_KEYS[i], i % 2);
            set(style, "background_shadow_color", 1);
            for (int i = 0; i < SEEKS.length; i++) set(style, SEEK_KEYS[i], SEEK_VALUES[i]);
            set(style, "clockcolor", Color.GREEN);
            set(style, "clock_background_color", 0x80FF0000);
            // Opened only after seeding, so the screen is built from the seeded values.
            Activity a = Robolectric.buildActivity(cls(style + "_Wallpaper_Settings")).setup().get();

            for (int i = 0; i < 8; i++) assertEquals(style + i, i % 2 == 1, sw(a, SWITCHES[i]).isChecked());
            // background_shadow_color 1 means the colour switch is on and the black switch is off.
            assertTrue(style, sw(a, R.id.Switch_Back_Shadow_Color).isChecked());
            assertFalse(style, sw(a, R.id.Switch_Back_Black_Color).isChecked());
            for (int i = 0; i < SEEKS.length; i++)
                assertEquals(style + SEEK_KEYS[i], SEEK_VALUES[i], ((SeekBar) a.findViewById(SEEKS[i])).getProgress());
            assertEquals(style, Color.GREEN, swatch(a, R.id.Selected_Color));
            assertEquals(style, 0x80FF0000, swatch(a, R.id.Selected_Color_Background));

            // Each click must flip the stored key to 1 - before. Both background switches share
            // one key: the colour switch's click takes it from 1 to 0, and the black switch's
            // click takes it back to 1.
            for (int i = 0; i < SWITCHES.length; i++) {
                int before = get(style, SWITCH_KEYS[i]);
                sw(a, SWITCHES[i]).performClick();
                assertEquals(style + SWITCH_KEYS[i], 1 - before, get(style, SWITCH_KEYS[i]));
                if (i < 8) assertEquals(style + i, before == 0, sw(a, SWITCHES[i]).isChecked());
            }
            for (int i = 0; i < SEEKS.length; i++) {
                SeekBar bar = a.findViewById(SEEKS[i]);
                // Drags from 30% to 80% of the bar's width. The bar must move off the seeded
                // value, and the stored value must equal the bar's new progress.
                drag(bar, 0.3f, 0.8f);
                assertTrue(style + SEEK_KEYS[i], bar.getProgress() != SEEK_VALUES[i]);
                assertEquals(style + SEEK_KEYS[i], bar.getProgress(), get(style, SEEK_KEYS[i]));
            }
            // Each colour dialog: Cancel keeps the stored colour, OK stores the one picked (pure blue).
            String[] colourKeys = {"clockcolor", "clock_background_color"};
            // Each colour has two openers, the label and the swatch. Cancel is tried through the
            // label and OK through the swatch, which shows that both open the dialog.
            int[][] openers = {{R.id.Txt_Clock_Color, R.id.Selected_Color}, {R.id.Txt_Clock_Background_Select, R.id.Selected_Color_Background}};
            // The seeded colours, which must survive Cancel unchanged in both the preferences and
            // the swatch.
            int[] old = {Color.GREEN, 0x80FF0000};
            for (int c = 0; c < 2; c++) {
                pickBlue(a.findViewById(openers[c][0]), DialogInterface.BUTTON_NEGATIVE);
                assertEquals(style, old[c], get(style, colourKeys[c]));
                assertEquals(style, old[c], swatch(a, openers[c][1]));
                pickBlue(a.findViewById(openers[c][1]), DialogInterface.BUTTON_POSITIVE);
                assertEquals(style, Color.BLUE, get(style, colourKeys[c]));
                assertEquals(style, Color.BLUE, swatch(a, openers[c][1]));
            }
        }
    }

    @Test
    public void switchListenerFiresOnlyOnChange() throws Exception {
        set("Dclw", "neon", 0);
        // neon is stored as 0 before opening, so the switch starts unchecked.
        Activity a = Robolectric.buildActivity(Dclw_Wallpaper_Settings.class).setup().get();
        SwitchButton neon = sw(a, R.id.Switch_Neon);
        neon.setChecked(false);   // same state: the handler must not run and flip the flag
        assertEquals(0, get("Dclw", "neon"));
        neon.setChecked(true);    // a real change: the handler runs once
        assertEquals(1, get("Dclw", "neon"));
        assertTrue(neon.isChecked());
    }

    @Test
    public void seekTapKeepsValueAndBackgroundSwitchesStayInStep() throws Exception {
        for (String style : STYLES) {
            for (int i = 0; i < SEEKS.length; i++) set(style, SEEK_KEYS[i], SEEK_VALUES[i]);
            set(style, "background_shadow_color", 2);   // an image set after a crop
            Activity a = Robolectric.buildActivity(cls(style + "_Wallpaper_Settings")).setup().get();
            for (int i = 0; i < SEEKS.length; i++) {
                // A tap on the thumb without moving it: tracking starts and stops, no progress change.
                SeekBar bar = a.findViewById(SEEKS[i]);
                shadowOf(bar).getOnSeekBarChangeListener().onStartTrackingTouch(bar);
                shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
                assertEquals(style + SEEK_KEYS[i], SEEK_VALUES[i], get(style, SEEK_KEYS[i]));
            }
            // Black on, then colour on, then black on again: each tap stores what the switches show.
            SwitchButton black = sw(a, R.id.Switch_Back_Black_Color), shadow = sw(a, R.id.Switch_Back_Shadow_Color);
            // The expected stored value after each tap: 0 after black, 1 after colour, 0 after
            // black. In each case the two switches' checked states must be opposites.
            int[] stored = {0, 1, 0};
            for (int t = 0; t < stored.length; t++) {
                (t == 1 ? shadow : black).performClick();
                assertEquals(style + t, stored[t], get(style, "background_shadow_color"));
                assertEquals(style + t, stored[t] == 0, black.isChecked());
                assertEquals(style + t, stored[t] == 1, shadow.isChecked());
            }
        }
    }

    @Test
    public void fontAndDatePickersStoreTheTappedRow() throws Exception {
        for (String style : STYLES) {
            Activity a = Robolectric.buildActivity(cls(style + "_Wallpaper_Settings")).setup().get();
            int[] openers = {R.id.Txt_Font, R.id.Txt_Date_Formate};
            String[] keys = {"font", "date_formate"};
            for (int k = 0; k < openers.length; k++) {
                a.findViewById(openers[k]).performClick();
                // The picker's intent is taken from the started queue and built with that intent,
                // so the picker receives its extras.
                Intent picker = started(k == 0 ? style + "_Clock_Font" : style + "_Date_Formate");
                // Counted before the picker is built, so the count after destroy can be compared
                // with it.
                int receivers = batteryReceivers();
                ActivityController<? extends Activity> c = Robolectric.buildActivity(cls(picker.getComponent().getClassName()), picker).setup();
                Activity p = c.get();
                RecyclerView list = p.findViewById(R.id.list);
                // Idling after the scroll lets the list lay out row 3; without that,
                // findViewHolderForAdapterPosition can return null.
                list.scrollToPosition(3);
                shadowOf(getMainLooper()).idle();
                View row = list.findViewHolderForAdapterPosition(3).itemView;
                // Tapping the row's All_Clock must store its position, 3, and finish the picker.
                row.findViewById(R.id.All_Clock).performClick();
                assertEquals(style + keys[k], 3, get(style, keys[k]));
                assertTrue(style + keys[k], p.isFinishing());
                // Once the picker is destroyed its battery receiver is released and its row clocks
                // stop after their pending tick.
                c.pause().stop().destroy();
                assertEquals(style + keys[k] + " battery receiver", receivers, batteryReceivers());
                shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
                TextView time = row.findViewById(R.id.TXT_Time);
                // Any tick still scheduled would write the time back during the following second
                // and break the empty-text check.
                time.setText("");
                shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
                assertEquals(style + keys[k] + " row clock", "", time.getText().toString());
            }
        }
    }

    @Test
    public void selectBackgroundPicksCropsAndStores() throws Exception {
        // A flat 600x400 PNG in the cache directory stands as the image the gallery returns.
        File image = new File(ctx.getCacheDir(), "picked.png");
        Bitmap src = Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888);
        src.eraseColor(Color.rgb(200, 60, 30));
        try (FileOutputStream out = new FileOutputStream(image)) {
            src.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        for (String style : STYLES) {
            set(style, "background_shadow_color", 0);
            A_Shareprefads.setstore_image(ctx, "");
            Activity a = Robolectric.buildActivity(cls(style + "_Wallpaper_Settings")).setup().get();
            pickAndCrop(a, image, false);   // Back on the crop screen: nothing is stored
            assertEquals(style, "", A_Shareprefads.getstore_image(ctx));
            assertEquals(style, 0, get(style, "background_shadow_color"));

            // This time the crop is saved.
            pickAndCrop(a, image, true);
            Bitmap stored = A_Shareprefads.StringToBitMap(A_Shareprefads.getstore_image(ctx));
            DisplayMetrics m = a.getResources().getDisplayMetrics();
            // The stored bitmap is 10% larger than the screen in each direction, using integer
            // division: a 320 px wide screen gives 320 + 32 = 352.
            assertEquals(style, m.widthPixels + m.widthPixels / 10, stored.getWidth());
            assertEquals(style, m.heightPixels + m.heightPixels / 10, stored.getHeight());
            // Mode 2 marks the cropped image as the background.
            assertEquals(style, 2, get(style, "background_shadow_color"));
        }
    }

    @Test
    public void perStyleHomesOpenSettingsAndExit() throws Exception {
        for (String style : STYLES) {
            if (style.equals("Digi")) continue; // Digi has no home of its own
            Activity home = Robolectric.buildActivity(cls(style + "_MainActivity")).setup().get();
            home.findViewById(R.id.Txt_Setting).performClick();
            Intent settings = started(style + "_Wallpaper_Settings");
            // Built from the started intent. A non-null Switch_Time_Formate shows that the
            // settings layout loaded.
            Activity s = Robolectric.buildActivity(cls(style + "_Wallpaper_Settings"), settings).setup().get();
            assertNotNull(style, s.findViewById(R.id.Switch_Time_Formate));
            home.findViewById(R.id.Txt_Exit).performClick();
            // OK in the exit dialog; the idle that follows lets any posted finish run before the
            // check.
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(getMainLooper()).idle();
            assertTrue(style, home.isFinishing());
        }
    }

    // --- helpers ---

    /** The started activity of that simple name, skipping any other (e.g. an ad) started before it. */
    private static Intent started(String simpleName) {
        Intent i;
        // Each call removes intents from Robolectric's queue, so an intent passed over here cannot
        // be found by a later call. An intent with no component is passed over as well.
        while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null)
            if (i.getComponent() != null && i.getComponent().getClassName().equals(PKG + simpleName)) return i;
        throw new AssertionError(simpleName + " was not started");
    }

    /**
     * Works like started, but searches the queue of intents started for a result and matches by
     * request code; entries passed over are consumed too.
     */
    private static ShadowActivity.IntentForResult forResult(ShadowActivity sa, int requestCode) {
        ShadowActivity.IntentForResult r;
        while ((r = sa.getNextStartedActivityForResult()) != null) if (r.requestCode == requestCode) return r;
        throw new AssertionError("nothing started for result " + requestCode);
    }

    /** Select Background: the picker returns the image, the crop screen (Crop or Back) hands back its result. */
    private static void pickAndCrop(Activity a, File image, boolean crop) throws Exception {
        ShadowActivity sa = shadowOf(a);
        // Delivers a file URI as the chooser's result, as if the gallery had returned the image.
        // The screen must then start UCrop with REQUEST_CROP.
        sa.receiveResult(pick(a), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        Intent request = forResult(sa, UCrop.REQUEST_CROP).intent;
        // The crop activity is built from the request itself, with its class name read from the
        // intent's component.
        Activity cropper = Robolectric.buildActivity(cls(request.getComponent().getClassName()), request).setup().get();
        if (crop) saveCrop(cropper);
        else cropper.onBackPressed();
        // The crop screen's result code and data are handed back to the settings screen under the
        // same request.
        sa.receiveResult(request, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
    }

    private static Intent pick(Activity a) {
        a.findViewById(R.id.Txt_Select_Background).performClick();
        ShadowActivity.IntentForResult chooser = forResult(shadowOf(a), 1);
        Intent inner = chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_PICK, inner.getAction());
        assertEquals("image/*", inner.getType());
        // Returns the chooser intent so that receiveResult matches the request the screen made.
        return chooser.intent;
    }

    /** Taps the crop screen's Crop button. */
    private static void saveCrop(Activity cropper) {
        List<View> buttons = new ArrayList<>();
        collect(cropper.getWindow().getDecorView(), Button.class, buttons);
        // collect walks the tree depth-first, so index 0 is the first Button in layout order.
        buttons.get(0).performClick();
    }

    private void pickBlue(View opener, int button) {
        opener.performClick();
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        List<View> bars = new ArrayList<>();
        collect(d.getWindow().getDecorView(), SeekBar.class, bars);
        // The bars are set in tree order to hue 240, saturation 100, value 100 and alpha 255. Only
        // as many values are used as there are bars, and more than four bars would throw
        // ArrayIndexOutOfBoundsException.
        int[] hsva = {240, 100, 100, 255};
        for (int i = 0; i < bars.size(); i++) ((SeekBar) bars.get(i)).setProgress(hsva[i]);
        d.getButton(button).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /**
     * A depth-first walk that adds a parent before its children, so matching views come out in
     * layout order.
     */
    private static void collect(View v, Class<?> type, List<View> out) {
        if (type.isInstance(v)) out.add(v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), type, out);
    }

    /** A finger drag along the bar, from one fraction of its width to another, then lifted. */
    private static void drag(SeekBar bar, float from, float to) {
        // All three events share the down time t, with the move at t + 50 and the lift at t + 100.
        // The bar must be laid out, or every x is 0: on a 400 px bar, x goes from 120 to 320.
        long t = SystemClock.uptimeMillis();
        float y = bar.getHeight() / 2f;
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, bar.getWidth() * from, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, bar.getWidth() * to, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, bar.getWidth() * to, y, 0));
    }

    /**
     * The result is cast to SwitchButton, so an id that names another kind of view throws
     * ClassCastException.
     */
    private static SwitchButton sw(Activity a, int id) {
        return a.findViewById(id);
    }

    private static int swatch(Activity a, int id) {
        // The background must be a ColorDrawable, or the cast throws.
        return ((ColorDrawable) a.findViewById(id).getBackground()).getColor();
    }

    /** An activity class by its simple name in the app package, or by its full name. */
    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> cls(String name) throws ClassNotFoundException {
        // A name containing a dot is taken as a full class name, such as an activity class read
        // from an intent's component.
        return (Class<? extends Activity>) Class.forName(name.contains(".") ? name : PKG + name);
    }

    /** The style's preference accessor: its suffix first, then the few unsuffixed or odd names. */
    private static Method pref(String style, String verb, String key) throws NoSuchMethodException, ClassNotFoundException {
        Class<?> sp = Class.forName(PKG + style + "_Shareprefads");
        // Dclw has no suffix, Modern uses lower-case _modern, and every other style uses _<style>.
        String suffix = style.equals("Dclw") ? "" : style.equals("Modern") ? "_modern" : "_" + style;
        // Candidates are tried in order and the first method name that matches wins. For Modern
        // and key neon, the get candidates are getneon_modern, getneon and getneon_Modern.
        for (String name : new String[]{verb + key + suffix, verb + key, verb + key + "_" + style})
            for (Method m : sp.getMethods()) if (m.getName().equals(name)) return m;
        throw new NoSuchMethodException(verb + key + " of " + style);
    }

    private int get(String style, String key) throws Exception {
        Object v = pref(style, "get", key).invoke(null, ctx);
        // Float values are rounded so that callers compare ints: 250.4f gives 250.
        return v instanceof Float ? Math.round((Float) v) : (Integer) v;
    }

    private void set(String style, String key, int value) throws Exception {
        Method m = pref(style, "set", key);
        // The int is boxed as a float or an int to match the setter's second parameter, or invoke
        // would reject it.
        m.invoke(null, ctx, m.getParameterTypes()[1] == float.class ? (Object) (float) value : (Object) value);
    }

    /** How many receivers for the battery broadcast are registered now. */
    private static int batteryReceivers() {
        return shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(new Intent(Intent.ACTION_BATTERY_CHANGED)).size();
    }
}
