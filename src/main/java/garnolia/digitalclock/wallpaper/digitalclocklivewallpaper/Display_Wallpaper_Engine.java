/*
 * Draws one frame of a digital clock wallpaper onto a Canvas, with every setting read from
 * Display_Shareprefads and A_Shareprefads on each call. Each draw builds a fresh Paint and sets
 * its font, stroke, glow and colour. It then fills the background with black, a tinted colour or a
 * stored image, shifts the canvas by the configured offsets, and draws the time, AM/PM, seconds,
 * weekday, battery level and date around the centre point. The battery figure is read from the
 * sticky battery broadcast into Bat_Level. The two bitmap helpers share mOptions, and
 * getScaledImage must run first.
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

public class Display_Wallpaper_Engine {
	Context globle;
	protected BitmapFactory.Options mOptions;
	private int mWidth;
	private int mHeight;
	Paint paint;

	public Display_Wallpaper_Engine(Context globle) {
		this.globle = globle;
		mOptions = new BitmapFactory.Options();

		// Caches both the stored image string and the bitmap built from it, so draw can tell
		// whether the stored image has changed since the last conversion.
		Selected_Bitmap_From_Gallery_String = A_Shareprefads
				.getstore_image(globle);

		Selected_Bitmap_From_Gallery = A_Shareprefads
				.StringToBitMap(A_Shareprefads.getstore_image(globle));

	}

	float Clock_Size;
	float Stroke = 2;
	Bitmap Selected_Bitmap_From_Gallery = null;
	String Selected_Bitmap_From_Gallery_String = "";

	public void draw(Canvas canvas, int height, int width, long time) {

		// These are half the surface size, so all text is centred on them; a width of 1080 gives
		// 540.
		mWidth = width / 2;
		mHeight = height / 2;

		paint = new Paint();
		paint.setTextAlign(Paint.Align.CENTER);
		paint.setAntiAlias(true);
		paint.setFilterBitmap(true);
		paint.setDither(true);
		paint.setAntiAlias(true);

		Typeface typeface = ResourcesCompat.getFont(
				globle,
				Display_Shareprefads.Font_Display_Font[Display_Shareprefads
						.getfont_Display(globle)]);
		paint.setTypeface(typeface);

		if (Display_Shareprefads.getstyle_stroke_Display(globle) == 1) {
			paint.setStyle(Paint.Style.STROKE);
			paint.setStrokeWidth(Stroke);
		}

		if (Display_Shareprefads.getneon_Display(globle) == 1) {

			// Neon mode: the glow is applied on every other frame
			if (NEONNN == 0) {

				paint.setShadowLayer(8, 0, 0,
						Display_Shareprefads.getclockcolor_Display(globle));
				NEONNN = 1;

			} else {
				NEONNN = 0;
			}

		} else {

			if (Display_Shareprefads.getclock_shadow_Display(globle) == 1) {
				paint.setShadowLayer(8, 0, 0,
						Display_Shareprefads.getclockcolor_Display(globle));
			}
		}

		// For example, a stored width of 1080 gives 108 here, and a size setting of 20 raises it
		// to 128. Every text size and offset below is scaled from this value.
		Clock_Size = (Display_Shareprefads.getwidth_Display(globle) / 10);
		Clock_Size = Clock_Size
				+ Display_Shareprefads.getclock_size_Display(globle);

		paint.setColor(Display_Shareprefads.getclockcolor_Display(globle));

		if (Display_Shareprefads.getbackground_shadow_color_Display(globle) == 0) {
			canvas.drawColor(Color.BLACK);
		} else if (Display_Shareprefads
				.getbackground_shadow_color_Display(globle) == 1) {
			canvas.drawColor(Color.BLACK);

			// Only the RGB bytes of the packed colour are kept, so 0xFF3366CC gives 0x33, 0x66 and
			// 0xCC. The alpha is replaced by the stored opacity, and the tint is laid over the
			// black fill.
			int red = (Display_Shareprefads
					.getclock_background_color_Display(globle) >> 16) & 0xFF;
			int green = (Display_Shareprefads
					.getclock_background_color_Display(globle) >> 8) & 0xFF;
			int blue = (Display_Shareprefads
					.getclock_background_color_Display(globle) >> 0) & 0xFF;

			canvas.drawColor(Color.argb(
					Display_Shareprefads
							.getbackground_shadow_color_oppacity_Display(globle),
					red, green, blue));

		} else if (Display_Shareprefads
				.getbackground_shadow_color_Display(globle) == 2) {
			if (A_Shareprefads.getstore_image(globle).equals("")) {
				canvas.drawColor(Color.BLACK);
			} else {
				// On a match, the cached bitmap is centred by subtracting half its size from the
				// centre point. On a mismatch, this frame only reloads the bitmap and paints no
				// background; the new image appears from the next frame.
				if (Selected_Bitmap_From_Gallery_String.equals(""
						+ A_Shareprefads.getstore_image(globle))) {
					canvas.drawBitmap(
							Selected_Bitmap_From_Gallery,
							mWidth - Selected_Bitmap_From_Gallery.getWidth()
									/ 2,
							mHeight - Selected_Bitmap_From_Gallery.getHeight()
									/ 2, paint);
				} else {
					Selected_Bitmap_From_Gallery = A_Shareprefads
							.StringToBitMap(A_Shareprefads
									.getstore_image(globle));
					Selected_Bitmap_From_Gallery_String = A_Shareprefads
							.getstore_image(globle);
				}

			}
		} else {
			canvas.drawColor(Color.BLACK);
		}

		// A stored width of 1080 with horizontal 0 shifts the canvas 270 px left. Canvas.translate
		// adds to any earlier translation on this canvas.
		float x = -(Display_Shareprefads.getwidth_Display(globle) / 4);
		x = x
				+ Display_Shareprefads.gethorizontal_Display(globle);

		float y = (float) -(Display_Shareprefads.getheight_Display(globle) / 3.2);
		y = y
				+ Display_Shareprefads.getvertical_Display(globle);

		canvas.translate(x, y);

		// Value 0 selects the 12-hour layout. In that layout the AM/PM marker is drawn at one
		// sixth size, Clock_Size*1.5 to the right of centre.
		if (Display_Shareprefads.getformate_hr_Display(globle) == 0) {

			paint.setTextSize(Clock_Size);
			Paint timePaint = new Paint();
			// The copy doubles the stroke width for the large time digits only. This has a visible
			// effect only when STROKE style was set above.
			timePaint.set(paint);
			timePaint.setStrokeWidth(Stroke * 2);

			canvas.drawText("" + Get_Data("hh:mm"), mWidth, mHeight,
					timePaint);

			paint.setTextSize(Clock_Size / 6);
			canvas.drawText(
					"" + Get_Data("a"),
					(float) (mWidth + (Clock_Size * 1.5)),
					mHeight, paint);

		} else {

			paint.setTextSize(Clock_Size);
			Paint timePaint = new Paint();
			timePaint.set(paint);
			timePaint.setStrokeWidth(Stroke * 2);
			canvas.drawText("" + Get_Data("HH:mm"), mWidth, mHeight,
					timePaint);

		}

		if (Display_Shareprefads.getsecond_show_Display(globle) == 1) {
			paint.setTextSize(Clock_Size / 6);
			// The seconds sit above the AM/PM position. With Clock_Size 128 they are about 71 px
			// higher.
			canvas.drawText(
					"" + Get_Data("ss"),
					(float) (mWidth + (Clock_Size * 1.5)),
					(float) (mHeight - (Clock_Size / 1.8)),
					paint);

		}

		if (Display_Shareprefads.getday_of_week_Display(globle) == 1
				&& Display_Shareprefads.getbattery_Display(globle) == 1) {

			// ACTION_BATTERY_CHANGED is sticky, so registering with no receiver returns the current
			// level without leaving a registration behind.
			this.mBatInfoReceiver.onReceive(globle, globle.registerReceiver(null, new IntentFilter(
					Intent.ACTION_BATTERY_CHANGED)));

			paint.setTextSize(Clock_Size / 4);

			canvas.drawText(Get_Data("EEEE") + "      " + Bat_Level + "%",
					mWidth, (mHeight - Clock_Size / 1),
					paint);

		} else if (Display_Shareprefads.getday_of_week_Display(globle) == 1
				&& Display_Shareprefads.getbattery_Display(globle) == 0) {

			paint.setTextSize(Clock_Size / 4);

			canvas.drawText("" + Get_Data("EEEE"), mWidth,
					(mHeight - Clock_Size / 1), paint);

		} else if (Display_Shareprefads.getday_of_week_Display(globle) == 0
				&& Display_Shareprefads.getbattery_Display(globle) == 1) {

			this.mBatInfoReceiver.onReceive(globle, globle.registerReceiver(null, new IntentFilter(
					Intent.ACTION_BATTERY_CHANGED)));

			paint.setTextSize(Clock_Size / 4);

			canvas.drawText(Bat_Level + "%", mWidth,
					(mHeight - Clock_Size / 1), paint);

		}

		if (Display_Shareprefads.getdate_show_or_no_Display(globle) == 1) {

			paint.setTextSize(Clock_Size / 4);

			// The pattern is taken from DF_Display by the stored index. The date is drawn
			// Clock_Size/2.3 below the centre line.
			canvas.drawText(
					"" + Get_Data(Display_Shareprefads.DF_Display[Display_Shareprefads
							.getdate_formate_Display(globle)]),
					mWidth,
					(float) (mHeight + Clock_Size / 2.3),
					paint);
		}

	}

	private String Get_Data(String pattern) {
		// Formats the current moment with the default locale; a new formatter is built on every
		// call.
		SimpleDateFormat sdf = new SimpleDateFormat(pattern);
		Calendar cal = Calendar.getInstance();
		return sdf.format(cal.getTime());

	}

	protected Bitmap getScaledImage(int drawable, boolean isWidth,
			int scaleToSet, int scaleWrtScreenHeight) {

		mOptions.inTargetDensity = 0;

		mOptions.inScaled = false;

		mOptions.inSampleSize = 1;

		mOptions.inJustDecodeBounds = true;

		BitmapFactory.decodeResource(globle.getResources(), drawable, mOptions);

		if (isWidth) {

			if (mOptions.outWidth > mWidth * 2) {

				// mWidth is half the screen width, so the test and the divisor are the full width:
				// an outWidth of 4000 with mWidth 540 gives 3.7, which rounds to 4.
				mOptions.inSampleSize = Math.round((float) mOptions.outWidth
						/ (mWidth * 2));

			}
		} else {
			if (mOptions.outHeight > mHeight * 2) {

				mOptions.inSampleSize = Math.round((float) mOptions.outHeight
						/ (mHeight * 2));

			}

		}

		return getBitmapUsingPreviousSettings(drawable, scaleToSet,
				scaleWrtScreenHeight);
	}

	protected Bitmap getBitmapUsingPreviousSettings(int drawable,
			int scaleToSet, int scaleWrtScreenHeight) {

		// This undoes the bounds-only flag so real pixels are decoded with the sample size chosen
		// earlier. The result is then resized exactly to the requested size without filtering.
		mOptions.inJustDecodeBounds = false;

		Bitmap result = BitmapFactory.decodeResource(globle.getResources(),
				drawable, mOptions);

		result = Bitmap.createScaledBitmap(result, scaleToSet,
				scaleWrtScreenHeight, false);

		return result;
	}

	int NEONNN;
	String Bat_Level;

	private BroadcastReceiver mBatInfoReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {

			// Reads the "level" extra, defaulting to 0 when it is absent, and keeps it as text for
			// draw.
			int level = intent.getIntExtra("level", 0);

			Bat_Level = String.valueOf(level);

		}
	};

}
