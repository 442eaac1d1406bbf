/*
 * Shows a full-screen settings screen for the digital clock wallpaper, where each control takes
 * its starting state from Latest_Shareprefads and writes changes straight back there, so the
 * activity keeps no settings of its own. onCreate sets up the window and layout, then Listner
 * binds the sliders, switches, color swatches and link rows. Sliders save only when a drag ends,
 * and most switches flip the stored 0/1 value instead of trusting the switch state. The two color
 * dialogs save on OK. A gallery pick goes through UCrop, is scaled past the screen size and is
 * stored as a string, with the background flag set to 2.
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
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.TextView;
import android.widget.Toast;

import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.net.URISyntaxException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import toggle.button.AmbilWarnaDialog;

public class Latest_Wallpaper_Settings  extends Activity
{
    /**
     * Assigned to this activity in onCreate just before Listner runs. Every preference read and
     * write below goes through it, so Listner must not be called before that assignment.
     */
    Context globle;
    /**
     * Points at this same activity from construction onward. It is the context handed to the
     * A_MainActivity.allInOne calls, including the one at the top of onCreate that runs before
     * globle is set.
     */
    Context context_for_ads = Latest_Wallpaper_Settings.this;


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        A_MainActivity.allInOne.Pre_Interstial_Show(context_for_ads);

        // requestWindowFeature has to come before setContentView, because Android throws if a
        // window feature is requested after content is set. These window calls must therefore stay
        // above the layout call.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.latest_activity_setting);
        globle = Latest_Wallpaper_Settings.this;

        A_MainActivity.allInOne.Native_Main_Linear(globle, (RelativeLayout) findViewById(R.id.banner_native), 2, 15, 15, 0);

        TV setting_head = (TV) findViewById(R.id.Activity_Title_Settings);
        setting_head.setCharacterDelay(A_Shareprefads.Sub_Setting_Animation_Time);
        setting_head.animateText("" + getString(R.string.Settings));
        // Runs last because it reads globle and looks up views that exist only after
        // setContentView has inflated the layout.
        Listner();
    }




    /**
     * Binds the settings controls in layout order. Each control is first given its current value
     * from storage and only then receives its listener. As a result, the setup setProgress and
     * setChecked calls happen with no listener attached and write nothing back.
     */
    private void Listner()
    {
        SeekBar Seek_Clock_Size = (SeekBar) findViewById(R.id.Seek_Clock_Size);
        // The maximum also comes from storage, so the range depends on what was saved there.
        // setMax runs before setProgress because SeekBar clamps progress to the current maximum:
        // with the default maximum of 100, a stored size of 250 would show as 100.
        Seek_Clock_Size.setMax(Latest_Shareprefads.getclock_size_maxw_Latest(globle));
        Seek_Clock_Size.setProgress(Latest_Shareprefads.getclock_size_Latest(globle));
        Seek_Clock_Size.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {

            // Holds the latest position seen during a drag. onStartTrackingTouch seeds it from the
            // bar, so a touch that never moves the thumb still saves the current value rather than
            // 0.
            int progress = 0;

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress,
                                          boolean fromUser) {
                this.progress = progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                progress = seekBar.getProgress();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Saves once per drag, at release, so intermediate positions while sliding are
                // never written.
                Latest_Shareprefads.setclock_size_Latest(globle, progress);

            }
        });



        TextView bt_color_selection = (TextView) findViewById(R.id.Txt_Clock_Color);
        bt_color_selection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDialog(true);
            }
        });

        View selected_color = findViewById(R.id.Selected_Color);
        // The swatch starts with the stored clock color, and openDialog's onOk repaints it
        // whenever a new color is saved.
        selected_color.setBackgroundColor(Latest_Shareprefads.getclockcolor_Latest(globle));
        selected_color.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDialog(true);
            }
        });


        final SwitchButton Switch_Time_Formate = (SwitchButton) findViewById(R.id.Switch_Time_Formate);
        // Stored 0 means off; any other value shows the switch as on.
        if (Latest_Shareprefads.getformate_hr_Latest(globle) == 0) {
            Switch_Time_Formate.setChecked(false);
        } else {
            Switch_Time_Formate.setChecked(true);
        }

        Switch_Time_Formate.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {

                // Decides from the stored value, not from isChecked. A stored 0 becomes 1 and the
                // switch is forced on; anything else becomes 0 and the switch is forced off. Only
                // the turn-off path calls Increase_Ads.
                if (Latest_Shareprefads.getformate_hr_Latest(globle) == 0) {
                    Switch_Time_Formate.setChecked(true);
                    Latest_Shareprefads.setformate_hr_Latest(globle,1);
                } else {
                    Switch_Time_Formate.setChecked(false);
                    Latest_Shareprefads.setformate_hr_Latest(globle, 0);
                    A_MainActivity.allInOne.Increase_Ads(context_for_ads);
                }

            }
        });


        final SwitchButton Switch_Battery = (SwitchButton) findViewById(R.id.Switch_Battery);
        if (Latest_Shareprefads.getbattery_Latest(globle) == 0) {
            Switch_Battery.setChecked(false);
        } else {
            Switch_Battery.setChecked(true);
        }

        Switch_Battery.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked)
            {

                // Same stored-value flip as the time format switch, but here Increase_Ads is
                // called on the turn-on path.
                if (Latest_Shareprefads.getbattery_Latest(globle) == 0)
                {
                    Switch_Battery.setChecked(true);
                    Latest_Shareprefads.setbattery_Latest(globle, 1);
                    A_MainActivity.allInOne.Increase_Ads(context_for_ads);
                } else {
                    Switch_Battery.setChecked(false);
                    Latest_Shareprefads.setbattery_Latest(globle, 0);
                }

            }
        });

        final SwitchButton Switch_Day_Of_Week = (SwitchButton) findViewById(R.id.Switch_Day_Of_Week);

        if (Latest_Shareprefads.getday_of_week_Latest(globle) == 0) {
            Switch_Day_Of_Week.setChecked(false);
        } else {
            Switch_Day_Of_Week.setChecked(true);
        }

        Switch_Day_Of_Week.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {

                // Same flip; Increase_Ads is called when the day of week is turned off.
                if (Latest_Shareprefads.getday_of_week_Latest(globle) == 0) {
                    Switch_Day_Of_Week.setChecked(true);
                    Latest_Shareprefads.setday_of_week_Latest(globle,1);
                } else {
                    Switch_Day_Of_Week.setChecked(false);
                    Latest_Shareprefads.setday_of_week_Latest(globle, 0);
                    A_MainActivity.allInOne.Increase_Ads(context_for_ads);
                }

            }
        });


        final SwitchButton Switch_Second_Show = (SwitchButton) findViewById(R.id.Switch_Second_Show);

        if (Latest_Shareprefads.getsecond_show_Latest(globle) == 0) {
            Switch_Second_Show.setChecked(false);
        } else {
            Switch_Second_Show.setChecked(true);
        }

        Switch_Second_Show.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {

                // Same flip; Increase_Ads is called when seconds are turned on.
                if (Latest_Shareprefads.getsecond_show_Latest(globle) == 0) {
                    Switch_Second_Show.setChecked(true);
                    Latest_Shareprefads.setsecond_show_Latest(globle,1);
                    A_MainActivity.allInOne.Increase_Ads(context_for_ads);
                } else {
                    Switch_Second_Show.setChecked(false);
                    Latest_Shareprefads.setsecond_show_Latest(globle, 0);
                }

            }
        });


        final SwitchButton Switch_Date_Show_Or_No = (SwitchButton) findViewById(R.id.Switch_Date_Show_Or_No);

        if (Latest_Shareprefads.getdate_show_or_no_Latest(globle) == 0) {
            Switch_Date_Show_Or_No.setChecked(false);
        } else {
            Switch_Date_Show_Or_No.setChecked(true);
        }

        Switch_Date_Show_Or_No.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {

                // Same flip; Increase_Ads is called when the date is turned off.
                if (Latest_Shareprefads.getdate_show_or_no_Latest(globle) == 0) {
                    Switch_Date_Show_Or_No.setChecked(true);
                    Latest_Shareprefads.setdate_show_or_no_Latest(globle, 1);
                } else {
                    Switch_Date_Show_Or_No.setChecked(false);
                    Latest_Shareprefads.setdate_show_or_no_Latest(globle, 0);
                    A_MainActivity.allInOne.Increase_Ads(context_for_ads);
                }

            }
        });

        TextView txt_date_formate = (TextView) findViewById(R.id.Txt_Date_Formate);
        txt_date_formate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the date format screen, then calls Pre_Interstial_Show after the start
                // request has been issued.
                startActivity(new Intent(Latest_Wallpaper_Settings.this, Latest_Date_Formate.class));
                A_MainActivity.allInOne.Pre_Interstial_Show(context_for_ads);
            }
        });


        TextView txt_font = (TextView) findViewById(R.id.Txt_Font);
        txt_font.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern for the font screen: start the activity, then call
                // Pre_Interstial_Show.
                startActivity(new Intent(Latest_Wallpaper_Settings.this, Latest_Clock_Font.class));
                A_MainActivity.allInOne.Pre_Interstial_Show(context_for_ads);
            }
        });


        final SwitchButton Switch_Style_Stroke = (SwitchButton) findViewById(R.id.Switch_Style_Stroke);

        if (Latest_Shareprefads.getstyle_stroke_Latest(globle) == 0) {
            Switch_Style_Stroke.setChecked(false);
        } else {
            Switch_Style_Stroke.setChecked(true);
        }

        Switch_Style_Stroke.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {

                // Same stored-value flip as the other switches, with no Increase_Ads call in
                // either direction.
                if (Latest_Shareprefads.getstyle_stroke_Latest(globle) == 0) {
                    Switch_Style_Stroke.setChecked(true);
                    Latest_Shareprefads.setstyle_stroke_Latest(globle,1);
                } else {
                    Switch_Style_Stroke.setChecked(false);
                    Latest_Shareprefads.setstyle_stroke_Latest(globle, 0);
                }

            }
        });


        final SwitchButton Switch_Neon = (SwitchButton) findViewById(R.id.Switch_Neon);
        if (Latest_Shareprefads.getneon_Latest(globle) == 0) {
            Switch_Neon.setChecked(false);
        } else {
            Switch_Neon.setChecked(true);
        }

        Switch_Neon.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {

                // Same flip; Increase_Ads is called when neon is turned on.
                if (Latest_Shareprefads.getneon_Latest(globle) == 0) {
                    Switch_Neon.setChecked(true);
                    Latest_Shareprefads.setneon_Latest(globle,1);
                    A_MainActivity.allInOne.Increase_Ads(context_for_ads);
                } else {
                    Switch_Neon.setChecked(false);
                    Latest_Shareprefads.setneon_Latest(globle, 0);
                }

            }
        });


        SeekBar Seek_Neon_Speed = (SeekBar) findViewById(R.id.Seek_Neon_Speed);
        // Fixed range of 0 to 900, unlike the clock size slider, whose maximum is read from
        // storage.
        Seek_Neon_Speed.setMax(900);
        Seek_Neon_Speed.setProgress(Latest_Shareprefads.getneon_speed_Latest(globle));
        Seek_Neon_Speed.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {

            int progress = 0;

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress,
                                          boolean fromUser) {
                this.progress = progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                progress = seekBar.getProgress();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                Latest_Shareprefads.setneon_speed_Latest(globle, progress);

            }
        });



        final SwitchButton Switch_Clock_Shadow = (SwitchButton) findViewById(R.id.Switch_Clock_Shadow);
        if (Latest_Shareprefads.getclock_shadow_Latest(globle) == 0) {
            Switch_Clock_Shadow.setChecked(false);
        } else {
            Switch_Clock_Shadow.setChecked(true);
        }

        Switch_Clock_Shadow.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {

                // Same flip; Increase_Ads is called when the clock shadow is turned off.
                if (Latest_Shareprefads.getclock_shadow_Latest(globle) == 0) {
                    Switch_Clock_Shadow.setChecked(true);
                    Latest_Shareprefads.setclock_shadow_Latest(globle,1);
                } else {
                    Switch_Clock_Shadow.setChecked(false);
                    Latest_Shareprefads.setclock_shadow_Latest(globle, 0);
                    A_MainActivity.allInOne.Increase_Ads(context_for_ads);
                }

            }
        });



        final SwitchButton Switch_Back_Shadow_Color = (SwitchButton) findViewById(R.id.Switch_Back_Shadow_Color);
        // Any non-zero stored value shows this switch as on. That includes 2, which
        // onActivityResult writes after an image background is saved.
        if (Latest_Shareprefads.getbackground_shadow_color_Latest(globle) == 0) {
            Switch_Back_Shadow_Color.setChecked(false);
        } else {
            Switch_Back_Shadow_Color.setChecked(true);
        }

        Switch_Back_Shadow_Color.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked)
            {

                // The stored flag follows the switch (on 1, off 0), and the black switch is set
                // to the opposite.
                if (isChecked)
                {

                    Latest_Shareprefads.setbackground_shadow_color_Latest(globle,1);

                } else {

                    Latest_Shareprefads.setbackground_shadow_color_Latest(globle, 0);
                }
                ((SwitchButton) findViewById(R.id.Switch_Back_Black_Color)).setChecked(!isChecked);

            }
        });


        TextView bt_bck_color_selection = (TextView) findViewById(R.id.Txt_Clock_Background_Select);
        bt_bck_color_selection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDialog_Color_Background(true);
            }
        });

        // Both the label and the swatch open the same background color dialog, and the swatch
        // starts with the stored background color.
        View back_color_selection = findViewById(R.id.Selected_Color_Background);
        back_color_selection.setBackgroundColor(Latest_Shareprefads.getclock_background_color_Latest(globle));
        back_color_selection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDialog_Color_Background(true);
            }
        });


        final SwitchButton Switch_Back_Black_Color = (SwitchButton) findViewById(R.id.Switch_Back_Black_Color);
        // Shows the inverse of the shadow switch: on only when the stored value is 0. With an
        // image background (value 2), this switch is off while the shadow switch is on.
        if (Latest_Shareprefads.getbackground_shadow_color_Latest(globle) == 0) {
            Switch_Back_Black_Color.setChecked(true);
        } else {
            Switch_Back_Black_Color.setChecked(false);
        }

        Switch_Back_Black_Color.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked)
            {

                // Turning it on stores 0 and steps the ad counter; turning it off stores 1. The
                // shadow switch is set to the opposite.
                if (isChecked)
                {

                    Latest_Shareprefads.setbackground_shadow_color_Latest(globle,0);

                    A_MainActivity.allInOne.Increase_Ads(context_for_ads);

                } else {

                    Latest_Shareprefads.setbackground_shadow_color_Latest(globle, 1);
                }
                Switch_Back_Shadow_Color.setChecked(!isChecked);

            }
        });


        TextView txt_select_background = (TextView) findViewById(R.id.Txt_Select_Background);
        txt_select_background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {

                // Picks any image type through a chooser. The request code 1 passed below is the
                // value onActivityResult matches to start cropping, so the two must change
                // together.
                Intent galleryIntent = new Intent();
                galleryIntent.setType("image/*");
                galleryIntent.setAction(Intent.ACTION_PICK);
                startActivityForResult(Intent.createChooser(galleryIntent, "Select Your Image"), 1);
            }
        });


        SeekBar Seek_Back_Color_Oppacity = (SeekBar) findViewById(R.id.Seek_Back_Color_Oppacity);
        // Range of 0 to 150 for the stored background opacity value.
        Seek_Back_Color_Oppacity.setMax(150);
        Seek_Back_Color_Oppacity.setProgress(Latest_Shareprefads.getbackground_shadow_color_oppacity_Latest(globle));
        Seek_Back_Color_Oppacity.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {

            int progress = 0;

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress,
                                          boolean fromUser) {
                this.progress = progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                progress = seekBar.getProgress();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                Latest_Shareprefads.setbackground_shadow_color_oppacity_Latest(globle, progress);

            }
        });


        SeekBar Seek_Horizontal_Space = (SeekBar) findViewById(R.id.Seek_Horizontal_Space);
        // Integer math on the stored width. A width of 1080 gives 1080 / 4 = 270, times 2 = 540,
        // so the offset can reach half the width. The division truncates first, so 1081 also gives
        // 540.
        Seek_Horizontal_Space.setMax(((Latest_Shareprefads.getwidth_Latest(globle)) / 4) * 2);
        // The stored horizontal value is cast to int, dropping any fraction, before it becomes the
        // slider position.
        Seek_Horizontal_Space.setProgress((int) Latest_Shareprefads.gethorizontal_Latest(globle));
        Seek_Horizontal_Space.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {

            int progress = 0;

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress,
                                          boolean fromUser) {
                this.progress = progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                progress = seekBar.getProgress();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                Latest_Shareprefads.sethorizontal_Latest(globle, progress);

            }
        });


        SeekBar Seek_Vertical_Space = (SeekBar) findViewById(R.id.Seek_Vertical_Space);
        // Floating-point math before the cast. A stored height of 1920 gives 1920 / 3.2 = 600,
        // times 2 = 1200, so the offset can reach 62.5 percent of the height.
        Seek_Vertical_Space.setMax((int) ((Latest_Shareprefads.getheight_Latest(globle) / 3.2) * 2));
        Seek_Vertical_Space.setProgress((int) Latest_Shareprefads.getvertical_Latest(globle));
        Seek_Vertical_Space.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {

            int progress = 0;

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress,
                                          boolean fromUser) {
                this.progress = progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                progress = seekBar.getProgress();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Saves the int slider position, while the getter's result is cast back to int
                // when the screen is built again.
                Latest_Shareprefads.setvertical_Latest(globle, progress);

            }
        });

        TextView txt_privacy_policy = (TextView) findViewById(R.id.Txt_PP);
        txt_privacy_policy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), Latest_PrivacyPolicyActivity.class);
                startActivity(intent);
            }
        });

    }

    /**
     * Opens the color picker seeded with the stored clock color, passing supportsAlpha through to
     * the dialog; both callers pass true. The color is saved only from onOk. Cancelling leaves
     * storage unchanged, shows a toast and calls Increase_Ads.
     */
    private void openDialog(boolean supportsAlpha)
    {
        int initialColor=Latest_Shareprefads.getclockcolor_Latest(globle);

        AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, initialColor, supportsAlpha, new AmbilWarnaDialog.OnAmbilWarnaListener() {
            @Override
            public void onCancel(AmbilWarnaDialog dialog) {
                Toast.makeText(getApplicationContext(), "Action canceled!", Toast.LENGTH_SHORT).show();
                A_MainActivity.allInOne.Increase_Ads(context_for_ads);
            }

            @Override
            public void onOk(AmbilWarnaDialog dialog, int color) {
                // color is the color selected by the user.
                findViewById(R.id.Selected_Color).setBackgroundColor(color);
                Latest_Shareprefads.setclockcolor_Latest(globle, color);
            }

        });
        dialog.show();
    }


    /**
     * Same flow as openDialog, but for the clock background color. It writes only that color key
     * and leaves the background flag alone, so picking a color does not switch between the shadow,
     * black and image modes.
     */
    private void openDialog_Color_Background(boolean supportsAlpha)
    {
        int initialColor=Latest_Shareprefads.getclock_background_color_Latest(globle);

        AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, initialColor, supportsAlpha, new AmbilWarnaDialog.OnAmbilWarnaListener() {
            @Override
            public void onCancel(AmbilWarnaDialog dialog) {
                Toast.makeText(getApplicationContext(), "Action canceled!", Toast.LENGTH_SHORT).show();
                A_MainActivity.allInOne.Increase_Ads(context_for_ads);
            }

            @Override
            public void onOk(AmbilWarnaDialog dialog, int color) {
                // color is the color selected by the user.
                findViewById(R.id.Selected_Color_Background).setBackgroundColor(color);
                Latest_Shareprefads.setclock_background_color_Latest(globle, color);
            }

        });
        dialog.show();
    }




    /**
     * Builds a destination file named from the current time, placed in a folder under
     * A_Shareprefads.getAppDir() whose name is a dot followed by the app name. It then launches
     * UCrop locked to the screen's width-to-height ratio. The result returns to onActivityResult
     * with UCrop.REQUEST_CROP.
     */
    private void startCropActivity(Uri uri)
    {
        String destinationFileName = "Digital Clock_";
        // Uses second resolution in the pattern yyyyMMdd_HHmmss, so crops started in different
        // seconds get different file names.
        destinationFileName += new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        destinationFileName += ".jpg";
        File folder = new File(A_Shareprefads.getAppDir(), "." + getResources().getString(R.string.app_name));
        // Creates the folder and any missing parents before UCrop is given a file inside it.
        folder.mkdirs();

        UCrop uCrop = UCrop.of(uri, Uri.fromFile(new File(folder, destinationFileName)));
        UCrop.Options options = new UCrop.Options();
        options.setToolbarColor(getResources().getColor(R.color.bckground_dark));
        options.setToolbarWidgetColor(getResources().getColor(R.color.default_theme));
        options.setStatusBarColor(getResources().getColor(R.color.bckground_dark));
        options.setToolbarTitle("Crop");
        uCrop.withOptions(options);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        int width = displayMetrics.widthPixels;

        // Passes raw pixel sizes as the ratio. A 1080 by 1920 screen gives a 1080:1920 (9:16) crop
        // that matches the portrait screen.
        uCrop.withAspectRatio(width, height);
        uCrop.start(Latest_Wallpaper_Settings.this);
    }



    /**
     * Handles only RESULT_OK, so a cancelled pick or crop does nothing. Request 1 is the gallery
     * pick from Listner, and UCrop.REQUEST_CROP is the crop started by startCropActivity, which
     * gives the flow pick, then crop, then store.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    // image picked from the gallery, crop it to the screen's aspect ratio
                    Uri imageUri = data.getData();
                    startCropActivity(imageUri);
                    break;
                case UCrop.REQUEST_CROP:
                    if (resultCode == RESULT_OK) {
                        // UCrop.getOutput reads the output Uri from the result intent, which is
                        // the file Uri built in startCropActivity.
                        Uri croppedUri = UCrop.getOutput(data);
                        try
                        {
                            // The Uri is turned into a file path for BitmapFactory.decodeFile. If
                            // that step throws URISyntaxException, the stack trace is printed and
                            // nothing is stored.
                            String path = PathUtil.getPath(globle, croppedUri);
                            Bitmap bitmap_image = BitmapFactory.decodeFile(path);

                            DisplayMetrics displayMetrics = new DisplayMetrics();
                            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                            int height = displayMetrics.heightPixels;
                            int width = displayMetrics.widthPixels;

                            // Scales to 110 percent of the screen in each direction using integer
                            // math. A 1080 by 1920 screen gives 1080 + 108 = 1188 by 1920 + 192 =
                            // 2112. Passing false turns off bilinear filtering.
                            Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap_image, width+(width/10), height+(height/10), false);

                            // Stores the image as a string and then writes 2 to the background
                            // flag. When this screen is next built, the two background switches
                            // read that value as shadow on and black off.
                            A_Shareprefads.setstore_image(globle, (A_Shareprefads.BitMapToString(scaledBitmap)));
                            Latest_Shareprefads.setbackground_shadow_color_Latest(globle,2);

                        }

                        catch (URISyntaxException e)
                        {
                            e.printStackTrace();
                        }
                    } else {
                        startActivity(new Intent(Latest_Wallpaper_Settings.this,Latest_Wallpaper_Settings.class));
                    }
                    break;
            }
        }
    }





    @Override
    public void onBackPressed()
    {
        // Only defers to the default behavior, which finishes this activity. Each control has
        // already saved its own value, so nothing needs writing here.
        super.onBackPressed();
    }
}
