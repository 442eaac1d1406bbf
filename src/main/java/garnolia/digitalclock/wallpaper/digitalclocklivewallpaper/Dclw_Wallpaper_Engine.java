/*
 * Renders one frame of a digital clock onto a supplied canvas. Each draw call reads the current
 * settings from Dclw_Shareprefads and builds a fresh Paint. It then fills the background, shifts
 * the canvas by the configured offsets, and draws the time, the optional AM/PM marker, seconds,
 * weekday, battery level and date around a centre point. The gallery image is decoded once in the
 * constructor and decoded again only when the stored string changes. Frames that show the battery
 * read Bat_Level from the sticky battery broadcast. The bitmap helpers share mOptions and must run as a bounds pass
 * followed by a decode pass.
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

public class Dclw_Wallpaper_Engine {
    protected BitmapFactory.Options mOptions;
    Context globle;
    /**
     * Holds the neon state across draw calls. It alternates 0 and 1, and the glow is applied only
     * on frames that find it at 0.
     */
    int NEONNN;
    /**
     * Clock_Size is recomputed on every frame. Stroke is the outline width used by the stroke
     * style, and the main time text uses twice this width.
     */
    float Clock_Size, Stroke = 2;
    private int mWidth;
    private int mHeight;
    Paint paint;
    /**
     * Holds the decoded gallery bitmap and the stored string it came from; each frame compares
     * that string with the current one to detect a new image.
     */
    Bitmap Selected_Bitmap_From_Gallery = null;
    String Selected_Bitmap_From_Gallery_String = "";

    public Dclw_Wallpaper_Engine(Context globle) {
        this.globle = globle;
        mOptions = new BitmapFactory.Options();
        Selected_Bitmap_From_Gallery_String = A_Shareprefads.getstore_image(globle);
        Selected_Bitmap_From_Gallery = A_Shareprefads.StringToBitMap(A_Shareprefads.getstore_image(globle));
    }

    public void draw(Canvas c, int height, int width, long time) {
        // Stores half the surface size, so these fields are the centre coordinates: a 1080x1920
        // surface gives (540, 960).
        this.mWidth = width / 2;
        this.mHeight = height / 2;
        // A new Paint every frame means the neon shadow set on one frame does not carry into the
        // next, which is what makes the glow alternate.
        paint = new Paint();
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setDither(true);
        paint.setAntiAlias(true);
        // Font index 0 keeps the default typeface; any other index selects an entry of Font_Font.
        if (Dclw_Shareprefads.getfont(globle) != 0) {
            Typeface face = ResourcesCompat.getFont(globle, Dclw_Shareprefads.Font_Font[Dclw_Shareprefads.getfont(globle)]);
            paint.setTypeface(face);
        }
        if (Dclw_Shareprefads.getstyle_stroke(globle) == 1) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(Stroke);
        }
        if (Dclw_Shareprefads.getneon(globle) == 1) {
            // Neon mode: the glow is drawn on every other frame to make it flicker
            if (NEONNN == 0) {
                paint.setShadowLayer(8.0f, 0.0f, 0.0f, Dclw_Shareprefads.getclockcolor(globle));
                NEONNN = 1;
            } else {
                NEONNN = 0;
            }
        } else {
            if (Dclw_Shareprefads.getclock_shadow(globle) == 1) {
                paint.setShadowLayer(8.0f, 0.0f, 0.0f, Dclw_Shareprefads.getclockcolor(globle));
            }
        }
        // For example, a stored width of 1080 and a clock size of 20 give 108 + 20 = 128.
        Clock_Size = (float) (Dclw_Shareprefads.getwidth(globle) / 10) + Dclw_Shareprefads.getclock_size(globle);
        paint.setColor(Dclw_Shareprefads.getclockcolor(globle));
        // Background modes: 0 is black, 1 is black with a tinted overlay, 2 is the gallery image,
        // and any other value falls back to black.
        if (Dclw_Shareprefads.getbackground_shadow_color(globle) == 0) {
            c.drawColor(Color.BLACK);
        } else if (Dclw_Shareprefads.getbackground_shadow_color(globle) == 1) {
            c.drawColor(Color.BLACK);
            // Splits the packed colour into RGB and drops its alpha; for 0xFF3366CC this gives
            // r=51, g=102, b=204. The stored opacity then becomes the alpha, so a low opacity over
            // black gives a dark tint.
            int r = (Dclw_Shareprefads.getclock_background_color_Dclw(globle) >> 16) & 0xFF;
            int g = (Dclw_Shareprefads.getclock_background_color_Dclw(globle) >> 8) & 0xFF;
            int b = (Dclw_Shareprefads.getclock_background_color_Dclw(globle) >> 0) & 0xFF;
            c.drawColor(Color.argb(Dclw_Shareprefads.getbackground_shadow_color_oppacity(globle), r, g, b));
        } else if (Dclw_Shareprefads.getbackground_shadow_color(globle) == 2) {
            // An empty stored string means no image has been chosen.
            if (A_Shareprefads.getstore_image(globle).equals("")) {
                c.drawColor(Color.BLACK);
            } else if (Selected_Bitmap_From_Gallery_String.equals("" + A_Shareprefads.getstore_image(globle))) {
                // Draws the bitmap at its own size, centred on the half-size point and not scaled
                // to the surface.
                c.drawBitmap(Selected_Bitmap_From_Gallery, this.mWidth - (Selected_Bitmap_From_Gallery.getWidth() / 2), this.mHeight - (Selected_Bitmap_From_Gallery.getHeight() / 2), paint);
            } else {
                // Stored image changed: reload it, it is drawn from the next frame on
                Selected_Bitmap_From_Gallery = A_Shareprefads.StringToBitMap(A_Shareprefads.getstore_image(globle));
                Selected_Bitmap_From_Gallery_String = A_Shareprefads.getstore_image(globle);
            }
        } else {
            c.drawColor(Color.BLACK);
        }
        // Applied after the background, so only the text moves. A width of 1080 and a height of
        // 1920 shift the text by -270 and -600 before the user's horizontal and vertical offsets
        // are added.
        c.translate(-(Dclw_Shareprefads.getwidth(globle) / 4) + Dclw_Shareprefads.gethorizontal(globle), (float) (-(Dclw_Shareprefads.getheight(globle) / 3.2)) + Dclw_Shareprefads.getvertical(globle));
        // Format 0 is 12-hour time with the AM/PM marker drawn small at 1.5×Clock_Size to the
        // right; any other value is 24-hour time with no marker.
        if (Dclw_Shareprefads.getformate_hr(globle) == 0) {
            paint.setTextSize(Clock_Size);
            // The copy doubles the stroke width for the large time only, so the smaller texts keep
            // the thinner outline from paint.
            Paint timePaint = new Paint();
            timePaint.set(paint);
            timePaint.setStrokeWidth(Stroke * 2);
            c.drawText("" + Get_Data("hh:mm"), this.mWidth, this.mHeight, timePaint);
            paint.setTextSize(Clock_Size / 6);
            c.drawText("" + Get_Data("a"), (float) (this.mWidth + Clock_Size * 1.5), this.mHeight, paint);
        } else {
            paint.setTextSize(Clock_Size);
            Paint timePaint = new Paint();
            timePaint.set(paint);
            timePaint.setStrokeWidth(Stroke * 2);
            c.drawText("" + Get_Data("HH:mm"), this.mWidth, this.mHeight, timePaint);
        }
        // Seconds share the x position of the AM/PM marker and are raised by Clock_Size/1.8, so
        // they sit above it.
        if (Dclw_Shareprefads.getsecond_show(globle) == 1) {
            paint.setTextSize(Clock_Size / 6);
            c.drawText("" + Get_Data("ss"), (float) (this.mWidth + Clock_Size * 1.5), (float) (this.mHeight - Clock_Size / 1.8), paint);
        }
        // Weekday and battery go on one line one Clock_Size above the time. The number shown is
        // read from the sticky battery broadcast on this frame.
        if ((Dclw_Shareprefads.getday_of_week(globle) == 1) && (Dclw_Shareprefads.getbattery(globle) == 1)) {
            mBatInfoReceiver.onReceive(globle, globle.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED)));
            paint.setTextSize(Clock_Size / 4);
            c.drawText(Get_Data("EEEE") + "      " + Bat_Level + "%", this.mWidth, this.mHeight - Clock_Size / 1, paint);
        } else if ((Dclw_Shareprefads.getday_of_week(globle) == 1) && (Dclw_Shareprefads.getbattery(globle) == 0)) {
            paint.setTextSize(Clock_Size / 4);
            c.drawText("" + Get_Data("EEEE"), this.mWidth, this.mHeight - Clock_Size / 1, paint);
        } else if ((Dclw_Shareprefads.getday_of_week(globle) == 0) && (Dclw_Shareprefads.getbattery(globle) == 1)) {
            mBatInfoReceiver.onReceive(globle, globle.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED)));
            paint.setTextSize(Clock_Size / 4);
            c.drawText(Bat_Level + "%", this.mWidth, this.mHeight - Clock_Size / 1, paint);
        }
        // The date sits below the time, and its pattern is picked by index from DF.
        if (Dclw_Shareprefads.getdate_show_or_no(globle) == 1) {
            paint.setTextSize(Clock_Size / 4);
            c.drawText("" + Get_Data(Dclw_Shareprefads.DF[Dclw_Shareprefads.getdate_formate(globle)]), this.mWidth, (float) (this.mHeight + Clock_Size / 2.3), paint);
        }
    }

    /**
     * Text of the last battery level, written only by mBatInfoReceiver.
     */
    String Bat_Level;
    private BroadcastReceiver mBatInfoReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Reads the "level" extra, or 0 when it is absent, and stores it as text.
            int level = intent.getIntExtra("level", 0);
            Bat_Level = String.valueOf(level);
        }
    };

    /**
     * Formats the current time with the given pattern. Every text element calls this separately,
     * so each one reads the clock afresh.
     */
    private String Get_Data(String pattern) {
        Calendar cal = Calendar.getInstance();

        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        String strDate = sdf.format(cal.getTime());
        return strDate;
    }

    /**
     * Reads the image size in a bounds-only pass, picks a sample size, then decodes and scales
     * through getBitmapUsingPreviousSettings. Since mWidth is half the surface, the test is for
     * images wider than the full surface. An outWidth of 4000 with mWidth 540 gives
     * round(4000/(540*2)) = 4.
     */
    protected Bitmap getScaledImage(int resId, boolean matchWidth, int sw,
                                    int sh) {
        mOptions.inTargetDensity = 0;
        mOptions.inScaled = false;
        mOptions.inSampleSize = 1;

        mOptions.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(globle.getResources(), resId, mOptions);

        if (matchWidth) {
            if (mOptions.outWidth > mWidth * 2) {
                mOptions.inSampleSize = Math.round(((float) mOptions.outWidth)
                        / (mWidth * 2));
            }
        } else {
            if (mOptions.outHeight > mHeight * 2) {
                mOptions.inSampleSize = Math.round(((float) mOptions.outHeight)
                        / (mHeight * 2));
            }
        }
        return getBitmapUsingPreviousSettings(resId, sw, sh);
    }

    /**
     * Depends on mOptions having been prepared by getScaledImage. It clears inJustDecodeBounds so
     * the pixels are decoded, then scales to sw×sh without filtering.
     */
    protected Bitmap getBitmapUsingPreviousSettings(int resId, int sw, int sh) {
        mOptions.inJustDecodeBounds = false;
        return Bitmap.createScaledBitmap(BitmapFactory.decodeResource(
                globle.getResources(), resId, mOptions), sw, sh, false);
    }
}
