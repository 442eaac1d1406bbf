/*
 * Settings screen for the LED clock wallpaper. onCreate makes the window full screen, requests an
 * interstitial and a native ad, and animates the title. Listner then binds the controls. Each
 * control is first set from a value read through LED_Shareprefads and then writes its new value
 * back there, so the stored preferences, not fields of this activity, hold the settings. Colors
 * come from AmbilWarnaDialog pickers. A background image goes from a gallery pick through a uCrop
 * screen to onActivityResult, which stores the scaled bitmap as a string and marks the background
 * mode as 2. Several changes also call Increase_Ads on the shared A_MainActivity.allInOne helper.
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

/**
 * Keeps no setting values of its own. Its only fields are two references to this same activity,
 * used as the Context for preference and ad calls.
 */
public class LED_Wallpaper_Settings extends Activity {
    /**
     * Assigned in onCreate before Native_Main_Linear and Listner run. Every LED_Shareprefads call
     * in this class passes it, so anything that reads preferences must run after that assignment.
     */
    Context globle;

    /**
     * Assigned when the object is constructed, so unlike globle it can already be used at the top
     * of onCreate. Every ad-helper call passes this reference.
     */
    Context context_for_ads = LED_Wallpaper_Settings.this;

    @Override

    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Uses context_for_ads because globle has not been assigned yet at this point.
        A_MainActivity.allInOne.Pre_Interstial_Show(context_for_ads);


        // Android requires requestWindowFeature to be called before setContentView and throws if a
        // feature is requested after the content is set, so these two calls must stay in this
        // order.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,

                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.led_activity_setting);

        // Must come before Native_Main_Linear and Listner, because both read globle.
        globle = LED_Wallpaper_Settings.this;

        A_MainActivity.allInOne.Native_Main_Linear(
                globle,
                (RelativeLayout) findViewById(R.id.banner_native),
                2,
                15,
                15,
                0);

        TV SubTitile = (TV) findViewById(R.id.Activity_Title_Settings);
        SubTitile.setCharacterDelay(A_Shareprefads.Sub_Setting_Animation_Time);
        SubTitile.animateText("" + getString(R.string.Settings));

        Listner();

    }

    /**
     * Each switch and seek bar gets its state from the stored preference before its listener is
     * attached. Restoring the screen therefore writes nothing and makes no ad calls. Only changes
     * made after a listener is attached reach it.
     */
    private void Listner() {

        SeekBar Clock_Size = (SeekBar) findViewById(R.id.Seek_Clock_Size);
        // The maximum comes from a stored value rather than a constant, so it is set before
        // setProgress. A stored size above the maximum is clamped by the SeekBar to that maximum.
        Clock_Size.setMax(LED_Shareprefads.getclock_size_maxw_LED(globle));
        Clock_Size.setProgress(LED_Shareprefads.getclock_size_LED(globle));
        Clock_Size.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // progress holds the last value from onProgressChanged, and the preference is written
            // only when the drag stops, so each gesture causes one write. It is taken from the bar
            // when the touch starts, so a stop before any change event saves the shown value.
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
                LED_Shareprefads.setclock_size_LED(globle, progress);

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
        Selected_Color.setBackgroundColor(LED_Shareprefads.getclockcolor_LED(globle));
        Selected_Color.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                openDialog(true);

            }
        });

        SwitchButton Switch_Time_Formate;
        Switch_Time_Formate = findViewById(R.id.Switch_Time_Formate);

        // Any stored value other than 0 shows the switch as on.
        if (LED_Shareprefads.getformate_hr_LED(globle) == 0) {
            Switch_Time_Formate.setChecked(false);
        } else {
            Switch_Time_Formate.setChecked(true);
        }

        Switch_Time_Formate.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton buttonView, boolean isChecked) {
                // The new state comes from the stored value, not from isChecked. A stored 0 turns
                // the switch on and writes 1, and anything else turns it off and writes 0. Here
                // Increase_Ads runs only on the 0 to 1 change.
                if (LED_Shareprefads.getformate_hr_LED(globle) == 0) {
                    Switch_Time_Formate.setChecked(true);
                    LED_Shareprefads.setformate_hr_LED(globle, 1);

                    A_MainActivity.allInOne.Increase_Ads(context_for_ads);
                } else {
                    Switch_Time_Formate.setChecked(false);
                    LED_Shareprefads.setformate_hr_LED(globle, 0);
                }
            }
        });


        SwitchButton Switch_Battery;
        Switch_Battery = findViewById(R.id.Switch_Battery);
        if (LED_Shareprefads.getbattery_LED(globle) == 0) {
            Switch_Battery.setChecked(false);
        } else {
            Switch_Battery.setChecked(true);
        }

        Switch_Battery.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton buttonView, boolean isChecked) {
                // Same toggle as the time format switch, but Increase_Ads runs on the 1 to 0
                // change instead.
                if (LED_Shareprefads.getbattery_LED(globle) == 0) {
                    Switch_Battery.setChecked(true);
                    LED_Shareprefads.setbattery_LED(globle, 1);

                } else {
                    Switch_Battery.setChecked(false);
                    LED_Shareprefads.setbattery_LED(globle, 0);

                    A_MainActivity.allInOne.Increase_Ads(context_for_ads);
                }
            }
        });


        SwitchButton Switch_Day_Of_Week;
        Switch_Day_Of_Week = findViewById(R.id.Switch_Day_Of_Week);
        if (LED_Shareprefads.getday_of_week_LED(globle) == 0) {
            Switch_Day_Of_Week.setChecked(false);
        } else {
            Switch_Day_Of_Week.setChecked(true);
        }

        Switch_Day_Of_Week.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton buttonView, boolean isChecked) {
                // Ad call only when the stored value goes from 0 to 1.
                if (LED_Shareprefads.getday_of_week_LED(globle) == 0) {
                    Switch_Day_Of_Week.setChecked(true);
                    LED_Shareprefads.setday_of_week_LED(globle, 1);

                    A_MainActivity.allInOne.Increase_Ads(context_for_ads);
                } else {
                    Switch_Day_Of_Week.setChecked(false);
                    LED_Shareprefads.setday_of_week_LED(globle, 0);

                }

            }
        });


        SwitchButton Switch_Second_Show;
        Switch_Second_Show = findViewById(R.id.Switch_Second_Show);
        if (LED_Shareprefads.getsecond_show_LED(globle) == 0) {
            Switch_Second_Show.setChecked(false);
        } else {
            Switch_Second_Show.setChecked(true);
        }

        Switch_Second_Show.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton buttonView, boolean isChecked) {
                // Ad call only when the stored value goes from 1 to 0.
                if (LED_Shareprefads.getsecond_show_LED(globle) == 0) {
                    Switch_Second_Show.setChecked(true);
                    LED_Shareprefads.setsecond_show_LED(globle, 1);

                } else {
                    Switch_Second_Show.setChecked(false);
                    LED_Shareprefads.setsecond_show_LED(globle, 0);

                    A_MainActivity.allInOne.Increase_Ads(context_for_ads);
                }
            }
        });


        SwitchButton Switch_Date_Show_Or_No;
        Switch_Date_Show_Or_No = findViewById(R.id.Switch_Date_Show_Or_No);
        if (LED_Shareprefads.getdate_show_or_no_LED(globle) == 0) {
            Switch_Date_Show_Or_No.setChecked(false);
        } else {
            Switch_Date_Show_Or_No.setChecked(true);
        }

        Switch_Date_Show_Or_No.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton buttonView, boolean isChecked) {
                // Ad call only when the stored value goes from 0 to 1.
                if (LED_Shareprefads.getdate_show_or_no_LED(globle) == 0) {
                    Switch_Date_Show_Or_No.setChecked(true);
                    LED_Shareprefads.setdate_show_or_no_LED(globle, 1);

                    A_MainActivity.allInOne.Increase_Ads(context_for_ads);
                } else {
                    Switch_Date_Show_Or_No.setChecked(false);
                    LED_Shareprefads.setdate_show_or_no_LED(globle, 0);

                }
            }
        });


        TextView Txt_Date_Formate = (TextView) findViewById(R.id.Txt_Date_Formate);
        Txt_Date_Formate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The date format screen is started first, and the interstitial is requested
                // afterwards.
                startActivity(new Intent(LED_Wallpaper_Settings.this, LED_Date_Formate.class));

                A_MainActivity.allInOne.Pre_Interstial_Show(context_for_ads);

            }
        });


        TextView Txt_Font = (TextView) findViewById(R.id.Txt_Font);
        Txt_Font.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same order as the date format item: the font screen starts first, then the
                // interstitial is requested.
                startActivity(new Intent(LED_Wallpaper_Settings.this, LED_Clock_Font.class));

                A_MainActivity.allInOne.Pre_Interstial_Show(context_for_ads);

            }
        });


        SwitchButton Switch_Style_Stroke;
        Switch_Style_Stroke = findViewById(R.id.Switch_Style_Stroke);

        if (LED_Shareprefads.getstyle_stroke_LED(globle) == 0) {
            Switch_Style_Stroke.setChecked(false);
        } else {
            Switch_Style_Stroke.setChecked(true);
        }

        Switch_Style_Stroke.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton buttonView, boolean isChecked) {
                // Ad call only when the stored value goes from 1 to 0.
                if (LED_Shareprefads.getstyle_stroke_LED(globle) == 0) {
                    Switch_Style_Stroke.setChecked(true);
                    LED_Shareprefads.setstyle_stroke_LED(globle, 1);

                } else {
                    Switch_Style_Stroke.setChecked(false);
                    LED_Shareprefads.setstyle_stroke_LED(globle, 0);

                    A_MainActivity.allInOne.Increase_Ads(context_for_ads);
                }
            }
        });


        SwitchButton Switch_Neon;
        Switch_Neon = findViewById(R.id.Switch_Neon);
        if (LED_Shareprefads.getneon_LED(globle) == 0) {
            Switch_Neon.setChecked(false);
        } else {
            Switch_Neon.setChecked(true);
        }

        Switch_Neon.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton buttonView, boolean isChecked) {
                // This switch makes no ad call in either direction.
                if (LED_Shareprefads.getneon_LED(globle) == 0) {
                    Switch_Neon.setChecked(true);
                    LED_Shareprefads.setneon_LED(globle, 1);

                } else {
                    Switch_Neon.setChecked(false);
                    LED_Shareprefads.setneon_LED(globle, 0);

                }

            }
        });


        SeekBar Neon_Speed = (SeekBar) findViewById(R.id.Seek_Neon_Speed);
        // Fixed range of 0 to 900 on every device. The same save-on-release listener pattern as
        // the clock size bar follows.
        Neon_Speed.setMax(900);
        Neon_Speed.setProgress(LED_Shareprefads.getneon_speed_LED(globle));
        Neon_Speed.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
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
                LED_Shareprefads.setneon_speed_LED(globle, progress);

            }
        });


        SwitchButton Switch_Clock_Shadow;
        Switch_Clock_Shadow = findViewById(R.id.Switch_Clock_Shadow);
        if (LED_Shareprefads.getclock_shadow_LED(globle) == 0) {
            Switch_Clock_Shadow.setChecked(false);
        } else {
            Switch_Clock_Shadow.setChecked(true);
        }

        Switch_Clock_Shadow.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton buttonView, boolean isChecked) {
                // Ad call only when the stored value goes from 0 to 1.
                if (LED_Shareprefads.getclock_shadow_LED(globle) == 0) {
                    Switch_Clock_Shadow.setChecked(true);
                    LED_Shareprefads.setclock_shadow_LED(globle, 1);

                    A_MainActivity.allInOne.Increase_Ads(context_for_ads);
                } else {
                    Switch_Clock_Shadow.setChecked(false);
                    LED_Shareprefads.setclock_shadow_LED(globle, 0);

                }
            }
        });

        // Captured by the Switch_Back_Black_Color listener below, which sets this switch to the
        // opposite of its own state.
        SwitchButton Switch_Back_Shadow_Color = (SwitchButton) findViewById(R.id.Switch_Back_Shadow_Color);
        // Shows as checked for both 1 and 2. After a cropped image sets the mode to 2, this switch
        // reads as on when the screen is next built.
        if (LED_Shareprefads.getbackground_shadow_color_LED(globle) == 0) {
            Switch_Back_Shadow_Color.setChecked(false);
        } else {
            Switch_Back_Shadow_Color.setChecked(true);
        }
        // This listener looks up the black switch by id because that switch's local variable is
        // declared further down, after this point.
        Switch_Back_Shadow_Color.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton buttonView, boolean isChecked) {
                // Switch_Back_Shadow_Color and Switch_Back_Black_Color share the single
                // background_shadow_color_LED preference: 0 shows Black on and this switch off, 1
                // shows the reverse. This listener writes 1 when checked and 0 when unchecked,
                // and sets the other switch to the opposite.
                if (isChecked) {

                    LED_Shareprefads.setbackground_shadow_color_LED(globle, 1);

                } else {

                    LED_Shareprefads.setbackground_shadow_color_LED(globle, 0);

                    // Ad call only when this switch is turned off.
                    A_MainActivity.allInOne.Increase_Ads(context_for_ads);
                }
                ((SwitchButton) findViewById(R.id.Switch_Back_Black_Color)).setChecked(!isChecked);

            }
        });


        TextView Txt_Clock_Background_Select = (TextView) findViewById(R.id.Txt_Clock_Background_Select);
        Txt_Clock_Background_Select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens the picker for the clock background color, not the clock color.
                openDialog_Color_Background(true);

            }
        });

        View Selected_Color_Background = findViewById(R.id.Selected_Color_Background);
        // The swatch starts with the stored background color; openDialog_Color_Background's onOk
        // keeps it in step afterwards.
        Selected_Color_Background.setBackgroundColor(LED_Shareprefads.getclock_background_color_LED(globle));
        Selected_Color_Background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                openDialog_Color_Background(true);

            }
        });


        SwitchButton Switch_Back_Black_Color = (SwitchButton) findViewById(R.id.Switch_Back_Black_Color);
        // The inverse of the shadow switch's restore: only a stored 0 shows this switch checked,
        // so 1 and 2 both show it off.
        if (LED_Shareprefads.getbackground_shadow_color_LED(globle) == 0) {
            Switch_Back_Black_Color.setChecked(true);
        } else {
            Switch_Back_Black_Color.setChecked(false);
        }
        // Attached after both switches have their initial state, so setting that state up front
        // triggers none of the paired writes.
        Switch_Back_Black_Color.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton buttonView, boolean isChecked) {
                // Same preference as Switch_Back_Shadow_Color but with the opposite meaning:
                // checked writes 0 and unchecked writes 1, also after a cropped image saved 2, and
                // Switch_Back_Shadow_Color is set to the opposite.
                if (isChecked) {

                    LED_Shareprefads.setbackground_shadow_color_LED(globle, 0);

                    // Ad call only when this switch is turned on.
                    A_MainActivity.allInOne.Increase_Ads(context_for_ads);

                } else {


                    LED_Shareprefads.setbackground_shadow_color_LED(globle, 1);

                }
                Switch_Back_Shadow_Color.setChecked(!isChecked);

            }
        });


        TextView Txt_Select_Background = (TextView) findViewById(R.id.Txt_Select_Background);
        Txt_Select_Background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The chosen image returns to onActivityResult with request code 1, which passes
                // its Uri to startCropActivity.
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_PICK);
                startActivityForResult(Intent.createChooser(intent, "Select Your Image"), 1);


            }
        });

        SeekBar Back_Color_Oppacity = (SeekBar) findViewById(R.id.Seek_Back_Color_Oppacity);
        // Range of 0 to 150. The stored value is shown as it is, and the value at release is
        // saved.
        Back_Color_Oppacity.setMax(150);
        Back_Color_Oppacity.setProgress(LED_Shareprefads.getbackground_shadow_color_oppacity_LED(globle));
        Back_Color_Oppacity.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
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
                LED_Shareprefads.setbackground_shadow_color_oppacity_LED(globle, progress);

            }
        });


        SeekBar Seek_Horizontal_Space = (SeekBar) findViewById(R.id.Seek_Horizontal_Space);
        // Uses integer division. A stored width of 1081 gives 1081 / 4 = 270, and 270 * 2 = 540,
        // so the range is about half the width with the remainder dropped.
        Seek_Horizontal_Space.setMax(LED_Shareprefads.getwidth_LED(globle) / 4 * 2);
        // The (int) cast truncates the stored value toward zero before it is shown. The listener
        // writes back the bar's int progress.
        Seek_Horizontal_Space.setProgress((int) LED_Shareprefads.gethorizontal_LED(globle));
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
                LED_Shareprefads.sethorizontal_LED(globle, progress);

            }
        });


        SeekBar Seek_Vertical_Space = (SeekBar) findViewById(R.id.Seek_Vertical_Space);
        // Uses floating-point division and then a cast. A stored height of 1920 gives 1920 / 3.2 =
        // 600.0, and 600.0 * 2 = 1200, so the range is 0 to 1200.
        Seek_Vertical_Space.setMax((int) (LED_Shareprefads.getheight_LED(globle) / 3.2 * 2));
        // As with the horizontal bar, the (int) cast truncates the stored value before it is
        // shown.
        Seek_Vertical_Space.setProgress((int) LED_Shareprefads.getvertical_LED(globle));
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
                LED_Shareprefads.setvertical_LED(globle, progress);

            }
        });


        TextView Txt_PP = findViewById(R.id.Txt_PP);
        Txt_PP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the privacy policy screen through the application context rather than
                // through this activity.
                Intent intent = new Intent(getApplicationContext(), LED_PrivacyPolicyActivity.class);
                startActivity(intent);
            }
        });

    }


    /**
     * Opens the picker set to the stored clock color. The choice is saved only in onOk, which
     * updates both the Selected_Color swatch and the preference so they match. Both callers pass
     * true for supportsAlpha.
     */
    private void openDialog(boolean supportsAlpha) {
        int initialColor = LED_Shareprefads.getclockcolor_LED(globle);
        AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, initialColor, supportsAlpha,
                new AmbilWarnaDialog.OnAmbilWarnaListener() {
                    @Override
                    public void onOk(AmbilWarnaDialog dialog, int color) {
                        findViewById(R.id.Selected_Color).setBackgroundColor(color);
                        LED_Shareprefads.setclockcolor_LED(globle, color);

                    }

                    @Override
                    public void onCancel(AmbilWarnaDialog dialog) {
                        // Cancelling leaves the stored clock color unchanged and only shows a
                        // toast.
                        Toast.makeText(getApplicationContext(), "Action canceled!", Toast.LENGTH_SHORT).show();
                    }
                });
        dialog.show();

    }


    /**
     * Works like openDialog but reads and writes the clock background color and its swatch. Unlike
     * openDialog, cancelling here also calls Increase_Ads.
     */
    private void openDialog_Color_Background(boolean supportsAlpha) {
        int initialColor = LED_Shareprefads.getclock_background_color_LED(globle);
        AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, initialColor, supportsAlpha,
                new AmbilWarnaDialog.OnAmbilWarnaListener() {
                    @Override
                    public void onOk(AmbilWarnaDialog dialog, int color) {
                        findViewById(R.id.Selected_Color_Background).setBackgroundColor(color);
                        LED_Shareprefads.setclock_background_color_LED(globle, color);

                    }

                    @Override
                    public void onCancel(AmbilWarnaDialog dialog) {
                        Toast.makeText(getApplicationContext(), "Action canceled!", Toast.LENGTH_SHORT).show();
                        A_MainActivity.allInOne.Increase_Ads(context_for_ads);
                    }
                });
        dialog.show();

    }


    /**
     * Hands the picked image to uCrop with an output file named "Digital Clock_", then the current
     * time in the yyyyMMdd_HHmmss pattern, then ".jpg". Each crop gets its own file unless two
     * crops start within the same second.
     */
    private void startCropActivity(Uri uri) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault());
        String imgname = "Digital Clock_" + dateFormat.format(new Date());
        String destinationFileName = imgname + ".jpg";
        // The folder is the app name with a leading dot, under A_Shareprefads.getAppDir(). Calling
        // mkdirs on a folder that already exists just returns false, so later crops reuse it.
        File dires = new File(A_Shareprefads.getAppDir(), "." + getResources().getString(R.string.app_name));
        dires.mkdirs();
        File destinationFile = new File(dires, destinationFileName);
        UCrop uCrop = UCrop.of(uri, Uri.fromFile(destinationFile));
        UCrop.Options ucrop_options = new UCrop.Options();
        ucrop_options.setToolbarColor(getResources().getColor(R.color.bckground_dark));
        ucrop_options.setToolbarWidgetColor(getResources().getColor(R.color.default_theme));
        ucrop_options.setStatusBarColor(getResources().getColor(R.color.bckground_dark));
        ucrop_options.setToolbarTitle("Crop");
        uCrop.withOptions(ucrop_options);
        // The crop box is locked to the screen's pixel ratio. For example, 1080 by 1920 gives a
        // 9:16 box, so the cropped image has the display's shape before onActivityResult scales
        // it.
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int width = displaymetrics.widthPixels;
        int height = displaymetrics.heightPixels;
        uCrop.withAspectRatio(width, height);
        // uCrop reports back to onActivityResult under UCrop.REQUEST_CROP.
        uCrop.start(LED_Wallpaper_Settings.this);
    }

    /**
     * Only RESULT_OK results are handled, so a cancelled pick or crop leaves every preference as
     * it was. Request code 1 is the gallery pick, whose Uri goes to the cropper. The cropper's
     * result is decoded, scaled and stored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    // image picked from the gallery: crop it to the screen's aspect ratio
                    startCropActivity(data.getData());
                    break;
                case UCrop.REQUEST_CROP:
                    if (resultCode == RESULT_OK) {
                        try {

                            // PathUtil.getPath turns the output Uri into a file path for
                            // BitmapFactory. It can throw URISyntaxException, which the catch
                            // below handles by printing the stack trace, leaving the image and the
                            // background mode unchanged.
                            Uri resultUri = UCrop.getOutput(data);
                            Bitmap tempPic = BitmapFactory.decodeFile(PathUtil.getPath(globle, resultUri));
                            DisplayMetrics displaymetrics = new DisplayMetrics();
                            getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
                            // Scales to the screen size plus a tenth in each direction. For
                            // example, 1080 by 1920 becomes 1080 + 108 = 1188 by 1920 + 192 =
                            // 2112, and integer division drops any remainder.
                            int width = displaymetrics.widthPixels + (displaymetrics.widthPixels) / 10;
                            int height = displaymetrics.heightPixels + (displaymetrics.heightPixels) / 10;
                            // The filter flag is false, so scaling samples pixels without bilinear
                            // filtering.
                            Bitmap scaleBitmap = Bitmap.createScaledBitmap(tempPic, width, height, false);
                            // The bitmap itself is stored in preferences as a string through
                            // A_Shareprefads, not as a path to the cropped file.
                            A_Shareprefads.setstore_image(globle, A_Shareprefads.BitMapToString(scaleBitmap));
                            // The value 2 marks an image background. When the screen is next
                            // built, the shadow switch shows as on and the black switch as off.
                            LED_Shareprefads.setbackground_shadow_color_LED(globle, 2);

                        } catch (URISyntaxException e) {
                            e.printStackTrace();
                        }
                    } else {
                        startActivity(new Intent(LED_Wallpaper_Settings.this, LED_Wallpaper_Settings.class));
                    }
                    break;
            }
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
