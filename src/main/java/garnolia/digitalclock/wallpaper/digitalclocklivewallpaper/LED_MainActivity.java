/*
 * Acts as the launcher menu for the clock wallpaper. On create it goes full screen, then seeds
 * default clock size and position into LED_Shareprefads once, guarded by a stored flag. After that
 * it wires six text buttons: three start other activities, two open store pages, and one shows the
 * exit dialog built in Exit_App. Seeding finishes before any button is wired, so every screen
 * launched from this menu starts after the defaults exist.
 */
package garnolia.digitalclock.wallpaper.digitalclocklivewallpaper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

public class LED_MainActivity extends Activity {

    /**
     * Only ads_context gets this at construction, because the initializer applies to it alone.
     * globle stays null until onCreate assigns it, so nothing may use it earlier.
     */
    Context globle,ads_context = this;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestWindowFeature has to run before setContentView, or the framework throws; the
        // fullscreen flag then hides the status bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.setContentView(R.layout.led_activity_main);

        globle = this;

        // First launch: derive default clock size and position from the screen size
        if (LED_Shareprefads.gettemp_LED(LED_MainActivity.this) == 0) {
            final DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            // Width and height are stored first because the lines below read them back through the
            // getters; commit writes synchronously, so those reads already see the new pixels.
            LED_Shareprefads.setwidth_LED(globle, displayMetrics.widthPixels);
            LED_Shareprefads.setheight_LED(globle, displayMetrics.heightPixels);
            // These use integer division: a 720 x 1280 screen gives clock size 72, maximum 144 and
            // horizontal 180, the last passed on as a float.
            LED_Shareprefads.setclock_size_LED(globle, LED_Shareprefads.getwidth_LED(globle) / 10);
            LED_Shareprefads.setclock_size_max_LED(globle, LED_Shareprefads.getwidth_LED(globle) / 5);
            LED_Shareprefads.sethorizontal_LED(globle, LED_Shareprefads.getwidth_LED(globle) / 4);
            // This division is done in double and then cast, so a fraction survives: 1280 / 3.2
            // gives 400.0 and 2340 / 3.2 gives 731.25.
            LED_Shareprefads.setvertical_LED(globle, (float) (LED_Shareprefads.getheight_LED(globle) / 3.2));
            // The flag is written last, so a first run interrupted before this point repeats the
            // whole seeding on the next create rather than keeping half of it.
            LED_Shareprefads.settemp_LED(globle, 1);
        }

        {
            TextView Txt_set = findViewById(R.id.Txt_Wallpaper_set);
            Txt_set.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(LED_MainActivity.this, LED_Wallpaper_Set.class));
                }
            });
            TextView Txt_settings = findViewById(R.id.Txt_Setting);
            Txt_settings.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(LED_MainActivity.this, LED_Wallpaper_Settings.class));
                }
            });
            TextView Txt_rate = findViewById(R.id.Txt_Rate);
            Txt_rate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The app's own package name is used, so the store opens this app's listing;
                    // the market scheme resolves only when a store app can handle it.
                    final Uri uri = Uri.parse("market://details?id=" + globle.getPackageName());
                    final Intent rateAppIntent = new Intent(Intent.ACTION_VIEW, uri);

                    // NO_HISTORY keeps the store screen out of the back stack, while NEW_DOCUMENT
                    // with MULTIPLE_TASK opens it as a separate task.
                    rateAppIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

                    try {
                        startActivity(rateAppIntent);
                    } catch (ActivityNotFoundException e) {
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("http://play.google.com/store/apps/details?id="
                                        + globle.getPackageName())));
                    }
                }
            });
            TextView Txt_moreapp = findViewById(R.id.Txt_Moreapp);
            Txt_moreapp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Searches the store by the publisher value AN; without a store app, the
                        // web developer page is opened with the same value.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:" + LED_Shareprefads.AN)));
                    } catch (android.content.ActivityNotFoundException anfe) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/developer?id=" + LED_Shareprefads.AN)));
                    }
                }
            });
            TextView Txt_pp = findViewById(R.id.Txt_PP);
            Txt_pp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final Intent intent = new Intent(getApplicationContext(), LED_PrivacyPolicyActivity.class);
                    startActivity(intent);
                }
            });
            TextView Txt_exit = findViewById(R.id.Txt_Exit);
            Txt_exit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Exit_App();
                }
            });

        }


    }
    /**
     * Back keeps the default behaviour, which finishes the activity without the confirmation
     * dialog that the Exit button shows.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    /**
     * Yes finishes this activity, Rate App repeats the store-opening steps of the Rate button, and
     * No only dismisses the dialog.
     */
    private void Exit_App() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("" + globle.getString(R.string.app_name));
        builder.setMessage("Do You Want Exit ?").setCancelable(false)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int id) {
                        finish();
                    }
                })
                .setNeutralButton("Rate App", new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int id) {
                        final Uri uri = Uri.parse("market://details?id=" + globle.getPackageName());
                        final Intent rateAppIntent = new Intent(Intent.ACTION_VIEW, uri);

                        rateAppIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

                        try {
                            startActivity(rateAppIntent);
                        } catch (ActivityNotFoundException e) {
                            startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("http://play.google.com/store/apps/details?id="
                                            + globle.getPackageName())));
                        }
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int id) {
                        // Cancelling dismisses the dialog and leaves the activity running.
                        dialog.cancel();
                    }
                });
        final AlertDialog alert = builder.create();
        alert.show();
        // Because this runs after show, it overrides the builder's setCancelable(false), so the
        // back key can still dismiss the dialog.
        alert.setCancelable(true);
    }

}
