/*
 * Builds the settings screen for the digital clock wallpaper. Each control reads its starting
 * value from Display_Shareprefads when the screen opens and writes its new value back there when
 * the user changes it, so the activity itself keeps no settings between launches. onCreate sets up
 * a full-screen window, the animated title and the ad views, then calls Listner to wire the seek
 * bars, switches, color swatches and links. Two color dialogs edit the clock color and the
 * background color. Choosing a background image takes two results in a row: the gallery pick
 * (request code 1) starts a UCrop session, and the crop result is scaled to the screen, stored
 * through A_Shareprefads, and sets the background mode to 2.
 */
package garnolia.digitalclock.wallpaper.digitalclocklivewallpaper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.net.URISyntaxException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import toggle.button.AmbilWarnaDialog;

public class Display_Wallpaper_Settings extends Activity {

    /**
     * Assigned to this activity in onCreate after setContentView. Every preference read and write
     * in Listner, the dialogs and onActivityResult goes through it, so Listner must only run after
     * that assignment.
     */
    Context globle;
    /**
     * Set to the same activity when the object is built, so it can be handed to the ad helper in
     * onCreate before globle is assigned.
     */
    Context context_for_ads = this;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The interstitial call comes before any window setup.
        A_MainActivity.allInOne.Pre_Interstial_Show(context_for_ads);

        // requestWindowFeature has to run before setContentView, or Android throws. Keep the title
        // and fullscreen flags ahead of the layout.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.display_activity_setting);
        globle = Display_Wallpaper_Settings.this;
        // Places a native ad into the banner_native container. The numeric arguments are passed
        // through as they stand.
        A_MainActivity.allInOne.Native_Main_Linear(globle,(RelativeLayout)findViewById(R.id.banner_native),2,15,15,0);
        TV tv = findViewById(R.id.Activity_Title_Settings);
        // The per-character delay is set before animateText, so the title uses that timing from
        // its first character.
        tv.setCharacterDelay(A_Shareprefads.Sub_Setting_Animation_Time);
        tv.animateText(""+getString(R.string.Settings));

        Listner();
    }


    /**
     * Each block reads the stored value to set a control's starting state, then attaches a
     * listener that writes back. The toggle switches keep 0 or 1 in the preferences. The seek bars
     * store their integer progress only when the finger lifts, so a drag does not write on every
     * step. Several listeners also call Increase_Ads, but only in one direction of each change.
     */
    private void Listner() {

        final SeekBar Seek_Clock_Size = findViewById(R.id.Seek_Clock_Size);
        // The maximum is set before the progress. SeekBar clamps setProgress to the current
        // maximum, which defaults to 100, so the reverse order would cut a stored size of, say,
        // 250 down to 100.
        Seek_Clock_Size.setMax(Display_Shareprefads.getclock_size_maxw_Display(globle));
        Seek_Clock_Size.setProgress(Display_Shareprefads.getclock_size_Display(globle));
        Seek_Clock_Size.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // progress starts at 0 and is refreshed from the bar in onStartTrackingTouch. Without
            // that refresh, a tap that never moves the thumb would save 0 on release instead of
            // the current value.
            int progress = 0;

            @Override
            public void onProgressChanged(SeekBar seekBar, int progresValue, boolean fromUser) {
                progress = progresValue;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                progress = seekBar.getProgress();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Written only when the touch ends, with the last value seen during the drag.
                Display_Shareprefads.setclock_size_Display(globle,progress);
            }
        });


        TextView Txt_Clock_Color = findViewById(R.id.Txt_Clock_Color);
        Txt_Clock_Color.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes true for supportsAlpha. The caption and the swatch below both open the
                // same dialog.
                openDialog(true);
            }
        });
        View view = findViewById(R.id.Selected_Color);
        // The swatch shows the stored clock color until openDialog's OK repaints it.
        view.setBackgroundColor(Display_Shareprefads.getclockcolor_Display(globle));
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDialog(true);
            }
        });


        final SwitchButton Switch_Time_Formate = (SwitchButton) findViewById(R.id.Switch_Time_Formate);
        // A stored 0 shows the switch unchecked. Any other value shows it checked.
        if(Display_Shareprefads.getformate_hr_Display(globle) == 0)
        {
            Switch_Time_Formate.setChecked(false);
        }
        else
        {
            Switch_Time_Formate.setChecked(true);
        }
        Switch_Time_Formate.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // The new state comes from the stored value, not from isChecked. A stored 0
                // becomes 1 and the switch is checked; anything else becomes 0 and the switch is
                // unchecked. An ad is counted only when the setting goes from 1 to 0.
                if(Display_Shareprefads.getformate_hr_Display(globle) == 0)
                {
                    Switch_Time_Formate.setChecked(true);
                    Display_Shareprefads.setformate_hr_Display(globle,1);
                }
                else
                {
                    Switch_Time_Formate.setChecked(false);
                    Display_Shareprefads.setformate_hr_Display(globle,0);
                    A_MainActivity.allInOne.Increase_Ads(context_for_ads);
                }
            }
        });


        final SwitchButton Switch_Battery = (SwitchButton) findViewById(R.id.Switch_Battery);
        if(Display_Shareprefads.getbattery_Display(globle) == 0)
        {
            Switch_Battery.setChecked(false);
        }
        else
        {
            Switch_Battery.setChecked(true);
        }
        Switch_Battery.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // Same toggle rule as the time format switch, but here the ad is counted when
                // battery goes from 0 to 1.
                if(Display_Shareprefads.getbattery_Display(globle) == 0)
                {
                    Switch_Battery.setChecked(true);
                    Display_Shareprefads.setbattery_Display(globle,1);
                    A_MainActivity.allInOne.Increase_Ads(context_for_ads);

                }
                else
                {
                    Switch_Battery.setChecked(false);
                    Display_Shareprefads.setbattery_Display(globle,0);
                }
            }
        });


        final SwitchButton Switch_Day_Of_Week = (SwitchButton) findViewById(R.id.Switch_Day_Of_Week);
        if(Display_Shareprefads.getday_of_week_Display(globle) == 0)
        {
            Switch_Day_Of_Week.setChecked(false);
        }
        else
        {
            Switch_Day_Of_Week.setChecked(true);
        }
        Switch_Day_Of_Week.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // Flips the stored day-of-week value between 0 and 1. The ad is counted only on
                // the change to 0.
                if(Display_Shareprefads.getday_of_week_Display(globle) == 0)
                {
                    Switch_Day_Of_Week.setChecked(true);
                    Display_Shareprefads.setday_of_week_Display(globle,1);
                }
                else
                {
                    Switch_Day_Of_Week.setChecked(false);
                    Display_Shareprefads.setday_of_week_Display(globle,0);
                    A_MainActivity.allInOne.Increase_Ads(context_for_ads);
                }
            }
        });


        final SwitchButton Switch_Second_Show = (SwitchButton) findViewById(R.id.Switch_Second_Show);
        if(Display_Shareprefads.getsecond_show_Display(globle) == 0)
        {
            Switch_Second_Show.setChecked(false);
        }
        else
        {
            Switch_Second_Show.setChecked(true);
        }
        Switch_Second_Show.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // Flips the seconds value between 0 and 1. The ad is counted only when seconds are
                // turned on.
                if(Display_Shareprefads.getsecond_show_Display(globle) == 0)
                {
                    Switch_Second_Show.setChecked(true);
                    Display_Shareprefads.setsecond_show_Display(globle,1);
                    A_MainActivity.allInOne.Increase_Ads(context_for_ads);

                }
                else
                {
                    Switch_Second_Show.setChecked(false);
                    Display_Shareprefads.setsecond_show_Display(globle,0);
                }
            }
        });


        final SwitchButton Switch_Date_Show_Or_No = (SwitchButton) findViewById(R.id.Switch_Date_Show_Or_No);
        if(Display_Shareprefads.getdate_show_or_no_Display(globle) == 0)
        {
            Switch_Date_Show_Or_No.setChecked(false);
        }
        else
        {
            Switch_Date_Show_Or_No.setChecked(true);
        }
        Switch_Date_Show_Or_No.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // Flips the date value between 0 and 1. The ad is counted only when the date is
                // turned off.
                if(Display_Shareprefads.getdate_show_or_no_Display(globle) == 0)
                {
                    Switch_Date_Show_Or_No.setChecked(true);
                    Display_Shareprefads.setdate_show_or_no_Display(globle,1);
                }
                else
                {
                    Switch_Date_Show_Or_No.setChecked(false);
                    Display_Shareprefads.setdate_show_or_no_Display(globle,0);
                    A_MainActivity.allInOne.Increase_Ads(context_for_ads);
                }
            }
        });



        TextView Txt_Date_Formate = findViewById(R.id.Txt_Date_Formate);
        Txt_Date_Formate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the date format screen first, then calls the interstitial helper.
                startActivity(new Intent(Display_Wallpaper_Settings.this,Display_Date_Formate.class));
                A_MainActivity.allInOne.Pre_Interstial_Show(context_for_ads);
            }
        });


        TextView Txt_Font = findViewById(R.id.Txt_Font);
        Txt_Font.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the font screen, followed by the same interstitial call as the date format
                // link.
                startActivity(new Intent(Display_Wallpaper_Settings.this,Display_Clock_Font.class));
                A_MainActivity.allInOne.Pre_Interstial_Show(context_for_ads);

            }
        });

        final SwitchButton Switch_Style_Stroke = (SwitchButton) findViewById(R.id.Switch_Style_Stroke);
        if(Display_Shareprefads.getstyle_stroke_Display(globle) == 0)
        {
            Switch_Style_Stroke.setChecked(false);
        }
        else
        {
            Switch_Style_Stroke.setChecked(true);
        }
        Switch_Style_Stroke.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // Flips the stroke style between 0 and 1. The ad is counted only when stroke is
                // turned on.
                if(Display_Shareprefads.getstyle_stroke_Display(globle) == 0)
                {
                    Switch_Style_Stroke.setChecked(true);
                    Display_Shareprefads.setstyle_stroke_Display(globle,1);
                    A_MainActivity.allInOne.Increase_Ads(context_for_ads);
                }
                else
                {
                    Switch_Style_Stroke.setChecked(false);
                    Display_Shareprefads.setstyle_stroke_Display(globle,0);
                }
            }
        });


        final SwitchButton Switch_Neon = (SwitchButton) findViewById(R.id.Switch_Neon);
        if(Display_Shareprefads.getneon_Display(globle) == 0)
        {
            Switch_Neon.setChecked(false);
        }
        else
        {
            Switch_Neon.setChecked(true);
        }
        Switch_Neon.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // Flips the neon value between 0 and 1. The ad is counted only when neon is turned
                // off.
                if(Display_Shareprefads.getneon_Display(globle) == 0)
                {
                    Switch_Neon.setChecked(true);
                    Display_Shareprefads.setneon_Display(globle,1);

                }
                else
                {
                    Switch_Neon.setChecked(false);
                    Display_Shareprefads.setneon_Display(globle,0);
                    A_MainActivity.allInOne.Increase_Ads(context_for_ads);

                }
            }
        });


        final SeekBar  Seek_Neon_Speed = findViewById(R.id.Seek_Neon_Speed);
        // The speed is kept as raw progress, so stored values run from 0 to 900.
        Seek_Neon_Speed.setMax(900);
        Seek_Neon_Speed.setProgress(Display_Shareprefads.getneon_speed_Display(globle));
        Seek_Neon_Speed.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            int progress = 0;
            @Override
            public void onProgressChanged(SeekBar seekBar, int progresValue, boolean fromUser) {
                progress = progresValue;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                progress = seekBar.getProgress();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                Display_Shareprefads.setneon_speed_Display(globle,progress);
            }
        });




        final SwitchButton Switch_Clock_Shadow = (SwitchButton) findViewById(R.id.Switch_Clock_Shadow);
        if(Display_Shareprefads.getclock_shadow_Display(globle) == 0)
        {
            Switch_Clock_Shadow.setChecked(false);
        }
        else
        {
            Switch_Clock_Shadow.setChecked(true);
        }
        Switch_Clock_Shadow.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // Flips the shadow value between 0 and 1. The ad is counted only when shadow is
                // turned on.
                if(Display_Shareprefads.getclock_shadow_Display(globle) == 0)
                {
                    Switch_Clock_Shadow.setChecked(true);
                    Display_Shareprefads.setclock_shadow_Display(globle,1);
                    A_MainActivity.allInOne.Increase_Ads(context_for_ads);
                }
                else
                {
                    Switch_Clock_Shadow.setChecked(false);
                    Display_Shareprefads.setclock_shadow_Display(globle,0);
                }
            }
        });



        // Switch Back Shadow Color
        SwitchButton Switch_Back_Shadow_Color = (SwitchButton) findViewById(R.id.Switch_Back_Shadow_Color);
        // This switch and Switch_Back_Black_Color share one stored value. A stored 0 leaves this
        // one unchecked; 1 or 2 checks it.
        if(Display_Shareprefads.getbackground_shadow_color_Display(globle) == 0)
        {
            Switch_Back_Shadow_Color.setChecked(false);
        }
        else
        {
            Switch_Back_Shadow_Color.setChecked(true);
        }
        // The listener stores the state the user gave the switch (on 1, off 0) and sets
        // Switch_Back_Black_Color to the opposite.
        Switch_Back_Shadow_Color.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // Unlike the toggles above, this listener trusts isChecked. The partner switch is
                // looked up by id because its local variable is declared further down and cannot
                // be captured here.
                if(isChecked)
                {
                    Display_Shareprefads.setbackground_shadow_color_Display(globle,1);
                }
                else
                {
                    Display_Shareprefads.setbackground_shadow_color_Display(globle,0);
                    A_MainActivity.allInOne.Increase_Ads(context_for_ads);
                }
                ((SwitchButton) findViewById(R.id.Switch_Back_Black_Color)).setChecked(!isChecked);
            }
        });




        // Clock Background
        TextView Txt_Clock_Background_Select = findViewById(R.id.Txt_Clock_Background_Select);
        Txt_Clock_Background_Select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same supportsAlpha setting as the clock color. Both the caption and the swatch
                // open this dialog.
                openDialog_Color_Background(true);
            }
        });

        View view_back_color = findViewById(R.id.Selected_Color_Background);
        // The swatch starts from the stored background color and is repainted by the dialog's OK.
        view_back_color.setBackgroundColor(Display_Shareprefads.getclock_background_color_Display(globle));
        view_back_color.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDialog_Color_Background(true);
            }
        });

        final SwitchButton Switch_Back_Black_Color = (SwitchButton) findViewById(R.id.Switch_Back_Black_Color);
        // This is the inverse of the shadow switch mapping. With a stored 2, left after a crop,
        // this switch starts unchecked and the shadow switch starts checked.
        if(Display_Shareprefads.getbackground_shadow_color_Display(globle) == 0)
        {
            Switch_Back_Black_Color.setChecked(true);
        }
        else
        {
            Switch_Back_Black_Color.setChecked(false);
        }
        Switch_Back_Black_Color.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // On stores 0 and off stores 1, also from a value of 2 set after an image is
                // cropped. Switch_Back_Shadow_Color is set to the opposite.
                if(isChecked)
                {
                    Display_Shareprefads.setbackground_shadow_color_Display(globle,0);
                    A_MainActivity.allInOne.Increase_Ads(context_for_ads);

                }
                else
                {
                    Display_Shareprefads.setbackground_shadow_color_Display(globle,1);
                }
                // Setting the partner switch keeps the two opposite. The stored value has already
                // been written above.
                Switch_Back_Shadow_Color.setChecked(!isChecked);
            }
        });



        TextView Txt_Select_Background = findViewById(R.id.Txt_Select_Background);
        Txt_Select_Background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Asks for any image type through ACTION_PICK, wrapped in a chooser. Request code
                // 1 is what onActivityResult matches to start cropping.
                Intent mediaFile = new Intent();
                mediaFile.setType("image/*");
                mediaFile.setAction(Intent.ACTION_PICK);
                startActivityForResult(Intent.createChooser(mediaFile, "Select Your Image"), 1);
            }
        });


        final SeekBar Seek_Back_Color_Oppacity = findViewById(R.id.Seek_Back_Color_Oppacity);
        // Opacity is stored as raw progress in the range 0 to 150.
        Seek_Back_Color_Oppacity.setMax(150);
        Seek_Back_Color_Oppacity.setProgress(Display_Shareprefads.getbackground_shadow_color_oppacity_Display(globle));
        Seek_Back_Color_Oppacity.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            int progress = 0;

            @Override
            public void onProgressChanged(SeekBar seekBar, int progresValue, boolean fromUser) {
                progress = progresValue;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                progress = seekBar.getProgress();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                Display_Shareprefads.setbackground_shadow_color_oppacity_Display(globle,progress);
            }
        });



        final SeekBar  Seek_Horizontal_Space = findViewById(R.id.Seek_Horizontal_Space);
        // Integer math on the stored width: for 1080, 1080/4 = 270, doubled gives a maximum of
        // 540.
        Seek_Horizontal_Space.setMax((Display_Shareprefads.getwidth_Display(globle)/4)*2);
        Seek_Horizontal_Space.setProgress((int)(Display_Shareprefads.gethorizontal_Display(globle)));
        Seek_Horizontal_Space.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            int progress = 0;

            @Override
            public void onProgressChanged(SeekBar seekBar, int progresValue, boolean fromUser) {
                progress = progresValue;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                progress = seekBar.getProgress();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                Display_Shareprefads.sethorizontal_Display(globle,progress);
            }
        });



        final SeekBar  Seek_Vertical_Space = findViewById(R.id.Seek_Vertical_Space);
        // Division by 3.2 is done in floating point, then cast: a stored height of 2340 gives
        // 731.25 × 2 = 1462.5, so the maximum is 1462.
        Seek_Vertical_Space.setMax((int) ((Display_Shareprefads.getheight_Display(globle)/3.2)*2));
        Seek_Vertical_Space.setProgress((int)(Display_Shareprefads.getvertical_Display(globle)));
        Seek_Vertical_Space.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            int progress = 0;

            @Override
            public void onProgressChanged(SeekBar seekBar, int progresValue, boolean fromUser) {
                progress = progresValue;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                progress = seekBar.getProgress();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                Display_Shareprefads.setvertical_Display(globle,progress);
            }
        });



        TextView Txt_PP = findViewById(R.id.Txt_PP);
        Txt_PP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the privacy policy screen with an intent built from the application
                // context.
                Intent i = new Intent(getApplicationContext(), Display_PrivacyPolicyActivity.class);
                startActivity(i);
            }
        });

    }

    /**
     * Starts from the stored clock color. OK repaints the Selected_Color swatch, saves the color
     * and counts an ad. Cancel only shows a toast.
     */
    private void openDialog(boolean supportsAlpha) {
        int intial_color = Display_Shareprefads.getclockcolor_Display(globle);
        AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, intial_color, supportsAlpha, new AmbilWarnaDialog.OnAmbilWarnaListener() {
            @Override
            public void onCancel(AmbilWarnaDialog dialog) {
                Toast.makeText(getApplicationContext(), "Action canceled!", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onOk(AmbilWarnaDialog dialog, int color) {
                findViewById(R.id.Selected_Color).setBackgroundColor(color);
                Display_Shareprefads.setclockcolor_Display(globle,color);
                A_MainActivity.allInOne.Increase_Ads(context_for_ads);
            }
        });
        dialog.show();
    }
    /**
     * Starts from the stored background color. Here OK repaints and saves without counting an ad,
     * while cancel shows the toast and counts one.
     */
    private void openDialog_Color_Background(boolean supportsAlpha) {
        int intial_color = Display_Shareprefads.getclock_background_color_Display(globle);
        AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, intial_color, supportsAlpha, new AmbilWarnaDialog.OnAmbilWarnaListener() {
            @Override
            public void onCancel(AmbilWarnaDialog dialog) {
                Toast.makeText(getApplicationContext(), "Action canceled!", Toast.LENGTH_SHORT).show();
                A_MainActivity.allInOne.Increase_Ads(context_for_ads);
            }

            @Override
            public void onOk(AmbilWarnaDialog dialog, int color) {
                findViewById(R.id.Selected_Color_Background).setBackgroundColor(color);
                Display_Shareprefads.setclock_background_color_Display(globle,color);
            }
        });
        dialog.show();
    }






    // Crop Methode
    private void startCropActivity(Uri sourceUri) {
        // The output name is "Digital Clock_", then the time in yyyyMMdd_HHmmss form, then ".jpg".
        // Two crops within the same second get the same name.
        String destinationFileName = "Digital Clock_";
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault());
        destinationFileName = destinationFileName +dateFormat.format(new Date()) + ".jpg";
        // The folder name starts with a dot followed by the app name, under
        // A_Shareprefads.getAppDir(). mkdirs creates any missing parents, and its false result
        // when the folder already exists is ignored.
        File dir = new File(A_Shareprefads.getAppDir(), "." + getResources().getString(R.string.app_name));
        dir.mkdirs();
        // Initialize UCrop with the source and destination Uri
        UCrop uCrop = UCrop.of(sourceUri, Uri.fromFile(new File(dir, destinationFileName)));

        // Set UCrop options
        UCrop.Options options = new UCrop.Options();
        // The crop screen's toolbar, toolbar widgets and status bar take their colors from app
        // resources.
        options.setToolbarColor(getResources().getColor(R.color.bckground_dark));  // Toolbar color
        options.setToolbarWidgetColor(getResources().getColor(R.color.default_theme)); // Toolbar widget color for the title
        options.setStatusBarColor(getResources().getColor(R.color.bckground_dark));  // Status bar color
        options.setToolbarTitle("Crop");  // Custom title for the toolbar

        // Apply the options to UCrop
        uCrop.withOptions(options);

        // Set crop aspect ratio to the screen size
        DisplayMetrics metrics = new DisplayMetrics();
        Display display = getWindowManager().getDefaultDisplay();
        display.getMetrics(metrics);
        // Locks the crop frame to the screen's proportions, for example 1080 by 2340 pixels, so
        // the stored image fits the screen shape.
        uCrop.withAspectRatio(metrics.widthPixels, metrics.heightPixels);

        // Start UCrop
        uCrop.start(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) {
        super.onActivityResult(requestCode, resultCode, imageReturnedIntent);

        // Only successful results are handled. A cancelled pick or crop leaves every setting
        // unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Matches the request code passed to startActivityForResult for the gallery pick.
                case 1:
                    // Handle the result from image picker and start crop activity
                    Uri sourceUri = imageReturnedIntent.getData();
                    // The picked image's Uri is passed straight to the crop step, so the image is
                    // stored only after cropping.
                    startCropActivity(sourceUri);
                    break;

                // UCrop.REQUEST_CROP is the code that uCrop.start(this) uses for its own result.
                case UCrop.REQUEST_CROP:
                    if (resultCode == RESULT_OK) {
                        try {
                            // Get the result URI from UCrop
                            Uri resultUri = UCrop.getOutput(imageReturnedIntent);
                            // Turns the crop output Uri into a file path for decoding. If it
                            // throws URISyntaxException, the stack trace is printed and neither
                            // the image nor the mode 2 is saved.
                            String path = PathUtil.getPath(globle, resultUri);
                            Bitmap bitmap_crop = BitmapFactory.decodeFile(path);  // Convert to Bitmap

                            // Store the cropped image to SharedPrefs
                            DisplayMetrics metrics = new DisplayMetrics();
                            getWindowManager().getDefaultDisplay().getMetrics(metrics);
                            // Each side is scaled to the screen size plus a tenth, using integer
                            // division: 1080 by 2340 becomes 1188 by 2574. Filtering is off. The
                            // bitmap is then turned into a string through BitMapToString and
                            // stored with setstore_image.
                            A_Shareprefads.setstore_image(globle, A_Shareprefads.BitMapToString(Bitmap.createScaledBitmap(bitmap_crop, metrics.widthPixels + metrics.widthPixels / 10, metrics.heightPixels + metrics.heightPixels / 10, false)));
                            // Written only after the image is stored. On the next visit, this
                            // value leaves the shadow switch checked and the black switch
                            // unchecked.
                            Display_Shareprefads.setbackground_shadow_color_Display(globle, 2);
                        } catch (URISyntaxException e) {
                            e.printStackTrace();
                        }
                    } else {
                        startActivity(new Intent(Display_Wallpaper_Settings.this,Display_Wallpaper_Settings.class));
                    }
                    break;
            }
        }
    }




    /**
     * Adds nothing to the default back handling; it just finishes through super.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
