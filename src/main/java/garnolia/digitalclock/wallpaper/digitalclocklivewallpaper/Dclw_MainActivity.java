/*
 * Serves as the app's home menu. On the first launch it measures the display and seeds the clock
 * size and position preferences in Dclw_Shareprefads from the screen size, then wires six text
 * buttons. Two buttons open the wallpaper-set and settings activities, two send the user to the
 * store listing or the publisher page with a web fallback, one opens the privacy policy, and one
 * shows an exit dialog. The seeding has to run before the other screens read those clock values.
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

public class Dclw_MainActivity extends Activity {

    Context ads_context = this;
    /**
     * Assigned to this activity in onCreate before any handler can run. The preference calls and
     * package-name lookups below all go through it.
     */
    Context globle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView or the framework throws, so this
        // call has to stay above the layout inflation.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.dclw_activity_main);
        globle = this;
        // The temp preference reads 0 until it is written, so this block runs once per install, or
        // again after app data is cleared. Later launches keep any values the user changed in
        // settings.
        if (Dclw_Shareprefads.gettemp(this)==0) {
            DisplayMetrics metrics = new DisplayMetrics();
            // Width and height are stored first because the lines below read them back through the
            // getters rather than from metrics.
            this.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            Dclw_Shareprefads.setwidth(globle, metrics.widthPixels);
            Dclw_Shareprefads.setheight(globle, metrics.heightPixels);
            // Uses integer division on the stored width. For a 1080-pixel-wide screen, clock size
            // becomes 108, the maximum 216, and horizontal 1080 / 4 = 270. That result is widened
            // to float only after the division, so 1082 also gives 270.
            Dclw_Shareprefads.setclock_size(globle, (Dclw_Shareprefads.getwidth(globle) / 10));
            Dclw_Shareprefads.setclock_size_max(globle, (Dclw_Shareprefads.getwidth(globle) / 5));
            Dclw_Shareprefads.sethorizontal(globle, (Dclw_Shareprefads.getwidth(globle) / 4));
            // Height is divided by the double 3.2 and then narrowed to float, so a 1920-pixel-high
            // screen gives 600.0.
            Dclw_Shareprefads.setvertical(globle, (float) (Dclw_Shareprefads.getheight(globle) / 3.2));
            // The flag is written last, so a crash partway through seeding leaves it at 0 and the
            // whole block runs again on the next launch.
            Dclw_Shareprefads.settemp(globle, 1);
        }
        TextView txt_Wallpaper_set = findViewById(R.id.Txt_Wallpaper_set);
        txt_Wallpaper_set.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Dclw_MainActivity.this, Dclw_Wallpaper_Set.class));
            }
        });
        TextView txt_Setting = findViewById(R.id.Txt_Setting);
        txt_Setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Dclw_MainActivity.this, Dclw_Wallpaper_Settings.class));
            }
        });
        TextView txt_Rate = findViewById(R.id.Txt_Rate);
        txt_Rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri uri = Uri.parse("market://details?id=" + globle.getPackageName());
                Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                // NO_HISTORY keeps the store screen off the back stack, and NEW_DOCUMENT with
                // MULTIPLE_TASK opens it as its own task. If no app handles the market scheme, the
                // catch opens the same listing as a web page.
                myAppLinkToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                        | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                        | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(myAppLinkToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + globle.getPackageName())));
                }
            }
        });
        TextView txt_moreapp = findViewById(R.id.Txt_Moreapp);
        txt_moreapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Searches the store for apps by the publisher name in Dclw_Shareprefads.AN,
                    // with the developer web page as the fallback.
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://search?q=pub:" + Dclw_Shareprefads.AN)));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/developer?id="
                                    + Dclw_Shareprefads.AN)));
                }
            }
        });
        TextView txt_PP = findViewById(R.id.Txt_PP);
        txt_PP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent aboutintent = new Intent(getApplicationContext(), Dclw_PrivacyPolicyActivity.class);
                startActivity(aboutintent);
            }
        });
        TextView txt_exit = findViewById(R.id.Txt_Exit);
        txt_exit.setOnClickListener(new View.OnClickListener() {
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
     * Builds a three-button dialog. Yes finishes this activity, Rate App repeats the Rate button's
     * store launch with the same fallback, and No cancels the dialog.
     */
    private void Exit_App() {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
        builder1.setTitle(globle.getString(R.string.app_name)+"");
        builder1.setMessage("Do You Want Exit ?")
                .setCancelable(false)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        finish();
                    }
                }).setNeutralButton("Rate App", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                Uri uri = Uri.parse("market://details?id=" + globle.getPackageName());
                Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                myAppLinkToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                        | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                        | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(myAppLinkToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + globle.getPackageName())));
                }
            }
        }).setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });
        final AlertDialog alert11 = builder1.create();
        alert11.show();
        // Runs after show and overrides the builder's setCancelable(false), so the Back key can
        // still dismiss the dialog.
        alert11.setCancelable(true);
    }
}
