/*
 * Runs once for each of ten wallpaper styles. Each run loads that style's preferences class and
 * wallpaper service by name, creates the service's engine and reads the engine's private renderer
 * field by reflection. Settings are written through the style's static setters, which are found by
 * name. Frames come from calling the renderer's draw method on an offscreen bitmap, and they are
 * compared pixel by pixel with an expected drawing or with the previous frame. Setup seeds every
 * setting the frames read, so all three tests start from the same plain time-only face. The third
 * test checks the manifest registration and the delay between frames of the draw loop.
 */
package garnolia.digitalclock.wallpaper.digitalclocklivewallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperInfo;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Looper;
import android.os.SystemClock;
import android.service.wallpaper.WallpaperService;

import androidx.core.content.res.ResourcesCompat;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;

/**
 * For each of the ten styles: the style's wallpaper service is created, its own engine
 * (onCreateEngine + onCreate) builds the renderer, and frames are drawn through that renderer the
 * way the service's draw loop does, with the settings stored through the style's Shareprefads.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperServiceTest {
    /**
     * W and H are the canvas size in pixels for every frame. COLOUR is the clock colour that
     * frames are searched for, and IMAGE is the flat fill of the stored background picture.
     */
    private static final int W = 360, H = 640, COLOUR = 0xFF30E080, IMAGE = 0xFF2050C0;

    /**
     * The {0} pattern puts the style name in each test's name. The second element is the suffix
     * that the style's setter names end with, which is empty for Dclw.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static Collection<Object[]> styles() {
        return Arrays.asList(new Object[][]{{"Dclw", ""}, {"Modern", "_modern"}, {"Latest", "_Latest"},
                {"LED", "_LED"}, {"New", "_New"}, {"Awesome", "_Awesome"}, {"Display", "_Display"},
                {"Digi", "_Digi"}, {"Neon", "_Neon"}, {"Digi_Clock", "_Digi_Clock"}});
    }

    private final String style, suffix;
    private Class<?> prefs;
    private Context ctx;
    private WallpaperService service;
    private WallpaperService.Engine engine;
    /**
     * Held as Object because its class differs from style to style; frame() reaches its draw
     * method by reflection.
     */
    private Object renderer;

    public WallpaperServiceTest(String style, String suffix) {
        this.style = style;
        this.suffix = suffix;
    }

    @Before
    public void setUp() throws Exception {
        // Class names are built as <package>.<style>_Shareprefads and <style>_Wallpaper_Service. A
        // style whose classes do not follow this pattern fails here with ClassNotFoundException.
        String pkg = getClass().getPackage().getName() + "." + style;
        prefs = Class.forName(pkg + "_Shareprefads");
        service = (WallpaperService) Robolectric.buildService(Class.forName(pkg + "_Wallpaper_Service")
                .asSubclass(WallpaperService.class)).create().get();
        ctx = service;
        engine = service.onCreateEngine();
        // The renderer field read next is filled by the engine's onCreate, so this call must come
        // before the reflective lookup.
        engine.onCreate(engine.getSurfaceHolder());
        // getDeclaredField searches only the engine's own class, so the field must be declared
        // there and not on a superclass.
        Field f = engine.getClass().getDeclaredField("wallpaper_engine");
        f.setAccessible(true);
        renderer = f.get(engine);
        // Sizes as A_MainActivity.Start seeds them for a W x H screen; then a plain time-only face.
        set("width", W, "height", H, "clock_size", W / 10, "horizontal", W / 4, "vertical", H / 3.2,
                "clockcolor", COLOUR, "font", 1, "formate_hr", 1, "second_show", 0, "day_of_week", 0,
                "battery", 0, "date_show_or_no", 0, "style_stroke", 0, "neon", 0, "clock_shadow", 0,
                "background_shadow_color", 0);
    }

    @Test
    public void drawsCurrentTimeInStoredColourAndFollowsEverySetting() throws Exception {
        // The 24 h time alone, pixel for pixel as a plain Paint draws it in the stored colour and font.
        Bitmap frame, expected;
        String before, after;
        // The expected image uses the minute read before drawing. If the minute changes before the
        // second read, both images are redrawn, so the compared pair always shows the same HH:mm.
        do {
            before = new SimpleDateFormat("HH:mm").format(new Date());
            frame = frame();
            expected = Bitmap.createBitmap(W, H, Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(expected);
            c.drawColor(Color.BLACK);
            Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
            p.setTextAlign(Paint.Align.CENTER);
            p.setColor(COLOUR);
            // Twice the seeded clock_size: for W = 360 this is 36 + 36 = 72 px.
            p.setTextSize(W / 10 + W / 10);
            // The style's font table is a public static int array named Font<suffix>_Font. Index 1
            // matches the seeded font value of 1.
            int[] fonts = (int[]) prefs.getField("Font" + suffix + "_Font").get(null);
            p.setTypeface(ResourcesCompat.getFont(ctx, fonts[1]));
            // Centred at (W / 2, H / 2) = (180, 320), where the renderer has to place the seeded
            // time for the frames to match.
            c.drawText(before, W / 2, H / 2, p);
            after = new SimpleDateFormat("HH:mm").format(new Date());
        } while (!before.equals(after));
        // sameAs compares every pixel, so any shift in position, anti-aliasing or colour fails the
        // test.
        assertTrue(style + " draws " + before + " in its colour", frame.sameAs(expected));

        // Each step changes one stored setting (neon twice: the glow blinks), and the frame changes.
        ctx.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 57));
        // Each step is compared with the frame just before it, so a step that leaves the image
        // unchanged fails. For that reason, steps that need another setting switched on come after
        // the step that switches it on, such as date_formate after date_show_or_no and the opacity
        // after the colour mode.
        Object[][] steps = {{"formate_hr", 0}, {"second_show", 1}, {"day_of_week", 1}, {"battery", 1},
                {"date_show_or_no", 1}, {"date_formate", 5}, {"font", 2}, {"clock_size", W / 10 + 20},
                {"clockcolor", 0xFFFF8040}, {"style_stroke", 1}, {"neon", 1}, {"neon", 1},
                {"neon", 0, "clock_shadow", 1}, {"horizontal", W / 4 + 30}, {"vertical", H / 3.2 + 30},
                {"background_shadow_color", 1, "clock_background_color", 0xFF3366CC},
                {"background_shadow_color_oppacity", 160}, {"clock_background_color", 0xFFCC3366}};
        // The chain starts from the plain-time frame checked above.
        Bitmap last = frame;
        for (Object[] step : steps) {
            set(step);
            Bitmap now = frame();
            assertFalse(style + " " + Arrays.toString(step), now.sameAs(last));
            last = now;
        }
        // The battery frames read the sticky broadcast; no receiver is left registered per frame.
        assertTrue(style, shadowOf(service.getApplication()).getReceiversForIntent(
                new Intent(Intent.ACTION_BATTERY_CHANGED)).isEmpty());
        // Written to target/wallpapers/<style>-settings.png.
        save(last, "settings");
    }

    @Test
    public void backgroundModes() throws Exception {
        // Pixel (2, 2) is a corner far from the centred time, so it shows only the background;
        // mode 0 leaves it black.
        assertEquals(Color.BLACK, frame().getPixel(2, 2));

        set("background_shadow_color", 1, "clock_background_color", 0xFF3366CC,
                "background_shadow_color_oppacity", 128);
        // Worked values: 0x33 * 128 / 255 = 25, 0x66 * 128 / 255 = 51 and 0xCC * 128 / 255 = 102
        // in integer maths. The delta of 2 allows for the renderer's own rounding.
        int tint = frame().getPixel(2, 2);
        // 0x33, 0x66, 0xCC at opacity 128 over black.
        assertEquals(0x33 * 128 / 255, Color.red(tint), 2);
        assertEquals(0x66 * 128 / 255, Color.green(tint), 2);
        assertEquals(0xCC * 128 / 255, Color.blue(tint), 2);

        set("background_shadow_color", 2);
        // Mode 2 with no image stored yet gives a black corner again.
        assertEquals(Color.BLACK, frame().getPixel(2, 2));

        Bitmap picked = Bitmap.createBitmap(W, H, Bitmap.Config.ARGB_8888);
        picked.eraseColor(IMAGE);
        // The picture is stored through A_Shareprefads, as a string made by BitMapToString, not
        // through the style's own preferences class.
        A_Shareprefads.setstore_image(ctx, A_Shareprefads.BitMapToString(picked));
        frame(); // a newly stored image is decoded on this frame and drawn from the next one
        Bitmap frame = frame();
        // Opposite corners are both checked to show that the image fills the whole canvas.
        assertEquals(IMAGE, frame.getPixel(2, 2));
        assertEquals(IMAGE, frame.getPixel(W - 3, H - 3));
        // More than 200 pixels of exactly COLOUR show that the time is drawn on top of the image
        // and not hidden under it.
        assertTrue("time over the image", count(frame, COLOUR) > 200);
        save(frame, "image");
    }

    @Test
    public void registeredWithSettingsActivityAndPacedByNeonSpeed() throws Exception {
        PackageManager pm = ctx.getPackageManager();
        ResolveInfo found = null;
        // All services in this package that answer the wallpaper action are listed with meta-data,
        // which WallpaperInfo needs to parse the wallpaper XML.
        for (ResolveInfo ri : pm.queryIntentServices(new Intent(WallpaperService.SERVICE_INTERFACE)
                .setPackage(ctx.getPackageName()), PackageManager.GET_META_DATA)) {
            // Keeps only the entry for the service under test, because the other entries belong to
            // the other styles.
            if (ri.serviceInfo.name.equals(service.getClass().getName())) found = ri;
        }
        assertNotNull(style + " service registered", found);
        assertEquals("android.permission.BIND_WALLPAPER", found.serviceInfo.permission);
        // Building WallpaperInfo parses the service's wallpaper meta-data. The resolveActivity
        // check then shows that the named settings activity is declared.
        WallpaperInfo info = new WallpaperInfo(ctx, found);
        assertEquals(getClass().getPackage().getName() + "." + style + "_Wallpaper_Settings",
                info.getSettingsActivity());
        assertNotNull(pm.resolveActivity(new Intent().setClassName(ctx, info.getSettingsActivity()), 0));

        // Showing the wallpaper starts the draw loop; the next frame follows after neon speed + 100 ms.
        set("neon_speed", 250);
        engine.onVisibilityChanged(true);
        // idle runs the first frame, which posts the next one.
        shadowOf(Looper.getMainLooper()).idle();
        // With neon_speed at 250, the next task must be due 250 + 100 = 350 ms after now.
        assertEquals(350, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis()
                - SystemClock.uptimeMillis());
        engine.onVisibilityChanged(false);
    }

    /**
     * Each call draws onto a new W x H bitmap, so frames never share pixels and can be compared
     * with sameAs. The renderer's public draw(Canvas, int, int, long) is found by reflection on
     * every call.
     */
    private Bitmap frame() throws Exception {
        Bitmap b = Bitmap.createBitmap(W, H, Bitmap.Config.ARGB_8888);
        Method draw = renderer.getClass().getMethod("draw", Canvas.class, int.class, int.class, long.class);
        // Arguments go in the order H, W, then 16L.
        draw.invoke(renderer, new Canvas(b), H, W, 16L);
        return b;
    }

    /** Stores key/value pairs through the style's own setters (set + key + suffix). */
    private void set(Object... kv) throws Exception {
        for (int i = 0; i < kv.length; i += 2) {
            // First tries set<key><suffix>, then set<key>_<style> for keys named the other way. If
            // neither exists, m stays null and invoke throws NullPointerException.
            Method m = setter("set" + kv[i] + suffix);
            if (m == null) m = setter("set" + kv[i] + "_" + style);
            // Values arrive as Number so that both int and double values fit. H / 3.2 = 200.0
            // becomes 200.0f for a float setter or 200 for an int setter.
            Number v = (Number) kv[i + 1];
            m.invoke(null, ctx, m.getParameterTypes()[1] == float.class ? (Object) v.floatValue() : v.intValue());
        }
    }

    private Method setter(String name) {
        // A linear search by name only: the first public method with that name wins, and overloads
        // are not told apart.
        for (Method m : prefs.getMethods()) if (m.getName().equals(name)) return m;
        return null;
    }

    /**
     * Counts only exact ARGB matches, so anti-aliased edge pixels of the text are not included.
     */
    private static int count(Bitmap b, int colour) {
        int n = 0;
        for (int y = 0; y < b.getHeight(); y++)
            for (int x = 0; x < b.getWidth(); x++) if (b.getPixel(x, y) == colour) n++;
        return n;
    }

    private void save(Bitmap b, String what) throws Exception {
        File dir = new File("target/wallpapers");
        // mkdirs creates target/wallpapers when missing, and each run overwrites
        // <style>-<what>.png.
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, style + "-" + what + ".png"))) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
