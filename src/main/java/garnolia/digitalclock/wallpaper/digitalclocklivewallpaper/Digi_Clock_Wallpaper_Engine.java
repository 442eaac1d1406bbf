/*
 * Renders one clock frame onto a Canvas from the settings in Digi_Clock_Shareprefads, which draw
 * reads again on each call. A frame paints a background (black, a translucent tint or a cached
 * gallery bitmap), shifts the canvas and draws the time, the optional AM/PM marker, the seconds,
 * the weekday or battery line and the date around the surface centre. State kept across frames
 * includes the neon toggle, the cached bitmap with its source string, the battery text and the
 * half-size centre. getScaledImage has to run before getBitmapUsingPreviousSettings because both
 * use the one mOptions object.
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

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class Digi_Clock_Wallpaper_Engine {
    Context globle;
    protected BitmapFactory.Options mOptions;
    private int mWidth;
    private int mHeight;
    Paint paint;
    /**
     * The stroke width for outline text; the time text uses twice this value.
     */
    float Stroke = 2;
    String Bat_Level;
    float Clock_Size;
    /**
     * Flips between 0 and 1 on each neon frame, and the glow is set only when it was 0, so the
     * glow blinks.
     */
    int NEONNN;
    Bitmap Selected_Bitmap_From_Gallery = null;
    /**
     * The string the cached bitmap was decoded from. draw compares it with the stored string to
     * spot a newly chosen image.
     */
    String Selected_Bitmap_From_Gallery_String = "";
    public Digi_Clock_Wallpaper_Engine(Context globle) {
        this.globle = globle;
        mOptions = new BitmapFactory.Options();
        Selected_Bitmap_From_Gallery_String = A_Shareprefads.getstore_image(globle);
        // Decodes the stored image once up front, so draw can reuse it until the stored string
        // changes.
        Selected_Bitmap_From_Gallery = A_Shareprefads.StringToBitMap(A_Shareprefads.getstore_image(globle));
    }

    /**
     * Callers pass height before width.
     */
    public void draw(Canvas canvas, int height, int width, long frameTime) {
        // Half the surface size. All text is positioned relative to this centre before the canvas
        // is translated.
        mWidth = width / 2;
        mHeight = height / 2;
        // A new Paint on each frame keeps the stroke style and glow from the last frame from
        // carrying over.
        paint = new Paint();
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setDither(true);
        paint.setAntiAlias(true);
        Typeface typeface = ResourcesCompat.getFont(globle, Digi_Clock_Shareprefads.Font_Digi_Clock_Font[Digi_Clock_Shareprefads.getfont_Digi_Clock(globle)]);
        paint.setTypeface(typeface);
        if (Digi_Clock_Shareprefads.getstyle_stroke_Digi_Clock(globle) == 1) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(Stroke);
        }
        if (Digi_Clock_Shareprefads.getneon_Digi_Clock(globle) == 1) {
            // On frames where the toggle was 1, it only resets, and the text is drawn without
            // glow.
            if (NEONNN == 0) {
                paint.setShadowLayer(8, 0, 0, Digi_Clock_Shareprefads.getclockcolor_Digi_Clock(globle));
                NEONNN = 1;
            } else {
                NEONNN = 0;
            }
        } else {
            if (Digi_Clock_Shareprefads.getclock_shadow_Digi_Clock(globle) == 1) {
                paint.setShadowLayer(8, 0, 0, Digi_Clock_Shareprefads.getclockcolor_Digi_Clock(globle));
            }
        }
        // The width getter returns an int, so this is integer division before the float store: 725
        // gives 72, not 72.5.
        Clock_Size = (Digi_Clock_Shareprefads.getwidth_Digi_Clock(globle)) / 10;
        Clock_Size = Clock_Size + Digi_Clock_Shareprefads.getclock_size_Digi_Clock(globle);
        paint.setColor(Digi_Clock_Shareprefads.getclockcolor_Digi_Clock(globle));

        if (Digi_Clock_Shareprefads.getbackground_shadow_color_Digi_Clock(globle) == 0) {
            canvas.drawColor(Color.BLACK);
        } else if (Digi_Clock_Shareprefads.getbackground_shadow_color_Digi_Clock(globle) == 1) {
            canvas.drawColor(Color.BLACK);
            // The alpha comes from the opacity setting and the RGB from the background colour,
            // drawn over the black fill just before.
            int A = Digi_Clock_Shareprefads.getbackground_shadow_color_oppacity_Digi_Clock(globle);
            int R = (Digi_Clock_Shareprefads.getclock_background_color_Digi_Clock(globle) >> 16) & 0xFF;
            int G = (Digi_Clock_Shareprefads.getclock_background_color_Digi_Clock(globle) >> 8) & 0xFF;
            int B = (Digi_Clock_Shareprefads.getclock_background_color_Digi_Clock(globle) >> 0) & 0xFF;
            canvas.drawColor(Color.argb(A, R, G, B));
        } else if (Digi_Clock_Shareprefads.getbackground_shadow_color_Digi_Clock(globle) == 2) {
            if (A_Shareprefads.getstore_image(globle).equals("")) {
                canvas.drawColor(Color.BLACK);
            } else if(Selected_Bitmap_From_Gallery_String.equals(""+A_Shareprefads.getstore_image(globle))){
                canvas.drawBitmap(Selected_Bitmap_From_Gallery, mWidth - (Selected_Bitmap_From_Gallery.getWidth() / 2), mHeight - (Selected_Bitmap_From_Gallery.getHeight() / 2), paint);
            }else{
                // Re-decodes and updates the cache. On this frame no background is drawn, and the
                // next frame draws the new image.
                Selected_Bitmap_From_Gallery = A_Shareprefads.StringToBitMap(A_Shareprefads.getstore_image(globle));
                Selected_Bitmap_From_Gallery_String=A_Shareprefads.getstore_image(globle);
            }
        } else {
            canvas.drawColor(Color.BLACK);
        }


        // With defaults this is x = -180 and y = -400, so all text drawn afterwards shifts up and
        // to the left.
        float x = -(Digi_Clock_Shareprefads.getwidth_Digi_Clock(globle) / 4) + Digi_Clock_Shareprefads.gethorizontal_Digi_Clock(globle);
        float y = (float) -(Digi_Clock_Shareprefads.getheight_Digi_Clock(globle) / 3.2) + Digi_Clock_Shareprefads.getvertical_Digi_Clock(globle);
        canvas.translate(x, y);

        if (Digi_Clock_Shareprefads.getformate_hr_Digi_Clock(globle) == 0) {
            paint.setTextSize(Clock_Size);
            Paint timePaint = new Paint();
            // Copies the shared paint so that doubling the stroke width affects only the time
            // text.
            timePaint.set(paint);
            timePaint.setStrokeWidth(Stroke * 2);
            canvas.drawText("" + Get_Data("hh:mm"), mWidth, mHeight, timePaint);
            paint.setTextSize(Clock_Size / 6);

            // The AM/PM marker sits 1.5 × Clock_Size to the right of centre, which is 258 for a
            // size of 172.
            canvas.drawText("" + Get_Data("a"), (float) (mWidth + (Clock_Size * 1.5)), mHeight, paint);
        } else {
            paint.setTextSize(Clock_Size);
            Paint timePaint = new Paint();
            timePaint.set(paint);
            timePaint.setStrokeWidth(Stroke * 2);
            canvas.drawText("" + Get_Data("HH:mm"), mWidth, mHeight, timePaint);
        }

        if (Digi_Clock_Shareprefads.getsecond_show_Digi_Clock(globle) == 1) {
            paint.setTextSize(Clock_Size / 6);

            // The seconds share the AM/PM x position but are raised by Clock_Size / 1.8, about 96
            // for a size of 172.
            canvas.drawText("" + Get_Data("ss"), (float) (mWidth + (Clock_Size * 1.5)), (float) (mHeight - (Clock_Size / 1.8)), paint);
        }

        // Only the flag pairs (1,1), (1,0) and (0,1) draw this line; (0,0) or any other values
        // draw nothing.
        if (Digi_Clock_Shareprefads.getday_of_week_Digi_Clock(globle) == 1 && Digi_Clock_Shareprefads.getbattery_Digi_Clock(globle) == 1) {
            // Reads the sticky battery broadcast on every frame that shows the battery; registering
            // with no receiver registers nothing and returns it.
            mBatInfoReceiver.onReceive(globle, globle.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED)));
            paint.setTextSize(Clock_Size / 4);
            // This line sits one full Clock_Size above the time's baseline.
            canvas.drawText(Get_Data("EEEE") + "      " + Bat_Level + "%", mWidth, mHeight - Clock_Size / 1, paint);
        } else if (Digi_Clock_Shareprefads.getday_of_week_Digi_Clock(globle) == 1 && Digi_Clock_Shareprefads.getbattery_Digi_Clock(globle) == 0) {
            paint.setTextSize(Clock_Size / 4);
            canvas.drawText("" + Get_Data("EEEE"), mWidth, mHeight - Clock_Size / 1, paint);
        } else if (Digi_Clock_Shareprefads.getday_of_week_Digi_Clock(globle) == 0 && Digi_Clock_Shareprefads.getbattery_Digi_Clock(globle) == 1) {
            mBatInfoReceiver.onReceive(globle, globle.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED)));
            paint.setTextSize(Clock_Size / 4);
            canvas.drawText(Bat_Level + "%", mWidth, mHeight - Clock_Size / 1, paint);
        }

        if (Digi_Clock_Shareprefads.getdate_show_or_no_Digi_Clock(globle) == 1) {
            paint.setTextSize(Clock_Size / 4);
            // The date sits Clock_Size / 2.3 below the time's baseline, about 75 for a size of
            // 172.
            canvas.drawText("" + Get_Data(Digi_Clock_Shareprefads.DF_Digi_Clock[Digi_Clock_Shareprefads.getdate_formate_Digi_Clock(globle)]), mWidth, (float) (mHeight + (Clock_Size / 2.3)), paint);
        }
    }

    /**
     * Builds a new SimpleDateFormat with the default locale on each call and formats the current
     * time.
     */
    private String Get_Data(String DF) {
        DateFormat dateFormat = new SimpleDateFormat(DF);
        return dateFormat.format(Calendar.getInstance().getTime());
    }

    protected Bitmap getScaledImage(int resId, boolean isWidth,
                                    int returnWidth, int returnHeight) {
        mOptions.inTargetDensity = 0; // To make apparent size of decoded bitmap equals original size.
        mOptions.inScaled = false;
        mOptions.inSampleSize = 1;
        // Reads only the image dimensions, so the sample size can be chosen before any pixels are
        // decoded.
        mOptions.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(globle.getResources(), resId, mOptions);
        if (isWidth) {
            if (mOptions.outWidth > mWidth * 2) {
                // mWidth is half the surface width, so a width of 2160 with mWidth 540 gives 2.
                mOptions.inSampleSize = Math.round((float) mOptions.outWidth / (mWidth * 2));
            }
        } else {
            // Uses the same sampling rule as for width, but against twice mHeight, which is the
            // last drawn surface height.
            if (mOptions.outHeight > mHeight * 2) {
                mOptions.inSampleSize = Math.round((float) mOptions.outHeight / (mHeight * 2));
            }
        }


        return getBitmapUsingPreviousSettings(resId, returnWidth, returnHeight);
    }

    /**
     * Depends on the inSampleSize that getScaledImage left in mOptions. The final scaling passes
     * false for filtering, so it is unfiltered.
     */
    protected Bitmap getBitmapUsingPreviousSettings(int resId, int returnWidth,
                                                    int returnHeight) {
        mOptions.inJustDecodeBounds = false;
        return Bitmap.createScaledBitmap(BitmapFactory.decodeResource(globle.getResources(), resId, mOptions), returnWidth, returnHeight, false);
    }


    private BroadcastReceiver mBatInfoReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Stores the raw "level" extra, or 0 if it is absent, without dividing by the battery
            // scale.
            int level = intent.getIntExtra("level", 0);
            Bat_Level = String.valueOf(level);
        }
    };

}
