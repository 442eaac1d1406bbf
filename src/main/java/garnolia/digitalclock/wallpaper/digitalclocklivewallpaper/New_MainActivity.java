/*
 * Home screen of the wallpaper app, shown full screen with text buttons that open the wallpaper
 * setter, the settings screen, the store rating page, the publisher's app list and the privacy
 * policy, or that ask before exiting. On the first launch it measures the display and seeds
 * New_Shareprefads with a default clock size, maximum size and position. It then records that
 * setup ran, so later launches keep the user's changes. Store links try the market: scheme first
 * and fall back to a web page when no installed app handles that scheme.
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

public class New_MainActivity extends Activity {

    /**
     * Set to this activity in onCreate before any use; it is the Context for preference access,
     * the package name and string lookups.
     */
    Context globle;
    Context ads_context = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both window calls must come before setContentView, because a window feature cannot be
        // requested once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.new_activity_main);
        globle = this;
        // First launch: derive default clock size and position from the screen size
        if (New_Shareprefads.gettemp_New(this) == 0) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

            // Example for a 1080x1920 display: clock size 1080/10 = 108, maximum 1080/5 = 216 and
            // horizontal 1080/4 = 270 use integer division, while vertical is 1920/3.2 = 600.0,
            // computed as a double and narrowed to float.
            New_Shareprefads.setwidth_New(globle, displayMetrics.widthPixels);
            New_Shareprefads.setheight_New(globle, displayMetrics.heightPixels);
            // Width and height are read back just after being stored; commit updates the stored
            // values before returning, so these reads see the measured size rather than the 720
            // and 1280 defaults.
            New_Shareprefads.setclock_size_New(globle, New_Shareprefads.getwidth_New(globle) / 10);
            New_Shareprefads.setclock_size_max_New(globle, New_Shareprefads.getwidth_New(globle) / 5);
            New_Shareprefads.sethorizontal_New(globle, New_Shareprefads.getwidth_New(globle) / 4);
            New_Shareprefads.setvertical_New(globle, (float) (New_Shareprefads.getheight_New(globle) / 3.2));

            // Written last, so if setup is interrupted the flag stays 0 and the whole derivation
            // repeats on the next launch; once it is 1, later launches never overwrite a size or
            // position the user has adjusted.
            New_Shareprefads.settemp_New(globle, 1);
        }
        TextView Txt_Wallpaper_set = findViewById(R.id.Txt_Wallpaper_set);
        Txt_Wallpaper_set.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(New_MainActivity.this, New_Wallpaper_Set.class));
            }
        });
        TextView Txt_Setting = findViewById(R.id.Txt_Setting);
        Txt_Setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(New_MainActivity.this, New_Wallpaper_Settings.class));
            }
        });
        TextView Txt_Rate = findViewById(R.id.Txt_Rate);
        Txt_Rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri uri = Uri.parse("market://details?id=" + globle.getPackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                // The store page opens in its own document task and, being no-history, is dropped
                // once the user leaves it, so Back returns here.
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + globle.getPackageName())));
                }

            }
        });
        TextView Txt_Moreapp = findViewById(R.id.Txt_Moreapp);
        Txt_Moreapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:" + New_Shareprefads.AN)));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/developer?id=" + New_Shareprefads.AN)));

                }
            }
        });
        TextView Txt_PP = findViewById(R.id.Txt_PP);
        Txt_PP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), New_PrivacyPolicyActivity.class);
                startActivity(intent);
            }
        });
        TextView Txt_Exit = findViewById(R.id.Txt_Exit);
        Txt_Exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Exit_App();
            }
        });

    }

    @Override
    public void onBackPressed() {
        // Only the default behaviour: Back finishes the activity directly, without the
        // confirmation that Txt_Exit shows.
        super.onBackPressed();
    }

    private void Exit_App() {
        // Three-button confirmation: Yes finishes this activity, Rate App opens the store listing
        // the same way as Txt_Rate, and No just closes the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("" + globle.getString(R.string.app_name));
        builder.setMessage("Do You Want Exit ?")
                .setCancelable(false)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        New_MainActivity.this.finish();
                    }
                })
                .setNeutralButton("Rate App", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Uri uri = Uri.parse("market://details?id=" + globle.getPackageName());
                        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                                Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                        try {
                            startActivity(goToMarket);
                        } catch (ActivityNotFoundException anfe) {
                            startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("http://play.google.com/store/apps/details?id=" + globle.getPackageName())));
                        }
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        AlertDialog alert11 = builder.create();
        alert11.show();
        // Applied after show, this overrides the builder's setCancelable(false), so the Back key
        // can dismiss the dialog as well as the No button.
        alert11.setCancelable(true);
    }
}
