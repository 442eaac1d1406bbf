package garnolia.digitalclock.wallpaper.digitalclocklivewallpaper;

import android.content.Context;
import android.net.Uri;

import java.net.URISyntaxException;

/**
 * Turns the crop screen's output, a file: Uri, into the file path that BitmapFactory.decodeFile
 * reads.
 */
public class PathUtil {

    public static String getPath(Context context, Uri uri) throws URISyntaxException {
        return uri.getPath();
    }
}
