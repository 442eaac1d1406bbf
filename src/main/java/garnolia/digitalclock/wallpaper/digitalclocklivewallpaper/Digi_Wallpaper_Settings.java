/*
 * Settings screen that loads each clock option from Digi_Shareprefads into a seek bar, switch or
 * color swatch and writes the user's changes back to the same store. onCreate makes the window
 * full screen, inflates the layout, sets globle and fills the header and native container, then
 * Listner wires every control. Two color dialogs and two follow-up activities are opened from row
 * taps. A background image takes a separate path: the picker result goes to onActivityResult, then
 * to a UCrop crop sized to the screen. The cropped image is then scaled, stored as a string, and
 * the background value is set to 2.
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
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import toggle.button.AmbilWarnaDialog;

public class Digi_Wallpaper_Settings extends Activity {

    /**
     * Assigned to this activity in onCreate before Listner runs, and every Digi_Shareprefads read
     * and write here goes through it, so any use before that assignment would see null.
     */
    Context globle;
    /**
     * The same activity as globle but set at construction; it is the argument to every
     * Pre_Interstial_Show and Increase_Ads call in this class.
     */
    Context context_for_ads = Digi_Wallpaper_Settings.this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        A_MainActivity.allInOne.Pre_Interstial_Show(context_for_ads);
        // requestWindowFeature must come before setContentView, which throws if a window feature
        // is requested after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.digi_activity_setting);
        globle = Digi_Wallpaper_Settings.this;

        RelativeLayout small_native_container = findViewById(R.id.banner_native);
        // Uses globle, which is why the assignment above must stay ahead of this call.
        A_MainActivity.allInOne.Native_Main_Linear(globle, small_native_container, 2, 15, 15, 0);


        TV Activity_Title = findViewById(R.id.Activity_Title_Settings);
        Activity_Title.setCharacterDelay(A_Shareprefads.Sub_Setting_Animation_Time);
        Activity_Title.animateText("" + getString(R.string.Settings));

        // Must run after setContentView, since every control is looked up by id, and after globle
        // is set, since every control reads its stored value through it.
        Listner();
    }

    private void Listner() {
        SeekBar Seek_Clock_Size = findViewById(R.id.Seek_Clock_Size);
        // The maximum is set before the progress because SeekBar clamps progress to its current
        // maximum, which defaults to 100; in the other order a stored size above 100 would be cut
        // down.
        Seek_Clock_Size.setMax(Digi_Shareprefads.getclock_size_maxw_Digi(globle));
        Seek_Clock_Size.setProgress(Digi_Shareprefads.getclock_size_Digi(globle));
        // Attached after setProgress, so loading the stored size does not write it straight back.
        Seek_Clock_Size.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // Only a placeholder; onStartTrackingTouch reseeds it from the bar, so a touch that is
            // released without moving stores the current value, not 0.
            int lastProgress = 0;

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                lastProgress = progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                lastProgress = seekBar.getProgress();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // One write per release rather than one per progress step while dragging.
                Digi_Shareprefads.setclock_size_Digi(globle, lastProgress);
            }
        });


        TextView Txt_Clock_Color = findViewById(R.id.Txt_Clock_Color);
        Txt_Clock_Color.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDialog(true);
            }
        });
        View Selected_Color = findViewById(R.id.Selected_Color);
        // The swatch shows the stored clock color; tapping it or the row text opens the same
        // picker.
        Selected_Color.setBackgroundColor(Digi_Shareprefads.getclockcolor_Digi(globle));
        Selected_Color.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDialog(true);
            }
        });

        final SwitchButton Switch_Time_Formate = findViewById(R.id.Switch_Time_Formate);
        // The switch starts checked for any nonzero stored value and unchecked only for 0.
        if (Digi_Shareprefads.getformate_hr_Digi(globle) == 0) {
            Switch_Time_Formate.setChecked(false);
        } else {
            Switch_Time_Formate.setChecked(true);
        }
        // The stored value is flipped, not isChecked: 0 becomes 1 and the switch is checked,
        // anything else becomes 0 and the switch is unchecked. Increase_Ads runs only on the 0 to
        // 1 step.
        Switch_Time_Formate.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (Digi_Shareprefads.getformate_hr_Digi(globle) == 0) {
                    Switch_Time_Formate.setChecked(true);
                    Digi_Shareprefads.setformate_hr_Digi(globle, 1);
                    A_MainActivity.allInOne.Increase_Ads(context_for_ads);
                } else {
                    Switch_Time_Formate.setChecked(false);
                    Digi_Shareprefads.setformate_hr_Digi(globle, 0);
                }
            }
        });

        final SwitchButton Switch_Battery = findViewById(R.id.Switch_Battery);
        if (Digi_Shareprefads.getbattery_Digi(globle) == 0) {
            Switch_Battery.setChecked(false);
        } else {
            Switch_Battery.setChecked(true);
        }
        // Same flip of the stored value, but here Increase_Ads runs only when the value goes back
        // to 0.
        Switch_Battery.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (Digi_Shareprefads.getbattery_Digi(globle) == 0) {
                    Switch_Battery.setChecked(true);
                    Digi_Shareprefads.setbattery_Digi(globle, 1);
                } else {
                    Switch_Battery.setChecked(false);
                    Digi_Shareprefads.setbattery_Digi(globle, 0);
                    A_MainActivity.allInOne.Increase_Ads(context_for_ads);
                }
            }
        });

        final SwitchButton Switch_Day_Of_Week = findViewById(R.id.Switch_Day_Of_Week);
        if (Digi_Shareprefads.getday_of_week_Digi(globle) == 0) {
            Switch_Day_Of_Week.setChecked(false);
        } else {
            Switch_Day_Of_Week.setChecked(true);
        }
        // Same flip; Increase_Ads runs when the value goes from 0 to 1.
        Switch_Day_Of_Week.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (Digi_Shareprefads.getday_of_week_Digi(globle) == 0) {
                    Switch_Day_Of_Week.setChecked(true);
                    Digi_Shareprefads.setday_of_week_Digi(globle, 1);
                    A_MainActivity.allInOne.Increase_Ads(context_for_ads);
                } else {
                    Switch_Day_Of_Week.setChecked(false);
                    Digi_Shareprefads.setday_of_week_Digi(globle, 0);
                }
            }
        });

        final SwitchButton Switch_Second_Show = findViewById(R.id.Switch_Second_Show);
        if (Digi_Shareprefads.getsecond_show_Digi(globle) == 0) {
            Switch_Second_Show.setChecked(false);
        } else {
            Switch_Second_Show.setChecked(true);
        }
        // Same flip; Increase_Ads runs when the value returns to 0.
        Switch_Second_Show.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (Digi_Shareprefads.getsecond_show_Digi(globle) == 0) {
                    Switch_Second_Show.setChecked(true);
                    Digi_Shareprefads.setsecond_show_Digi(globle, 1);
                } else {
                    Switch_Second_Show.setChecked(false);
                    Digi_Shareprefads.setsecond_show_Digi(globle, 0);
                    A_MainActivity.allInOne.Increase_Ads(context_for_ads);
                }
            }
        });

        final SwitchButton Switch_Date_Show_Or_No = findViewById(R.id.Switch_Date_Show_Or_No);
        if (Digi_Shareprefads.getdate_show_or_no_Digi(globle) == 0) {
            Switch_Date_Show_Or_No.setChecked(false);
        } else {
            Switch_Date_Show_Or_No.setChecked(true);
        }
        // Same flip; Increase_Ads runs when the value goes from 0 to 1.
        Switch_Date_Show_Or_No.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (Digi_Shareprefads.getdate_show_or_no_Digi(globle) == 0) {
                    Switch_Date_Show_Or_No.setChecked(true);
                    Digi_Shareprefads.setdate_show_or_no_Digi(globle, 1);
                    A_MainActivity.allInOne.Increase_Ads(context_for_ads);
                } else {
                    Switch_Date_Show_Or_No.setChecked(false);
                    Digi_Shareprefads.setdate_show_or_no_Digi(globle, 0);
                }
            }
        });


        TextView Txt_Date_Formate = findViewById(R.id.Txt_Date_Formate);
        Txt_Date_Formate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Digi_Date_Formate is started first and Pre_Interstial_Show is called afterwards,
                // with this activity as the context.
                Intent intent = new Intent(Digi_Wallpaper_Settings.this, Digi_Date_Formate.class);
                startActivity(intent);
                A_MainActivity.allInOne.Pre_Interstial_Show(context_for_ads);
            }
        });

        TextView Txt_Font = findViewById(R.id.Txt_Font);
        Txt_Font.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Digi_Wallpaper_Settings.this, Digi_Clock_Font.class);
                startActivity(intent);
                A_MainActivity.allInOne.Pre_Interstial_Show(context_for_ads);
            }
        });


        // Starts checked for any nonzero stored stroke value.
        final SwitchButton Switch_Style_Stroke = findViewById(R.id.Switch_Style_Stroke);
        if (Digi_Shareprefads.getstyle_stroke_Digi(globle) == 0) {
            Switch_Style_Stroke.setChecked(false);
        } else {
            Switch_Style_Stroke.setChecked(true);
        }
        // Same flip of the stored value; Increase_Ads runs when the value returns to 0.
        Switch_Style_Stroke.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (Digi_Shareprefads.getstyle_stroke_Digi(globle) == 0) {
                    Switch_Style_Stroke.setChecked(true);
                    Digi_Shareprefads.setstyle_stroke_Digi(globle, 1);
                } else {
                    Switch_Style_Stroke.setChecked(false);
                    Digi_Shareprefads.setstyle_stroke_Digi(globle, 0);
                    A_MainActivity.allInOne.Increase_Ads(context_for_ads);
                }
            }
        });


        final SwitchButton Switch_Neon = findViewById(R.id.Switch_Neon);
        if (Digi_Shareprefads.getneon_Digi(globle) == 0) {
            Switch_Neon.setChecked(false);
        } else {
            Switch_Neon.setChecked(true);
        }
        // Same flip; Increase_Ads runs when the value goes from 0 to 1.
        Switch_Neon.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (Digi_Shareprefads.getneon_Digi(globle) == 0) {
                    Switch_Neon.setChecked(true);
                    Digi_Shareprefads.setneon_Digi(globle, 1);
                    A_MainActivity.allInOne.Increase_Ads(context_for_ads);
                } else {
                    Switch_Neon.setChecked(false);
                    Digi_Shareprefads.setneon_Digi(globle, 0);
                }
            }
        });

        SeekBar Seek_Neon_Speed = findViewById(R.id.Seek_Neon_Speed);
        // Fixed range of 0 to 900, set before the stored speed is applied so that a value above
        // the default maximum of 100 is not clamped.
        Seek_Neon_Speed.setMax(900);
        Seek_Neon_Speed.setProgress(Digi_Shareprefads.getneon_speed_Digi(globle));
        Seek_Neon_Speed.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            int lastProgress = 0;

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                lastProgress = progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                lastProgress = seekBar.getProgress();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                Digi_Shareprefads.setneon_speed_Digi(globle, lastProgress);
            }
        });


        final SwitchButton Switch_Clock_Shadow = findViewById(R.id.Switch_Clock_Shadow);
        if (Digi_Shareprefads.getclock_shadow_Digi(globle) == 0) {
            Switch_Clock_Shadow.setChecked(false);
        } else {
            Switch_Clock_Shadow.setChecked(true);
        }
        // Same flip; Increase_Ads runs when the value returns to 0.
        Switch_Clock_Shadow.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (Digi_Shareprefads.getclock_shadow_Digi(globle) == 0) {
                    Switch_Clock_Shadow.setChecked(true);
                    Digi_Shareprefads.setclock_shadow_Digi(globle, 1);
                } else {
                    Switch_Clock_Shadow.setChecked(false);
                    Digi_Shareprefads.setclock_shadow_Digi(globle, 0);
                    A_MainActivity.allInOne.Increase_Ads(context_for_ads);
                }
            }
        });


        final SwitchButton Switch_Back_Shadow_Color = findViewById(R.id.Switch_Back_Shadow_Color);
        // This switch and Switch_Back_Black_Color read the same stored value with opposite
        // meanings. Any nonzero value, including 2 after a background image was stored, leaves
        // this one checked.
        if (Digi_Shareprefads.getbackground_shadow_color_Digi(globle) == 0) {
            Switch_Back_Shadow_Color.setChecked(false);
        } else {
            Switch_Back_Shadow_Color.setChecked(true);
        }
        Switch_Back_Shadow_Color.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // The preference follows the switch: on stores 1, off stores 0. The black switch
                // is set to the opposite.
                if (isChecked) {
                    Digi_Shareprefads.setbackground_shadow_color_Digi(globle, 1);

                    A_MainActivity.allInOne.Increase_Ads(context_for_ads);

                } else {
                    Digi_Shareprefads.setbackground_shadow_color_Digi(globle, 0);

                }
                ((SwitchButton) findViewById(R.id.Switch_Back_Black_Color)).setChecked(!isChecked);
            }
        });


        TextView Txt_Clock_Background_Select = findViewById(R.id.Txt_Clock_Background_Select);
        Txt_Clock_Background_Select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDialog_Color_Background(true);
            }
        });
        View Selected_Color_Background = findViewById(R.id.Selected_Color_Background);
        // The swatch starts with the stored background color; the row text and the swatch open the
        // same picker.
        Selected_Color_Background.setBackgroundColor(Digi_Shareprefads.getclock_background_color_Digi(globle));
        Selected_Color_Background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDialog_Color_Background(true);
            }
        });

        final SwitchButton Switch_Back_Black_Color = findViewById(R.id.Switch_Back_Black_Color);
        // Checked only when the stored value is exactly 0, so after an image is stored (value 2)
        // it starts unchecked while the shadow color switch starts checked.
        if (Digi_Shareprefads.getbackground_shadow_color_Digi(globle) == 0) {
            Switch_Back_Black_Color.setChecked(true);
        } else {
            Switch_Back_Black_Color.setChecked(false);
        }
        Switch_Back_Black_Color.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // On stores 0, off stores 1, also after an image was chosen (value 2). The
                // shadow color switch is set to the opposite.
                if (isChecked) {
                    Digi_Shareprefads.setbackground_shadow_color_Digi(globle, 0);

                    A_MainActivity.allInOne.Increase_Ads(context_for_ads);

                } else {
                    Digi_Shareprefads.setbackground_shadow_color_Digi(globle, 1);

                }
                Switch_Back_Shadow_Color.setChecked(!isChecked);
            }
        });

        TextView Txt_Select_Background = findViewById(R.id.Txt_Select_Background);
        Txt_Select_Background.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_PICK);
                // Request code 1 is the value onActivityResult matches to send the picked image on
                // to cropping.
                startActivityForResult(Intent.createChooser(intent, "Select Your Image"), 1);
            }
        });


        SeekBar Seek_Back_Color_Oppacity = findViewById(R.id.Seek_Back_Color_Oppacity);
        // Fixed range of 0 to 150, set before the stored opacity is applied so that values above
        // 100 survive.
        Seek_Back_Color_Oppacity.setMax(150);
        Seek_Back_Color_Oppacity.setProgress(Digi_Shareprefads.getbackground_shadow_color_oppacity_Digi(globle));
        Seek_Back_Color_Oppacity.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            int lastProgress = 0;

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                lastProgress = progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                lastProgress = seekBar.getProgress();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                Digi_Shareprefads.setbackground_shadow_color_oppacity_Digi(globle, lastProgress);
            }
        });


        SeekBar Seek_Horizontal = findViewById(R.id.Seek_Horizontal_Space);
        // The integer division happens first: a stored width of 1080 gives 1080 / 4 = 270, times 2
        // = 540, so horizontal offsets run from 0 to 540.
        Seek_Horizontal.setMax((Digi_Shareprefads.getwidth_Digi(globle) / 4) * 2);
        // The cast to int drops any fractional part of the stored offset before it is shown on the
        // bar.
        Seek_Horizontal.setProgress((int) Digi_Shareprefads.gethorizontal_Digi(globle));
        Seek_Horizontal.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            int lastProgress = 0;

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                lastProgress = progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                lastProgress = seekBar.getProgress();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                Digi_Shareprefads.sethorizontal_Digi(globle, lastProgress);
            }
        });


        SeekBar Seek_Vertical = findViewById(R.id.Seek_Vertical_Space);
        // Here the division is in floating point: a height of 2400 gives 2400 / 3.2 = 750.0, times
        // 2.0 = 1500; a height of 2340 gives 1462.5, which the cast truncates to 1462.
        Seek_Vertical.setMax((int) (Digi_Shareprefads.getheight_Digi(globle) / 3.2 * 2.0));
        Seek_Vertical.setProgress((int) Digi_Shareprefads.getvertical_Digi(globle));
        Seek_Vertical.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            int lastProgress = 0;

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                lastProgress = progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                lastProgress = seekBar.getProgress();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                Digi_Shareprefads.setvertical_Digi(globle, lastProgress);
            }
        });

        TextView Txt_PP = findViewById(R.id.Txt_PP);
        Txt_PP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts Digi_PrivacyPolicyActivity from the application context; unlike the other
                // two rows, no Pre_Interstial_Show call follows.
                final Intent intent = new Intent(getApplicationContext(), Digi_PrivacyPolicyActivity.class);
                startActivity(intent);
            }
        });

    }


    /**
     * supportsAlpha is passed straight to AmbilWarnaDialog, and both callers pass true. The picker
     * opens on the stored clock color. OK updates the Selected_Color swatch and the store
     * together, so the swatch matches what is saved. Cancel only shows a toast and leaves the
     * stored color unchanged.
     */
    private void openDialog(boolean supportsAlpha) {
        int intialcolor = Digi_Shareprefads.getclockcolor_Digi(globle);
        AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, intialcolor,
                supportsAlpha, new AmbilWarnaDialog.OnAmbilWarnaListener() {
            @Override
            public void onOk(AmbilWarnaDialog dialog, int color) {
                findViewById(R.id.Selected_Color).setBackgroundColor(color);
                Digi_Shareprefads.setclockcolor_Digi(globle, color);
                A_MainActivity.allInOne.Increase_Ads(context_for_ads);
            }
            @Override
            public void onCancel(AmbilWarnaDialog dialog) {
                Toast.makeText(getApplicationContext(), "Action canceled!",
                        Toast.LENGTH_SHORT).show();
            }
        });
        dialog.show();
    }

    /**
     * Works like openDialog, but starts from and saves the background color, and updates the
     * Selected_Color_Background swatch. Here Increase_Ads runs in the cancel callback, and OK only
     * stores the color.
     */
    private void openDialog_Color_Background(boolean supportsAlpha) {
        int intialcolor = Digi_Shareprefads.getclock_background_color_Digi(globle);
        AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, intialcolor,
                supportsAlpha, new AmbilWarnaDialog.OnAmbilWarnaListener() {
            @Override
            public void onOk(AmbilWarnaDialog dialog, int color) {
                findViewById(R.id.Selected_Color_Background).setBackgroundColor(color);
                Digi_Shareprefads.setclock_background_color_Digi(globle, color);
            }
            @Override
            public void onCancel(AmbilWarnaDialog dialog) {
                Toast.makeText(getApplicationContext(), "Action canceled!",
                        Toast.LENGTH_SHORT).show();
                A_MainActivity.allInOne.Increase_Ads(context_for_ads);
            }
        });
        dialog.show();
    }

    /**
     * Builds a crop output file in a dot-prefixed folder named after the app string, inside
     * A_Shareprefads.getAppDir(). The name is "Digital Clock_" plus a yyyyMMdd_HHmmss timestamp,
     * so crops made in different seconds do not overwrite each other. UCrop is then started with
     * the screen's width:height as the aspect ratio.
     */
    private void startCropActivity(Uri uri) {
        DateFormat df = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault());
        String date = df.format(new Date());
        String destinationFileName = "Digital Clock_" + date + ".jpg";
        File ExternalAppStorageDirectory = new File(A_Shareprefads.getAppDir(), "." + getResources().getString(R.string.app_name));
        // The boolean result is ignored; mkdirs also returns false when the folder already exists,
        // and in that case the existing folder is reused.
        ExternalAppStorageDirectory.mkdirs();
        UCrop uCrop = UCrop.of(uri, Uri.fromFile(new File(ExternalAppStorageDirectory, destinationFileName)));
        UCrop.Options options = new UCrop.Options();
        options.setToolbarColor(this.getResources().getColor(R.color.bckground_dark));
        options.setToolbarWidgetColor(this.getResources().getColor(R.color.default_theme));
        options.setStatusBarColor(this.getResources().getColor(R.color.bckground_dark));
        options.setToolbarTitle("Crop");

        uCrop.withOptions(options);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int screenWidth = displayMetrics.widthPixels;
        int screenHeight = displayMetrics.heightPixels;
        // The screen size in pixels is passed as the ratio, for example 1080 by 2400, so the crop
        // frame has the screen's shape.
        uCrop.withAspectRatio(screenWidth,screenHeight);

        // UCrop starts its crop activity for a result with request code UCrop.REQUEST_CROP, so the
        // cropped image comes back to onActivityResult below.
        uCrop.start(Digi_Wallpaper_Settings.this);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only successful results are handled; a cancelled pick or crop leaves the stored
        // background untouched.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                // The picked image's Uri from the ACTION_PICK result is handed on to cropping.
                Uri sourceuri = data.getData();
                startCropActivity(sourceuri);
            } else if (requestCode == UCrop.REQUEST_CROP) {
                if (resultCode == RESULT_OK) {
                    final Uri resultUri;
                    try {
                        // UCrop.getOutput reads the destination Uri that startCropActivity gave
                        // UCrop, which points at the timestamped file.
                        resultUri = UCrop.getOutput(data);
                        // PathUtil.getPath turns the content Uri into a file path for
                        // BitmapFactory, and it is the call that can throw the URISyntaxException
                        // caught below.
                        String path = PathUtil.getPath(globle, resultUri);

                        Bitmap selectedImage = BitmapFactory.decodeFile(path);

                        DisplayMetrics displayMetrics = new DisplayMetrics();
                        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                        int screenWidth = displayMetrics.widthPixels;
                        int screenHeight = displayMetrics.heightPixels;

                        // Each side is enlarged by a tenth with integer division: 1080 by 2400
                        // becomes 1188 by 2640.
                        screenHeight = screenHeight + (screenHeight / 10);
                        screenWidth = screenWidth + (screenWidth / 10);

                        // Passing false turns off bilinear filtering, so the scale uses
                        // nearest-neighbour sampling. The crop's aspect ratio is ignored here, and
                        // the image is stretched to exactly these dimensions.
                        Bitmap bitmap = Bitmap.createScaledBitmap(selectedImage, screenWidth, screenHeight, false);


                        // The scaled bitmap is stored as a string through A_Shareprefads. The
                        // value 2 is written only after that, so the stored mode does not mark an
                        // image before the image has been saved.
                        String img = A_Shareprefads.BitMapToString(bitmap);
                        A_Shareprefads.setstore_image(globle, img);
                        // Value 2 marks a stored image. The next time this screen opens, the
                        // shadow color switch starts checked and the black switch unchecked.
                        Digi_Shareprefads.setbackground_shadow_color_Digi(globle, 2);

                    } catch (URISyntaxException e) {
                        // Only the stack trace is printed; no image is stored and the background
                        // value keeps its previous setting.
                        e.printStackTrace();
                    }
                } else {
                    Intent intent = new Intent(Digi_Wallpaper_Settings.this, Digi_Wallpaper_Settings.class);
                    startActivity(intent);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Only defers to the default behaviour, which finishes this activity.
        super.onBackPressed();
    }
}
