/*
 * Renders one frame of the neon digital clock wallpaper onto a Canvas passed in by the caller, and
 * rereads every setting from Neon_Shareprefads on each draw call. draw builds a fresh Paint,
 * applies the chosen font, outline and glow, and paints the background: black, a tint, or a
 * gallery image decoded once and cached. It then shifts the canvas and writes the time, seconds,
 * weekday, battery level and date around the centre point. The battery level reaches a field
 * through the receiver's onReceive. The bitmap helpers share one BitmapFactory.Options and the
 * half-size values left by the last draw.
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

import androidx.core.content.res.ResourcesCompat;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class Neon_Wallpaper_Engine {
    Paint paint;
    Context globle;
    private int mWidth, mHeight;
    /**
     * Parity flag for neon mode. draw flips it on each call and adds the glow only when it was 0,
     * so the glow appears on alternate frames.
     */
    int NEONNN;
    protected BitmapFactory.Options mOptions;
    float Clock_Size;
    String Bat_Level;
    /**
     * Outline width for the small text. The time is drawn with twice this width.
     */
    float Stroke = 2;
    /**
     * Holds the cached background bitmap and the stored string it was decoded from. draw compares
     * that string with the currently stored one to decide whether to decode again.
     */
    Bitmap Selected_Bitmap_From_Gallery = null;
    String Selected_Bitmap_From_Gallery_String = "";

    /**
     * Decodes the stored image once at construction, so the first draw in image mode can draw it
     * straight away.
     */
    public Neon_Wallpaper_Engine(Context ctx) {
        globle = ctx;
        mOptions = new BitmapFactory.Options();
        Selected_Bitmap_From_Gallery_String = A_Shareprefads.getstore_image(globle);
        Selected_Bitmap_From_Gallery = A_Shareprefads.StringToBitMap(A_Shareprefads.getstore_image(globle));

    }

    public void draw(Canvas canvas, int Height, int Width, long frameTime) {

        // Half the surface size is the centre point that every text element is anchored to.
        // getScaledImage also reads these fields, so it depends on an earlier draw call.
        mWidth = Width / 2;
        mHeight = Height / 2;
        // A new Paint on each call means that stroke, shadow and typeface settings never carry
        // over from the previous frame.
        paint = new Paint();
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setDither(true);
        paint.setAntiAlias(true);

        if (Neon_Shareprefads.getfont_Neon(globle) != 0) {
            Typeface typeface = ResourcesCompat.getFont(globle, Neon_Shareprefads.Font_Neon_Font[Neon_Shareprefads.getfont_Neon(globle)]);
            paint.setTypeface(typeface);
        }

        if (Neon_Shareprefads.getstyle_stroke_Neon(globle) == 1) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(Stroke);
        }
        // When neon is on, the glow has radius 8 in the clock colour and is applied only when
        // NEONNN was 0, so it blinks at the frame rate. When neon is off, the clock shadow setting
        // adds the same glow on every frame.
        if (Neon_Shareprefads.getneon_Neon(globle) == 1) {
            if (NEONNN == 0) {
                paint.setShadowLayer(8, 0, 0, Neon_Shareprefads.getclockcolor_Neon(globle));
                NEONNN = 1;
            } else NEONNN = 0;
        } else if (Neon_Shareprefads.getclock_shadow_Neon(globle) == 1) {
            paint.setShadowLayer(8, 0, 0, Neon_Shareprefads.getclockcolor_Neon(globle));
        }

        // The integer division happens first. With width 720 and size 100, the text size is 72 +
        // 100 = 172.
        Clock_Size = (Neon_Shareprefads.getwidth_Neon(globle) / 10) + Neon_Shareprefads.getclock_size_Neon(globle);
        paint.setColor(Neon_Shareprefads.getclockcolor_Neon(globle));

        //draw BG
        if (Neon_Shareprefads.getbackground_shadow_color_Neon(globle) == 0) {
            canvas.drawColor(Color.BLACK);
        } else if (Neon_Shareprefads.getbackground_shadow_color_Neon(globle) == 1) {

            canvas.drawColor(Color.BLACK);

            // Only the RGB bytes are kept, so that the stored opacity can take the place of the
            // colour's own alpha.
            int r = (Neon_Shareprefads.getclock_background_color_Neon(globle) >> 16) & 0xff; //Extract the RR byte
            int g = (Neon_Shareprefads.getclock_background_color_Neon(globle) >> 8) & 0xff; //Extract the GG byte
            int b = (Neon_Shareprefads.getclock_background_color_Neon(globle) >> 0) & 0xff; //Extract the BB byte

            canvas.drawColor(Color.argb(Neon_Shareprefads.getbackground_shadow_color_oppacity_Neon(globle), r, g, b));
        } else if (Neon_Shareprefads.getbackground_shadow_color_Neon(globle) == 2) {

            if (A_Shareprefads.getstore_image(globle).equals("")) {
                canvas.drawColor(Color.BLACK);
            } else {
                // If the stored image string has changed since the last decode, this frame decodes
                // and caches the new bitmap but draws no background. The next frame draws the new
                // image centred.
                if (Selected_Bitmap_From_Gallery_String.equals("" + A_Shareprefads.getstore_image(globle))) {
                    canvas.drawBitmap(Selected_Bitmap_From_Gallery, mWidth - (Selected_Bitmap_From_Gallery.getWidth() / 2), mHeight - (Selected_Bitmap_From_Gallery.getHeight() / 2), paint);
                } else {
                    Selected_Bitmap_From_Gallery = A_Shareprefads.StringToBitMap(A_Shareprefads.getstore_image(globle));
                    Selected_Bitmap_From_Gallery_String = A_Shareprefads.getstore_image(globle);
                }
            }
        } else {
            canvas.drawColor(Color.BLACK);
        }

        // With the defaults 720 × 1280 and zero offsets, the canvas moves by (-180, -400). This
        // translation stays in effect for every text draw below.
        float x = -(Neon_Shareprefads.getwidth_Neon(globle) / 4);
        x = x + Neon_Shareprefads.gethorizontal_Neon(globle);
        float y = (float) -(Neon_Shareprefads.getheight_Neon(globle) / 3.2);
        y = y + Neon_Shareprefads.getvertical_Neon(globle);
        canvas.translate(x, y);


        if (Neon_Shareprefads.getformate_hr_Neon(globle) == 0) {

            paint.setTextSize(Clock_Size);
            Paint timePaint = new Paint();
            timePaint.set(paint);
            timePaint.setStrokeWidth(Stroke * 2);
            canvas.drawText("" + Get_Data("hh:mm"), mWidth, mHeight, timePaint);
            paint.setTextSize(Clock_Size / 6);
            // The AM/PM marker is drawn at one-sixth of the clock size, 1.5 × Clock_Size to the
            // right of centre. For size 172 that is 258 pixels to the right, at about 28.7 pixels
            // tall.
            canvas.drawText("" + Get_Data("a"), mWidth + (float) (Clock_Size * 1.5), mHeight, paint);
        } else {

            paint.setTextSize(Clock_Size);
            Paint timePaint = new Paint();
            timePaint.set(paint);
            timePaint.setStrokeWidth(Stroke * 2);
            canvas.drawText("" + Get_Data("HH:mm"), mWidth, mHeight, timePaint);
        }

        if (Neon_Shareprefads.getsecond_show_Neon(globle) == 1) {
            paint.setTextSize(Clock_Size / 6);
            // The seconds use the same x position as the AM/PM marker and sit Clock_Size / 1.8
            // higher, which is about 95.6 pixels for size 172.
            canvas.drawText("" + Get_Data("ss"), mWidth + (float) (Clock_Size * 1.5), mHeight - (float) (Clock_Size / 1.8), paint);
        }


        // registerReceiver with a null receiver returns the sticky battery intent without
        // registering anything. That intent is passed straight to mBatInfoReceiver, so Bat_Level
        // is set before it is printed. The weekday and the battery level share one line,
        // Clock_Size above the time, and nothing is drawn when both flags are 0.
        if (Neon_Shareprefads.getday_of_week_Neon(globle) == 1 && Neon_Shareprefads.getbattery_Neon(globle) == 1) {
            mBatInfoReceiver.onReceive(globle, globle.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED)));
            paint.setTextSize(Clock_Size / 4);
            canvas.drawText("" + Get_Data("EEEE") + "      " + Bat_Level + "%", mWidth, mHeight - (Clock_Size / 1), paint);
        } else if (Neon_Shareprefads.getday_of_week_Neon(globle) == 1 && Neon_Shareprefads.getbattery_Neon(globle) == 0) {
            paint.setTextSize(Clock_Size / 4);
            canvas.drawText("" + Get_Data("EEEE"), mWidth, mHeight - (Clock_Size / 1), paint);
        } else if (Neon_Shareprefads.getday_of_week_Neon(globle) == 0 && Neon_Shareprefads.getbattery_Neon(globle) == 1) {
            mBatInfoReceiver.onReceive(globle, globle.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED)));
            paint.setTextSize(Clock_Size / 4);
            canvas.drawText("" + Bat_Level + "%", mWidth, mHeight - (Clock_Size / 1), paint);
        }
        if (Neon_Shareprefads.getdate_show_or_no_Neon(globle) == 1) {
            paint.setTextSize(Clock_Size / 4);
            // The date line sits Clock_Size / 2.3 below the time, which is about 74.8 pixels for
            // size 172.
            canvas.drawText("" + Get_Data(Neon_Shareprefads.DF_Neon[Neon_Shareprefads.getdate_formate_Neon(globle)]), mWidth, mHeight + (float) (Clock_Size / 2.3), paint);
        }
    }

    /**
     * Formats the current moment with a new SimpleDateFormat in the default locale. Because each
     * call reads the clock separately, two calls in one frame can straddle a second boundary.
     */
    private String Get_Data(String data) {
        SimpleDateFormat df = new SimpleDateFormat(data);
        Calendar calendar = Calendar.getInstance();
        String formattedDate = df.format(calendar.getTime());
        return formattedDate;
    }

    private BroadcastReceiver mBatInfoReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Saves the raw level extra as text, using 0 if the extra is missing.
            int rawlevel = intent.getIntExtra("level", 0);
            Bat_Level = String.valueOf(rawlevel);
        }
    };

    /**
     * First reads only the bounds, then picks a subsample factor when the image is more than twice
     * the half-size along the chosen axis. For example, outWidth 2000 with mWidth 360 gives
     * round(2000 / (2 × 360)) = 3.
     */
    protected Bitmap getScaledImage(int id, boolean isWidth, int width, int height) {
        // Resets the options to no density scaling and no subsampling. It then decodes bounds
        // only, which fills outWidth and outHeight without allocating any pixels.
        mOptions.inTargetDensity = 0;
        mOptions.inScaled = false;
        mOptions.inSampleSize = 1;
        mOptions.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(globle.getResources(), id, mOptions);
        if (isWidth) {
            if (mOptions.outWidth > 2 * mWidth)
                mOptions.inSampleSize = Math.round(((float) mOptions.outWidth) / (2 * mWidth));
        } else {
            if (mOptions.outHeight > 2 * mHeight)
                mOptions.inSampleSize = Math.round(((float) mOptions.outHeight) / (2 * mHeight));
        }
        return getBitmapUsingPreviousSettings(id, width, height);
    }

    /**
     * Uses the inSampleSize that getScaledImage left in mOptions. It decodes the pixels and then
     * stretches the result to exactly width × height, ignoring the aspect ratio, with bitmap
     * filtering turned off.
     */
    protected Bitmap getBitmapUsingPreviousSettings(int id, int width, int height) {
        mOptions.inJustDecodeBounds = false;
        return Bitmap.createScaledBitmap(BitmapFactory.decodeResource(globle.getResources(), id, mOptions), width, height, false);
    }
}
