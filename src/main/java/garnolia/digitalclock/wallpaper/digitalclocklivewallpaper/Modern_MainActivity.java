/*
 * Shows a full-screen menu and, on the first launch only, works out default clock size and
 * position from the display size and stores them through Modern_Shareprefads. The menu's text
 * views open the wallpaper-set screen, the settings screen, this package's store listing, the
 * publisher's store page and a privacy policy screen. The exit entry shows a confirmation dialog
 * that can finish the activity or open the store listing.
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
import android.view.WindowManager;
import android.widget.TextView;

public class Modern_MainActivity extends Activity {



    /**
     * Set to this activity in onCreate before any listener is attached; the click handlers read
     * the package name through it.
     */
    Context globle;

    Context ads_context = this;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because the platform rejects window feature requests
        // once content has been set.
        requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.dclw_modern_activity_main);
        globle = this;

        // The stored flag reads 0 until it is written, so this block runs on the first launch, and
        // the flag is set to 1 at the end of the block.
        if (Modern_Shareprefads.gettemp_modern(Modern_MainActivity.this) == 0) {

            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            // Width and height are committed first because the lines below read them back from
            // preferences; commit writes synchronously, so those reads see the new values.
            Modern_Shareprefads.setwidth_modern(globle, displayMetrics.widthPixels);
            Modern_Shareprefads.setheight_modern(globle, displayMetrics.heightPixels);
            // Example for a 1080 by 1920 display: clock size 1080/10 = 108, maximum 1080/5 = 216,
            // horizontal 1080/4 = 270 (integer division, then stored as the float 270.0), vertical
            // 1920/3.2 = 600.0.
            Modern_Shareprefads.setclock_size_modern(globle, Modern_Shareprefads.getwidth_modern(globle) / 10);
            Modern_Shareprefads.setclock_size_max_modern(globle, Modern_Shareprefads.getwidth_modern(globle) / 5);
            Modern_Shareprefads.sethorizontal_modern(globle, Modern_Shareprefads.getwidth_modern(globle) / 4);
            Modern_Shareprefads.setvertical_modern(globle, (float) (Modern_Shareprefads.getheight_modern(globle) / 3.2));

            // Written last, so if the process stops before this point the flag stays 0 and the
            // defaults are computed again on the next launch.
            Modern_Shareprefads.settemp_modern(globle, 1);
        }


        TextView _wallpaperset = findViewById(R.id.Txt_Wallpaper_set);
        _wallpaperset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Modern_MainActivity.this, Modern_Wallpaper_Set.class));
            }
        });

        TextView _wallpaperseting = findViewById(R.id.Txt_Setting);
        _wallpaperseting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Modern_MainActivity.this, Modern_Wallpaper_Settings.class));
            }
        });

        TextView _rate = findViewById(R.id.Txt_Rate);
        _rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tries the store app's market scheme first; if no activity handles it, the catch
                // opens the same listing over HTTP.
                Uri uri = Uri.parse("market://details?id=" + globle.getPackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + globle.getPackageName())));
                }
            }
        });


        TextView _moreapp = findViewById(R.id.Txt_Moreapp);
        _moreapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Searches the store for the publisher held in Modern_Shareprefads.AN, and
                    // falls back to the web developer page when no app handles the market scheme.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:" + Modern_Shareprefads.AN)));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/developer?id=" + Modern_Shareprefads.AN)));
                }
            }
        });

        TextView _pp = findViewById(R.id.Txt_PP);
        _pp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(),  Modern_PrivacyPolicyActivity.class);
                startActivity(intent);
            }
        });



        TextView _exit = findViewById(R.id.Txt_Exit);
        _exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Exit_App();
            }
        });

    }




    @Override
    public void onBackPressed() {
        // Back finishes the activity through the default behaviour, without showing the exit
        // dialog.
        super.onBackPressed();
    }


    /**
     * Builds the exit confirmation: Yes finishes this activity, Rate App opens the store listing
     * with the same web fallback as the Rate entry, and No cancels the dialog.
     */
    private void Exit_App() {
        final AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setTitle("" + globle.getString(R.string.app_name));
        alert.setMessage("Do You Want Exit ?")
                .setCancelable(false)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        finish();

                    }
                })
                .setNeutralButton("Rate App", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        Uri uri = Uri.parse("market://details?id=" + globle.getPackageName());
                        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                        try {
                            startActivity(goToMarket);
                        } catch (ActivityNotFoundException e) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + globle.getPackageName())));
                        }
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        AlertDialog alertDialog = alert.create();
        alertDialog.show();
        // Applied to the created dialog after show, this replaces the builder's
        // setCancelable(false), so the back key can dismiss the dialog.
        alertDialog.setCancelable(true);
    }

}
