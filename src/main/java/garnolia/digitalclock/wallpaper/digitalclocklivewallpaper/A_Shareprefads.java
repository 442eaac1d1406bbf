/*
 * Static helpers shared across the app. They give the public Pictures directory, convert bitmaps
 * to and from Base64 PNG text, and read and write two preferences. Both preferences are stored in
 * a private file named after the package name, so any class using the same name shares those keys.
 */
package garnolia.digitalclock.wallpaper.digitalclocklivewallpaper;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;

public class A_Shareprefads {
	public static long Main_Setting_Animation_Time=50;
	public static long Sub_Setting_Animation_Time=80;
	public static long Font_Date_Setting_Animation_Time=50;
	
	public static File getAppDir()
	{
		// Returns the device-wide shared Pictures folder, not a folder private to the app.
		return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES );
	}
public static String BitMapToString(Bitmap bitmap){
		    ByteArrayOutputStream baos=new  ByteArrayOutputStream();
		    // PNG is lossless, so the quality value 100 has no effect.
		    bitmap.compress(Bitmap.CompressFormat.PNG,100, baos);
		    byte [] b=baos.toByteArray();
		    // DEFAULT wraps the output with line breaks. StringToBitMap decodes with the same
		    // flag, so the pair round-trips.
		    return Base64.encodeToString(b, Base64.DEFAULT);
		}

		public static Bitmap StringToBitMap(String encodedString){
		    try {
		        byte [] encodeByte= Base64.decode(encodedString, Base64.DEFAULT);
		        // Returns null when the bytes do not form an image. Null input and bad Base64 also
		        // end in null through the catch below.
		        return BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.length);
		    } catch(Exception e) {
		        e.getMessage();
		        return null;
		    }
		}
		

		// 1. ----------- store_image ------------------------
		private static String STORE_IMAGE="store_image";

		public static void setstore_image(Context _context,String store_image) {

			SharedPreferences preferences =_context.getSharedPreferences(_context.getPackageName(), Context.MODE_PRIVATE);
			// commit writes to disk before returning, and its success result is ignored.
			preferences.edit().putString(STORE_IMAGE, store_image).commit();

		}

		public static String getstore_image(Context _context) {

			SharedPreferences preferences = _context.getSharedPreferences(
					_context.getPackageName(), Context.MODE_PRIVATE);

			// Returns an empty string until an image has been stored.
			return preferences.getString(STORE_IMAGE, "");
		}

		// 2. ----------- Font Number ------------------------

		private static String CLOCK_FONT_NUMBER="Clock_Font_Number";

		public static void setClock_Font_Number(Context _context,int Clock_Font_Number) {

			SharedPreferences preferences =_context.getSharedPreferences(_context.getPackageName(), Context.MODE_PRIVATE);
			preferences.edit().putInt(CLOCK_FONT_NUMBER, Clock_Font_Number).commit();
		}

		public static int getClock_Font_Number(Context _context) {

			SharedPreferences preferences = _context.getSharedPreferences(
					_context.getPackageName(), Context.MODE_PRIVATE);

			// Returns 0 until a font number has been stored.
			return preferences.getInt(CLOCK_FONT_NUMBER, 0);
		}

}
