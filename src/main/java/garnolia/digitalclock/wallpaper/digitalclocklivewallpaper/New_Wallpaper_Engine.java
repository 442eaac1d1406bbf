/*
 * Draws one frame of the digital clock onto a wallpaper canvas. Each call reads the style settings
 * from New_Shareprefads again, so a changed setting shows on the next frame. draw fills the
 * background and shifts the canvas by the stored offsets. It then writes the time, the optional
 * AM/PM and seconds, the weekday and battery line, and the date, each placed relative to the
 * surface centre and the computed clock size. The gallery background is cached with its source
 * string and decoded again only when the stored string changes. getScaledImage and
 * getBitmapUsingPreviousSettings share mOptions and must be called in that order.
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

public class New_Wallpaper_Engine {
    Paint paint;
    Context globle;
    private int mHeight;
    private int mWidth;
    float Clock_Size;
    /**
     * Flips between 0 and 1 on each frame while neon is on, so the glow shadow is drawn on every
     * other frame and the clock blinks at the frame rate.
     */
    int NEONNN;
    float Stroke = 2.0f;
    /* The options to decode and scale the bitmap. */
    protected BitmapFactory.Options mOptions;
    /**
     * draw compares the paired string with the stored value to notice a newly picked image.
     */
    Bitmap Selected_Bitmap_From_Gallery = null;
    String Selected_Bitmap_From_Gallery_String = "";
    String Bat_Level;
    public New_Wallpaper_Engine(Context context) {
        globle = context;
        mOptions = new BitmapFactory.Options();
        // Both fields come from the same stored string, so the cache starts in step with the
        // preferences.
        Selected_Bitmap_From_Gallery_String = A_Shareprefads.getstore_image(globle);
        Selected_Bitmap_From_Gallery = A_Shareprefads.StringToBitMap(A_Shareprefads.getstore_image(globle));
    }
    public void draw(Canvas canvas , int height ,int width, long animation_time) {

        // Half the surface size is the centre that all text is placed around; for example, 1080 by
        // 1920 gives 540, 960.
        mWidth= (width)/2;
        mHeight = (height)/2;

        paint = new Paint();
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setDither(true);
        paint.setAntiAlias(true);

        Typeface typeface = ResourcesCompat.getFont(globle, New_Shareprefads.Font_New_Font[New_Shareprefads.getfont_New(globle)]);
        paint.setTypeface(typeface);
        if(New_Shareprefads.getstyle_stroke_New(globle) == 1){
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(Stroke);
        }


        if(New_Shareprefads.getneon_New(globle) == 1){
            if(NEONNN == 0){
                paint.setShadowLayer(8, 0 , 0, New_Shareprefads.getclockcolor_New(globle));
                NEONNN = 1;
            }else{
                NEONNN = 0;
            }
        }else{
            if(New_Shareprefads.getclock_shadow_New(globle) == 1){
                paint.setShadowLayer(8, 0 , 0, New_Shareprefads.getclockcolor_New(globle));
            }
        }

        // For example, a stored width of 1080 and a clock size of 20 give a text size of 128.
        Clock_Size = (New_Shareprefads.getwidth_New(globle) / 10)   + New_Shareprefads.getclock_size_New(globle);
        paint.setColor(New_Shareprefads.getclockcolor_New(globle));

        // Mode 0 and any unknown mode fill black. Mode 1 tints black with the background colour at
        // the stored opacity. Mode 2 uses the gallery image.
        if(New_Shareprefads.getbackground_shadow_color_New(globle) == 0){
            canvas.drawColor(Color.BLACK);
        }else if(New_Shareprefads.getbackground_shadow_color_New(globle) == 1){
            canvas.drawColor(Color.BLACK);
            // Takes the RGB channels of the stored colour, for example 0xFF3366 gives 255, 51,
            // 102, and pairs them with the stored opacity as alpha.
            int red = (New_Shareprefads.getclock_background_color_New(globle) >> 16) & 0xFF;
            int green = (New_Shareprefads.getclock_background_color_New(globle) >> 8) & 0xFF;
            int blue = (New_Shareprefads.getclock_background_color_New(globle) >> 0) & 0xFF;
            canvas.drawColor(Color.argb(New_Shareprefads.getbackground_shadow_color_oppacity_New(globle),red,green,blue));
        }else if(New_Shareprefads.getbackground_shadow_color_New(globle) == 2){
            if(A_Shareprefads.getstore_image(globle).equals("")){
                canvas.drawColor(Color.BLACK);
            }else if(Selected_Bitmap_From_Gallery_String.equals("" + A_Shareprefads.getstore_image(globle))){
                canvas.drawBitmap(Selected_Bitmap_From_Gallery, mWidth - (Selected_Bitmap_From_Gallery.getWidth()/2), mHeight - (Selected_Bitmap_From_Gallery.getHeight()/2), paint);
            }else{
                Selected_Bitmap_From_Gallery = A_Shareprefads.StringToBitMap(A_Shareprefads.getstore_image(globle));
                Selected_Bitmap_From_Gallery_String = A_Shareprefads.getstore_image(globle);
            }
        }else{
            canvas.drawColor(Color.BLACK);
        }


        // For example, a width of 1080 and a height of 1920 with zero offsets shift the canvas by
        // -270 and -600.
        canvas.translate(-(New_Shareprefads.getwidth_New(globle) / 4) + New_Shareprefads.gethorizontal_New(globle),(float) -(New_Shareprefads.getheight_New(globle) / 3.2) + New_Shareprefads.getvertical_New(globle));


        if(New_Shareprefads.getformate_hr_New(globle) == 0){
            paint.setTextSize(Clock_Size);
            Paint timePaint = new Paint();
            timePaint.set(paint);
            // The doubled width only shows when the stroke style is on.
            timePaint.setStrokeWidth(Stroke * 2);
            canvas.drawText("" + Get_Data("hh:mm"),mWidth, mHeight ,timePaint);

            paint.setTextSize(Clock_Size / 6);
            // AM/PM sits at one sixth of the size, 1.5 sizes right of centre; with a size of 120
            // that is 180 pixels right.
            canvas.drawText( "" + Get_Data("a"),(float)(mWidth + (Clock_Size * 1.5)),mHeight,paint);
        }else{
            paint.setTextSize(Clock_Size);
            Paint timePaint = new Paint();
            timePaint.set(paint);
            timePaint.setStrokeWidth(Stroke * 2);
            canvas.drawText("" + Get_Data("HH:mm"),mWidth,mHeight,timePaint);
        }



        if(New_Shareprefads.getsecond_show_New(globle) == 1){
            paint.setTextSize(Clock_Size / 6);
            // Seconds share the AM/PM column and sit Clock_Size / 1.8 above the baseline, about 67
            // pixels for a size of 120.
            canvas.drawText( "" + Get_Data("ss"),(float)(mWidth + (Clock_Size * 1.5)),(float)(mHeight - (Clock_Size / 1.8)),paint);
        }



        // The four settings combinations draw weekday and battery, weekday only, battery only, or
        // nothing when both are off.
        if (New_Shareprefads.getday_of_week_New(globle) == 1 && New_Shareprefads.getbattery_New(globle) == 1) {

            // Battery level is read from the sticky battery broadcast on this frame.
            mBatInfoReceiver.onReceive(globle, globle.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED)));

            paint.setTextSize(Clock_Size / 4);
            canvas.drawText("" + Get_Data("EEEE") + "      "+ Bat_Level + "%", mWidth, mHeight - Clock_Size / 1, paint);

        }else if(New_Shareprefads.getday_of_week_New(globle) == 1 && New_Shareprefads.getbattery_New(globle) == 0){
            paint.setTextSize(Clock_Size / 4);
            canvas.drawText("" + Get_Data("EEEE"), mWidth, mHeight - Clock_Size / 1, paint);

        }else if(New_Shareprefads.getday_of_week_New(globle) == 0 && New_Shareprefads.getbattery_New(globle) == 1){
            // Passing null registers no receiver and returns the last sticky battery intent, which
            // is handed straight to the callback below.
            mBatInfoReceiver.onReceive(globle, globle.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED)));

            paint.setTextSize(Clock_Size / 4);
            canvas.drawText("" + Bat_Level + "%", mWidth, mHeight - Clock_Size / 1, paint);
        }


        if(New_Shareprefads.getdate_show_or_no_New(globle) == 1){
            paint.setTextSize(Clock_Size / 4);
            // The stored index picks a date pattern from DF_New; the line sits Clock_Size / 2.3
            // below the time.
            canvas.drawText("" + Get_Data(New_Shareprefads.DF_New[New_Shareprefads.getdate_formate_New(globle)]), mWidth, (float)(mHeight + (Clock_Size/2.3)), paint);

        }



    }


    /**
     * This receiver is never registered; draw calls onReceive directly with the sticky intent.
     */
    private BroadcastReceiver mBatInfoReceiver = new BroadcastReceiver(){
        @Override
        public void onReceive(Context context, Intent intent) {
            // Stores the intent's "level" extra unchanged, or 0 when the extra is absent.
            int level = intent.getIntExtra("level", 0);
            Bat_Level = String.valueOf(level);
        }
    };

    private String Get_Data(String format){
        // Formats the current time in the default locale; for example, "hh:mm" at 14:05 gives
        // "02:05".
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        String currentDateAndTime = sdf.format(Calendar.getInstance().getTime());
        return currentDateAndTime;
    }

    protected Bitmap getScaledImage(int resourceId, boolean matchWidth,int width , int height) {
        // Turning off density scaling makes outWidth and outHeight the real pixel size of the
        // resource.
        mOptions.inTargetDensity = 0;
        mOptions.inScaled = false;
        // Step 1: decode image bounds only, to scale loaded image later
        mOptions.inSampleSize = 1;
        mOptions.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(globle.getResources() , resourceId, mOptions);
        if (matchWidth) {
            // The sample size is roughly outWidth / (mWidth * 2). For example, 2160 / (360 * 2)
            // gives 3.
            if (mOptions.outWidth > mWidth * 2)
                mOptions.inSampleSize = Math.round(
                        mOptions.outWidth / (float) (mWidth * 2));
        } else {
            // Here mHeight is half the latest surface height passed to draw, so the sample size
            // compares against the full height.
            if (mOptions.outHeight > mHeight * 2)
                mOptions.inSampleSize = Math.round(
                        mOptions.outHeight / (float) (mHeight * 2));
        }
        return getBitmapUsingPreviousSettings(resourceId,width,height);
    }
    protected Bitmap getBitmapUsingPreviousSettings(int resId, int width, int height) {
        // Decodes with the sample size that getScaledImage left in mOptions, then stretches the
        // result to exactly width by height without filtering.
        mOptions.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeResource(globle.getResources() , resId,
                mOptions);
        bitmap = Bitmap.createScaledBitmap(bitmap, width, height, false);
        return bitmap;
    }
}
