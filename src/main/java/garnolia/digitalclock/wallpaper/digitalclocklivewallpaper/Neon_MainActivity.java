/*
 * Main menu shown full screen. On the first run it derives clock size and position defaults from
 * the display size and saves them. Six text buttons open the wallpaper-set screen, the settings
 * screen, the store rating page, the publisher's app list, the privacy policy, and an exit dialog.
 * The store links try the store app first and fall back to the web page.
 */
package garnolia.digitalclock.wallpaper.digitalclocklivewallpaper;

import android.annotation.SuppressLint;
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

public class Neon_MainActivity extends Activity {

    Context globle;
    Context ads_context = this;


    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.neon_activity_main);

        globle = this;

        // A temp value of 0 means the defaults are not yet saved; setting it to 1 at the end keeps
        // later launches from overwriting them. For a 1080×2400 display, size is 108, max size is
        // 216, horizontal offset is 270 and vertical offset is 2400/3.2 = 750. Integer division
        // truncates, so width 1085 also gives 108.
        if (Neon_Shareprefads.gettemp_Neon(this) == 0) {

            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            Neon_Shareprefads.setwidth_Neon(globle, displayMetrics.widthPixels);
            Neon_Shareprefads.setheight_Neon(globle, displayMetrics.heightPixels);

            // Width and height are read back from preferences rather than from displayMetrics, so
            // these values depend on the setters above having stored them.
            Neon_Shareprefads.setclock_size_Neon(globle, Neon_Shareprefads.getwidth_Neon(globle) / 10);
            Neon_Shareprefads.setclock_size_max_Neon(globle, Neon_Shareprefads.getwidth_Neon(globle) / 5);

            Neon_Shareprefads.sethorizontal_Neon(globle, Neon_Shareprefads.getwidth_Neon(globle) / 4);
            Neon_Shareprefads.setvertical_Neon(globle, (float)(Neon_Shareprefads.getheight_Neon(globle)/3.2));


            Neon_Shareprefads.settemp_Neon(globle, 1);
        }

        TextView Txt_Wallpaper_set = findViewById(R.id.Txt_Wallpaper_set);
        Txt_Wallpaper_set.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Neon_MainActivity.this, Neon_Wallpaper_Set.class));
            }
        });

        TextView Txt_Setting = findViewById(R.id.Txt_Setting);
        Txt_Setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Neon_MainActivity.this, Neon_Wallpaper_Settings.class));
            }
        });

        TextView Txt_Rate = findViewById(R.id.Txt_Rate);
        Txt_Rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri uri = Uri.parse("market://details?id=" + globle.getPackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                // NO_HISTORY keeps the store screen off the back stack; NEW_DOCUMENT with
                // MULTIPLE_TASK opens it in a task of its own.
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                // ActivityNotFoundException means no installed app handles the store scheme, so
                // the browser page is opened instead.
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
                try{
                    // Same store-then-web fallback, searching by the publisher value in
                    // Neon_Shareprefads.AN.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:" + Neon_Shareprefads.AN)));
                }catch(ActivityNotFoundException exception){
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/developer?id=" + Neon_Shareprefads.AN)));
                }
            }
        });

        TextView Txt_PP = findViewById(R.id.Txt_PP);
        Txt_PP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(getApplicationContext(), Neon_PrivacyPolicyActivity.class);
                startActivity(in);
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

    /**
     * Back closes the menu directly; only the Exit button asks for confirmation.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Asks before closing. Yes finishes only this activity, Rate App opens the store page with the
     * same fallback as the menu button, and No cancels the dialog.
     */
    private void Exit_App() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle("" + globle.getString(R.string.app_name));
        dialog.setMessage("Do You Want Exit ?")
                .setCancelable(false)

                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        finish();
                    }
                })
                .setNeutralButton("Rate App",new DialogInterface.OnClickListener()
                {
                    @SuppressLint("InlinedApi")
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        Uri uri = Uri.parse("market://details?id=" + globle.getPackageName());
                        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                                Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                                Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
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
        AlertDialog alert = dialog.create();
        alert.show();
        // Called after show, this overrides the builder's setCancelable(false), so the back key
        // can then dismiss the dialog.
        alert.setCancelable(true);
    }
}
