/*
 * Provides the settings screen for the digital clock wallpaper, where each control is set from a
 * value stored through Digi_Clock_Shareprefads and writes that value back when the user acts on
 * it. onCreate sets up the window, the ad view and the animated title, and then calls Listner,
 * which wires up every seek bar, switch, colour swatch and link. Background images take a longer
 * path: a picker returns a URI, startCropActivity hands it to UCrop at the screen's aspect ratio,
 * and onActivityResult scales the cropped file, stores it as a string in A_Shareprefads and sets
 * the background mode to 2. Many changes also call the shared ad helper's Increase_Ads, each on
 * one chosen direction only. The field globle must be set before Listner runs, because every
 * preference call uses it.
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
import android.view.View.OnClickListener;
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

public class Digi_Clock_Wallpaper_Settings extends Activity {

    /**
     * The activity itself, used as the Context for every preference read and write. It is set in
     * onCreate and is null until then.
     */
    Context globle;
    /**
     * Set by the field initializer, so unlike globle it already refers to this activity when the
     * ad call at the top of onCreate runs. It is passed to every ad helper call.
     */
    Context context_for_ads = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Asks the shared ad helper to show an interstitial as the screen opens, before any layout
        // is set.
        A_MainActivity.allInOne.Pre_Interstial_Show(context_for_ads);
        // requestWindowFeature has to run before setContentView, or Android throws an
        // AndroidRuntimeException, so these window calls stay above it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.digi_clock_activity_setting);

        // Must come before the call to Listner below, because every preference call and dialog
        // there uses globle.
        globle = this;

        // Fills the banner_native container through the shared ad helper. The numeric arguments go
        // to that helper unchanged.
        A_MainActivity.allInOne.Native_Main_Linear(globle, (RelativeLayout) findViewById(R.id.banner_native), 2, 15, 15, 0);

        TV Activity_Title = (TV) findViewById(R.id.Activity_Title_Settings);
        // Sets the per-character delay before animateText, so the title is typed out at the speed
        // stored in A_Shareprefads.Sub_Setting_Animation_Time.
        Activity_Title.setCharacterDelay(A_Shareprefads.Sub_Setting_Animation_Time);
        Activity_Title.animateText(getString(R.string.Settings) + "");


        Listner();

    }

    /**
     * Wires up every control on the screen. Each control's state is read from
     * Digi_Clock_Shareprefads once here, and later changes are written back from its listener, so
     * the screen reflects the stored settings each time it is created.
     */
    private void Listner() {

        SeekBar Clock_Size = (SeekBar) findViewById(R.id.Seek_Clock_Size);
        // The maximum is set before the progress because a SeekBar clamps progress to its current
        // maximum, which is 100 by default. In the reverse order a stored size of 250 would be cut
        // to 100.
        Clock_Size.setMax(Digi_Clock_Shareprefads.getclock_size_maxw_Digi_Clock(globle));
        Clock_Size.setProgress(Digi_Clock_Shareprefads.getclock_size_Digi_Clock(globle));
        // The value is saved only when the drag ends, not on every step, so preferences are
        // written once per gesture. The field is taken from the bar when the touch starts and then
        // keeps the last reported progress.
        Clock_Size.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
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
                Digi_Clock_Shareprefads.setclock_size_Digi_Clock(globle, progress);
            }
        });

        // The label and the colour swatch below both open the same clock colour picker.
        TextView Txt_Clock_Color = (TextView) findViewById(R.id.Txt_Clock_Color);
        Txt_Clock_Color.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                openDialog(true);
            }
        });

        View Selected_Color = findViewById(R.id.Selected_Color);
        // The swatch starts with the stored clock colour. openDialog repaints it when a new colour
        // is confirmed.
        Selected_Color.setBackgroundColor(Digi_Clock_Shareprefads.getclockcolor_Digi_Clock(globle));
        Selected_Color.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                openDialog(true);
            }
        });

        final SwitchButton Switch_Time_Formate = (SwitchButton) findViewById(R.id.Switch_Time_Formate);
        // Stored 0 means off, and any other value shows the switch as on. The same rule applies to
        // every on/off switch below except Switch_Back_Black_Color.
        if (Digi_Clock_Shareprefads.getformate_hr_Digi_Clock(globle) == 0) {
            Switch_Time_Formate.setChecked(false);
        } else {
            Switch_Time_Formate.setChecked(true);
        }
        Switch_Time_Formate.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // The listener ignores isChecked and flips the stored value instead: 0 becomes 1
                // and the switch is checked, and any other value becomes 0 and it is unchecked.
                // The switch therefore always ends up matching the preference. Increase_Ads runs
                // only when the 24-hour setting is turned on.
                if (Digi_Clock_Shareprefads.getformate_hr_Digi_Clock(globle) == 0) {
                    Switch_Time_Formate.setChecked(true);
                    Digi_Clock_Shareprefads.setformate_hr_Digi_Clock(globle, 1);
                    A_MainActivity.allInOne.Increase_Ads(context_for_ads);
                } else {
                    Switch_Time_Formate.setChecked(false);
                    Digi_Clock_Shareprefads.setformate_hr_Digi_Clock(globle, 0);
                }
            }
        });

        final SwitchButton Switch_Battery = (SwitchButton) findViewById(R.id.Switch_Battery);
        if (Digi_Clock_Shareprefads.getbattery_Digi_Clock(globle) == 0) {
            Switch_Battery.setChecked(false);
        } else {
            Switch_Battery.setChecked(true);
        }
        Switch_Battery.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // Same flip on the stored value as the time format switch, but here Increase_Ads
                // runs only when the battery display is turned off.
                if (Digi_Clock_Shareprefads.getbattery_Digi_Clock(globle) == 0) {
                    Switch_Battery.setChecked(true);
                    Digi_Clock_Shareprefads.setbattery_Digi_Clock(globle, 1);
                } else {
                    Switch_Battery.setChecked(false);
                    Digi_Clock_Shareprefads.setbattery_Digi_Clock(globle, 0);
                    A_MainActivity.allInOne.Increase_Ads(context_for_ads);
                }
            }
        });

        final SwitchButton Switch_Day_Of_Week = (SwitchButton) findViewById(R.id.Switch_Day_Of_Week);
        if (Digi_Clock_Shareprefads.getday_of_week_Digi_Clock(globle) == 0) {
            Switch_Day_Of_Week.setChecked(false);
        } else {
            Switch_Day_Of_Week.setChecked(true);
        }
        Switch_Day_Of_Week.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // Flips the stored day-of-week flag. Increase_Ads runs only when it goes from 0 to
                // 1.
                if (Digi_Clock_Shareprefads.getday_of_week_Digi_Clock(globle) == 0) {
                    Switch_Day_Of_Week.setChecked(true);
                    Digi_Clock_Shareprefads.setday_of_week_Digi_Clock(globle, 1);
                    A_MainActivity.allInOne.Increase_Ads(context_for_ads);
                } else {
                    Switch_Day_Of_Week.setChecked(false);
                    Digi_Clock_Shareprefads.setday_of_week_Digi_Clock(globle, 0);
                }
            }
        });

        final SwitchButton Switch_Second_Show = (SwitchButton) findViewById(R.id.Switch_Second_Show);
        if (Digi_Clock_Shareprefads.getsecond_show_Digi_Clock(globle) == 0) {
            Switch_Second_Show.setChecked(false);
        } else {
            Switch_Second_Show.setChecked(true);
        }
        Switch_Second_Show.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // Flips the stored seconds flag. Increase_Ads runs only on the change to 0, which
                // hides the seconds.
                if (Digi_Clock_Shareprefads.getsecond_show_Digi_Clock(globle) == 0) {
                    Switch_Second_Show.setChecked(true);
                    Digi_Clock_Shareprefads.setsecond_show_Digi_Clock(globle, 1);
                } else {
                    Switch_Second_Show.setChecked(false);
                    Digi_Clock_Shareprefads.setsecond_show_Digi_Clock(globle, 0);
                    A_MainActivity.allInOne.Increase_Ads(context_for_ads);
                }
            }
        });

        final SwitchButton Switch_Date_Show_Or_No = (SwitchButton) findViewById(R.id.Switch_Date_Show_Or_No);
        if (Digi_Clock_Shareprefads.getdate_show_or_no_Digi_Clock(globle) == 0) {
            Switch_Date_Show_Or_No.setChecked(false);
        } else {
            Switch_Date_Show_Or_No.setChecked(true);
        }
        Switch_Date_Show_Or_No.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // Flips the stored date flag. Increase_Ads runs only when the date is turned on.
                if (Digi_Clock_Shareprefads.getdate_show_or_no_Digi_Clock(globle) == 0) {
                    Switch_Date_Show_Or_No.setChecked(true);
                    Digi_Clock_Shareprefads.setdate_show_or_no_Digi_Clock(globle, 1);
                    A_MainActivity.allInOne.Increase_Ads(context_for_ads);
                } else {
                    Switch_Date_Show_Or_No.setChecked(false);
                    Digi_Clock_Shareprefads.setdate_show_or_no_Digi_Clock(globle, 0);
                }
            }
        });

        TextView Txt_Date_Formate = (TextView) findViewById(R.id.Txt_Date_Formate);
        Txt_Date_Formate.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the date format screen, then requests an interstitial from the ad helper.
                // The font link below follows the same order.
                final Intent intent = new Intent(Digi_Clock_Wallpaper_Settings.this, Digi_Clock_Date_Formate.class);
                startActivity(intent);
                A_MainActivity.allInOne.Pre_Interstial_Show(context_for_ads);
            }
        });

        TextView Txt_Font = (TextView) findViewById(R.id.Txt_Font);
        Txt_Font.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the font picker screen. The ad request is made after startActivity, so the
                // new screen is already launching when it runs.
                final Intent intent = new Intent(Digi_Clock_Wallpaper_Settings.this, Digi_Clock_Clock_Font.class);
                startActivity(intent);
                A_MainActivity.allInOne.Pre_Interstial_Show(context_for_ads);
            }
        });

        final SwitchButton Switch_Style_Stroke = (SwitchButton) findViewById(R.id.Switch_Style_Stroke);
        if (Digi_Clock_Shareprefads.getstyle_stroke_Digi_Clock(globle) == 0) {
            Switch_Style_Stroke.setChecked(false);
        } else {
            Switch_Style_Stroke.setChecked(true);
        }
        Switch_Style_Stroke.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // Flips the stored stroke-style flag. Increase_Ads runs only when the stroke style
                // is turned off.
                if (Digi_Clock_Shareprefads.getstyle_stroke_Digi_Clock(globle) == 0) {
                    Switch_Style_Stroke.setChecked(true);
                    Digi_Clock_Shareprefads.setstyle_stroke_Digi_Clock(globle, 1);
                } else {
                    Switch_Style_Stroke.setChecked(false);
                    Digi_Clock_Shareprefads.setstyle_stroke_Digi_Clock(globle, 0);
                    A_MainActivity.allInOne.Increase_Ads(context_for_ads);
                }
            }
        });

        final SwitchButton Switch_Neon = (SwitchButton) findViewById(R.id.Switch_Neon);
        if (Digi_Clock_Shareprefads.getneon_Digi_Clock(globle) == 0) {
            Switch_Neon.setChecked(false);
        } else {
            Switch_Neon.setChecked(true);
        }
        Switch_Neon.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // Flips the stored neon flag. Increase_Ads runs only on the change from 0 to 1.
                if (Digi_Clock_Shareprefads.getneon_Digi_Clock(globle) == 0) {
                    Switch_Neon.setChecked(true);
                    Digi_Clock_Shareprefads.setneon_Digi_Clock(globle, 1);
                    A_MainActivity.allInOne.Increase_Ads(context_for_ads);
                } else {
                    Switch_Neon.setChecked(false);
                    Digi_Clock_Shareprefads.setneon_Digi_Clock(globle, 0);
                }
            }
        });

        SeekBar Neon_Speed = (SeekBar) findViewById(R.id.Seek_Neon_Speed);
        // The neon speed range is fixed at 0 to 900, and the raw progress is stored, so a thumb at
        // the middle saves 450.
        Neon_Speed.setMax(900);
        Neon_Speed.setProgress(Digi_Clock_Shareprefads.getneon_speed_Digi_Clock(globle));
        Neon_Speed.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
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
                Digi_Clock_Shareprefads.setneon_speed_Digi_Clock(globle, progress);
            }
        });

        final SwitchButton Switch_Clock_Shadow = (SwitchButton) findViewById(R.id.Switch_Clock_Shadow);
        if (Digi_Clock_Shareprefads.getclock_shadow_Digi_Clock(globle) == 0) {
            Switch_Clock_Shadow.setChecked(false);
        } else {
            Switch_Clock_Shadow.setChecked(true);
        }
        Switch_Clock_Shadow.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // Flips the stored shadow flag. Increase_Ads runs only when the shadow is turned
                // off.
                if (Digi_Clock_Shareprefads.getclock_shadow_Digi_Clock(globle) == 0) {
                    Switch_Clock_Shadow.setChecked(true);
                    Digi_Clock_Shareprefads.setclock_shadow_Digi_Clock(globle, 1);
                } else {
                    Switch_Clock_Shadow.setChecked(false);
                    Digi_Clock_Shareprefads.setclock_shadow_Digi_Clock(globle, 0);
                    A_MainActivity.allInOne.Increase_Ads(context_for_ads);
                }
            }
        });


        // This listener stores 1 when the switch is turned on and 0 when it is turned off, and
        // sets Switch_Back_Black_Color to the opposite.
        final SwitchButton Switch_Back_Shadow_Color = (SwitchButton) findViewById(R.id.Switch_Back_Shadow_Color);
        // This switch and Switch_Back_Black_Color read the same key. A stored 2, which the crop
        // result writes, also shows this switch as on.
        if (Digi_Clock_Shareprefads.getbackground_shadow_color_Digi_Clock(globle) == 0) {
            Switch_Back_Shadow_Color.setChecked(false);
        } else {
            Switch_Back_Shadow_Color.setChecked(true);
        }
        Switch_Back_Shadow_Color.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // The partner switch is looked up by id at the end of this method because its
                // local variable is declared further down and is not in scope in this anonymous
                // class. Unlike the switches above, this listener uses isChecked directly.
                if (isChecked) {
                    Digi_Clock_Shareprefads.setbackground_shadow_color_Digi_Clock(globle, 1);
                    A_MainActivity.allInOne.Increase_Ads(context_for_ads);
                } else {
                    Digi_Clock_Shareprefads.setbackground_shadow_color_Digi_Clock(globle, 0);
                }
                ((SwitchButton) findViewById(R.id.Switch_Back_Black_Color)).setChecked(!isChecked);
            }
        });

        TextView Txt_Clock_Background_Select = (TextView) findViewById(R.id.Txt_Clock_Background_Select);
        Txt_Clock_Background_Select.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both the label and the swatch open the background colour picker, which repaints
                // the swatch only when a colour is confirmed.
                openDialog_Color_Background(true);

            }
        });

        View Selected_Color_Background = findViewById(R.id.Selected_Color_Background);
        Selected_Color_Background.setBackgroundColor(Digi_Clock_Shareprefads.getclock_background_color_Digi_Clock(globle));
        Selected_Color_Background.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                openDialog_Color_Background(true);

            }
        });

        // This switch shares the background-mode key with Switch_Back_Shadow_Color but shows the
        // opposite state: it is checked when the key is 0. Its listener stores 0 when turned on
        // and 1 when turned off, and sets Switch_Back_Shadow_Color to the opposite.
        final SwitchButton Switch_Back_Black_Color = (SwitchButton) findViewById(R.id.Switch_Back_Black_Color);
        // Shows as on only when the key is exactly 0. Both 1 and 2 show it as off.
        if (Digi_Clock_Shareprefads.getbackground_shadow_color_Digi_Clock(globle) == 0) {
            Switch_Back_Black_Color.setChecked(true);
        } else {
            Switch_Back_Black_Color.setChecked(false);
        }
        Switch_Back_Black_Color.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    Digi_Clock_Shareprefads.setbackground_shadow_color_Digi_Clock(globle, 0);
                    A_MainActivity.allInOne.Increase_Ads(context_for_ads);
                } else {
                    Digi_Clock_Shareprefads.setbackground_shadow_color_Digi_Clock(globle, 1);
                }
                // Switch_Back_Shadow_Color is a final local declared above, so it can be referred
                // to directly here, without a lookup by id.
                Switch_Back_Shadow_Color.setChecked(!isChecked);
            }
        });

        TextView Txt_Select_Background = (TextView) findViewById(R.id.Txt_Select_Background);
        Txt_Select_Background.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Picks an image through a chooser titled "Select Your Image". Request code 1 is
                // the value matched by case 1 in onActivityResult, which passes the returned URI
                // on to cropping.
                Intent photoPickerIntent = new Intent();
                photoPickerIntent.setType("image/*");
                photoPickerIntent.setAction(Intent.ACTION_PICK);
                startActivityForResult(Intent.createChooser(photoPickerIntent, "Select Your Image"), 1);
            }
        });

        SeekBar Back_Color_Oppacity = (SeekBar) findViewById(R.id.Seek_Back_Color_Oppacity);
        // The opacity range is fixed at 0 to 150. The value is stored as dragged and is not
        // converted here.
        Back_Color_Oppacity.setMax(150);
        Back_Color_Oppacity.setProgress(Digi_Clock_Shareprefads.getbackground_shadow_color_oppacity_Digi_Clock(globle));
        Back_Color_Oppacity.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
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
                Digi_Clock_Shareprefads.setbackground_shadow_color_oppacity_Digi_Clock(globle, progress);
            }
        });

        SeekBar Seek_Horizontal_Space = (SeekBar) findViewById(R.id.Seek_Horizontal_Space);
        // The maximum is half the stored width. Integer division runs first, so for a width of
        // 1080 it is (1080 / 4) * 2 = 540, and for 1082 it is 270 * 2 = 540 as well.
        Seek_Horizontal_Space.setMax(((Digi_Clock_Shareprefads.getwidth_Digi_Clock(globle) / 4) * 2));
        // The stored horizontal offset is cast to int, so any fraction is dropped before the bar
        // shows it. The value saved on release is the whole-number progress.
        Seek_Horizontal_Space.setProgress((int) Digi_Clock_Shareprefads.gethorizontal_Digi_Clock(globle));
        Seek_Horizontal_Space.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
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
                Digi_Clock_Shareprefads.sethorizontal_Digi_Clock(globle, progress);
            }
        });

        SeekBar Seek_Vertical_Space = (SeekBar) findViewById(R.id.Seek_Vertical_Space);
        // The maximum is the stored height divided by 3.2 and then doubled, in floating point, and
        // then truncated. For a height of 1920 it is 600 * 2 = 1200, and for 2000 it is 625 * 2 =
        // 1250.
        Seek_Vertical_Space.setMax((int) (((Digi_Clock_Shareprefads.getheight_Digi_Clock(globle)) / 3.2) * 2));
        Seek_Vertical_Space.setProgress((int) Digi_Clock_Shareprefads.getvertical_Digi_Clock(globle));
        Seek_Vertical_Space.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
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
                Digi_Clock_Shareprefads.setvertical_Digi_Clock(globle, progress);
            }
        });

        final TextView Txt_PP = (TextView) findViewById(R.id.Txt_PP);
        Txt_PP.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the privacy policy screen. Unlike the date and font links, it makes no ad
                // call.
                Intent intent = new Intent(getApplicationContext(), Digi_Clock_PrivacyPolicyActivity.class);
                startActivity(intent);
            }
        });


    }

    /**
     * Shows a colour picker seeded with the stored clock colour. supportsAlpha is passed straight
     * to AmbilWarnaDialog, and both callers pass true.
     */
    private void openDialog(boolean supportsAlpha) {
        int initialColor = Digi_Clock_Shareprefads.getclockcolor_Digi_Clock(globle);
        AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, initialColor, supportsAlpha, new AmbilWarnaDialog.OnAmbilWarnaListener() {
            @Override
            public void onOk(AmbilWarnaDialog dialog, int color) {
                // On OK the chosen colour is painted on the swatch, saved as the clock colour and
                // counted with Increase_Ads. Cancel only shows a toast and changes nothing.
                findViewById(R.id.Selected_Color).setBackgroundColor(color);
                Digi_Clock_Shareprefads.setclockcolor_Digi_Clock(globle, color);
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
     * Works like openDialog, but for the stored clock background colour and the
     * Selected_Color_Background swatch.
     */
    private void openDialog_Color_Background(boolean supportsAlpha) {
        int initialColor = Digi_Clock_Shareprefads.getclock_background_color_Digi_Clock(globle);
        AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, initialColor, supportsAlpha, new AmbilWarnaDialog.OnAmbilWarnaListener() {
            @Override
            public void onOk(AmbilWarnaDialog dialog, int color) {
                findViewById(R.id.Selected_Color_Background).setBackgroundColor(color);
                // Confirming saves the colour without an ad call. In this dialog Increase_Ads runs
                // only on cancel, after the toast.
                Digi_Clock_Shareprefads.setclock_background_color_Digi_Clock(globle, color);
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
     * Starts UCrop on the picked image. The output goes to a new JPEG file in the app's folder,
     * the toolbar uses the app's colours, and the crop frame is locked to the screen's shape. The
     * result comes back to onActivityResult under UCrop.REQUEST_CROP.
     */
    private void startCropActivity(Uri uri) {
        // The name is "Digital Clock_" followed by the local date and time to the second, so crops
        // made in different seconds get different files.
        String destFileName = "Digital Clock_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        destFileName += ".jpg";
        // The folder is the app name with a leading dot inside A_Shareprefads.getAppDir(), which
        // many file browsers hide. mkdirs creates any missing parents, and its result is not
        // checked.
        File root = new File(A_Shareprefads.getAppDir(), "." + getResources().getString(R.string.app_name));
        root.mkdirs();
        UCrop uCrop = UCrop.of(uri, Uri.fromFile(new File(root, destFileName)));
        UCrop.Options options = new UCrop.Options();
        options.setToolbarColor(getResources().getColor(R.color.bckground_dark));
        options.setToolbarWidgetColor(getResources().getColor(R.color.default_theme));
        options.setStatusBarColor(getResources().getColor(R.color.bckground_dark));
        options.setToolbarTitle("Crop");

        uCrop.withOptions(options);

        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);

        int height = displaymetrics.heightPixels;
        int width = displaymetrics.widthPixels;
        // The aspect ratio is the screen's width to its height, so on a 1080 by 1920 portrait
        // screen the crop frame is 9:16 and the result has the screen's shape.
        uCrop.withAspectRatio(width, height);
        uCrop.start(Digi_Clock_Wallpaper_Settings.this);
    }

    /**
     * Handles both steps of choosing a background: the picked image (request 1) is sent on to
     * cropping, and the cropped file (UCrop.REQUEST_CROP) becomes the stored background image.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) {
        super.onActivityResult(requestCode, resultCode, imageReturnedIntent);
        // Any result other than RESULT_OK, such as a cancelled pick or crop, is ignored, and the
        // stored settings are left as they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    // getData holds the URI of the chosen image, which becomes the crop source.
                    startCropActivity(imageReturnedIntent.getData());
                    break;
                // 69 is the request code UCrop uses for its crop screen
                case UCrop.REQUEST_CROP:
                    if (resultCode == RESULT_OK) {
                        Uri resultUri = UCrop.getOutput(imageReturnedIntent);
                        try {
                            // PathUtil turns the output URI into a file path for BitmapFactory. If
                            // it throws URISyntaxException, the trace is printed and neither the
                            // image nor the background mode is changed.
                            String path = PathUtil.getPath(globle, resultUri);
                            Bitmap bitmap = BitmapFactory.decodeFile(path);
                            Bitmap bitmapScal;
                            DisplayMetrics displaymetrics = new DisplayMetrics();
                            getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
                            int width = displaymetrics.widthPixels;
                            int height = displaymetrics.heightPixels;
                            // Each side is enlarged by a tenth with integer division, so a 1080 by
                            // 1920 screen gives a 1188 by 2112 bitmap.
                            height = height + (height / 10);
                            width = width + (width / 10);
                            // Passing false turns off bilinear filtering, so the scaled bitmap
                            // uses nearest-neighbour sampling.
                            bitmapScal = Bitmap.createScaledBitmap(bitmap, width, height, false);
                            // The scaled bitmap is stored as a string through
                            // A_Shareprefads.BitMapToString, not as a file path, so the crop file
                            // is not read again here.
                            A_Shareprefads.setstore_image(globle, A_Shareprefads.BitMapToString(bitmapScal));
                            // Background mode 2 selects the stored image. Both background switches
                            // read a non-zero value, so the next time the screen is built the
                            // shadow switch shows on and the black switch shows off.
                            Digi_Clock_Shareprefads.setbackground_shadow_color_Digi_Clock(globle, 2);
                        } catch (URISyntaxException e) {
                            e.printStackTrace();

                        }

                    } else {
                        startActivity(new Intent(Digi_Clock_Wallpaper_Settings.this, Digi_Wallpaper_Settings.class));
                    }
                    break;
            }
        }

    }

    /**
     * Keeps the default back behaviour, which finishes the activity. Settings have already been
     * saved by the listeners, so nothing else is needed here.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
