/*
 * Draws one frame of a digital clock wallpaper onto a Canvas, rereading every setting from
 * LED_Shareprefads and A_Shareprefads on each draw call. Each frame fills the background (black, a
 * tinted colour, or a stored bitmap) and translates the canvas. It then draws the time, optional
 * AM/PM marker and seconds, day of week and battery level, and date. State kept between frames
 * includes the decoded background bitmap with its source string, a neon toggle, and the battery
 * level that draw reads from the sticky battery broadcast. getScaledImage must run before
 * getBitmapUsingPreviousSettings because both share mOptions.
 */
package garnolia.digitalclock.wallpaper.digitalclocklivewallpaper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.BatteryManager;

import androidx.core.content.res.ResourcesCompat;

import java.text.SimpleDateFormat;
import java.util.Calendar;

@SuppressWarnings("ALL")
public class LED_Wallpaper_Engine {

    /**
     * Half of the last width and height passed to draw, so they hold the canvas centre;
     * getScaledImage also reads them, so it depends on a prior draw.
     */
    private int mWidth, mHeight;
    float Stroke = 2F;


    Paint paint;
    float Clock_Size;
    /**
     * Flips between 0 and 1 on each draw while neon is enabled.
     */
    int NEONNN;
    protected BitmapFactory.Options mOptions;
    /**
     * The cached bitmap is paired with the stored string it was decoded from; draw compares that
     * string to decide whether to decode again.
     */
    Bitmap Selected_Bitmap_From_Gallery = null;
    String Selected_Bitmap_From_Gallery_String = "";
    Context globle;
    /**
     * Written only by mBatInfoReceiver, from the sticky battery broadcast that draw reads.
     */
    String Bat_Level;

    public LED_Wallpaper_Engine(Context globle) {
        this.globle = globle;
        mOptions = new BitmapFactory.Options();
        Selected_Bitmap_From_Gallery_String = A_Shareprefads.getstore_image(globle);
        Selected_Bitmap_From_Gallery = A_Shareprefads.StringToBitMap(A_Shareprefads.getstore_image(globle));
    }


    public void draw(Canvas c, int height, int width, long time) {

        mWidth = width / 2;
        mHeight = height / 2;

        // A fresh Paint each frame means a shadow layer set on one frame does not carry into the
        // next, which is what makes the neon glow alternate.
        paint = new Paint();
        paint.setTextAlign(Paint.Align.CENTER);


        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setDither(true);
        paint.setAntiAlias(true);


        // The stored font index selects a font resource from Font_LED_Font.
        Typeface tf = ResourcesCompat.getFont(globle, LED_Shareprefads.Font_LED_Font[LED_Shareprefads.getfont_LED(globle)]);
        paint.setTypeface(tf);


        if (LED_Shareprefads.getstyle_stroke_LED(globle) == 1) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(Stroke);
        }

        if (LED_Shareprefads.getneon_LED(globle) == 1) {

            // Neon mode applies the glow only on every other frame
            if (NEONNN == 0) {
                paint.setShadowLayer(8, 0, 0, LED_Shareprefads.getclockcolor_LED(globle));
                NEONNN = 1;
            } else {
                NEONNN = 0;
            }

        } else {

            if (LED_Shareprefads.getclock_shadow_LED(globle) == 1) {
                paint.setShadowLayer(8, 0, 0, LED_Shareprefads.getclockcolor_LED(globle));
            }
        }

        // For example, a stored width of 1080 and a size offset of 20 give 108 + 20 = 128.
        Clock_Size = (LED_Shareprefads.getwidth_LED(globle) / 10) + LED_Shareprefads.getclock_size_LED(globle);
        paint.setColor(LED_Shareprefads.getclockcolor_LED(globle));


        // Mode 0 is plain black, 1 a tinted colour over black, 2 the stored image, and any other
        // value falls back to black.
        if (LED_Shareprefads.getbackground_shadow_color_LED(globle) == 0) {
            c.drawColor(Color.BLACK);
        } else if (LED_Shareprefads.getbackground_shadow_color_LED(globle) == 1) {
            c.drawColor(Color.BLACK);
            // Only the RGB channels of the stored colour are kept; alpha comes from the stored
            // opacity, so lower opacity lets more of the black underneath show.
            int r = (LED_Shareprefads.getclock_background_color_LED(globle) >> 16) & 0xFF;
            int g = (LED_Shareprefads.getclock_background_color_LED(globle) >> 8) & 0xFF;
            int b = (LED_Shareprefads.getclock_background_color_LED(globle) >> 0) & 0xFF;
            c.drawColor(Color.argb(LED_Shareprefads.getbackground_shadow_color_oppacity_LED(globle), r, g, b));
        } else if (LED_Shareprefads.getbackground_shadow_color_LED(globle) == 2) {

            if (A_Shareprefads.getstore_image(globle).equals("")) {
                c.drawColor(Color.BLACK);
            } else {
                // When the stored string still matches the cache, the bitmap is drawn centred,
                // e.g. 800x600 on a centre of (540, 960) starts at (140, 660). Otherwise this
                // frame only decodes and caches, and the image appears on the next frame.
                if (Selected_Bitmap_From_Gallery_String.equals("" + A_Shareprefads.getstore_image(globle) + "")) {
                    c.drawBitmap(Selected_Bitmap_From_Gallery, mWidth - (Selected_Bitmap_From_Gallery.getWidth() / 2), mHeight - (Selected_Bitmap_From_Gallery.getHeight() / 2), paint);
                } else {
                    Selected_Bitmap_From_Gallery = A_Shareprefads.StringToBitMap(A_Shareprefads.getstore_image(globle));
                    Selected_Bitmap_From_Gallery_String = A_Shareprefads.getstore_image(globle);
                }
            }
        } else {
            c.drawColor(Color.BLACK);
        }


        // With a stored width of 1080 and height of 1920, the base shift is -270 horizontally and
        // -600 vertically, adjusted by the stored offsets.
        float x = -(LED_Shareprefads.getwidth_LED(globle) / 4) + LED_Shareprefads.gethorizontal_LED(globle);
        float y = (float) -(LED_Shareprefads.getheight_LED(globle) / 3.2) + LED_Shareprefads.getvertical_LED(globle);
        c.translate(x, y);

        // Format 0 uses 12-hour "hh:mm" plus an AM/PM marker; any other value uses 24-hour "HH:mm"
        // with no marker.
        if (LED_Shareprefads.getformate_hr_LED(globle) == 0) {
            paint.setTextSize(Clock_Size);
            // The digits use a copy with doubled stroke width, so the smaller texts drawn later
            // with paint keep the original Stroke.
            Paint timePaint = new Paint();
            timePaint.set(paint);
            timePaint.setStrokeWidth(Stroke * 2);
            c.drawText("" + Get_Data("hh:mm"), mWidth, mHeight, timePaint);


            // Font groups shift the AM/PM marker right by 1.3, 1.9 or 1.5 times Clock_Size; with
            // Clock_Size 128 and the first group it sits 166.4 px right of centre.
            if (LED_Shareprefads.getfont_LED(globle) == 0 || LED_Shareprefads.getfont_LED(globle) == 3 || LED_Shareprefads.getfont_LED(globle) == 9 || LED_Shareprefads.getfont_LED(globle) == 10 || LED_Shareprefads.getfont_LED(globle) == 11 || LED_Shareprefads.getfont_LED(globle) == 15) {
                paint.setTextSize(Clock_Size / 6);
                c.drawText(("" + Get_Data("a")), (float) (mWidth + (Clock_Size * 1.3)), mHeight, paint);
            } else if (LED_Shareprefads.getfont_LED(globle) == 6 || LED_Shareprefads.getfont_LED(globle) == 7 || LED_Shareprefads.getfont_LED(globle) == 13) {
                paint.setTextSize(Clock_Size / 6);
                c.drawText(("" + Get_Data("a")), (float) (mWidth + (Clock_Size * 1.9)), mHeight, paint);
            } else {
                paint.setTextSize(Clock_Size / 6);
                c.drawText(("" + Get_Data("a")), (float) (mWidth + (Clock_Size * 1.5)), mHeight, paint);
            }

        } else {
            paint.setTextSize(Clock_Size);
            Paint timePaint = new Paint();
            timePaint.set(paint);
            timePaint.setStrokeWidth(Stroke * 2);
            c.drawText("" + Get_Data("HH:mm"), mWidth, mHeight, timePaint);
        }

        // Seconds reuse the marker's x offsets but are raised by Clock_Size / 1.8 so they sit
        // above it.
        if (LED_Shareprefads.getsecond_show_LED(globle) == 1) {

            if (LED_Shareprefads.getfont_LED(globle) == 0 || LED_Shareprefads.getfont_LED(globle) == 3 || LED_Shareprefads.getfont_LED(globle) == 9 || LED_Shareprefads.getfont_LED(globle) == 10 || LED_Shareprefads.getfont_LED(globle) == 11 || LED_Shareprefads.getfont_LED(globle) == 15) {
                paint.setTextSize(Clock_Size / 6);
                c.drawText(("" + Get_Data("ss")), (float) (mWidth + (Clock_Size * 1.3)), (float) (mHeight - (Clock_Size / 1.8)), paint);
            } else if (LED_Shareprefads.getfont_LED(globle) == 6 || LED_Shareprefads.getfont_LED(globle) == 7 || LED_Shareprefads.getfont_LED(globle) == 13) {
                paint.setTextSize(Clock_Size / 6);
                c.drawText(("" + Get_Data("ss")), (float) (mWidth + (Clock_Size * 1.9)), (float) (mHeight - (Clock_Size / 1.8)), paint);
            } else {
                paint.setTextSize(Clock_Size / 6);
                c.drawText(("" + Get_Data("ss")), (float) (mWidth + (Clock_Size * 1.5)), (float) (mHeight - (Clock_Size / 1.8)), paint);
            }
        }


        if (LED_Shareprefads.getday_of_week_LED(globle) == 1 && LED_Shareprefads.getbattery_LED(globle) == 1) {

            // Each frame that shows battery reads the sticky battery broadcast into Bat_Level.
            mBatInfoReceiver.onReceive(globle, globle.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED)));

            paint.setTextSize(Clock_Size / 4);
            // Day and battery share one line, a full Clock_Size above the time baseline.
            c.drawText((Get_Data("EEEE") + "     " + Bat_Level + "%"), mWidth, mHeight - (Clock_Size / 1), paint);

        } else if (LED_Shareprefads.getday_of_week_LED(globle) == 1 && LED_Shareprefads.getbattery_LED(globle) == 0) {

            paint.setTextSize(Clock_Size / 4);
            c.drawText(("" + Get_Data("EEEE")), mWidth, mHeight - (Clock_Size / 1), paint);

        } else if (LED_Shareprefads.getday_of_week_LED(globle) == 0 && LED_Shareprefads.getbattery_LED(globle) == 1) {

            mBatInfoReceiver.onReceive(globle, globle.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED)));

            paint.setTextSize(Clock_Size / 4);
            c.drawText((Bat_Level + "%"), mWidth, mHeight - (Clock_Size / 1), paint);

        }

        if (LED_Shareprefads.getdate_show_or_no_LED(globle) == 1) {
            paint.setTextSize(Clock_Size / 4);
            // The stored index picks a date pattern from DF_LED, drawn Clock_Size / 2.3 below the
            // time baseline.
            c.drawText(("" + Get_Data(LED_Shareprefads.DF_LED[LED_Shareprefads.getdate_formate_LED(globle)])), mWidth, (float) (mHeight + (Clock_Size / 2.3)), paint);
        }
    }


    /**
     * Builds a new SimpleDateFormat in the default locale on every call and formats the current
     * time with it.
     */
    private String Get_Data(String format) {
        return new SimpleDateFormat(format).format(Calendar.getInstance().getTime());
    }


    /**
     * The first decode only reads bounds into outWidth/outHeight. The sample size is then set when
     * the image exceeds the canvas, e.g. outWidth 2000 with mWidth 540 gives round(2000 / (540 * 2))
     * = 2. The final bitmap is scaled to width by height.
     */
    protected Bitmap getScaledImage(int res, boolean fitWidth, int width, int height) {

        mOptions.inTargetDensity = 0;
        mOptions.inScaled = false;
        mOptions.inSampleSize = 1;
        mOptions.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(globle.getResources(), res, mOptions);

        if (fitWidth) {
            if (mOptions.outWidth > mWidth * 2) {
                mOptions.inSampleSize = Math.round((float) mOptions.outWidth / (mWidth * 2));
            }
        } else if (mOptions.outHeight > mHeight * 2) {
            mOptions.inSampleSize = Math.round((float) mOptions.outHeight / (mHeight * 2));
        }

        return getBitmapUsingPreviousSettings(res, width, height);
    }

    protected Bitmap getBitmapUsingPreviousSettings(int res, int width, int height) {

        // Must be reset, or decodeResource would return only bounds and no bitmap; inSampleSize
        // from getScaledImage is still applied here.
        mOptions.inJustDecodeBounds = false;
        return Bitmap.createScaledBitmap(BitmapFactory.decodeResource(globle.getResources(), res, mOptions), width, height, false);

    }

    /**
     * Stores the level extra as text, defaulting to 0 when the intent lacks it.
     */
    private BroadcastReceiver mBatInfoReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
            Bat_Level = String.valueOf(level);
        }
    };


}
