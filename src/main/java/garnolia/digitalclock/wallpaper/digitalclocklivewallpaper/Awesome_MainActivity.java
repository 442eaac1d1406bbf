/*
 * Shows a full-screen launcher menu whose buttons open the wallpaper-set screen, the settings
 * screen, the store pages, the privacy policy screen and an exit dialog. On the first launch it
 * measures the display and stores default clock size, maximum size and position through
 * Awesome_Shareprefads. Other screens then read those saved values back. Both context fields point
 * at this activity, and the click listeners rely on onCreate having assigned globle before any
 * button can be tapped.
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

public class Awesome_MainActivity extends Activity {
    /**
     * Set when the instance is created; Exit_App uses it as the dialog's context, so dialogs are
     * owned by this activity.
     */
    Context ads_context = this;
    /**
     * Assigned in onCreate; the store links and the exit dialog read the package name and app name
     * through it.
     */
    Context globle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content, otherwise the
        // framework throws, so this order is required.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.awesome_activity_main);

        globle = this;

        // First launch: derive default clock size and position from the screen size
        if (Awesome_Shareprefads.gettemp_Awesome(this) == 0) {
            // Runs only while the stored marker is still 0, which is its default before anything
            // is written; later launches keep whatever the user has changed.
            DisplayMetrics displaymetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
            Awesome_Shareprefads.setwidth_Awesome(globle, displaymetrics.widthPixels);
            Awesome_Shareprefads.setheight_Awesome(globle, displaymetrics.heightPixels);
            // Integer division on the pixel width, e.g. a 1080-pixel-wide screen gives clock size
            // 108 and a maximum of 216.
            Awesome_Shareprefads.setclock_size_Awesome(globle, Awesome_Shareprefads.getwidth_Awesome(globle) / 10);
            Awesome_Shareprefads.setclock_size_max_Awesome(globle, Awesome_Shareprefads.getwidth_Awesome(globle) / 5);
            // Width divided by 4 is integer division before widening to float, so 1080 gives
            // 270.0.
            Awesome_Shareprefads.sethorizontal_Awesome(globle, Awesome_Shareprefads.getwidth_Awesome(globle) / 4);
            // Dividing by 3.2 is done in double and then narrowed to float, e.g. a height of 1920
            // gives 600.0.
            Awesome_Shareprefads.setvertical_Awesome(globle, (float) (Awesome_Shareprefads.getheight_Awesome(globle) / 3.2));
            // The marker is written last, so if the app stops partway through, the defaults are
            // recomputed on the next launch rather than being left half-set.
            Awesome_Shareprefads.settemp_Awesome(globle, 1);
        }

        TextView Txt_Wallpaper_set = findViewById(R.id.Txt_Wallpaper_set);
        Txt_Wallpaper_set.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(Awesome_MainActivity.this, Awesome_Wallpaper_Set.class));
            }
        });

        TextView Txt_Setting = findViewById(R.id.Txt_Setting);
        Txt_Setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(Awesome_MainActivity.this, Awesome_Wallpaper_Settings.class));
            }
        });

        TextView Txt_Rate = findViewById(R.id.Txt_Rate);
        Txt_Rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds a store URI from this app's own package name, so the link follows the
                // installed package.
                Uri uri = Uri.parse("market://details?id=" + globle.getPackageName());
                Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                // NO_HISTORY drops the store screen once the user leaves it, and NEW_DOCUMENT with
                // MULTIPLE_TASK opens it in its own task instead of stacking it on this one.
                myAppLinkToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                        | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                        | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(myAppLinkToMarket);
                } catch (ActivityNotFoundException e) {
                    // Reached when no app handles the market scheme; it opens the same listing as
                    // a web page.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + globle.getPackageName()))); //market activity not found-use contruct url.
                }
            }
        });

        TextView Txt_Moreapp = findViewById(R.id.Txt_Moreapp);
        Txt_Moreapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Searches by the publisher value held in Awesome_Shareprefads.AN and falls
                    // back to the web developer page when no store app resolves.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:" + Awesome_Shareprefads.AN)));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/developer?id=" + Awesome_Shareprefads.AN)));
                }
            }
        });

        TextView Txt_PP = findViewById(R.id.Txt_PP);
        Txt_PP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), Awesome_PrivacyPolicyActivity.class);
                Awesome_MainActivity.this.startActivity(intent);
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
        super.onBackPressed();

    }

    private void Exit_App() {
        // The builder sets setCancelable(false), but the call after show() replaces that setting
        // on the created dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(ads_context);
        builder.setTitle("" + globle.getString(R.string.app_name));
        // Yes finishes the activity, Rate App repeats the store-link logic from the Rate button,
        // and No only cancels the dialog.
        builder.setMessage("Do You Want Exit ?").setCancelable(false).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            /*----------On clicking Yes button close the activity--------*/
            public void onClick(@SuppressWarnings("unused") DialogInterface dialog, @SuppressWarnings("unused") int id) {
                finish();
            }

        }).setNeutralButton("Rate App", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {
                Uri uri = Uri.parse("market://details?id=" + globle.getPackageName());
                Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                myAppLinkToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                        | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                        | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(myAppLinkToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + globle.getPackageName()))); //market activity not found-use contruct url.
                }
            }
        }).setNegativeButton("No", new DialogInterface.OnClickListener() {
            /*---------On button no it will close the dialog--------*/
            public void onClick(DialogInterface dialog, @SuppressWarnings("unused") int id) {
                dialog.cancel();
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
        // Called on the shown dialog, this overrides the builder's false, so the back key can
        // dismiss the dialog as well as No.
        alert.setCancelable(true);
    }
}
