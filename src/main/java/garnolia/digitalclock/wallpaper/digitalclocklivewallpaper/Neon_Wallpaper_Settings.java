/*
 * Runs the settings screen for the neon clock wallpaper. Each control is loaded from its stored
 * value in Neon_Shareprefads and writes a new value back when the user finishes a change. Seek
 * bars save only when a drag ends, and the toggle switches flip a stored 0/1 value. Two color
 * pickers start from a stored color and save the chosen one. The background setting holds 0, 1 or
 * 2: two switches keep each other opposite, and a picked image goes through picker, crop, scaling
 * and storage in onActivityResult. Ad calls on A_MainActivity.allInOne are made on open, when
 * sub-screens are launched and on certain changes.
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

//NEON
public class Neon_Wallpaper_Settings extends Activity {

    /**
     * Only context_for_ads is set when the object is built. globle stays null until onCreate
     * assigns it, and every preference read and write in Listner and the dialogs goes through
     * globle.
     */
    Context globle, context_for_ads = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The interstitial call runs before any window or layout setup, so it only needs the
        // Activity context held in context_for_ads.
        A_MainActivity.allInOne.Pre_Interstial_Show(context_for_ads);

        // Window features must be requested before setContentView; calling requestWindowFeature
        // after the content is set throws at runtime, so this order has to stay.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // FLAG_FULLSCREEN is passed as both flag and mask, so the settings screen hides the status
        // bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.neon_activity_setting);
        // globle must be assigned here, before the native ad call and Listner, because both pass
        // it on and would otherwise receive null.
        globle = this;
        // Fills the banner_native container from the freshly inflated layout, so it has to come
        // after setContentView or findViewById would return null.
        A_MainActivity.allInOne.Native_Main_Linear(globle, (RelativeLayout) findViewById(R.id.banner_native), 2, 15, 15, 0);

        TV Activity_Title_Settings = (TV) findViewById(R.id.Activity_Title_Settings);
        Activity_Title_Settings.setCharacterDelay(A_Shareprefads.Sub_Setting_Animation_Time);
        Activity_Title_Settings.animateText("" + getString(R.string.Settings));

        // Listner runs last, once the layout exists and globle is set, because it looks up every
        // control and reads its stored value through globle.
        Listner();
    }

    /**
     * Wires every control on the screen in one pass: each block sets the control's starting state
     * from Neon_Shareprefads and attaches a listener that writes the change back. Nothing is saved
     * until the user acts; loading the screen only reads values.
     */
    private void Listner() {

        // Seek Size Clock
        SeekBar Seek_Clock_Size = (SeekBar) findViewById(R.id.Seek_Clock_Size);
        // The upper bound also comes from stored preferences, so the range of the clock size bar
        // follows whatever getclock_size_maxw_Neon returns for this device.
        Seek_Clock_Size.setMax(Neon_Shareprefads.getclock_size_maxw_Neon(globle));
        Seek_Clock_Size.setProgress(Neon_Shareprefads.getclock_size_Neon(globle));
        // The same three-method pattern is used by every seek bar here: progress tracks the latest
        // value during a drag, and only onStopTrackingTouch writes it. A drag from 40 to 75
        // therefore causes a single write of 75 when the finger lifts, not one per step.
        Seek_Clock_Size.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            int progress = 0;

            @Override
            public void onProgressChanged(SeekBar seekBar, int progresValue, boolean fromUser) {
                progress = progresValue;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Seeding progress from the bar when a touch starts means a tap that never moves
                // the thumb saves the current value rather than the field's initial 0.
                progress = seekBar.getProgress();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                Neon_Shareprefads.setclock_size_Neon(globle, progress);
            }
        });

        // Clock Color Select
        TextView Txt_Clock_Color = (TextView) findViewById(R.id.Txt_Clock_Color);
        Txt_Clock_Color.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDialog(true);
            }
        });
        View Selected_Color = findViewById(R.id.Selected_Color);
        Selected_Color.setBackgroundColor(Neon_Shareprefads.getclockcolor_Neon(globle));
        Selected_Color.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDialog(true);
            }
        });

        // Switch on , Off Time 24 Or 12 Formate
        final SwitchButton Switch_Time_Formate = (SwitchButton) findViewById(R.id.Switch_Time_Formate);
        // Any stored value other than 0 shows the switch as on; the same mapping is used by every
        // toggle below.
        if (Neon_Shareprefads.getformate_hr_Neon(globle) == 0) {
            Switch_Time_Formate.setChecked(false);
        } else {
            Switch_Time_Formate.setChecked(true);
        }
        // The new state is decided from the stored preference, not from isChecked. A stored 0
        // becomes 1 and the switch is set on; any other value becomes 0 and the switch is set off.
        // The switch is then forced to match what was written.
        Switch_Time_Formate.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (Neon_Shareprefads.getformate_hr_Neon(globle) == 0) {
                    Switch_Time_Formate.setChecked(true);
                    Neon_Shareprefads.setformate_hr_Neon(globle, 1);
                    // For this switch, and for day of week, date and neon, the ad counter is
                    // increased when the option is turned on.
                    A_MainActivity.allInOne.Increase_Ads(context_for_ads);
                } else {
                    Switch_Time_Formate.setChecked(false);
                    Neon_Shareprefads.setformate_hr_Neon(globle, 0);
                }
            }
        });

        // Switch on , Off Battery On Clock
        final SwitchButton Switch_Battery = (SwitchButton) findViewById(R.id.Switch_Battery);
        if (Neon_Shareprefads.getbattery_Neon(globle) == 0) {
            Switch_Battery.setChecked(false);
        } else {
            Switch_Battery.setChecked(true);
        }
        Switch_Battery.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (Neon_Shareprefads.getbattery_Neon(globle) == 0) {
                    Switch_Battery.setChecked(true);
                    Neon_Shareprefads.setbattery_Neon(globle, 1);
                } else {
                    Switch_Battery.setChecked(false);
                    Neon_Shareprefads.setbattery_Neon(globle, 0);
                    // For this switch, and for seconds, stroke and clock shadow, the ad counter is
                    // increased when the option is turned off instead of on.
                    A_MainActivity.allInOne.Increase_Ads(context_for_ads);
                }
            }
        });


        // Switch on , Off Day Of Week On Clock
        final SwitchButton Switch_Day_Of_Week = (SwitchButton) findViewById(R.id.Switch_Day_Of_Week);
        if (Neon_Shareprefads.getday_of_week_Neon(globle) == 0) {
            Switch_Day_Of_Week.setChecked(false);
        } else {
            Switch_Day_Of_Week.setChecked(true);
        }
        Switch_Day_Of_Week.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (Neon_Shareprefads.getday_of_week_Neon(globle) == 0) {
                    Switch_Day_Of_Week.setChecked(true);
                    Neon_Shareprefads.setday_of_week_Neon(globle, 1);
                    A_MainActivity.allInOne.Increase_Ads(context_for_ads);
                } else {
                    Switch_Day_Of_Week.setChecked(false);
                    Neon_Shareprefads.setday_of_week_Neon(globle, 0);
                }
            }
        });

        // Switch on , Off Show Second On Clock Or Not
        final SwitchButton Switch_Second_Show = (SwitchButton) findViewById(R.id.Switch_Second_Show);
        if (Neon_Shareprefads.getsecond_show_Neon(globle) == 0) {
            Switch_Second_Show.setChecked(false);
        } else {
            Switch_Second_Show.setChecked(true);
        }
        Switch_Second_Show.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (Neon_Shareprefads.getsecond_show_Neon(globle) == 0) {
                    Switch_Second_Show.setChecked(true);
                    Neon_Shareprefads.setsecond_show_Neon(globle, 1);
                } else {
                    Switch_Second_Show.setChecked(false);
                    Neon_Shareprefads.setsecond_show_Neon(globle, 0);
                    A_MainActivity.allInOne.Increase_Ads(context_for_ads);
                }
            }
        });

        // Switch on , Off Date Show On Clock Or Not
        final SwitchButton Switch_Date_Show_Or_No = (SwitchButton) findViewById(R.id.Switch_Date_Show_Or_No);
        if (Neon_Shareprefads.getdate_show_or_no_Neon(globle) == 0) {
            Switch_Date_Show_Or_No.setChecked(false);
        } else {
            Switch_Date_Show_Or_No.setChecked(true);
        }
        Switch_Date_Show_Or_No.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (Neon_Shareprefads.getdate_show_or_no_Neon(globle) == 0) {
                    Switch_Date_Show_Or_No.setChecked(true);
                    Neon_Shareprefads.setdate_show_or_no_Neon(globle, 1);
                    A_MainActivity.allInOne.Increase_Ads(context_for_ads);
                } else {
                    Switch_Date_Show_Or_No.setChecked(false);
                    Neon_Shareprefads.setdate_show_or_no_Neon(globle, 0);
                }
            }
        });

        // Select Date Formate
        TextView Txt_Date_Formate = (TextView) findViewById(R.id.Txt_Date_Formate);
        Txt_Date_Formate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The date format screen is started first and the interstitial call follows; the
                // font picker below uses the same order.
                startActivity(new Intent(Neon_Wallpaper_Settings.this, Neon_Date_Formate.class));
                A_MainActivity.allInOne.Pre_Interstial_Show(context_for_ads);
            }
        });

        // Select Digital Clock Font
        TextView Txt_Font = (TextView) findViewById(R.id.Txt_Font);
        Txt_Font.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Neon_Wallpaper_Settings.this, Neon_Clock_Font.class));
                A_MainActivity.allInOne.Pre_Interstial_Show(context_for_ads);
            }
        });

        // Switch on , Off Clock Stroke Style
        final SwitchButton Switch_Style_Stroke = (SwitchButton) findViewById(R.id.Switch_Style_Stroke);
        if (Neon_Shareprefads.getstyle_stroke_Neon(globle) == 0) {
            Switch_Style_Stroke.setChecked(false);
        } else {
            Switch_Style_Stroke.setChecked(true);
        }
        Switch_Style_Stroke.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (Neon_Shareprefads.getstyle_stroke_Neon(globle) == 0) {
                    Switch_Style_Stroke.setChecked(true);
                    Neon_Shareprefads.setstyle_stroke_Neon(globle, 1);
                } else {
                    Switch_Style_Stroke.setChecked(false);
                    Neon_Shareprefads.setstyle_stroke_Neon(globle, 0);
                    A_MainActivity.allInOne.Increase_Ads(context_for_ads);
                }
            }
        });

        // Neon Clock Switch On , Off
        final SwitchButton Switch_Neon = (SwitchButton) findViewById(R.id.Switch_Neon);
        if (Neon_Shareprefads.getneon_Neon(globle) == 0) {
            Switch_Neon.setChecked(false);
        } else {
            Switch_Neon.setChecked(true);
        }
        Switch_Neon.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (Neon_Shareprefads.getneon_Neon(globle) == 0) {
                    Switch_Neon.setChecked(true);
                    Neon_Shareprefads.setneon_Neon(globle, 1);
                    A_MainActivity.allInOne.Increase_Ads(context_for_ads);
                } else {
                    Switch_Neon.setChecked(false);
                    Neon_Shareprefads.setneon_Neon(globle, 0);
                }
            }
        });

        // Neon Speed Control
        SeekBar Seek_Neon_Speed = (SeekBar) findViewById(R.id.Seek_Neon_Speed);
        // The neon speed bar has a fixed range of 0 to 900, unlike the size and spacing bars,
        // whose bounds come from stored values.
        Seek_Neon_Speed.setMax(900);
        // The stored speed is applied as the starting position; Android clamps a value above 900
        // down to 900 when it is shown.
        Seek_Neon_Speed.setProgress(Neon_Shareprefads.getneon_speed_Neon(globle));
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
                Neon_Shareprefads.setneon_speed_Neon(globle, progress);
            }
        });

        // Clock Shadow
        final SwitchButton Switch_Clock_Shadow = (SwitchButton) findViewById(R.id.Switch_Clock_Shadow);
        if (Neon_Shareprefads.getclock_shadow_Neon(globle) == 0) {
            Switch_Clock_Shadow.setChecked(false);
        } else {
            Switch_Clock_Shadow.setChecked(true);
        }
        Switch_Clock_Shadow.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (Neon_Shareprefads.getclock_shadow_Neon(globle) == 0) {
                    Switch_Clock_Shadow.setChecked(true);
                    Neon_Shareprefads.setclock_shadow_Neon(globle, 1);
                } else {
                    Switch_Clock_Shadow.setChecked(false);
                    Neon_Shareprefads.setclock_shadow_Neon(globle, 0);
                    A_MainActivity.allInOne.Increase_Ads(context_for_ads);
                }
            }
        });

        // Background Shadow Color Switch
        final SwitchButton Switch_Back_Shadow_Color = (SwitchButton) findViewById(R.id.Switch_Back_Shadow_Color);
        if (Neon_Shareprefads.getbackground_shadow_color_Neon(globle) == 0) {
            Switch_Back_Shadow_Color.setChecked(false);
        } else {
            Switch_Back_Shadow_Color.setChecked(true);
        }
        // This handler stores the switch's new state in the shared background preference (on 1,
        // off 0) and sets the black switch to the opposite.
        Switch_Back_Shadow_Color.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // Unlike the plain toggles, this handler trusts isChecked, so the stored value
                // always matches the switch that was just changed.
                if (isChecked) {
                    Neon_Shareprefads.setbackground_shadow_color_Neon(globle, 1);
                    A_MainActivity.allInOne.Increase_Ads(context_for_ads);
                } else {
                    Neon_Shareprefads.setbackground_shadow_color_Neon(globle, 0);
                }
                ((SwitchButton) findViewById(R.id.Switch_Back_Black_Color)).setChecked(!isChecked);
            }
        });

        // Background Select Color
        TextView Txt_Clock_Background_Select = (TextView) findViewById(R.id.Txt_Clock_Background_Select);
        Txt_Clock_Background_Select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDialog_Color_Background(true);
            }
        });

        // Clock Background Color
        View Selected_Color_Background = findViewById(R.id.Selected_Color_Background);
        Selected_Color_Background.setBackgroundColor(Neon_Shareprefads.getclock_background_color_Neon(globle));
        Selected_Color_Background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDialog_Color_Background(true);
            }
        });


        // Background Black SWITCH
        final SwitchButton Switch_Back_Black_Color = (SwitchButton) findViewById(R.id.Switch_Back_Black_Color);
        // This switch shares one preference with the shadow color switch but reads it the other
        // way round: it starts on only for 0. A stored 2 (image background) shows shadow on and
        // black off.
        if (Neon_Shareprefads.getbackground_shadow_color_Neon(globle) == 0) {
            Switch_Back_Black_Color.setChecked(true);
        } else {
            Switch_Back_Black_Color.setChecked(false);
        }
        Switch_Back_Black_Color.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // Checked stores 0 (black), also coming from an image background; unchecked
                // stores 1. The shadow color switch is set to the opposite.
                if (isChecked) {
                    Neon_Shareprefads.setbackground_shadow_color_Neon(globle, 0);
                    A_MainActivity.allInOne.Increase_Ads(context_for_ads);
                } else {
                    Neon_Shareprefads.setbackground_shadow_color_Neon(globle, 1);
                }
                // Setting the partner switch keeps the pair opposite, so at most one of shadow
                // color and black is shown as on.
                Switch_Back_Shadow_Color.setChecked(!isChecked);
            }
        });

        // Select Image For Background
        TextView Txt_Select_Background = (TextView) findViewById(R.id.Txt_Select_Background);
        Txt_Select_Background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent imageIntent = new Intent();
                imageIntent.setType("image/*");
                imageIntent.setAction(Intent.ACTION_PICK);
                // Request code 1 marks the image picker result, which onActivityResult hands on to
                // the crop step.
                startActivityForResult(Intent.createChooser(imageIntent, "Select Your Image"), 1);
            }
        });

        // Background Color Oppacity Seek Bar
        SeekBar Seek_Back_Color_Oppacity = (SeekBar) findViewById(R.id.Seek_Back_Color_Oppacity);
        // The opacity bar runs from 0 to 150, and the stored value is written as is, with no
        // scaling.
        Seek_Back_Color_Oppacity.setMax(150);
        Seek_Back_Color_Oppacity.setProgress(Neon_Shareprefads.getbackground_shadow_color_oppacity_Neon(globle));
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
                Neon_Shareprefads.setbackground_shadow_color_oppacity_Neon(globle, progress);
            }
        });

        // Horizontal Space,SeekBar
        SeekBar Seek_Horizontal_Space = (SeekBar) findViewById(R.id.Seek_Horizontal_Space);
        // The horizontal range is half the stored width, computed with integer division: a width
        // of 1080 gives 1080 / 4 = 270, then 270 * 2 = 540. A width of 1082 also gives 540 because
        // the remainder is dropped at the first step.
        Seek_Horizontal_Space.setMax(Neon_Shareprefads.getwidth_Neon(globle) / 4 * 2);
        Seek_Horizontal_Space.setProgress((int) Neon_Shareprefads.gethorizontal_Neon(globle));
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
                Neon_Shareprefads.sethorizontal_Neon(globle, progress);
            }
        });

        // Vertical Space,SeekBar
        SeekBar Seek_Vertical_Space = (SeekBar) findViewById(R.id.Seek_Vertical_Space);
        double height = Neon_Shareprefads.getheight_Neon(globle);
        // The vertical range is computed in double and truncated once: a height of 1920 gives 1920
        // / 3.2 = 600, then 600 * 2.0 = 1200. A height of 1000 gives 312.5 * 2.0 = 625.
        Seek_Vertical_Space.setMax((int) (height / 3.2 * 2.0));
        // The stored vertical value is cast to int, so any fractional part is dropped before it is
        // shown; the horizontal bar above does the same.
        Seek_Vertical_Space.setProgress((int) Neon_Shareprefads.getvertical_Neon(globle));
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
                Neon_Shareprefads.setvertical_Neon(globle, progress);
            }
        });

        // Select Privacy
        TextView Txt_PP = (TextView) findViewById(R.id.Txt_PP);
        Txt_PP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Builds the privacy screen intent from the application context; it is started
                // from this Activity, so no new-task flag is needed.
                Intent intPP = new Intent(getApplicationContext(), Neon_PrivacyPolicyActivity.class);
                startActivity(intPP);
            }
        });

    }

    // For Clock Color Select
    private void openDialog(boolean supportsAlpha) {
        // The dialog opens on the currently stored clock color, so cancelling leaves both the
        // swatch and the preference as they were.
        int selectedColor = Neon_Shareprefads.getclockcolor_Neon(globle);
        AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, selectedColor, supportsAlpha, new AmbilWarnaDialog.OnAmbilWarnaListener() {
            @Override
            public void onOk(AmbilWarnaDialog dialog, int color) {
                // On OK the swatch and the stored color are both updated from the same value,
                // keeping the screen in step with the preference without a reload.
                findViewById(R.id.Selected_Color).setBackgroundColor(color);
                Neon_Shareprefads.setclockcolor_Neon(globle, color);
            }

            @Override
            public void onCancel(AmbilWarnaDialog dialog) {
                // Cancelling only shows a toast; no preference is touched.
                Toast.makeText(getApplicationContext(), "Action canceled!", Toast.LENGTH_SHORT).show();
            }
        });
        dialog.show();
    }

    // For Background Color Select
    private void openDialog_Color_Background(boolean supportsAlpha) {
        // Mirrors openDialog for the background color, starting from the stored background color.
        // The one difference is that cancelling also increases the ad counter.
        int selectedColor = Neon_Shareprefads.getclock_background_color_Neon(globle);
        AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, selectedColor, supportsAlpha, new AmbilWarnaDialog.OnAmbilWarnaListener() {
            @Override
            public void onOk(AmbilWarnaDialog dialog, int color) {
                findViewById(R.id.Selected_Color_Background).setBackgroundColor(color);
                Neon_Shareprefads.setclock_background_color_Neon(globle, color);
            }

            @Override
            public void onCancel(AmbilWarnaDialog dialog) {
                Toast.makeText(getApplicationContext(), "Action canceled!", Toast.LENGTH_SHORT).show();
                A_MainActivity.allInOne.Increase_Ads(context_for_ads);
            }
        });
        dialog.show();
    }

    // UCrop for the picked background image
    private void startCropActivity(Uri uri) {
        // The second-resolution timestamp makes each crop's file name different from earlier ones.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String destinationFileName = "Digital Clock_" + timeStamp + ".jpg";

        // The output folder name is a dot followed by the app name, which makes it a hidden
        // directory under A_Shareprefads.getAppDir(). mkdirs creates it and any missing parents
        // before UCrop writes there.
        File root = new File(A_Shareprefads.getAppDir(), "." + getResources().getString(R.string.app_name));
        root.mkdirs();
        // UCrop reads from the picked image URI and writes the crop to a file URI in that folder;
        // onActivityResult later gets the same location back from UCrop.getOutput.
        UCrop uCrop = UCrop.of(uri, Uri.fromFile(new File(root, destinationFileName)));

        UCrop.Options options = new UCrop.Options();
        options.setToolbarColor(getResources().getColor(R.color.bckground_dark));
        options.setToolbarWidgetColor(getResources().getColor(R.color.default_theme));
        options.setStatusBarColor(getResources().getColor(R.color.bckground_dark));
        options.setToolbarTitle("Crop");

        uCrop.withOptions(options);
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // The crop frame uses the screen's width and height as its aspect ratio, for example 1080
        // by 1920, so the result has the screen's shape before it is scaled.
        uCrop.withAspectRatio(metrics.widthPixels, metrics.heightPixels);
        // Launching against this Activity sends the crop result to its onActivityResult with
        // UCrop.REQUEST_CROP.
        uCrop.start(Neon_Wallpaper_Settings.this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Any result other than RESULT_OK, such as a cancelled picker or crop, falls through and
        // changes nothing.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // A picked image does not become the background straight away; its URI is first
                // sent into the crop screen.
                case 1:
                    startCropActivity(intent.getData());
                    break;
                case UCrop.REQUEST_CROP:
                    if (resultCode == Activity.RESULT_OK) {
                        try {
                            Uri resultUri = UCrop.getOutput(intent);
                            // PathUtil.getPath turns the crop URI into a file path for decodeFile,
                            // and that conversion is what can throw URISyntaxException. The
                            // exception is caught below, so a failure only prints a stack trace
                            // and no background change is saved.
                            Bitmap bmp = BitmapFactory.decodeFile(PathUtil.getPath(globle, resultUri));
                            DisplayMetrics metrics = new DisplayMetrics();
                            getWindowManager().getDefaultDisplay().getMetrics(metrics);
                            // The bitmap is scaled to 110% of the screen in each direction, using
                            // integer tenths: 1080 by 1920 becomes 1188 by 2112. Filtering is off,
                            // so pixels are sampled without smoothing.
                            bmp = Bitmap.createScaledBitmap(bmp, metrics.widthPixels + metrics.widthPixels / 10, metrics.heightPixels + metrics.heightPixels / 10, false);
                            // The image is stored as a string through A_Shareprefads, not as a
                            // file reference, so it no longer depends on the crop file. The
                            // background mode is set to 2 only after this write.
                            A_Shareprefads.setstore_image(globle, A_Shareprefads.BitMapToString(bmp));
                            // 2 = stored image as background
                            Neon_Shareprefads.setbackground_shadow_color_Neon(globle, 2);
                        } catch (URISyntaxException e) {
                            e.printStackTrace();
                        }
                    } else {
                        startActivity(new Intent(this, Neon_Wallpaper_Settings.class));
                    }
                    break;
            }
        }
    }

    /**
     * Only delegates to the default back behaviour, which finishes the screen; preferences are
     * already saved by each listener as changes happen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
