/*
 * Presents the live clock's settings screen and stores every change in Awesome_Shareprefads right
 * away, with no separate save step. onCreate makes the window full screen, inflates the layout,
 * fills the ad container and title, then calls Listner, which reads each control's starting value
 * from the preferences and attaches a handler that writes it back. Clock and background colours go
 * through AmbilWarnaDialog. A background image takes two activity results: the picker result
 * (request code 1) is passed to startCropActivity, and the UCrop.REQUEST_CROP result is decoded,
 * scaled, stored, and switches the background mode to 2. Both Context fields point at this
 * activity and are what every preference call receives.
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

public class Awesome_Wallpaper_Settings extends Activity {
    /**
     * Assigned in onCreate before Listner runs; every preference read and write in Listner, the
     * dialogs and onActivityResult passes this context, so it must be set before any of them run.
     */
    Context globle;
    /**
     * Set when the instance is constructed, so it is already usable at the first line of onCreate,
     * before globle has been assigned.
     */
    Context context_for_ads = this;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before any view exists and uses context_for_ads because globle is still null at
        // this point.
        A_MainActivity.allInOne.Pre_Interstial_Show(context_for_ads);

        // requestWindowFeature has to come before setContentView, because Android throws once
        // content has been added. The full-screen flag is set in the same pre-inflate step.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.awesome_activity_setting);
        this.globle = Awesome_Wallpaper_Settings.this;
        RelativeLayout native_container_linear = (RelativeLayout) findViewById(R.id.banner_native);
        // Needs the container found in the inflated layout, so it can only run after
        // setContentView.
        A_MainActivity.allInOne.Native_Main_Linear(globle,native_container_linear, 2, 15, 15,0);
        TV Activity_Title_Settings = (TV) findViewById(R.id.Activity_Title_Settings);
        Activity_Title_Settings.setCharacterDelay(A_Shareprefads.Sub_Setting_Animation_Time);
        Activity_Title_Settings.animateText("" + getString(R.string.Settings));

        // Runs last, because the handlers look up views from the layout and store through globle,
        // both of which are set above.
        Listner();
    }

    /**
     * Wires every control on the screen. Each one is first set from its stored value and then
     * given a handler that writes back to the same key, so the screen always opens showing what is
     * saved. Order matters once: the black-background switch is declared after the
     * colour-background switch that changes it.
     */
    private void Listner() {

        SeekBar Seek_Clock_Size = (SeekBar) findViewById(R.id.Seek_Clock_Size);
        // The maximum is set before the progress because SeekBar clamps progress to its current
        // maximum, which defaults to 100. A stored size of 150 set first would show as 100.
        Seek_Clock_Size.setMax(Awesome_Shareprefads.getclock_size_maxw_Awesome(globle));
        Seek_Clock_Size.setProgress(Awesome_Shareprefads.getclock_size_Awesome(globle));
        Seek_Clock_Size.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // Each seek bar listener keeps its own progress field, set from the bar when tracking
            // starts. The value is saved only when tracking stops, so a touch without a move saves
            // the shown value.
            int progress = 0;

            public void onProgressChanged(SeekBar seekBar, int progresValue, boolean fromUser) {
                progress = progresValue;
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
                progress = seekBar.getProgress();
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
                Awesome_Shareprefads.setclock_size_Awesome(globle, progress);
            }
        });


        TextView Txt_Clock_Color = (TextView) findViewById(R.id.Txt_Clock_Color);
        Txt_Clock_Color.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDialog(true);
            }
        });

        View Selected_Color = findViewById(R.id.Selected_Color);
        // The preview starts from the stored clock colour. openDialog's onOk repaints it, so the
        // preview and the preference stay equal.
        Selected_Color.setBackgroundColor(Awesome_Shareprefads.getclockcolor_Awesome(globle));
        Selected_Color.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDialog(true);
            }
        });
        final SwitchButton Switch_Time_Formate = (SwitchButton) findViewById(R.id.Switch_Time_Formate);
        // Stored 0 shows the switch off, and any other value shows it on. Each boolean switch
        // below follows this same mapping.
        if (Awesome_Shareprefads.getformate_hr_Awesome(globle) == 0) {
            Switch_Time_Formate.setChecked(false);
        } else {
            Switch_Time_Formate.setChecked(true);
        }
        // The handler ignores isChecked and flips the stored value instead, then sets the thumb to
        // match. The preference is the source of truth: stored 0 becomes 1 and the switch is
        // checked; stored 1 becomes 0 and it is unchecked.
        Switch_Time_Formate.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if(Awesome_Shareprefads.getformate_hr_Awesome(globle) == 0){
                    Switch_Time_Formate.setChecked(true);
                    Awesome_Shareprefads.setformate_hr_Awesome(globle, 1);
                    // For this switch Increase_Ads runs only on the 0 to 1 direction. Other
                    // switches below call it on the 1 to 0 direction instead.
                    A_MainActivity.allInOne.Increase_Ads(context_for_ads);

                }
                else {
                    Switch_Time_Formate.setChecked(false);
                    Awesome_Shareprefads.setformate_hr_Awesome(globle, 0);
                }
            }
        });


        final SwitchButton Switch_Battery = (SwitchButton) findViewById(R.id.Switch_Battery);
        if (Awesome_Shareprefads.getbattery_Awesome(globle) == 0) {
            Switch_Battery.setChecked(false);
        } else {
            Switch_Battery.setChecked(true);
        }
        Switch_Battery.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // Same flip-from-storage pattern as the time-format switch; here Increase_Ads is
                // called only when the value goes back to 0.
                if(Awesome_Shareprefads.getbattery_Awesome(globle) == 0){
                    Switch_Battery.setChecked(true);
                    Awesome_Shareprefads.setbattery_Awesome(globle, 1);
                }
                else {
                    Switch_Battery.setChecked(false);
                    Awesome_Shareprefads.setbattery_Awesome(globle, 0);
                    A_MainActivity.allInOne.Increase_Ads(context_for_ads);
                }
            }
        });


        final SwitchButton Switch_Day_Of_Week = (SwitchButton) findViewById(R.id.Switch_Day_Of_Week);
        if (Awesome_Shareprefads.getday_of_week(globle) == 0) {
            Switch_Day_Of_Week.setChecked(false);
        } else {
            Switch_Day_Of_Week.setChecked(true);
        }
        Switch_Day_Of_Week.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if(Awesome_Shareprefads.getday_of_week(globle) == 0){
                    Switch_Day_Of_Week.setChecked(true);
                    Awesome_Shareprefads.setday_of_week_Awesome(globle, 1);
                    A_MainActivity.allInOne.Increase_Ads(context_for_ads);

                }
                else {
                    Switch_Day_Of_Week.setChecked(false);
                    Awesome_Shareprefads.setday_of_week_Awesome(globle, 0);
                }

            }
        });


        final SwitchButton Switch_Second_Show = (SwitchButton) findViewById(R.id.Switch_Second_Show);
        if (Awesome_Shareprefads.getsecond_show_Awesome(globle) == 0) {
            Switch_Second_Show.setChecked(false);
        } else {
            Switch_Second_Show.setChecked(true);
        }
        Switch_Second_Show.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if(Awesome_Shareprefads.getsecond_show_Awesome(globle) == 0){
                    Switch_Second_Show.setChecked(true);
                    Awesome_Shareprefads.setsecond_show_Awesome(globle, 1);
                }
                else {
                    Switch_Second_Show.setChecked(false);
                    Awesome_Shareprefads.setsecond_show_Awesome(globle, 0);
                    A_MainActivity.allInOne.Increase_Ads(context_for_ads);
                }

            }
        });



        final SwitchButton Switch_Date_Show_Or_No = (SwitchButton) findViewById(R.id.Switch_Date_Show_Or_No);
        if (Awesome_Shareprefads.getdate_show_or_no_Awesome(globle) == 0) {
            Switch_Date_Show_Or_No.setChecked(false);
        } else {
            Switch_Date_Show_Or_No.setChecked(true);
        }
        Switch_Date_Show_Or_No.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if(Awesome_Shareprefads.getdate_show_or_no_Awesome(globle) == 0){
                    Switch_Date_Show_Or_No.setChecked(true);
                    Awesome_Shareprefads.setdate_show_or_no_Awesome(globle, 1);
                    A_MainActivity.allInOne.Increase_Ads(context_for_ads);

                }
                else {
                    Switch_Date_Show_Or_No.setChecked(false);
                    Awesome_Shareprefads.setdate_show_or_no_Awesome(globle, 0);
                }

            }
        });

        TextView Txt_Date_Formate = (TextView) findViewById(R.id.Txt_Date_Formate);
        Txt_Date_Formate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the date-format screen and then calls Pre_Interstial_Show with this
                // activity, in that order. The font entry below does the same.
                startActivity(new Intent(Awesome_Wallpaper_Settings.this, Awesome_Date_Formate.class));
                A_MainActivity.allInOne.Pre_Interstial_Show(context_for_ads);

            }
        });

        TextView Txt_Font = (TextView) findViewById(R.id.Txt_Font);
        Txt_Font.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Awesome_Wallpaper_Settings.this, Awesome_Clock_Font.class));
                A_MainActivity.allInOne.Pre_Interstial_Show(context_for_ads);
            }
        });




        final SwitchButton Switch_Style_Stroke = (SwitchButton) findViewById(R.id.Switch_Style_Stroke);
        if (Awesome_Shareprefads.getstyle_stroke_Awesome(globle) == 0) {
            Switch_Style_Stroke.setChecked(false);
        } else {
            Switch_Style_Stroke.setChecked(true);
        }
        Switch_Style_Stroke.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if(Awesome_Shareprefads.getstyle_stroke_Awesome(globle) == 0){
                    Switch_Style_Stroke.setChecked(true);
                    Awesome_Shareprefads.setstyle_stroke_Awesome(globle, 1);
                }
                else {
                    Switch_Style_Stroke.setChecked(false);
                    Awesome_Shareprefads.setstyle_stroke_Awesome(globle, 0);
                    A_MainActivity.allInOne.Increase_Ads(context_for_ads);
                }

            }
        });


        final SwitchButton Switch_Neon = (SwitchButton) findViewById(R.id.Switch_Neon);
        if (Awesome_Shareprefads.getneon_Awesome(globle) == 0) {
            Switch_Neon.setChecked(false);
        } else {
            Switch_Neon.setChecked(true);
        }
        Switch_Neon.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if(Awesome_Shareprefads.getneon_Awesome(globle) == 0){
                    Switch_Neon.setChecked(true);
                    Awesome_Shareprefads.setneon_Awesome(globle, 1);
                    A_MainActivity.allInOne.Increase_Ads(context_for_ads);

                }
                else {
                    Switch_Neon.setChecked(false);
                    Awesome_Shareprefads.setneon_Awesome(globle, 0);
                }

            }
        });




        SeekBar Seek_Neon_Speed = (SeekBar) findViewById(R.id.Seek_Neon_Speed);
        // Fixed range from 0 to 900. The stored speed is exactly the bar's progress, with no
        // scaling.
        Seek_Neon_Speed.setMax(900);
        Seek_Neon_Speed.setProgress(Awesome_Shareprefads.getneon_speed_Awesome(globle));
        Seek_Neon_Speed.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            int progress = 0;

            public void onProgressChanged(SeekBar seekBar, int progresValue, boolean fromUser) {
                progress = progresValue;
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
                progress = seekBar.getProgress();
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
                Awesome_Shareprefads.setneon_speed_Awesome(globle, progress);
            }
        });


        final SwitchButton Switch_Clock_Shadow = (SwitchButton) findViewById(R.id.Switch_Clock_Shadow);
        if (Awesome_Shareprefads.getclock_shadow_Awesome(globle) == 0) {
            Switch_Clock_Shadow.setChecked(false);
        } else {
            Switch_Clock_Shadow.setChecked(true);
        }
        Switch_Clock_Shadow.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if(Awesome_Shareprefads.getclock_shadow_Awesome(globle) == 0){
                    Switch_Clock_Shadow.setChecked(true);
                    Awesome_Shareprefads.setclock_shadow_Awesome(globle, 1);


                }
                else {
                    Switch_Clock_Shadow.setChecked(false);
                    Awesome_Shareprefads.setclock_shadow_Awesome(globle, 0);
                    A_MainActivity.allInOne.Increase_Ads(context_for_ads);
                }

            }
        });



        final SwitchButton Switch_Back_Shadow_Color = (SwitchButton) findViewById(R.id.Switch_Back_Shadow_Color);
        if (Awesome_Shareprefads.getbackground_shadow_color_Awesome(globle) == 0) {
            Switch_Back_Shadow_Color.setChecked(false);
        } else {
            Switch_Back_Shadow_Color.setChecked(true);
        }
        Switch_Back_Shadow_Color.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            // The stored value follows the thumb: on stores 1, off stores 0. The same stored
            // value also drives Switch_Back_Black_Color, which is set to the opposite here.
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // Unlike the flip-based switches above, this handler trusts isChecked, because the
                // value can also be changed from the paired switch and from a cropped image.
                if(isChecked){
                    Awesome_Shareprefads.setbackground_shadow_color_Awesome(globle, 1);
                    A_MainActivity.allInOne.Increase_Ads(context_for_ads);
                }
                else {
                    Awesome_Shareprefads.setbackground_shadow_color_Awesome(globle, 0);
                }
                ((SwitchButton) findViewById(R.id.Switch_Back_Black_Color)).setChecked(!isChecked);

            }
        });



        TextView Txt_Clock_Background_Select = (TextView) findViewById(R.id.Txt_Clock_Background_Select);
        Txt_Clock_Background_Select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDialog_Color_Background(true);
            }
        });

        View Selected_Color_Background = findViewById(R.id.Selected_Color_Background);
        Selected_Color_Background.setBackgroundColor(Awesome_Shareprefads.getclock_background_color_Awesome(globle));
        Selected_Color_Background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDialog_Color_Background(true);
            }
        });



        final SwitchButton Switch_Back_Black_Color = (SwitchButton) findViewById(R.id.Switch_Back_Black_Color);
        // Inverse of the colour switch's mapping: stored 0 shows black on, while stored 1 or 2 (2
        // after a cropped image) shows black off and the colour switch on.
        if (Awesome_Shareprefads.getbackground_shadow_color_Awesome(globle) == 0) {
            Switch_Back_Black_Color.setChecked(true);
        } else {
            Switch_Back_Black_Color.setChecked(false);
        }
        Switch_Back_Black_Color.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // On stores 0 (black), off stores 1, also after a cropped image has set 2; the
                // colour switch is set to the opposite.
                if(isChecked){
                    Awesome_Shareprefads.setbackground_shadow_color_Awesome(globle, 0);
                    A_MainActivity.allInOne.Increase_Ads(context_for_ads);


                }
                else {
                    Awesome_Shareprefads.setbackground_shadow_color_Awesome(globle, 1);
                }
                // Can use the local directly, because it is final and declared above this
                // listener.
                Switch_Back_Shadow_Color.setChecked(!isChecked);

            }
        });






        TextView Txt_Select_Background = (TextView) findViewById(R.id.Txt_Select_Background);
        Txt_Select_Background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An ACTION_PICK request filtered to image MIME types, wrapped in a chooser.
                // Request code 1 is what onActivityResult matches to send the chosen image to
                // cropping.
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_PICK);
                startActivityForResult(Intent.createChooser(intent, "Select Your Image"), 1);
            }
        });



        SeekBar Seek_Back_Color_Oppacity = (SeekBar) findViewById(R.id.Seek_Back_Color_Oppacity);
        // The stored opacity is the raw progress, from 0 to 150.
        Seek_Back_Color_Oppacity.setMax(150);
        Seek_Back_Color_Oppacity.setProgress(Awesome_Shareprefads.getbackground_shadow_color_oppacity_Awesome(globle));
        Seek_Back_Color_Oppacity.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            int progress = 0;

            public void onProgressChanged(SeekBar seekBar, int progresValue, boolean fromUser) {
                progress = progresValue;
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
                progress = seekBar.getProgress();
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
                Awesome_Shareprefads.setbackground_shadow_color_oppacity_Awesome(globle, progress);
            }
        });




        SeekBar Seek_Horizontal_Space = (SeekBar) findViewById(R.id.Seek_Horizontal_Space);
        // The maximum is half the stored width value, using integer division. A width of 1080
        // gives (1080/4)*2 = 270*2 = 540, and 1081 gives the same 540.
        Seek_Horizontal_Space.setMax((Awesome_Shareprefads.getwidth_Awesome(globle)/4) * 2);
        Seek_Horizontal_Space.setProgress((int)Awesome_Shareprefads.gethorizontal_Awesome(globle));
        Seek_Horizontal_Space.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            int progress = 0;

            public void onProgressChanged(SeekBar seekBar, int progresValue, boolean fromUser) {
                progress = progresValue;
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
                progress = seekBar.getProgress();
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
                Awesome_Shareprefads.sethorizontal_Awesome(globle, progress);
            }
        });


        SeekBar Seek_Vertical_Space = (SeekBar) findViewById(R.id.Seek_Vertical_Space);
        // The division by 3.2 is in floating point and truncated only at the end. A height of 1920
        // gives 600.0*2 = 1200, and 1000 gives 312.5*2 = 625.0, so 625.
        Seek_Vertical_Space.setMax((int)((Awesome_Shareprefads.getheight_Awesome(globle)/3.2) * 2));
        Seek_Vertical_Space.setProgress((int)Awesome_Shareprefads.getvertical_Awesome(globle));
        Seek_Vertical_Space.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            int progress = 0;

            public void onProgressChanged(SeekBar seekBar, int progresValue, boolean fromUser) {
                progress = progresValue;
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
                progress = seekBar.getProgress();
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
                Awesome_Shareprefads.setvertical_Awesome(globle, progress);
            }
        });


        TextView Txt_PP = (TextView) findViewById(R.id.Txt_PP);
        Txt_PP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opened with the application context rather than the activity, and no
                // interstitial call is made on this path.
                Intent i = new Intent(getApplicationContext(),Awesome_PrivacyPolicyActivity.class);
                startActivity(i);
            }
        });

    }


    /**
     * Opens the picker for the clock colour, starting from the stored colour and passing
     * supportsAlpha straight to AmbilWarnaDialog.
     */
    private void openDialog(boolean supportsAlpha) {

        int color = Awesome_Shareprefads.getclockcolor_Awesome(globle);

        AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, color, supportsAlpha, new AmbilWarnaDialog.OnAmbilWarnaListener() {
            @Override
            public void onOk(AmbilWarnaDialog dialog, int color) {
                // OK updates both the preview view and the stored colour. Cancel only shows a
                // toast, so the stored colour is unchanged.
                findViewById(R.id.Selected_Color).setBackgroundColor(color);
                Awesome_Shareprefads.setclockcolor_Awesome(globle, color);
                A_MainActivity.allInOne.Increase_Ads(context_for_ads);
            }

            @Override
            public void onCancel(AmbilWarnaDialog dialog) {
                Toast.makeText(getApplicationContext(), "Action canceled!", Toast.LENGTH_SHORT).show();
            }
        });

        dialog.show();
    }


    /**
     * Same flow as openDialog, but it reads and writes the clock background colour and repaints
     * Selected_Color_Background instead.
     */
    private void openDialog_Color_Background(boolean supportsAlpha) {

        int color = Awesome_Shareprefads.getclock_background_color_Awesome(globle);

        AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, color, supportsAlpha, new AmbilWarnaDialog.OnAmbilWarnaListener() {
            @Override
            public void onOk(AmbilWarnaDialog dialog, int color) {
                findViewById(R.id.Selected_Color_Background).setBackgroundColor(color);
                Awesome_Shareprefads.setclock_background_color_Awesome(globle, color);
            }

            @Override
            public void onCancel(AmbilWarnaDialog dialog) {
                Toast.makeText(getApplicationContext(), "Action canceled!", Toast.LENGTH_SHORT).show();
                // In this dialog Increase_Ads runs on the cancel path, and onOk does not call it.
                A_MainActivity.allInOne.Increase_Ads(context_for_ads);
            }
        });

        dialog.show();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


















    /**
     * Starts UCrop on the picked image, writing the crop to a new file, with the crop frame fixed
     * to the display's shape. The result comes back to onActivityResult under UCrop.REQUEST_CROP.
     */
    private void startCropActivity(Uri uri) {
        // The name uses the default locale and the pattern yyyyMMdd_HHmmss, so crops made in
        // different seconds get different files. Two crops in the same second share a name.
        String image_name = "Digital Clock_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date()) + ".jpg";
        // The folder name is the app name with a leading dot, which hides it from default listings
        // on Unix-like file systems.
        File mainDir = new File(A_Shareprefads.getAppDir(),
                "." + getResources().getString(R.string.app_name));
        // The return value is ignored, so a folder that already exists, which makes mkdirs return
        // false, does not stop the crop.
        mainDir.mkdirs();
        UCrop.Options options = new UCrop.Options();
        // This output URI is the file that UCrop.getOutput later returns in onActivityResult.
        UCrop uCrop = UCrop.of(uri, Uri.fromFile(new File(mainDir, image_name)));
        options.setToolbarColor(getResources().getColor(R.color.bckground_dark));
        options.setToolbarWidgetColor(getResources().getColor(R.color.default_theme));
        options.setStatusBarColor(getResources().getColor(R.color.bckground_dark));
        options.setToolbarTitle("Crop");
        uCrop.withOptions(options);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Passes the display's pixel size as the ratio, so a 1080x1920 display gives a 9:16 crop
        // frame.
        uCrop.withAspectRatio(dm.widthPixels, dm.heightPixels);
        uCrop.start(this);
    }


    /**
     * Handles both steps of the image flow: request 1 (the picker) leads to cropping, and
     * UCrop.REQUEST_CROP leads to storing the image.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A result that is not RESULT_OK, such as a cancelled picker or crop, does nothing, so the
        // stored image and background mode stay as they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    // The picked image's content URI becomes the crop source in startCropActivity.
                    Uri imageUri = data.getData();
                    startCropActivity(imageUri);
                    break;

                case UCrop.REQUEST_CROP:
                    if (resultCode == RESULT_OK) {
                        try {
                            final Uri resultUri = UCrop.getOutput(data);
                            // PathUtil turns the crop's output URI into a file path for
                            // BitmapFactory. A URISyntaxException from it is caught below.
                            Bitmap bitmap1 = BitmapFactory.decodeFile(PathUtil.getPath(globle, resultUri));
                            DisplayMetrics displayMetrics = new DisplayMetrics();
                            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

                            // Each side is enlarged by a tenth using integer division. A 1080x1920
                            // display gives 1080+108 = 1188 by 1920+192 = 2112.
                            int newwidth = displayMetrics.widthPixels + (displayMetrics.widthPixels/10);
                            int newheight = displayMetrics.heightPixels + (displayMetrics.heightPixels / 10);

                            // Filtering is off, so scaling samples the nearest pixels without
                            // smoothing.
                            Bitmap resizedBitmap = Bitmap.createScaledBitmap(bitmap1, newwidth, newheight, false);

                            // The scaled bitmap is converted with BitMapToString and saved through
                            // setstore_image. Mode 2 is then written, so that on the next visit
                            // the colour switch shows on and the black switch shows off.
                            A_Shareprefads.setstore_image(globle, A_Shareprefads.BitMapToString(resizedBitmap));
                            Awesome_Shareprefads.setbackground_shadow_color_Awesome(globle, 2);
                        } catch (URISyntaxException e) {
                            // If the path lookup fails, nothing is stored and the background mode
                            // keeps its previous value.
                            e.printStackTrace();
                        }
                    } else {
                        Intent intent = new Intent(this, Awesome_Wallpaper_Settings.class);
                        startActivity(intent);
                    }


                    break;
            }
        }
    }




}
