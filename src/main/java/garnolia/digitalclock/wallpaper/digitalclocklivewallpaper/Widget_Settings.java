/*
 * Settings screen for the home-screen clock widget. The seek bar, color swatch and switches read
 * their current values from W_Shareprefads when the screen is built and write new values back when
 * the user changes them; most changes are then pushed to every placed Widget1 through
 * Refresh_Widget. onCreate sets up the ad helper, the window and the layout, then calls Listner,
 * which wires up every control. The static allInOneWidget must exist before any listener fires,
 * because most handlers call into it. The color picker goes through openDialog, and the clock
 * format, date format and font rows each open their own activity.
 */
package garnolia.digitalclock.wallpaper.digitalclocklivewallpaper;

import all.digitalclock.AllInOne_Widget;
import all.digitalclock.All_Ids;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import toggle.button.AmbilWarnaDialog;

public class Widget_Settings extends Activity {

    /**
     * Set in a field initializer to this activity itself and passed to every ad call in the class.
     */
    Context context_for_ads = Widget_Settings.this;
    /**
     * Static, so it is replaced each time onCreate runs and is shared by every instance of this
     * screen; all listeners read this field rather than a local.
     */
    public static AllInOne_Widget allInOneWidget;
    /**
     * Assigned in onCreate before Listner runs; every preference read and write and every
     * Refresh_Widget call in this class is given this context.
     */
    Context globle;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created first because Native_Main_Linear below and the handlers wired up in Listner call
        // into it.
        allInOneWidget = new AllInOne_Widget(context_for_ads,context_for_ads.getPackageName(), All_Ids.Publisher_Name, All_Ids.TS,All_Ids.InterstitialAd_ID1,All_Ids.InterstitialAd_ID2,
                All_Ids.Banner_Ad_ID1,All_Ids.Banner_Ad_ID2,All_Ids.NativeAd_ID1);
        // requestWindowFeature has to come before setContentView, since Android rejects it once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.widget_activity_setting);

        globle = Widget_Settings.this;
        RelativeLayout Banner_Native = findViewById(R.id.banner_native);
        allInOneWidget.Native_Main_Linear(Widget_Settings.this, Banner_Native, 2, 15, 15, 0);

        TV Heading_Text = findViewById(R.id.Activity_Title_Settings);
        Heading_Text.setCharacterDelay(A_Shareprefads.Sub_Setting_Animation_Time);
        Heading_Text.animateText("" + getString(R.string.Widget_Settings));
        // Wiring runs after setContentView, because every findViewById in Listner needs the
        // inflated layout.
        Listner();
    }

    private void Listner()
    {
        /// Widget clock Size
        SeekBar Seek_Clock_Size = findViewById(R.id.Seek_Clock_Size);
        // The bar's range is 0 to W_Shareprefads.Sizeeee and it starts at the stored size, so a
        // stored value above that maximum is shown clamped to it.
        Seek_Clock_Size.setMax(W_Shareprefads.Sizeeee);
        Seek_Clock_Size.setProgress(W_Shareprefads.getclock_size_widget(globle));
        Seek_Clock_Size.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // Holds the last value reported by onProgressChanged, so onStopTrackingTouch can save
            // it. It is taken from the bar when the touch starts, so a touch without any change
            // saves the shown size.
            int progress = 0;

            @Override
            public void onProgressChanged(SeekBar seekBar, int Prog, boolean b) {
                progress = Prog;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                progress = seekBar.getProgress();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

                // Saving and refreshing only when the finger lifts writes the preference and
                // broadcasts to the widget once per drag, not once for every step that
                // onProgressChanged reports.
                W_Shareprefads.setclock_size_widget(globle, progress);
                Refresh_Widget(globle);
            }
        });

        /// Widget clock color
        TextView Click_Color = findViewById(R.id.Txt_Clock_Color);
        // Both the text row and the swatch open the same picker with alpha enabled.
        Click_Color.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                openDialog(true);
            }
        });

        View Selected_Color = findViewById(R.id.Selected_Color);
        // Shows the stored color at startup; onOk in openDialog keeps the swatch in step
        // afterwards.
        Selected_Color.setBackgroundColor(W_Shareprefads.getwidget_color_widget(globle));
        Selected_Color.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                openDialog(true);
            }
        });

        /// Widget show or no setting
        final SwitchButton Switch_Setting_Or_No = findViewById(R.id.Switch_Setting_Or_No);
        // The stored value is an int flag: 0 shows the switch off and any other value shows it on;
        // the other switches below follow the same rule.
        if (W_Shareprefads.getsetting_yes_no(globle) == 0) {
            Switch_Setting_Or_No.setChecked(false);
        } else {
            Switch_Setting_Or_No.setChecked(true);
        }
        Switch_Setting_Or_No.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // The handler ignores isChecked and flips the stored flag, then forces the switch
                // to match it. For example, a stored 0 becomes 1, the switch is set checked, the
                // widget is refreshed and Increase_Ads is called; a stored 1 goes back to 0 with a
                // refresh and no ad call.
                if (W_Shareprefads.getsetting_yes_no(globle) == 0) {
                    Switch_Setting_Or_No.setChecked(true);
                    W_Shareprefads.setsetting_yes_no(globle, 1);
                    Refresh_Widget(globle);
                    allInOneWidget.Increase_Ads(context_for_ads);
                } else {
                    Switch_Setting_Or_No.setChecked(false);
                    W_Shareprefads.setsetting_yes_no(globle, 0);
                    Refresh_Widget(globle);
                }
            }
        });

        /// Widget Time formate
        final SwitchButton Switch_Time_Formate = findViewById(R.id.Switch_Time_Formate);
        if (W_Shareprefads.getformate_hr_widget(globle) == 0) {
            Switch_Time_Formate.setChecked(false);
        } else {
            Switch_Time_Formate.setChecked(true);
        }
        Switch_Time_Formate.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // Same flip pattern as the switch above, with Increase_Ads called only on the
                // change from 0 to 1.
                if (W_Shareprefads.getformate_hr_widget(globle) == 0) {
                    Switch_Time_Formate.setChecked(true);
                    W_Shareprefads.setformate_hr_widget(globle, 1);
                    Refresh_Widget(globle);
                    allInOneWidget.Increase_Ads(context_for_ads);
                } else {
                    Switch_Time_Formate.setChecked(false);
                    W_Shareprefads.setformate_hr_widget(globle, 0);
                    Refresh_Widget(globle);
                }
            }
        });

        /// Widget Day Of Week
        final SwitchButton Switch_Day_Of_Week = findViewById(R.id.Switch_Day_Of_Week);
        if (W_Shareprefads.getday_of_week_widget(globle) == 0) {
            Switch_Day_Of_Week.setChecked(false);
        } else {
            Switch_Day_Of_Week.setChecked(true);
        }
        Switch_Day_Of_Week.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // Refresh_Widget runs inside each branch and again after the if, so every toggle
                // of this switch sends two update broadcasts.
                if (W_Shareprefads.getday_of_week_widget(globle) == 0) {
                    Switch_Day_Of_Week.setChecked(true);
                    W_Shareprefads.setday_of_week_widget(globle, 1);
                    allInOneWidget.Increase_Ads(context_for_ads);
                    Refresh_Widget(globle);
                } else {
                    Switch_Day_Of_Week.setChecked(false);
                    W_Shareprefads.setday_of_week_widget(globle, 0);
                    Refresh_Widget(globle);
                }
                Refresh_Widget(globle);
            }
        });


        /// Widget Second Show
        final SwitchButton Switch_Second_Show = findViewById(R.id.Switch_Second_Show);
        if (W_Shareprefads.getsecond_show_widget(globle) == 0) {
            Switch_Second_Show.setChecked(false);
        } else {
            Switch_Second_Show.setChecked(true);
        }
        Switch_Second_Show.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // Unlike the switches above, Increase_Ads is called when the flag goes from 1 to
                // 0, not from 0 to 1; as with the day switch, each toggle sends two broadcasts.
                if (W_Shareprefads.getsecond_show_widget(globle) == 0) {
                    Switch_Second_Show.setChecked(true);
                    W_Shareprefads.setsecond_show_widget(globle, 1);
                    Refresh_Widget(globle);
                } else {
                    Switch_Second_Show.setChecked(false);
                    W_Shareprefads.setsecond_show_widget(globle, 0);
                    allInOneWidget.Increase_Ads(context_for_ads);
                    Refresh_Widget(globle);
                }
                Refresh_Widget(globle);
            }
        });

        /// Widget Date Show or No
        final SwitchButton Switch_Date_Show_Or_No = findViewById(R.id.Switch_Date_Show_Or_No);
        if (W_Shareprefads.getdate_show_or_no_widget(globle) == 0) {
            Switch_Date_Show_Or_No.setChecked(false);
        } else {
            Switch_Date_Show_Or_No.setChecked(true);
        }
        Switch_Date_Show_Or_No.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // Same pattern again, with the ad call made on the change from 0 to 1 and one
                // refresh per toggle.
                if (W_Shareprefads.getdate_show_or_no_widget(globle) == 0) {
                    Switch_Date_Show_Or_No.setChecked(true);
                    W_Shareprefads.setdate_show_or_no_widget(globle, 1);
                    allInOneWidget.Increase_Ads(context_for_ads);
                    Refresh_Widget(globle);
                } else {
                    Switch_Date_Show_Or_No.setChecked(false);
                    W_Shareprefads.setdate_show_or_no_widget(globle, 0);
                    Refresh_Widget(globle);
                }
            }
        });

        /// Widget Clock formate
        TextView Txt_Clock_Formate = findViewById(R.id.Txt_Clock_Formate);
        Txt_Clock_Formate.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts the format screen before asking the ad helper for its interstitial; the
                // date format and font rows below use the same order.
                startActivity(new Intent(Widget_Settings.this, Widget_Clock_Formate.class));
                allInOneWidget.Pre_Interstial_Show(context_for_ads);
            }
        });


        /// Widget Date formate
        TextView Txt_Date_Formate = findViewById(R.id.Txt_Date_Formate);
        Txt_Date_Formate.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

                startActivity(new Intent(Widget_Settings.this,Widget_Date_Formate.class));
                allInOneWidget.Pre_Interstial_Show(context_for_ads);

            }
        });


        /// Widget Font setting
        TextView Txt_Font = findViewById(R.id.Txt_Font);
        Txt_Font.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

                startActivity(new Intent(Widget_Settings.this,Widget_Clock_Font.class));
                allInOneWidget.Pre_Interstial_Show(context_for_ads);
            }
        });



		/// Widget Stroke setting
        final SwitchButton Switch_Style_Stroke = findViewById(R.id.Switch_Style_Stroke);
        // Stroke and neon changes are stored, but this screen sends no update broadcast for them,
        // unlike the switches above.
        if (W_Shareprefads.getstyle_stroke_widget(globle) == 0) {
            Switch_Style_Stroke.setChecked(false);
        } else {
            Switch_Style_Stroke.setChecked(true);
        }
        Switch_Style_Stroke.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (W_Shareprefads.getstyle_stroke_widget(globle) == 0) {
                    Switch_Style_Stroke.setChecked(true);
                    W_Shareprefads.setstyle_stroke_widget(globle, 1);
                } else {
                    Switch_Style_Stroke.setChecked(false);
                    W_Shareprefads.setstyle_stroke_widget(globle, 0);
                    // For stroke, Increase_Ads is called when the flag goes from 1 to 0.
                    allInOneWidget.Increase_Ads(context_for_ads);
                }
            }
        });

        /// Widget Neon setting
        final SwitchButton Switch_Neon = findViewById(R.id.Switch_Neon);
        if (W_Shareprefads.getneon_widget(globle) == 0) {
            Switch_Neon.setChecked(false);
        } else {
            Switch_Neon.setChecked(true);
        }
        Switch_Neon.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (W_Shareprefads.getneon_widget(globle) == 0) {
                    Switch_Neon.setChecked(true);
                    W_Shareprefads.setneon_widget(globle, 1);
                    // For neon, Increase_Ads is called when the flag goes from 0 to 1.
                    allInOneWidget.Increase_Ads(context_for_ads);
                } else {
                    Switch_Neon.setChecked(false);
                    W_Shareprefads.setneon_widget(globle, 0);
                }
            }
        });


        TextView Txt_PP = findViewById(R.id.Txt_PP);
        Txt_PP.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the privacy policy screen with no ad call, unlike the other rows that
                // start activities.
                Intent mainIntent = new Intent(getApplicationContext(), Dclw_PrivacyPolicyActivity.class);
                startActivity(mainIntent);

            }
        });
    }

    private void openDialog(boolean supportsAlpha) {

        // The dialog starts on the stored color rather than on the swatch's background; the two
        // agree because onOk updates them together.
        int color = W_Shareprefads.getwidget_color_widget(globle);

        AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, color, supportsAlpha,
                new AmbilWarnaDialog.OnAmbilWarnaListener() {
                    @Override
                    public void onOk(AmbilWarnaDialog dialog, int color) {

                        // The swatch is looked up again because the local view from Listner is out
                        // of scope here; the preview, the stored value and the widget are updated
                        // in that order.
                        View Selected_Color = findViewById(R.id.Selected_Color);
                        Selected_Color.setBackgroundColor(color);
                        W_Shareprefads.setwidget_color_widget(globle, color);
                        Refresh_Widget(globle);
                    }

                    @Override
                    public void onCancel(AmbilWarnaDialog dialog) {
                        // Cancelling leaves the stored color and the swatch unchanged; only the
                        // toast and the ad helper call happen.
                        Toast.makeText(getApplicationContext(), "Action canceled!", Toast.LENGTH_SHORT).show();
                        allInOneWidget.Increase_Ads(context_for_ads);
                    }
                });
        dialog.show();
    }

    private void Refresh_Widget(Context context) {
        // An explicit intent to Widget1 with the standard update action, so only that receiver
        // gets it and handles it as a normal widget update.
        Intent intent = new Intent(Widget_Settings.this, Widget1.class);
        intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(getApplication());
        // Collects the ids of every placed Widget1; if none is placed, the broadcast carries an
        // empty id array.
        int[] ids = appWidgetManager.getAppWidgetIds(new ComponentName(Widget_Settings.this, Widget1.class));
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
        Widget_Settings.this.sendBroadcast(intent);
    }

    public void onBackPressed() {
        // super.onBackPressed runs first and finishes this activity by default; the end-of-screen
        // interstitial request follows it.
        super.onBackPressed();
        allInOneWidget.Pre_Interstial_Show_End(context_for_ads);

    }
}
