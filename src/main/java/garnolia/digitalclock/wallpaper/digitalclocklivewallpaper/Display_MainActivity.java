/*
 * Main menu screen of a clock live wallpaper. On first launch it measures the screen and seeds
 * Display_Shareprefads with clock size and position values derived from the width and height. It
 * then wires six text views: one opens the wallpaper-set screen, one opens settings, two open
 * store pages, one opens the privacy policy and one shows an exit dialog. The stored temp flag
 * lets the seeding run only while it still reads 0. Both rate actions, the menu one and the dialog
 * one, try the market: scheme first and fall back to a web URL.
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

public class Display_MainActivity extends Activity
{
    /**
     * globle is assigned in onCreate before any listener exists, and the click handlers read it
     * for the package name; ads_context is bound to this when the instance is constructed.
     */
    Context globle,ads_context=this;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, otherwise Android throws when
        // content is already added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.display_activity_main);
        globle = Display_MainActivity.this;
        // The temp getter returns 0 when the key was never written, so this block runs on first
        // launch and again only if the flag is still 0.
        if(Display_Shareprefads.gettemp_Display(Display_MainActivity.this)==0)
        {
            DisplayMetrics dm = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(dm);
            // Width must be stored before the derived values, because the following lines read it
            // back from preferences rather than from dm; commit() writes synchronously, so the
            // read sees the new value.
            Display_Shareprefads.setwidth_Display(globle,dm.widthPixels);
            Display_Shareprefads.setheight_Display(globle,dm.heightPixels);
            // Example with a 1080x1920 screen: clock size 1080/10 = 108, max size 1080/5 = 216,
            // horizontal 1080/4 = 270 (integer division, then widened to float).
            Display_Shareprefads.setclock_size_Display(globle,Display_Shareprefads.getwidth_Display(globle)/10);
            Display_Shareprefads.setclock_size_max_Display(globle,Display_Shareprefads.getwidth_Display(globle)/5);
            Display_Shareprefads.sethorizontal_Display(globle,Display_Shareprefads.getwidth_Display(globle)/4);
            // The int height is divided by the double 3.2 and narrowed to float, so 1920 gives
            // 600.0.
            Display_Shareprefads.setvertical_Display(globle,(float) (Display_Shareprefads.getheight_Display(globle)/3.2));
            // The flag is set last, so if seeding stops partway the next launch repeats it.
            Display_Shareprefads.settemp_Display(globle,1);
        }
        TextView Txt_Wallpaper_set = findViewById(R.id.Txt_Wallpaper_set);
        Txt_Wallpaper_set.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Display_MainActivity.this, Display_Wallpaper_Set.class));
            }
        });
        TextView Txt_Setting = findViewById(R.id.Txt_Setting);
        Txt_Setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Display_MainActivity.this, Display_Wallpaper_Settings.class));
            }
        });
        TextView Txt_Rate = findViewById(R.id.Txt_Rate);
        Txt_Rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri uri = Uri.parse("market://details?id=" + globle.getPackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                // NO_HISTORY keeps the store screen out of the back stack, and NEW_DOCUMENT with
                // MULTIPLE_TASK opens it in its own task.
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + globle.getPackageName())));

                }
            }
        });
        TextView Txt_Moreapp = findViewById(R.id.Txt_Moreapp);
        Txt_Moreapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // AN is read at click time, so whatever value it holds then builds both the
                    // market and the web developer URLs.
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://search?q=pub:" + Display_Shareprefads.AN)));
                } catch (android.content.ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/developer?id=" + Display_Shareprefads.AN)));
                }
            }
        });
        TextView Txt_PP = findViewById(R.id.Txt_PP);
        Txt_PP.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), Display_PrivacyPolicyActivity.class);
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
        // Only delegates to the default behaviour, which finishes this activity.
        super.onBackPressed();
    }

    /**
     * Builds a three-button confirmation: Yes finishes only this activity, Rate App repeats the
     * store-launch logic of the rate button, and No cancels the dialog.
     */
    private void Exit_App() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.app_name) + "");
        // The builder's non-cancelable flag is overridden by setCancelable(true) after show, so
        // the back key can still dismiss the dialog.
        builder.setMessage("Do You Want Exit ?").setCancelable(false)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int id) {
                        finish();
                    }
                })
                .setNeutralButton("Rate App", new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int id) {
                        Uri uri = Uri.parse("market://details?id=" + globle.getPackageName());
                        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                                Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                        try {
                            startActivity(goToMarket);
                        } catch (ActivityNotFoundException e) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + globle.getPackageName())));

                        }
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int id) {
                        dialog.cancel();
                    }
                });
        final AlertDialog alert = builder.create();
        alert.show();
        alert.setCancelable(true);
    }
}
