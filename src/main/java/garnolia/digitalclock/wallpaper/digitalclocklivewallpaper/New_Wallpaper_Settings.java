/*
 * Edits the clock wallpaper's settings and saves each change at once through static getters and
 * setters on New_Shareprefads, keyed by the activity context held in globle. onCreate makes the
 * window full screen and inflates the layout, then calls Listner. Listner loads every control from
 * its stored value and attaches a listener that writes back: seek bars save on release, switches
 * flip a stored 0/1 flag, and two color dialogs save on OK. Choosing a background image starts a
 * picker with request code 1, and its result goes to UCrop. The cropped result returns to
 * onActivityResult, which scales it, stores it as a string through A_Shareprefads and sets the
 * background mode to 2.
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

public class New_Wallpaper_Settings extends Activity {

    /**
     * Holds this activity as the Context for every preference call. It stays null until onCreate
     * assigns it, so no listener or getter may run before that point.
     */
    Context globle;
    /**
     * Same object as globle, but assigned during construction. It is the context passed to every
     * A_MainActivity.allInOne call in this activity.
     */
    Context context_for_ads = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before requestWindowFeature, which is allowed because no content view has been set
        // yet at this point.
        A_MainActivity.allInOne.Pre_Interstial_Show(context_for_ads);

        // Window features must be requested before setContentView, or Android throws, so the
        // no-title request and the fullscreen flags have to stay ahead of layout inflation.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
                );

        setContentView(R.layout.new_activity_setting);
        // Assigned after setContentView and before Listner, because every getter and setter inside
        // Listner reads it.
        globle = New_Wallpaper_Settings.this;

        // Passes the banner_native container and four integer arguments to the shared allInOne
        // helper; what those numbers mean is decided inside that helper.
        A_MainActivity.allInOne.Native_Main_Linear(globle, ((RelativeLayout) findViewById(R.id.banner_native)),
                2, 15, 15, 0);

        TV Activity_Title_Settings = ((TV) findViewById(R.id.Activity_Title_Settings));
        Activity_Title_Settings.setCharacterDelay(A_Shareprefads.Sub_Setting_Animation_Time);
        Activity_Title_Settings.animateText("" + getString(R.string.Settings));

        Listner();

    }

    /**
     * Wires the controls in layout order. Each block first loads the stored value into its control
     * and only then attaches the listener, so setting the initial state never writes anything back
     * to the preferences.
     */
    private void Listner() {
        //Clock Size
        SeekBar Seek_Clock_Size = (SeekBar) findViewById(R.id.Seek_Clock_Size);
        // setMax has to come before setProgress because a SeekBar clamps progress to its current
        // max. With the default max of 100, a stored size above 100 would be cut down to 100.
        Seek_Clock_Size.setMax(New_Shareprefads.getclock_size_maxw_New(globle));
        Seek_Clock_Size.setProgress(New_Shareprefads.getclock_size_New(globle));
        Seek_Clock_Size.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // Holds the latest position for this one bar. Only onStopTrackingTouch saves it, so a
            // drag writes the preference once per gesture rather than on every step.
            int progress = 0;

            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean fromUser) {
                progress = i;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Seeds the value from the current position, so a touch that is released without
                // moving saves the existing size instead of the initial 0.
                progress = seekBar.getProgress();
            }

            @Override
            public void onStopTrackingTouch(SeekBar s) {
                New_Shareprefads.setclock_size_New(New_Wallpaper_Settings.this.globle, progress);
            }
        });
        //Clock Color
        TextView Txt_Clock_Color = (TextView) findViewById(R.id.Txt_Clock_Color);
        // The text label and the color swatch below both open the same clock color dialog.
        Txt_Clock_Color.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDialog(true);
            }
        });

        //Color Layout
        View color = findViewById(R.id.Selected_Color);
        // The swatch shows the stored clock color on entry; openDialog's OK handler repaints it
        // when a new color is chosen.
        color.setBackgroundColor(New_Shareprefads.getclockcolor_New(globle));
        color.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDialog(true);
            }
        });

        //Time Formate
        final SwitchButton Switch_Time_Formate = (SwitchButton) findViewById(R.id.Switch_Time_Formate);
        // Any nonzero stored value shows the switch as on; only 0 shows it off.
        if (New_Shareprefads.getformate_hr_New(globle) == 0) {
            Switch_Time_Formate.setChecked(false);
        } else {
            Switch_Time_Formate.setChecked(true);
        }

        Switch_Time_Formate.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // The new state is decided from the stored value, not from isChecked, and the
                // switch is then set to match. This keeps the preference as the source of truth
                // even if the switch and stored value disagree. It assumes setChecked inside this
                // callback does not fire it again in a way that flips the value back.
                if (New_Shareprefads.getformate_hr_New(New_Wallpaper_Settings.this.globle) == 0) {
                    Switch_Time_Formate.setChecked(true);
                    New_Shareprefads.setformate_hr_New(New_Wallpaper_Settings.this.globle, 1);
                    // Increase_Ads is called only on the change from stored 0 to 1; the reverse
                    // change makes no such call.
                    A_MainActivity.allInOne.Increase_Ads(context_for_ads);

                } else {
                    Switch_Time_Formate.setChecked(false);
                    New_Shareprefads.setformate_hr_New(New_Wallpaper_Settings.this.globle, 0);
                }

            }
        });

        //Battery
        final SwitchButton Switch_Battery = (SwitchButton) findViewById(R.id.Switch_Battery);
        if (New_Shareprefads.getbattery_New(globle) == 0) {
            Switch_Battery.setChecked(false);
        } else {
            Switch_Battery.setChecked(true);
        }

        Switch_Battery.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // Same toggle pattern as the time format switch, but here Increase_Ads runs on the
                // change from 1 to 0.
                if (New_Shareprefads.getbattery_New(New_Wallpaper_Settings.this.globle) == 0) {
                    Switch_Battery.setChecked(true);
                    New_Shareprefads.setbattery_New(New_Wallpaper_Settings.this.globle, 1);
                } else {
                    Switch_Battery.setChecked(false);
                    New_Shareprefads.setbattery_New(New_Wallpaper_Settings.this.globle, 0);
                    A_MainActivity.allInOne.Increase_Ads(context_for_ads);
                }

            }
        });

        //Day Show
        final SwitchButton Switch_Day_Of_Week = (SwitchButton) findViewById(R.id.Switch_Day_Of_Week);
        if (New_Shareprefads.getday_of_week_New(globle) == 0) {
            Switch_Day_Of_Week.setChecked(false);
        } else {
            Switch_Day_Of_Week.setChecked(true);
        }

        Switch_Day_Of_Week.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // Same toggle pattern; Increase_Ads runs when the flag goes from 0 to 1.
                if (New_Shareprefads.getday_of_week_New(New_Wallpaper_Settings.this.globle) == 0) {
                    Switch_Day_Of_Week.setChecked(true);
                    New_Shareprefads.setday_of_week_New(New_Wallpaper_Settings.this.globle, 1);
                    A_MainActivity.allInOne.Increase_Ads(context_for_ads);
                } else {
                    Switch_Day_Of_Week.setChecked(false);
                    New_Shareprefads.setday_of_week_New(New_Wallpaper_Settings.this.globle, 0);
                }

            }
        });

        //Second Show Or No
        final SwitchButton Switch_Second_Show = (SwitchButton) findViewById(R.id.Switch_Second_Show);
        if (New_Shareprefads.getsecond_show_New(globle) == 0) {
            Switch_Second_Show.setChecked(false);
        } else {
            Switch_Second_Show.setChecked(true);
        }

        Switch_Second_Show.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // Same toggle pattern; Increase_Ads runs when the flag goes from 1 to 0.
                if (New_Shareprefads.getsecond_show_New(New_Wallpaper_Settings.this.globle) == 0) {
                    Switch_Second_Show.setChecked(true);
                    New_Shareprefads.setsecond_show_New(New_Wallpaper_Settings.this.globle, 1);
                } else {
                    Switch_Second_Show.setChecked(false);
                    New_Shareprefads.setsecond_show_New(New_Wallpaper_Settings.this.globle, 0);
                    A_MainActivity.allInOne.Increase_Ads(context_for_ads);
                }

            }
        });

        //Date Show Or No
        final SwitchButton Switch_Date_Show_Or_No = (SwitchButton) findViewById(R.id.Switch_Date_Show_Or_No);
        if (New_Shareprefads.getdate_show_or_no_New(globle) == 0) {
            Switch_Date_Show_Or_No.setChecked(false);
        } else {
            Switch_Date_Show_Or_No.setChecked(true);
        }

        Switch_Date_Show_Or_No.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // Same toggle pattern; Increase_Ads runs when the flag goes from 0 to 1.
                if (New_Shareprefads.getdate_show_or_no_New(New_Wallpaper_Settings.this.globle) == 0) {
                    Switch_Date_Show_Or_No.setChecked(true);
                    New_Shareprefads.setdate_show_or_no_New(New_Wallpaper_Settings.this.globle, 1);
                    A_MainActivity.allInOne.Increase_Ads(context_for_ads);
                } else {
                    Switch_Date_Show_Or_No.setChecked(false);
                    New_Shareprefads.setdate_show_or_no_New(New_Wallpaper_Settings.this.globle, 0);
                }

            }
        });

        //Date Formate
        TextView Txt_Date_Formate = (TextView) findViewById(R.id.Txt_Date_Formate);
        Txt_Date_Formate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the date format screen and then hands this activity to
                // Pre_Interstial_Show. startActivity only queues the launch, so that call runs
                // while this screen is still in front.
                Intent My_Intent = new Intent(New_Wallpaper_Settings.this, New_Date_Formate.class);
                startActivity(My_Intent);
                A_MainActivity.allInOne.Pre_Interstial_Show(context_for_ads);
            }
        });

        //Font
        TextView Txt_Font = (TextView) findViewById(R.id.Txt_Font);
        Txt_Font.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same sequence as the date format entry, but the target is the font screen.
                Intent My_Intent = new Intent(New_Wallpaper_Settings.this, New_Clock_Font.class);
                startActivity(My_Intent);
                A_MainActivity.allInOne.Pre_Interstial_Show(context_for_ads);
            }
        });

        //Style Normal Or Stroke
        final SwitchButton Switch_Style_Stroke = (SwitchButton) findViewById(R.id.Switch_Style_Stroke);
        if (New_Shareprefads.getstyle_stroke_New(globle) == 0) {
            Switch_Style_Stroke.setChecked(false);
        } else {
            Switch_Style_Stroke.setChecked(true);
        }

        Switch_Style_Stroke.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // Same toggle pattern; Increase_Ads runs when the flag goes from 1 to 0.
                if (New_Shareprefads.getstyle_stroke_New(New_Wallpaper_Settings.this.globle) == 0) {
                    Switch_Style_Stroke.setChecked(true);
                    New_Shareprefads.setstyle_stroke_New(New_Wallpaper_Settings.this.globle, 1);
                } else {
                    Switch_Style_Stroke.setChecked(false);
                    New_Shareprefads.setstyle_stroke_New(New_Wallpaper_Settings.this.globle, 0);
                    A_MainActivity.allInOne.Increase_Ads(context_for_ads);
                }

            }
        });

        //Neon Effect
        final SwitchButton Switch_Neon = (SwitchButton) findViewById(R.id.Switch_Neon);
        if (New_Shareprefads.getneon_New(globle) == 0) {
            Switch_Neon.setChecked(false);
        } else {
            Switch_Neon.setChecked(true);
        }

        Switch_Neon.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // Same toggle pattern; Increase_Ads runs when the flag goes from 0 to 1.
                if (New_Shareprefads.getneon_New(New_Wallpaper_Settings.this.globle) == 0) {
                    Switch_Neon.setChecked(true);
                    New_Shareprefads.setneon_New(New_Wallpaper_Settings.this.globle, 1);
                    A_MainActivity.allInOne.Increase_Ads(context_for_ads);
                } else {
                    Switch_Neon.setChecked(false);
                    New_Shareprefads.setneon_New(New_Wallpaper_Settings.this.globle, 0);
                }

            }
        });

        //Neon Effect Speed
        SeekBar Seek_Neon_Speed = (SeekBar) findViewById(R.id.Seek_Neon_Speed);
        // Fixed range of 0 to 900 for the neon speed. It is set before the stored value is
        // applied, so a stored speed above 100 is not clamped.
        Seek_Neon_Speed.setMax(900);
        Seek_Neon_Speed.setProgress(New_Shareprefads.getneon_speed_New(globle));
        Seek_Neon_Speed.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            int progress = 0;

            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean fromUser) {
                progress = i;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                progress = seekBar.getProgress();
            }

            @Override
            public void onStopTrackingTouch(SeekBar s) {
                New_Shareprefads.setneon_speed_New(New_Wallpaper_Settings.this.globle, progress);
            }
        });

        //Clock Shadow
        final SwitchButton Switch_Clock_Shadow = (SwitchButton) findViewById(R.id.Switch_Clock_Shadow);
        if (New_Shareprefads.getclock_shadow_New(globle) == 0) {
            Switch_Clock_Shadow.setChecked(false);
        } else {
            Switch_Clock_Shadow.setChecked(true);
        }

        Switch_Clock_Shadow.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // Same toggle pattern; Increase_Ads runs when the flag goes from 1 to 0.
                if (New_Shareprefads.getclock_shadow_New(New_Wallpaper_Settings.this.globle) == 0) {
                    Switch_Clock_Shadow.setChecked(true);
                    New_Shareprefads.setclock_shadow_New(New_Wallpaper_Settings.this.globle, 1);
                } else {
                    Switch_Clock_Shadow.setChecked(false);
                    New_Shareprefads.setclock_shadow_New(New_Wallpaper_Settings.this.globle, 0);
                    A_MainActivity.allInOne.Increase_Ads(context_for_ads);

                }

            }
        });

        /********************************************* Background Property ***************************************************************************************/
        //Background Shadow/color
        final SwitchButton Switch_Back_Shadow_Color = (SwitchButton) findViewById(R.id.Switch_Back_Shadow_Color);
        // A stored 2, written after a cropped image is saved, also shows this switch as on,
        // because only 0 shows it off.
        if (New_Shareprefads.getbackground_shadow_color_New(globle) == 0) {
            Switch_Back_Shadow_Color.setChecked(false);
        } else {
            Switch_Back_Shadow_Color.setChecked(true);
        }

        // The black switch is fetched with findViewById inside this listener because its local
        // variable is declared further down and cannot be referenced here.
        Switch_Back_Shadow_Color.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // The stored value follows the switch's own toggle (on 1, off 0), and the black
                // switch is set to the opposite.
                if (isChecked) {
                    New_Shareprefads.setbackground_shadow_color_New(New_Wallpaper_Settings.this.globle, 1);
                    A_MainActivity.allInOne.Increase_Ads(context_for_ads);
                } else {
                    New_Shareprefads.setbackground_shadow_color_New(New_Wallpaper_Settings.this.globle, 0);
                }
                ((SwitchButton) findViewById(R.id.Switch_Back_Black_Color)).setChecked(!isChecked);

            }
        });

        //Background Color Picker
        TextView Txt_Clock_Background_Select = (TextView) findViewById(R.id.Txt_Clock_Background_Select);
        // The label and the swatch below both open the background color dialog rather than the
        // clock color one.
        Txt_Clock_Background_Select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDialog_Color_Background(true);

            }
        });

        //Color Layout
        View Selected_Color_Background = findViewById(R.id.Selected_Color_Background);
        Selected_Color_Background.setBackgroundColor(New_Shareprefads.getclock_background_color_New(globle));
        Selected_Color_Background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDialog_Color_Background(true);
            }
        });

        //Black Background
        final SwitchButton Switch_Back_Black_Color = (SwitchButton) findViewById(R.id.Switch_Back_Black_Color);
        // Inverse view of the same stored mode: this switch is on only for 0. After a crop stores
        // 2, this switch shows off while the shadow/color switch shows on.
        if (New_Shareprefads.getbackground_shadow_color_New(globle) == 0) {
            Switch_Back_Black_Color.setChecked(true);
        } else {
            Switch_Back_Black_Color.setChecked(false);
        }

        Switch_Back_Black_Color.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // This switch writes the same stored value as the shadow/color switch above but
                // inverted: on stores 0 and off stores 1, also after an image was cropped (2).
                // The shadow/color switch is set to the opposite.
                if (isChecked) {
                    New_Shareprefads.setbackground_shadow_color_New(New_Wallpaper_Settings.this.globle, 0);
                    A_MainActivity.allInOne.Increase_Ads(context_for_ads);
                } else {
                    New_Shareprefads.setbackground_shadow_color_New(New_Wallpaper_Settings.this.globle, 1);
                }
                // The shadow/color switch can be used directly here because its final local is
                // declared above this block.
                Switch_Back_Shadow_Color.setChecked(!isChecked);

            }
        });

        //Background
        TextView Txt_Select_Background = (TextView) findViewById(R.id.Txt_Select_Background);
        Txt_Select_Background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_PICK with an image MIME type, wrapped in a chooser. Request code 1 is the
                // value that onActivityResult matches to start cropping.
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_PICK);
                New_Wallpaper_Settings.this.startActivityForResult(Intent.createChooser(intent, "Select Your Image"), 1);
            }
        });

        //Background Oppacity
        SeekBar Seek_Back_Color_Oppacity = (SeekBar) findViewById(R.id.Seek_Back_Color_Oppacity);
        // Opacity range of 0 to 150, set before the stored value is applied so that value is not
        // clamped to 100.
        Seek_Back_Color_Oppacity.setMax(150);
        Seek_Back_Color_Oppacity.setProgress(New_Shareprefads.getbackground_shadow_color_oppacity_New(globle));
        Seek_Back_Color_Oppacity.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            int p = 0;

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                p = progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                p = seekBar.getProgress();
            }

            @Override
            public void onStopTrackingTouch(SeekBar s) {
                New_Shareprefads.setbackground_shadow_color_oppacity_New(New_Wallpaper_Settings.this.globle, p);
            }
        });


        //Horizontal
        SeekBar Seek_Horizontal_Space = (SeekBar) findViewById(R.id.Seek_Horizontal_Space);
        // Integer math truncates before doubling. For example, a stored width of 1081 gives 1081 /
        // 4 = 270, then 270 * 2 = 540, the same max as a width of 1080.
        Seek_Horizontal_Space.setMax(New_Shareprefads.getwidth_New(globle) / 4 * 2);
        // The stored horizontal offset is narrowed to int for the bar, and the bar then clamps it
        // into the 0..max range set above.
        Seek_Horizontal_Space.setProgress((int) New_Shareprefads.gethorizontal_New(globle));
        Seek_Horizontal_Space.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            int progress = 0;

            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean fromUser) {
                progress = i;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                progress = seekBar.getProgress();
            }

            @Override
            public void onStopTrackingTouch(SeekBar s) {
                New_Shareprefads.sethorizontal_New(New_Wallpaper_Settings.this.globle, progress);
            }
        });

        //Vertical
        SeekBar Seek_Vertical_Space = (SeekBar) findViewById(R.id.Seek_Vertical_Space);
        // Computed in double and truncated once at the end. For example, a stored height of 1920
        // gives 1920 / 3.2 = 600, then 600 * 2 = 1200.
        Seek_Vertical_Space.setMax((int) ((double) New_Shareprefads.getheight_New(globle) / 3.2 * 2));
        Seek_Vertical_Space.setProgress((int) New_Shareprefads.getvertical_New(globle));
        Seek_Vertical_Space.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            int progress = 0;

            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean fromUser) {
                progress = i;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                progress = seekBar.getProgress();
            }

            @Override
            public void onStopTrackingTouch(SeekBar s) {
                New_Shareprefads.setvertical_New(New_Wallpaper_Settings.this.globle, progress);
            }
        });


        TextView Txt_PP = (TextView) findViewById(R.id.Txt_PP);
        Txt_PP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The intent uses the application context only to name the target class.
                // startActivity is called on this activity, so the privacy screen opens on top of
                // it like any other screen.
                Intent i = new Intent(getApplicationContext(), New_PrivacyPolicyActivity.class);
                startActivity(i);
            }
        });

    }

    /**
     * Seeds the picker with the stored clock color. OK repaints the Selected_Color swatch and
     * saves the color; cancel only shows a toast and leaves both unchanged. Every caller passes
     * true for supportsAlpha.
     */
    private void openDialog(boolean supportsAlpha) {
        int color_Get = New_Shareprefads.getclockcolor_New(globle);
        AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, color_Get, supportsAlpha, new AmbilWarnaDialog.OnAmbilWarnaListener() {
            @Override
            public void onCancel(AmbilWarnaDialog dialog) {
                Toast.makeText(getApplicationContext(), "Action canceled!", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onOk(AmbilWarnaDialog dialog, int color) {
                findViewById(R.id.Selected_Color).setBackgroundColor(color);
                New_Shareprefads.setclockcolor_New(New_Wallpaper_Settings.this.globle, color);
            }
        });
        dialog.show();
    }

    /**
     * Same flow for the background color, reading and writing getclock_background_color_New and
     * repainting Selected_Color_Background. Unlike the clock color dialog, cancel here also calls
     * Increase_Ads.
     */
    private void openDialog_Color_Background(boolean supportsAlpha) {
        int color_Get = New_Shareprefads.getclock_background_color_New(globle);
        AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, color_Get, supportsAlpha, new AmbilWarnaDialog.OnAmbilWarnaListener() {
            @Override
            public void onCancel(AmbilWarnaDialog dialog) {
                Toast.makeText(getApplicationContext(), "Action canceled!",
                        Toast.LENGTH_SHORT).show();
                A_MainActivity.allInOne.Increase_Ads(context_for_ads);

            }

            @Override
            public void onOk(AmbilWarnaDialog dialog, int color) {
                findViewById(R.id.Selected_Color_Background).setBackgroundColor(color);
                New_Shareprefads.setclock_background_color_New(New_Wallpaper_Settings.this.globle, color);
            }

        });
        dialog.show();
    }

    /**
     * Reached only from the gallery pick in onActivityResult. It prepares a destination file and
     * crop options, then hands the picked URI to UCrop.
     */
    private void startCropActivity(Uri uri) {

        // Names the output with a yyyyMMdd_HHmmss timestamp in the default locale, so two crops
        // started within the same second get the same file name.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String imageFileName = "Digital Clock_" + timeStamp;
        imageFileName = imageFileName + ".jpg";
        // The dot prefix makes a hidden directory named after the app under
        // A_Shareprefads.getAppDir(). mkdirs creates any missing parents and does nothing if the
        // directory already exists.
        File myDir = new File(A_Shareprefads.getAppDir(), "." + getResources().getString(R.string.app_name));
        myDir.mkdirs();

        UCrop uCrop = UCrop.of(uri, Uri.fromFile(new File(myDir, imageFileName)));


        UCrop.Options options = new UCrop.Options();
        options.setToolbarColor(this.getResources().getColor(R.color.bckground_dark));
        options.setToolbarWidgetColor(this.getResources().getColor(R.color.default_theme));
        options.setStatusBarColor(this.getResources().getColor(R.color.bckground_dark));
        options.setToolbarTitle("Crop");

        uCrop.withOptions(options);
        DisplayMetrics dm = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int Curt_screen_width = dm.widthPixels;
        int Curt_screen_height = dm.heightPixels;
        // Locks the crop box to the screen's proportions; for example, 1080 x 1920 pixels gives
        // 9:16. The later scaling to the screen size plus a tenth in each dimension then keeps
        // nearly the same shape.
        uCrop.withAspectRatio(Curt_screen_width, Curt_screen_height);
        // UCrop.start launches the crop screen with UCrop.REQUEST_CROP as the request code, which
        // brings its result back to onActivityResult below.
        uCrop.start(this);
    }

    /**
     * Handles the two steps of choosing a background: the gallery pick (request 1) leads to
     * cropping, and the crop result is decoded, scaled and stored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any cancelled or failed result returns here. Because of that, the non-OK branch inside
        // the crop case can never run.
        if (resultCode != RESULT_OK) {
            return;
        }

        // There is no default case, so any other request code is ignored. The crop case comes
        // last, so it needs no break.
        switch (requestCode) {
            // Image picked from the gallery
            case 1:
                // data.getData() is the URI of the picked image, passed on as the crop source.
                startCropActivity(data.getData());
                break;

            // Result of the UCrop activity
            case UCrop.REQUEST_CROP:
                if (resultCode == RESULT_OK) {
                    try {
                        Uri resultUri = UCrop.getOutput(data);
                        // PathUtil.getPath turns the output URI into a file path for decodeFile.
                        // URISyntaxException is the only exception caught; when it occurs nothing
                        // is stored and the background mode stays as it was.
                        Bitmap bitmap = BitmapFactory.decodeFile(PathUtil.getPath(globle, resultUri));

                        DisplayMetrics dm = new DisplayMetrics();

                        this.getWindowManager().getDefaultDisplay().getMetrics(dm);

                        int Curt_screen_width = dm.widthPixels;
                        int Curt_screen_height = dm.heightPixels;
                        // Scales to the screen size plus a tenth in each dimension, using integer
                        // division; for example, 1080 x 1920 becomes 1188 x 2112. Passing false
                        // for filter uses nearest-neighbour sampling.
                        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, (Curt_screen_width + (Curt_screen_width / 10)), (Curt_screen_height + (Curt_screen_height / 10)), false);

                        // The bitmap is saved as a string first and the background mode is set to
                        // 2 only after that, so mode 2 is never written unless an image was stored
                        // first.
                        A_Shareprefads.setstore_image(globle, A_Shareprefads.BitMapToString(scaledBitmap));
                        New_Shareprefads.setbackground_shadow_color_New(globle, 2);
                    } catch (URISyntaxException e) {
                        e.printStackTrace();
                    }
                } else {
                    startActivity(new Intent(New_Wallpaper_Settings.this, Neon_Wallpaper_Settings.class));

                }
        }

    }

    @Override
    public void onBackPressed() {
        // Only defers to the default handling, which finishes this activity. Every setting has
        // already been saved by its own listener, so nothing is lost on the way out.
        super.onBackPressed();

    }

}
