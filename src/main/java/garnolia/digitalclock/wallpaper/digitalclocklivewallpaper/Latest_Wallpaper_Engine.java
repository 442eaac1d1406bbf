/*
 * Renders one frame of a digital clock wallpaper onto a given Canvas. It fills the background with
 * black, a tinted color or a gallery image, shifts the canvas origin by user offsets, then draws
 * the time, the optional AM/PM marker, seconds, weekday, battery level and date. Every draw call
 * reads the settings again from the Latest_Shareprefads getters, so a changed setting shows on the
 * next frame. Between frames it keeps only three things: the neon toggle, the cached gallery
 * bitmap with the string it was decoded from, and the last battery level read.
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
import java.util.Date;

public class Latest_Wallpaper_Engine {
    /**
     * Half the surface size, which is the centre point. Set by draw and also read by
     * getScaledImage, so that method depends on draw having run at least once.
     */
    private int mWidth, mHeight;
    Context globle;
    protected BitmapFactory.Options mOptions;
    float Clock_Size, Stroke = 2;
    /**
     * Neon phase flag that persists across frames. It starts at 0, so the first neon frame glows.
     */
    int NEONNN;
    String Bat_Level;


    Paint paint;

    /**
     * The decoded gallery image and the exact string it came from. draw compares that string with
     * the stored one to decide whether the bitmap is stale.
     */
    Bitmap Selected_Bitmap_From_Gallery = null;
    String Selected_Bitmap_From_Gallery_String = "";


    public Latest_Wallpaper_Engine(Context gContext) {
        globle = gContext;

        mOptions = new BitmapFactory.Options();

        // The stored image is read twice here: once to remember it and once to decode it.
        Selected_Bitmap_From_Gallery_String = A_Shareprefads.getstore_image(globle);
        Selected_Bitmap_From_Gallery = A_Shareprefads.StringToBitMap(A_Shareprefads.getstore_image(globle));

    }

    /**
     * Builds a new Paint on every frame. Colour, font and stroke settings are read for each call.
     * The canvas translation is applied to the canvas passed in, and it affects everything drawn
     * after it in this call.
     */
    public void draw(Canvas canvas, int height,
                     int width, long elapsed) {
        mWidth = (width / 2);
        mHeight = (height / 2);

        paint = new Paint();
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setDither(true);
        paint.setAntiAlias(true);

        // The font setting is an index into Font_Latest_Font. The same index is checked again
        // below: font 2 places the small labels closer to the time.
        Typeface font = ResourcesCompat.getFont(globle, Latest_Shareprefads.Font_Latest_Font[Latest_Shareprefads.getfont_Latest(globle)]);
        paint.setTypeface(font);

        // Stroke style draws outlined text of width Stroke (2). The time itself is drawn with a
        // copy that has double width.
        if (Latest_Shareprefads.getstyle_stroke_Latest(globle) == 1) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(Stroke);
        }

        // neon mode switches the glow on and off on alternate frames
        if (Latest_Shareprefads.getneon_Latest(globle) == 1) {
            if (NEONNN == 0) {
                paint.setShadowLayer(8, 0, 0, Latest_Shareprefads.getclockcolor_Latest(globle));
                NEONNN = 1;
            } else {
                NEONNN = 0;
            }
        } else if (Latest_Shareprefads.getclock_shadow_Latest(globle) == 1) {
            paint.setShadowLayer(8, 0, 0, Latest_Shareprefads.getclockcolor_Latest(globle));

        }

        // Example: if getwidth_Latest gives 1080 and getclock_size_Latest gives 20, then
        // Clock_Size = 1080/10 + 20 = 128. All other text sizes and offsets scale from this value.
        Clock_Size = (float) (Latest_Shareprefads.getwidth_Latest(globle) / 10) + Latest_Shareprefads.getclock_size_Latest(globle);

        paint.setColor(Latest_Shareprefads.getclockcolor_Latest(globle));


        if (Latest_Shareprefads.getbackground_shadow_color_Latest(globle) == 0) {

            canvas.drawColor(Color.BLACK);

        } else if (Latest_Shareprefads.getbackground_shadow_color_Latest(globle) == 1) {

            canvas.drawColor(Color.BLACK);

            // Splits the background colour into channels and replaces its alpha with the opacity
            // setting. For example, 0xFF336699 with opacity 120 becomes argb(120, 0x33, 0x66,
            // 0x99) drawn over the black fill.
            int red = (Latest_Shareprefads.getclock_background_color_Latest(globle) >> 16) & 0xFF;
            int green = (Latest_Shareprefads.getclock_background_color_Latest(globle) >> 8) & 0xFF;
            int blue = (Latest_Shareprefads.getclock_background_color_Latest(globle) >> 0) & 0xFF;

            canvas.drawColor(Color.argb(Latest_Shareprefads.getbackground_shadow_color_oppacity_Latest(globle), red, green, blue));

        } else if (Latest_Shareprefads.getbackground_shadow_color_Latest(globle) == 2) {
            if (A_Shareprefads.getstore_image(globle).equals("")) {

                canvas.drawColor(Color.BLACK);

            } else {
                // If the stored string still matches the cached one, the cached bitmap is drawn.
                // Otherwise this frame only decodes the new image and updates the cache, and the
                // image appears from the next frame on.
                if (Selected_Bitmap_From_Gallery_String.equals("" + A_Shareprefads.getstore_image(globle))) {

                    // Centres the bitmap on (mWidth, mHeight) by subtracting half its size. The
                    // bitmap is not scaled to the surface.
                    canvas.drawBitmap(Selected_Bitmap_From_Gallery, mWidth - Selected_Bitmap_From_Gallery.getWidth() / 2, mHeight - Selected_Bitmap_From_Gallery.getHeight() / 2, paint);
                } else {
                    Selected_Bitmap_From_Gallery = A_Shareprefads.StringToBitMap(A_Shareprefads.getstore_image(globle));
                    Selected_Bitmap_From_Gallery_String = A_Shareprefads.getstore_image(globle);

                }
            }

        } else {
            canvas.drawColor(Color.BLACK);

        }

        // Moves the origin left by a quarter of the width setting and up by the height setting /
        // 3.2, then adds the user's horizontal and vertical offsets. All later text is placed at
        // (mWidth, mHeight) relative to this shifted origin.
        canvas.translate(-(Latest_Shareprefads.getwidth_Latest(globle) / 4) + Latest_Shareprefads.gethorizontal_Latest(globle), -(float) (Latest_Shareprefads.getheight_Latest(globle) / 3.2) + Latest_Shareprefads.getvertical_Latest(globle));
        if (Latest_Shareprefads.getformate_hr_Latest(globle) == 0) {
            paint.setTextSize(Clock_Size);
            // The time uses a copy of paint with stroke 4, so changes made later to paint's text
            // size do not affect the time already drawn.
            Paint timePaint = new Paint();
            timePaint.set(paint);
            timePaint.setStrokeWidth(Stroke * 2);

            canvas.drawText("" + Get_Data("hh:mm"), mWidth, mHeight, timePaint);

            paint.setTextSize(Clock_Size / 6);


            if (Latest_Shareprefads.getfont_Latest(globle) == 2) {

                // AM/PM is drawn at one sixth of the clock size to the right of the time, on its
                // baseline. With Clock_Size 128 that is about 21.3 px text at mWidth + 192, or
                // mWidth + 166.4 for font 2.
                canvas.drawText("" + Get_Data("a"), (float) (mWidth + (Clock_Size) * 1.3), mHeight, paint);

            } else {
                canvas.drawText("" + Get_Data("a"), (float) (mWidth + (Clock_Size) * 1.5), mHeight, paint);

            }
        } else {
            paint.setTextSize(Clock_Size);
            Paint timePaint = new Paint();
            timePaint.set(paint);
            timePaint.setStrokeWidth(Stroke * 2);
            canvas.drawText("" + Get_Data("HH:mm"), mWidth, mHeight, timePaint);
        }

        if (Latest_Shareprefads.getsecond_show_Latest(globle) == 1) {
            paint.setTextSize(Clock_Size / 6);
            if (Latest_Shareprefads.getfont_Latest(globle) == 2) {

                // Seconds share the AM/PM x position but sit higher by Clock_Size / 1.8. With
                // Clock_Size 128 that is about 71 px above the baseline.
                canvas.drawText("" + Get_Data("ss"), (float) (mWidth + (Clock_Size) * 1.3), (float) (mHeight - (Clock_Size) / 1.8), paint);

            } else {
                canvas.drawText("" + Get_Data("ss"), (float) (mWidth + (Clock_Size) * 1.5), (float) (mHeight - (Clock_Size) / 1.8), paint);

            }
        }

        if (Latest_Shareprefads.getday_of_week_Latest(globle) == 1 && Latest_Shareprefads.getbattery_Latest(globle) == 1) {
            // The sticky ACTION_BATTERY_CHANGED broadcast, read without registering a receiver,
            // feeds mBatInfoReceiver, which updates Bat_Level for the text drawn in this frame.
            mBatInfoReceiver.onReceive(globle, globle.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED)));
            paint.setTextSize(Clock_Size / 4);
            // The weekday and battery line is drawn a full Clock_Size above the time baseline, at
            // a quarter of the clock size.
            canvas.drawText(Get_Data("EEEE") + "      " + Bat_Level + "%", mWidth, mHeight - (Clock_Size) / 1, paint);


        } else if (Latest_Shareprefads.getday_of_week_Latest(globle) == 1 && Latest_Shareprefads.getbattery_Latest(globle) == 0) {
            paint.setTextSize(Clock_Size / 4);
            canvas.drawText("" + Get_Data("EEEE"), mWidth, mHeight - (Clock_Size) / 1, paint);

        } else if (Latest_Shareprefads.getday_of_week_Latest(globle) == 0 && Latest_Shareprefads.getbattery_Latest(globle) == 1) {
            mBatInfoReceiver.onReceive(globle, globle.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED)));
            paint.setTextSize(Clock_Size / 4);
            canvas.drawText(Bat_Level + "%", mWidth, mHeight - (Clock_Size) / 1, paint);


        }


        if (Latest_Shareprefads.getdate_show_or_no_Latest(globle) == 1) {
            paint.setTextSize(Clock_Size / 4);
            // The date pattern is picked from DF_Latest by the date-format index and drawn
            // Clock_Size / 2.3 below the time. With Clock_Size 128 that is about 55.7 px.
            canvas.drawText("" + Get_Data(Latest_Shareprefads.DF_Latest[Latest_Shareprefads.getdate_formate_Latest(globle)]), mWidth, (float) (mHeight + (Clock_Size) / 2.3), paint);

        }


    }

    /**
     * Keeps only the raw "level" extra, or 0 if it is absent, as text. The percent sign is added
     * when drawing.
     */
    private BroadcastReceiver mBatInfoReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int level = intent.getIntExtra("level", 0);

            Bat_Level = String.valueOf(level);

        }
    };

    /**
     * Formats the current time with the given SimpleDateFormat pattern in the default locale,
     * building a new formatter on each call.
     */
    private String Get_Data(String GetFormate) {
        Date c = Calendar.getInstance().getTime();
        SimpleDateFormat df = new SimpleDateFormat(GetFormate);
        String formattedDate = df.format(c);

        return formattedDate;
    }

    // scale bg

    protected Bitmap getScaledImage(int resid, boolean matchWidth, int newWidth, int newHeight) {
        // Decodes a resource scaled to newWidth × newHeight. A bounds-only pass first reads its
        // size to pick a sample size, then getBitmapUsingPreviousSettings decodes with those same
        // mOptions.
        mOptions.inTargetDensity = 0;
        mOptions.inScaled = false;
        mOptions.inSampleSize = 1;
        // With inJustDecodeBounds set, decodeResource only fills outWidth and outHeight and
        // returns no pixels.
        mOptions.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(globle.getResources(), resid, mOptions);
        if (matchWidth) {
            if (mOptions.outWidth > mWidth * 2) {
                // Divides by the full width, twice mWidth. For example, with outWidth 4000 and mWidth
                // 540, 4000 / 1080 = 3.7, which rounds to a sample size of 4.
                mOptions.inSampleSize = Math.round(mOptions.outWidth / (float) (mWidth * 2));
            }
        } else {
            if (mOptions.outHeight > mHeight * 2) {
                mOptions.inSampleSize = Math.round(mOptions.outHeight / (float) (mHeight * 2));
            }
        }
        // This call must come after the bounds pass, because it relies on the inSampleSize left in
        // mOptions.
        return getBitmapUsingPreviousSettings(resid, newWidth, newHeight);
    }

    protected Bitmap getBitmapUsingPreviousSettings(int resid, int newWidth, int newHeight) {
        // Clears the bounds-only flag so this decode returns real pixels, keeping the sample size
        // chosen earlier.
        mOptions.inJustDecodeBounds = false;
        Bitmap decodeResource = BitmapFactory.decodeResource
                (globle.getResources(), resid, mOptions);
        // Stretches the decoded image to exactly the requested size without filtering, whatever
        // the original aspect ratio.
        return Bitmap.createScaledBitmap(decodeResource, newWidth, newHeight, false);
    }


}
