/*
 * Opened by a row of the clock list and by the style's "Wallpaper set" button. Asks the system to
 * show the live-wallpaper preview of Modern_Wallpaper_Service, where the user sets it, then closes.
 */
package garnolia.digitalclock.wallpaper.digitalclocklivewallpaper;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;

public class Modern_Wallpaper_Set extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
        intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                new ComponentName(Modern_Wallpaper_Set.this, Modern_Wallpaper_Service.class));
        startActivity(intent);
        finish();
    }
}
