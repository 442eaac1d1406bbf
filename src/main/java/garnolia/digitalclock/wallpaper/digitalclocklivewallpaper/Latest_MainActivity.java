/*
 * Serves as the app's launcher menu. On creation it hides the title bar and goes full screen. On
 * the first run, while the stored temp flag is still 0, it measures the display and seeds
 * Latest_Shareprefads with the screen size, the clock sizes and a clock position derived from that
 * size. It then wires six text views to actions: the wallpaper-set and settings screens, the store
 * listing or publisher page with a web fallback, the privacy policy, and an exit confirmation
 * dialog.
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

public class Latest_MainActivity extends Activity {
    /**
     * Assigned to this activity at the start of onCreate, before any handler can fire; the click
     * handlers and Exit_App read the package name and app name through it.
     */
    Context globle;
    Context ads_context = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, because the framework throws once
        // content has been added to the window.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.latest_activity_main);

        globle = this;


        // gettemp_Latest returns 0 until settemp_Latest stores 1 below, so this block runs only
        // while that key is absent, and later launches leave the stored values untouched.
        if (Latest_Shareprefads.gettemp_Latest(globle) == 0) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            (getWindowManager().getDefaultDisplay()).getMetrics(displayMetrics);
            Latest_Shareprefads.setwidth_Latest(globle, displayMetrics.widthPixels);
            Latest_Shareprefads.setheight_Latest(globle, displayMetrics.heightPixels);
            // Each derived value reads the width back from preferences, and commit() has already
            // updated them. For a 1080x1920 screen: clock size 1080/10 = 108, max 1080/5 = 216,
            // horizontal 1080/4 = 270 (integer division, then widened to float), vertical 1920/3.2
            // = 600.0 (double division, narrowed to float).
            Latest_Shareprefads.setclock_size_Latest(globle, (Latest_Shareprefads.getwidth_Latest(globle) / 10) );
            Latest_Shareprefads.setclock_size_max_Latest(globle, (Latest_Shareprefads.getwidth_Latest(globle) / 5) );
            Latest_Shareprefads.sethorizontal_Latest(globle, (Latest_Shareprefads.getwidth_Latest(globle) / 4));
            Latest_Shareprefads.setvertical_Latest(globle, (float) (Latest_Shareprefads.getheight_Latest(globle) / 3.200));
            // Written last, so if any step above throws, the flag stays 0 and the setup runs again
            // on the next launch.
            Latest_Shareprefads.settemp_Latest(globle, 1);
        }

// *********  for on click  *********

        findViewById(R.id.Txt_Wallpaper_set).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Latest_MainActivity.this, Latest_Wallpaper_Set.class));
            }
        });

        findViewById(R.id.Txt_Setting).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Latest_MainActivity.this, Latest_Wallpaper_Settings.class));
            }
        });

        findViewById(R.id.Txt_Rate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri uri = Uri.parse("market://details?id=" + globle.getPackageName());
                Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                // NO_HISTORY drops the store screen from the back stack once it is left, and
                // NEW_DOCUMENT with MULTIPLE_TASK opens it as a separate task rather than on top
                // of this one.
                myAppLinkToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(myAppLinkToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + globle.getPackageName())));
                }
            }
        });

        findViewById(R.id.Txt_Moreapp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:" + Latest_Shareprefads.AN)));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/developer?id=" + Latest_Shareprefads.AN)));
                }
            }
        });

        findViewById(R.id.Txt_PP).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getApplicationContext(), Latest_PrivacyPolicyActivity.class);
                startActivity(i);

            }
        });

        findViewById(R.id.Txt_Exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Exit_App();
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Yes finishes this activity, Rate App repeats the store-link logic of the Txt_Rate handler,
     * and No cancels the dialog, leaving the menu open.
     */
    private void Exit_App() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(Latest_MainActivity.this);
        alertDialogBuilder.setTitle("" + globle.getString(R.string.app_name));
        alertDialogBuilder
                .setMessage("Do You Want Exit ?")
                .setCancelable(false)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        finish();
                    }
                })
                .setNeutralButton("Rate App", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Uri uri = Uri.parse("market://details?id=" + globle.getPackageName());
                        Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                        myAppLinkToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                                Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                        try {
                            startActivity(myAppLinkToMarket);
                        } catch (ActivityNotFoundException e) {
                            startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("http://play.google.com/store/apps/details?id=" + globle.getPackageName())));
                        }
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        AlertDialog alertDialog = alertDialogBuilder.create();
        // show it
        alertDialog.show();
        // Called after show(), this overrides the builder's setCancelable(false), so the back key
        // can dismiss the shown dialog.
        alertDialog.setCancelable(true);
    }
}
