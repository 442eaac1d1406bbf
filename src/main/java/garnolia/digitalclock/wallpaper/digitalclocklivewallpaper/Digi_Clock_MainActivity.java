/*
 * Acts as the home menu: on first run it stores screen-derived defaults for clock size and
 * placement in Digi_Clock_Shareprefads, then wires each menu text to its action. Two entries open
 * the wallpaper-set and settings screens, and two open the store app, for rating or for the
 * publisher's app list, with a web fallback. One entry opens the privacy policy, and Exit asks for
 * confirmation through Exit_App. The temp flag, stored last, makes the default setup run only once
 * per install.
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

public class Digi_Clock_MainActivity extends Activity {

    /**
     * ads_context is set when the object is built, before onCreate; globle is set only once
     * onCreate assigns it, and every click handler reads it.
     */
    Context globle, ads_context = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.digi_clock_activity_main);

        globle = Digi_Clock_MainActivity.this;

        // First launch: derive default clock size and position from the screen size
        if (Digi_Clock_Shareprefads.gettemp_Digi_Clock(this) == 0) {
            // E.g. a 1080×1920 screen stores size 108, max size 216, horizontal 270 and vertical
            // 1920 / 3.2 = 600.0; width and height are saved first because the later values are
            // read back from the store.
            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            Digi_Clock_Shareprefads.setwidth_Digi_Clock(this.globle, metrics.widthPixels);
            Digi_Clock_Shareprefads.setheight_Digi_Clock(this.globle, metrics.heightPixels);
            Digi_Clock_Shareprefads.setclock_size_Digi_Clock(this.globle, (Digi_Clock_Shareprefads.getwidth_Digi_Clock(this.globle) / 10));
            Digi_Clock_Shareprefads.setclock_size_max_Digi_Clock(this.globle, (Digi_Clock_Shareprefads.getwidth_Digi_Clock(this.globle) / 5));
            Digi_Clock_Shareprefads.sethorizontal_Digi_Clock(this.globle, (Digi_Clock_Shareprefads.getwidth_Digi_Clock(this.globle) / 4));
            // Dividing by 3.2 yields a double, which is narrowed to float for the stored vertical
            // offset.
            Digi_Clock_Shareprefads.setvertical_Digi_Clock(this.globle, (float) (Digi_Clock_Shareprefads.getheight_Digi_Clock(this.globle) / 3.2));
            // Setting the flag last means an exception above leaves it at 0, so the defaults are
            // computed again on the next launch.
            Digi_Clock_Shareprefads.settemp_Digi_Clock(this.globle, 1);
        }

        TextView Txt_Wallpaper_set = findViewById(R.id.Txt_Wallpaper_set);
        Txt_Wallpaper_set.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each menu entry starts its screen on top of this one without finishing it, so
                // back returns here.
                startActivity(new Intent(Digi_Clock_MainActivity.this, Digi_Clock_Wallpaper_Set.class));
            }
        });

        TextView Txt_Setting = findViewById(R.id.Txt_Setting);
        Txt_Setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Digi_Clock_MainActivity.this, Digi_Clock_Wallpaper_Settings.class));
            }
        });

        TextView Txt_Rate = findViewById(R.id.Txt_Rate);
        Txt_Rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The market: scheme needs a store app; without one, startActivity throws
                // ActivityNotFoundException and the same page opens as a web URL instead.
                Uri uri = Uri.parse("market://details?id=" + globle.getPackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                // NO_HISTORY, MULTIPLE_TASK and NEW_DOCUMENT open the store in its own task, which
                // is not kept in history after the user leaves it.
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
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
                    // Searches the store by the publisher name in Digi_Clock_Shareprefads.AN,
                    // falling back to the web developer page when no app handles market: links.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:" + Digi_Clock_Shareprefads.AN)));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/developer?id=" + Digi_Clock_Shareprefads.AN)));
                }
            }
        });

        TextView Txt_PP = findViewById(R.id.Txt_PP);
        Txt_PP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), Digi_Clock_PrivacyPolicyActivity.class);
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
        // Back finishes the menu at once; only the Exit entry asks for confirmation.
        super.onBackPressed();
    }

    /**
     * Builds a three-button dialog: Yes finishes the activity, Rate App opens the store page with
     * the same web fallback as Txt_Rate, and No only closes the dialog.
     */
    private void Exit_App() {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(Digi_Clock_MainActivity.this);
        builder1.setTitle("" + globle.getString(R.string.app_name));
        builder1.setMessage("Do You Want Exit ?");
        builder1.setCancelable(false);
        builder1.setPositiveButton(
                "Yes",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        Digi_Clock_MainActivity.this.finish();
                    }
                });
        builder1.setNeutralButton("Rate App",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        Uri uri1 = Uri.parse("market://details?id=" + globle.getPackageName());
                        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri1);
                        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                        try {
                            startActivity(goToMarket);
                        } catch (ActivityNotFoundException e) {
                            startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("http://play.google.com/store/apps/details?id=" + globle.getPackageName())));
                        }
                    }
                });
        builder1.setNegativeButton(
                "No",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        AlertDialog alert11 = builder1.create();
        alert11.show();
        // The builder's setCancelable(false) is overridden by this call after show(), so the back
        // key also dismisses the dialog.
        alert11.setCancelable(true);
    }
}
