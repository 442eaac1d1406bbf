/*
 * Renders one frame of a digital-clock live wallpaper onto a given Canvas. Every style choice is
 * read from Awesome_Shareprefads on each draw call, so a changed preference shows on the next
 * frame. draw paints a background, shifts the canvas by the configured offsets, then writes the
 * time and the optional seconds, AM/PM, weekday, battery and date around the canvas centre. A
 * battery level is read from the sticky battery broadcast on each frame that shows it, and the bitmap helpers rely on the
 * half-size fields that draw sets.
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

public class Awesome_Wallpaper_Engine {

	Context globle;
	private int mWidth;
	private int mHeight;

	Paint paint;
	float Stroke = 2;
	float Clock_Size;
	Bitmap Selected_Bitmap_From_Gallery=null;
	/**
	 * The stored string the cached bitmap was decoded from, which lets draw notice when the stored
	 * image has changed.
	 */
	String Selected_Bitmap_From_Gallery_String="";


	public Awesome_Wallpaper_Engine(Context con) {
		globle = con;
		mOptions = new BitmapFactory.Options();
		Selected_Bitmap_From_Gallery_String=A_Shareprefads.getstore_image(globle);
		Selected_Bitmap_From_Gallery=A_Shareprefads.StringToBitMap(A_Shareprefads.getstore_image(globle));
	}

	String Bat_Level;
	/**
	 * Keeps the "level" extra of the battery broadcast handed to it, or 0 if it is absent; draw
	 * hands it the sticky broadcast on each frame that shows the battery.
	 */
	private BroadcastReceiver mBatInfoReceiver = new BroadcastReceiver(){
		@Override
		public void onReceive(Context context, Intent intent) {
			int level = intent.getIntExtra("level", 0);
			Bat_Level=String.valueOf(level);
		}
	};

	public void draw(Canvas canvas, int height, int width, long frameTime) {

		// These hold the canvas centre, which every text position below is measured from.
		mWidth = width / 2;
		mHeight = height / 2;

		paint = new Paint();
		paint.setTextAlign(Paint.Align.CENTER);
		paint.setAntiAlias(true);
		paint.setFilterBitmap(true);
		paint.setDither(true);
		paint.setAntiAlias(true);


		Typeface font = ResourcesCompat.getFont(globle, Awesome_Shareprefads.Font_Awesome_Font[Awesome_Shareprefads.getfont_Awesome(globle)]);
		paint.setTypeface(font);

		if(Awesome_Shareprefads.getstyle_stroke_Awesome(globle)==1)
		{
			paint.setStyle(Paint.Style.STROKE);
			paint.setStrokeWidth(Stroke);
		}

		if (Awesome_Shareprefads.getneon_Awesome(globle) == 1) {
			// Glow is applied on every other frame to give a flicker effect
			if(NEONNN==0)
			{
				paint.setShadowLayer(8, 0, 0,Awesome_Shareprefads.getclockcolor_Awesome(globle));
				NEONNN=1;
			}
			else
			{
				NEONNN=0;
			}

		}
		else {
			if(Awesome_Shareprefads.getclock_shadow_Awesome(globle)==1)  {
				paint.setShadowLayer(8,0,0,Awesome_Shareprefads.getclockcolor_Awesome(globle));
			 }
		}

		// One tenth of the stored width plus the user's size offset, e.g. width 1080 and offset 12
		// give 120; the smaller texts use fractions of it.
		Clock_Size=(Awesome_Shareprefads.getwidth_Awesome(globle)/10)+Awesome_Shareprefads.getclock_size_Awesome(globle);
		paint.setColor(Awesome_Shareprefads.getclockcolor_Awesome(globle));

		if(Awesome_Shareprefads.getbackground_shadow_color_Awesome(globle)==0)
		{canvas.drawColor(Color.BLACK);
		}
		else if(Awesome_Shareprefads.getbackground_shadow_color_Awesome(globle)==1)
		{
			canvas.drawColor(Color.BLACK);
			// Keeps the stored colour's RGB but swaps its alpha for the opacity preference, e.g.
			// 0xFF336699 gives 51, 102, 153. The black fill shows through when that alpha is below
			// 255.
			int red  = (Awesome_Shareprefads.getclock_background_color_Awesome(globle) >> 16) & 0xFF;
			int green= (Awesome_Shareprefads.getclock_background_color_Awesome(globle) >> 8 ) & 0xFF;
			int blue = (Awesome_Shareprefads.getclock_background_color_Awesome(globle) >> 0 ) & 0xFF;
			canvas.drawColor(Color.argb(Awesome_Shareprefads.getbackground_shadow_color_oppacity_Awesome(globle), red, green, blue));
		}
		else if(Awesome_Shareprefads.getbackground_shadow_color_Awesome(globle)==2)
		{
			// When the stored string differs from the cached one, the new bitmap is only decoded
			// and cached on this frame and is drawn from the next frame on.
			if(A_Shareprefads.getstore_image(globle).equals("")) {
				canvas.drawColor(Color.BLACK);
			}
			else if(Selected_Bitmap_From_Gallery_String.equals("" + A_Shareprefads.getstore_image(globle)))
			{

				canvas.drawBitmap(Selected_Bitmap_From_Gallery, mWidth-Selected_Bitmap_From_Gallery.getWidth()/2, mHeight-Selected_Bitmap_From_Gallery.getHeight()/2, paint);
			}
			else
			{
				Selected_Bitmap_From_Gallery=A_Shareprefads.StringToBitMap(A_Shareprefads.getstore_image(globle));
				Selected_Bitmap_From_Gallery_String=A_Shareprefads.getstore_image(globle);
			}
		}
		else
		{
			canvas.drawColor(Color.BLACK);
		}

		// Moves all later drawing left by a quarter of the stored width and up by the stored
		// height over 3.2, then applies the user's offsets.
		canvas.translate(-(Awesome_Shareprefads.getwidth_Awesome(globle) /4)+Awesome_Shareprefads.gethorizontal_Awesome(globle), (float) -(Awesome_Shareprefads.getheight_Awesome(globle) /3.2)+Awesome_Shareprefads.getvertical_Awesome(globle));

		if(Awesome_Shareprefads.getformate_hr_Awesome(globle)==0)
		{

			paint.setTextSize(Clock_Size);
			Paint timePaint = new Paint();
			// A copy, so only the large time digits get the doubled stroke and the shared paint
			// stays unchanged for the smaller text.
			timePaint.set(paint);
			timePaint.setStrokeWidth(Stroke* 2);
			canvas.drawText("" + Get_Data("hh:mm"), mWidth, mHeight, timePaint);


			paint.setTextSize(Clock_Size / 6);
			// With Clock_Size 120, AM/PM goes 180 pixels right of centre at text size 20.
			canvas.drawText(""+Get_Data("a"), (float) (mWidth + (Clock_Size * 1.5)), mHeight, paint);
		}
		else
		{
			paint.setTextSize(Clock_Size);
			Paint timePaint = new Paint();
			timePaint.set(paint);
			timePaint.setStrokeWidth(Stroke* 2);
			canvas.drawText("" + Get_Data("HH:mm"), mWidth, mHeight, timePaint);
		}

		if(Awesome_Shareprefads.getsecond_show_Awesome(globle)==1)
		{
			paint.setTextSize(Clock_Size / 6);
			// The seconds use the AM/PM column but sit higher by Clock_Size/1.8, about 67 pixels
			// for a Clock_Size of 120.
			canvas.drawText("" + Get_Data("ss"), (float) (mWidth + (Clock_Size * 1.5)), (float) (mHeight - (Clock_Size / 1.8)), paint);
		}


		if(Awesome_Shareprefads.getday_of_week(globle)==1&&Awesome_Shareprefads.getbattery_Awesome(globle)==1)
		{
			this.mBatInfoReceiver.onReceive(globle, globle.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED))); //Bat_Level
			paint.setTextSize(Clock_Size / 4);
			canvas.drawText(Get_Data("EEEE")+"      "+Bat_Level+"%", mWidth, (float) (mHeight - (Clock_Size / 1.0)), paint);
		}
		else if(Awesome_Shareprefads.getday_of_week(globle)==1&&Awesome_Shareprefads.getbattery_Awesome(globle)==0)
		{
			paint.setTextSize(Clock_Size / 4);
			canvas.drawText(""+Get_Data("EEEE"), mWidth, (float) (mHeight - (Clock_Size / 1.0)), paint);
		}
		else if(Awesome_Shareprefads.getday_of_week(globle)==0&&Awesome_Shareprefads.getbattery_Awesome(globle)==1)
		{
			this.mBatInfoReceiver.onReceive(globle, globle.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED))); //Bat_Level
			paint.setTextSize(Clock_Size / 4);
			canvas.drawText(Bat_Level+"%", mWidth, (float) (mHeight - (Clock_Size / 1.0)), paint);
		}


		if(Awesome_Shareprefads.getdate_show_or_no_Awesome(globle)==1) {
			paint.setTextSize(Clock_Size / 4);
			// The date pattern is picked from DF_Awesome by the stored format index and is drawn
			// Clock_Size/2.3 below centre.
			canvas.drawText(""+Get_Data(Awesome_Shareprefads.DF_Awesome[Awesome_Shareprefads.getdate_formate_Awesome(globle)]), mWidth, (float) (mHeight + (Clock_Size / 2.3)), paint);
		}

	}

	/**
	 * Builds a new formatter for each call and formats the current moment in the default locale
	 * and time zone.
	 */
	private String Get_Data(String formate_data) {

		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(formate_data);
		Calendar now = Calendar.getInstance();
		String date_time = simpleDateFormat.format(now.getTime());
		return date_time;
	}

	protected BitmapFactory.Options mOptions;
	/**
	 * Uses mWidth and mHeight from the last draw call, so draw must run first. opt chooses whether
	 * width or height is compared.
	 */
	protected Bitmap getScaledImage(int resId, boolean opt, int w, int h) {

		mOptions.inTargetDensity = 0;
		mOptions.inScaled = false;
		mOptions.inSampleSize = 1;
		mOptions.inJustDecodeBounds = true;

		// Bounds-only decode to read the image dimensions
		BitmapFactory.decodeResource(
				globle.getResources(), resId, mOptions);

		if (opt) {
			if (mOptions.outWidth > mWidth * 2) {
				// e.g. outWidth 2000 with mWidth 500 exceeds 1000, so inSampleSize is round(2000 /
				// (500 × 2)) = 2.
				mOptions.inSampleSize = Math.round((float) mOptions.outWidth
						/ (mWidth * 2));
			}
		} else {
			if (mOptions.outHeight > mHeight * 2) {
				mOptions.inSampleSize = Math.round((float) mOptions.outHeight
						/ (mHeight * 2));
			}
		}

		return getBitmapUsingPreviousSettings(resId, w, h);
	}

	protected Bitmap getBitmapUsingPreviousSettings(int resId, int w, int h) {
		// Turns off bounds-only decoding so pixels are returned, using the inSampleSize that
		// getScaledImage set.
		mOptions.inJustDecodeBounds = false;
		return Bitmap.createScaledBitmap(BitmapFactory.decodeResource(
				globle.getResources(), resId, mOptions), w, h, false);
	}

	/**
	 * Flips between 0 and 1 on each frame while neon mode is on.
	 */
	int NEONNN;
}
