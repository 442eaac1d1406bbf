/*
 * Settings screen for the modern clock wallpaper, where each control loads its stored value from
 * Modern_Shareprefads and writes changes back, so the values persist across launches. onCreate
 * sets up the full-screen window and layout, then Listner wires every control. Seek bars save only
 * when a drag ends, switches flip 0/1 flags, and two AmbilWarnaDialog pickers store the clock and
 * background colors. A picked gallery image goes through UCrop at the screen's aspect ratio and is
 * scaled, encoded to a string and saved, after which the background mode is set to 2. Some changes
 * also call the shared ad helper on A_MainActivity.allInOne.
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
 * Holds no setting state of its own: every control reads its starting value from the preferences
 * and writes back there, so reopening the screen shows what was saved.
 */
public class Modern_Wallpaper_Settings extends Activity {

    /**
     * Set to this activity in onCreate and used by every listener for preference access; it stays
     * null until then, so anything using it must run after that assignment.
     */
    Context globle;
    /**
     * Assigned when the object is constructed, before onCreate runs, so the ad calls can use it
     * even at the very start of onCreate.
     */
    Context context_for_ads = Modern_Wallpaper_Settings.this;


    /**
     * The order matters: the window feature and flags must come before setContentView, and globle
     * must be set before the native ad call and Listner, which both pass it on.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        A_MainActivity.allInOne.Pre_Interstial_Show(context_for_ads);

        // Android requires window features to be requested before the content view is set, or it
        // throws an AndroidRuntimeException, so this stays ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // FLAG_FULLSCREEN hides the status bar for this screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.dclw_modern_activity_setting);

        // Assigned here rather than at declaration; the calls below and every listener read it.
        globle = this;

        // Needs the layout already set, because it looks up the banner_native container, and needs
        // globle already assigned.
        A_MainActivity.allInOne.Native_Main_Linear(globle,(RelativeLayout)findViewById(R.id.banner_native) ,2,15,15, 0);

        TV Activity_Title_Settings = findViewById(R.id.Activity_Title_Settings);
        Activity_Title_Settings.setCharacterDelay(A_Shareprefads.Sub_Setting_Animation_Time);
        Activity_Title_Settings.animateText("" + getString(R.string.Settings));

        // Runs last because each findViewById inside Listner depends on the content view set
        // above.
        Listner();
    }

    /**
     * Wires each control the same way: it reads the stored value to set the initial state, then
     * attaches a listener that writes the user's change back to the preferences.
     */
    private void Listner() {

        SeekBar Seek_Clock_Size =(SeekBar)findViewById(R.id.Seek_Clock_Size);
        // The maximum comes from a stored value rather than a constant, so it must be set before
        // setProgress; SeekBar clamps progress to the current maximum.
        Seek_Clock_Size.setMax(Modern_Shareprefads.getclock_size_maxw_modern(globle));
        Seek_Clock_Size.setProgress(Modern_Shareprefads.getclock_size_modern(globle));
        Seek_Clock_Size.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            // Tracks the latest position during a drag, so the preference is written once on
            // release instead of on every step.
            int progress = 0;

            @Override
            public void onProgressChanged(SeekBar seekBar, int Progress, boolean fromUser) {
                this.progress = Progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Seeding from the current position means a touch with no movement stores the
                // existing value, not the initial 0.
                progress = seekBar.getProgress();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // This is the only place the size is saved; a change made by code without a touch
                // never reaches here.
                Modern_Shareprefads.setclock_size_modern(globle,progress);

            }
        });

        /*
        ** Clock Select Color
         */

        TextView Txt_Clock_Color = (TextView)findViewById(R.id.Txt_Clock_Color);
        Txt_Clock_Color.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The label and the swatch below both open the same picker with alpha enabled.
                openDialog(true);
            }
        });

        View Selected_Color = findViewById(R.id.Selected_Color);
        // The swatch shows the stored clock color at startup; openDialog repaints it when a new
        // color is confirmed.
        Selected_Color.setBackgroundColor(Modern_Shareprefads.getclockcolor_modern(globle));

        Selected_Color.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDialog(true);

            }
        });

        /*
        ** Switch Time Formate
         */

        final SwitchButton Switch_Time_Formate = (SwitchButton)findViewById(R.id.Switch_Time_Formate);

        // A stored 0 means off and any other value means on; the same mapping is used for the
        // other on/off switches below.
        if(Modern_Shareprefads.getformate_hr_modern(globle) == 0){
            Switch_Time_Formate.setChecked(false);
        }else {
            Switch_Time_Formate.setChecked(true);
        }

        Switch_Time_Formate.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {

                // The handler ignores isChecked and flips the stored flag instead. For example,
                // stored 0 leads to checked and 1, and stored 1 leads to unchecked and 0, so the
                // switch always ends up matching the preference.
                if(Modern_Shareprefads.getformate_hr_modern(globle) == 0){
                    Switch_Time_Formate.setChecked(true);
                    Modern_Shareprefads.setformate_hr_modern(globle,1);

                    // For this switch the ad counter moves only on the 0 to 1 change.
                    A_MainActivity.allInOne.Increase_Ads(context_for_ads);

                }else {
                    Switch_Time_Formate.setChecked(false);
                    Modern_Shareprefads.setformate_hr_modern(globle,0);
                }
            }
        });

        /*
        *  Switch Battery
         */

        final SwitchButton Switch_Battery = (SwitchButton)findViewById(R.id.Switch_Battery);

        if(Modern_Shareprefads.getbattery_modern(globle) == 0){
            Switch_Battery.setChecked(false);
        }else {
            Switch_Battery.setChecked(true);
        }

        Switch_Battery.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {

                // Same flip logic as the time format switch, but here the ad counter moves on the
                // 1 to 0 change.
                if(Modern_Shareprefads.getbattery_modern(globle) == 0){
                    Switch_Battery.setChecked(true);
                    Modern_Shareprefads.setbattery_modern(globle,1);
                }else {
                    Switch_Battery.setChecked(false);
                    Modern_Shareprefads.setbattery_modern(globle,0);

                    A_MainActivity.allInOne.Increase_Ads(context_for_ads);

                }
            }
        });

        /*
        * Day Of Week
         */

        final SwitchButton Switch_Day_Of_Week = (SwitchButton)findViewById(R.id.Switch_Day_Of_Week);

        if(Modern_Shareprefads.getday_of_week_modern(globle) == 0){
            Switch_Day_Of_Week.setChecked(false);
        }else {
            Switch_Day_Of_Week.setChecked(true);
        }

        Switch_Day_Of_Week.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {

                // Flips the stored flag; the ad counter moves on the 0 to 1 change.
                if(Modern_Shareprefads.getday_of_week_modern(globle) == 0){
                    Switch_Day_Of_Week.setChecked(true);
                    Modern_Shareprefads.setday_of_week_modern(globle,1);

                    A_MainActivity.allInOne.Increase_Ads(context_for_ads);


                }else {
                    Switch_Day_Of_Week.setChecked(false);
                    Modern_Shareprefads.setday_of_week_modern(globle,0);
                }
            }
        });

        /*
        * Time In Second
         */

        final SwitchButton Switch_Second_Show = (SwitchButton)findViewById(R.id.Switch_Second_Show);

        if(Modern_Shareprefads.getsecond_show_modern(globle) == 0){
            Switch_Second_Show.setChecked(false);
        }else {
            Switch_Second_Show.setChecked(true);
        }

        Switch_Second_Show.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {

                // Flips the stored flag; the ad counter moves on the 1 to 0 change.
                if(Modern_Shareprefads.getsecond_show_modern(globle) == 0){
                    Switch_Second_Show.setChecked(true);
                    Modern_Shareprefads.setsecond_show_modern(globle,1);
                }else {
                    Switch_Second_Show.setChecked(false);
                    Modern_Shareprefads.setsecond_show_modern(globle,0);

                    A_MainActivity.allInOne.Increase_Ads(context_for_ads);

                }
            }
        });

        /*
        * Date Show Or No
         */

        final SwitchButton Switch_Date_Show_Or_No = (SwitchButton)findViewById(R.id.Switch_Date_Show_Or_No);

        if(Modern_Shareprefads.getdate_show_or_no_modern(globle) == 0){
            Switch_Date_Show_Or_No.setChecked(false);
        }else {
            Switch_Date_Show_Or_No.setChecked(true);
        }

        Switch_Date_Show_Or_No.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {

                // Flips the stored flag; the ad counter moves on the 0 to 1 change.
                if(Modern_Shareprefads.getdate_show_or_no_modern(globle) == 0){
                    Switch_Date_Show_Or_No.setChecked(true);
                    Modern_Shareprefads.setdate_show_or_no_modern(globle,1);

                    A_MainActivity.allInOne.Increase_Ads(context_for_ads);

                }else {
                    Switch_Date_Show_Or_No.setChecked(false);
                    Modern_Shareprefads.setdate_show_or_no_modern(globle,0);
                }
            }
        });

        /*
        * Date Formate
         */

        TextView Txt_Date_Formate = (TextView)findViewById(R.id.Txt_Date_Formate);
        Txt_Date_Formate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The date format choice lives in its own activity. The interstitial call follows
                // startActivity, and the font entry below does the same.
                Intent intent = new Intent(Modern_Wallpaper_Settings.this,Modern_Date_Formate.class);
                startActivity(intent);

                A_MainActivity.allInOne.Pre_Interstial_Show(context_for_ads);

            }
        });

        /*
        * Font
         */

        TextView Txt_Font = (TextView)findViewById(R.id.Txt_Font);
        Txt_Font.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Modern_Wallpaper_Settings.this,Modern_Clock_Font.class);
                startActivity(intent);

                A_MainActivity.allInOne.Pre_Interstial_Show(context_for_ads);

            }
        });

        /*
        * Clock Style Stroke
         */

        final SwitchButton Switch_Style_Stroke = (SwitchButton)findViewById(R.id.Switch_Style_Stroke);

        if(Modern_Shareprefads.getstyle_stroke_modern(globle) == 0){
            Switch_Style_Stroke.setChecked(false);
        }else {
            Switch_Style_Stroke.setChecked(true);
        }

        Switch_Style_Stroke.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {

                // Flips the stored flag; the ad counter moves on the 1 to 0 change.
                if(Modern_Shareprefads.getstyle_stroke_modern(globle) == 0){
                    Switch_Style_Stroke.setChecked(true);
                    Modern_Shareprefads.setstyle_stroke_modern(globle,1);

                }else {
                    Switch_Style_Stroke.setChecked(false);
                    Modern_Shareprefads.setstyle_stroke_modern(globle,0);

                    A_MainActivity.allInOne.Increase_Ads(context_for_ads);

                }
            }
        });

        /*
        * Clock Neon
         */

        final SwitchButton Switch_Neon = (SwitchButton)findViewById(R.id.Switch_Neon);

        if(Modern_Shareprefads.getneon_modern(globle) == 0){
            Switch_Neon.setChecked(false);
        }else {
            Switch_Neon.setChecked(true);
        }

        Switch_Neon.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {

                // Flips the stored flag; the ad counter moves on the 0 to 1 change.
                if(Modern_Shareprefads.getneon_modern(globle) == 0){
                    Switch_Neon.setChecked(true);
                    Modern_Shareprefads.setneon_modern(globle,1);

                    A_MainActivity.allInOne.Increase_Ads(context_for_ads);

                }else {
                    Switch_Neon.setChecked(false);
                    Modern_Shareprefads.setneon_modern(globle,0);

                }
            }
        });

        /*
        * Clock Neon Speed
         */

        SeekBar Seek_Neon_Speed =(SeekBar)findViewById(R.id.Seek_Neon_Speed);
        // The speed range is fixed at 0 to 900, so a stored value above 900 is shown clamped at
        // the end of the bar.
        Seek_Neon_Speed.setMax(900);
        Seek_Neon_Speed.setProgress(Modern_Shareprefads.getneon_speed_modern(globle));
        Seek_Neon_Speed.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            int progress = 0;

            @Override
            public void onProgressChanged(SeekBar seekBar, int Progress, boolean fromUser) {
                this.progress = Progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                progress = seekBar.getProgress();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Saved on release only, using the value tracked during the drag as with the size
                // bar.
                Modern_Shareprefads.setneon_speed_modern(globle,progress);

            }
        });

        /*
        * Clock Shadow
         */

        final SwitchButton Switch_Clock_Shadow = (SwitchButton)findViewById(R.id.Switch_Clock_Shadow);

        if(Modern_Shareprefads.getclock_shadow_modern(globle) == 0){
            Switch_Clock_Shadow.setChecked(false);
        }else {
            Switch_Clock_Shadow.setChecked(true);
        }

        Switch_Clock_Shadow.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {

                // Flips the stored flag; the ad counter moves on the 1 to 0 change.
                if(Modern_Shareprefads.getclock_shadow_modern(globle) == 0){
                    Switch_Clock_Shadow.setChecked(true);
                    Modern_Shareprefads.setclock_shadow_modern(globle,1);

                }else {
                    Switch_Clock_Shadow.setChecked(false);
                    Modern_Shareprefads.setclock_shadow_modern(globle,0);

                    A_MainActivity.allInOne.Increase_Ads(context_for_ads);

                }
            }
        });

        /*
        * Background With Shadow Color
         */

        final SwitchButton Switch_Back_Shadow_Color = (SwitchButton)findViewById(R.id.Switch_Back_Shadow_Color);

        // This field has three stored values: 0 for black, 1 for shadow color and 2 for a picked
        // image. Any non-zero value, image mode included, shows this switch as on.
        if(Modern_Shareprefads.getbackground_shadow_color(globle) == 0){
            Switch_Back_Shadow_Color.setChecked(false);
        }else {
            Switch_Back_Shadow_Color.setChecked(true);
        }

        // The preference follows the state the user gave the switch (on 1, off 0), and the black
        // color switch below is set to the opposite.
        Switch_Back_Shadow_Color.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {

                // Unlike the flag switches above, this one writes from isChecked and does not read
                // the current preference first.
                if(isChecked){

                    Modern_Shareprefads.setbackground_shadow_color_modern(globle,1);

                    A_MainActivity.allInOne.Increase_Ads(context_for_ads);

                }else {
                    Modern_Shareprefads.setbackground_shadow_color_modern(globle, 0);
                }
                ((SwitchButton) findViewById(R.id.Switch_Back_Black_Color)).setChecked(!isChecked);
            }
        });

        /*
        * Back Color
         */

        TextView Txt_Clock_Background_Select = (TextView)findViewById(R.id.Txt_Clock_Background_Select);
        Txt_Clock_Background_Select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens the background color picker; openDialog_Color_Background both saves the
                // choice and repaints the swatch.
                openDialog_Color_Background(true);

            }
        });
        View Selected_Color_Background = findViewById(R.id.Selected_Color_Background);
        Selected_Color_Background.setBackgroundColor(Modern_Shareprefads.getclock_background_color_modern(globle));

        Selected_Color_Background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDialog_Color_Background(true);
            }
        });

        /*
        * Background Black Color
         */

        final SwitchButton Switch_Back_Black_Color = (SwitchButton)findViewById(R.id.Switch_Back_Black_Color);

        // Reads the same preference as the shadow color switch with the mapping reversed, so the
        // two switches always start in opposite states.
        if(Modern_Shareprefads.getbackground_shadow_color(globle) == 0){
            Switch_Back_Black_Color.setChecked(true);
        }else {
            Switch_Back_Black_Color.setChecked(false);
        }

        Switch_Back_Black_Color.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {

                // On stores 0 and off stores 1, so switching here also clears the image mode. The
                // shadow color switch is set to the opposite.
                if(isChecked){
                    Modern_Shareprefads.setbackground_shadow_color_modern(globle,0);

                    A_MainActivity.allInOne.Increase_Ads(context_for_ads);

                }else {
                    Modern_Shareprefads.setbackground_shadow_color_modern(globle,1);

                }
                // The captured final local can be used here because the shadow color switch was
                // declared earlier in the method.
                Switch_Back_Shadow_Color.setChecked(!isChecked);
            }
        });

        /*
        * Image Select
         */

        TextView Txt_Select_Background = (TextView)findViewById(R.id.Txt_Select_Background);
        Txt_Select_Background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // ACTION_PICK with an image MIME type lets the user choose any image; the
                // chooser's result comes back to onActivityResult with request code 1.
                Intent pickIntent = new Intent();
                pickIntent.setType("image/*");
                pickIntent.setAction(Intent.ACTION_PICK);

                startActivityForResult(Intent.createChooser(pickIntent, "Select Your Image"), 1);

            }
        });

        SeekBar Seek_Back_Color_Oppacity = (SeekBar)findViewById(R.id.Seek_Back_Color_Oppacity);
        // Opacity runs from 0 to 150 in steps of the SeekBar's integer progress.
        Seek_Back_Color_Oppacity.setMax(150);
        Seek_Back_Color_Oppacity.setProgress(Modern_Shareprefads.getbackground_shadow_color_oppacity_modern(globle));
        Seek_Back_Color_Oppacity.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            int progress = 0;

            @Override
            public void onProgressChanged(SeekBar seekBar, int Progress, boolean fromUser) {
                this.progress = Progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                progress = seekBar.getProgress();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                Modern_Shareprefads.setbackground_shadow_color_oppacity_modern(globle,progress);

            }
        });

        /*
        * Horizontal Location
         */

        SeekBar Seek_Horizontal_Space = (SeekBar)findViewById(R.id.Seek_Horizontal_Space);
        // Integer division happens before doubling. For example, a width of 1080 gives 270 * 2 =
        // 540, and 1081 also gives 540 because the remainder is dropped.
        Seek_Horizontal_Space.setMax((Modern_Shareprefads.getwidth_modern(globle) / 4) * 2);
        // The stored value is narrowed to int with a cast before it is shown; the saved value from
        // the listener is the integer progress.
        Seek_Horizontal_Space.setProgress((int) Modern_Shareprefads.gethorizontal_modern(globle));
        Seek_Horizontal_Space.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            int progress = 0;

            @Override
            public void onProgressChanged(SeekBar seekBar, int Progress, boolean fromUser) {
                this.progress = Progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                progress = seekBar.getProgress();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                Modern_Shareprefads.sethorizontal_modern(globle,progress);

            }
        });

        /*
        * Vertical Location
         */

        SeekBar Seek_Vertical_Space = (SeekBar)findViewById(R.id.Seek_Vertical_Space);
        // The range is the stored height divided by 3.2 and then doubled. For example, a height of
        // 1920 gives 1920 / 3.2 * 2 = 1200. The division by 3.2 is done in double, so the fraction
        // is kept until the final truncation.
        Seek_Vertical_Space.setMax((int) ((Modern_Shareprefads.getheight_modern(globle) / 3.2) * 2));
        // Narrowed to int like the horizontal value; SeekBar clamps it to the maximum computed
        // just above.
        Seek_Vertical_Space.setProgress((int) Modern_Shareprefads.getvertical_modern(globle));
        Seek_Vertical_Space.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            int progress = 0;

            @Override
            public void onProgressChanged(SeekBar seekBar, int Progress, boolean fromUser) {
                this.progress = Progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                progress = seekBar.getProgress();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                Modern_Shareprefads.setvertical_modern(globle,progress);

            }
        });

        /*
        * Privacy Policy
         */

        TextView Txt_PP = (TextView)findViewById(R.id.Txt_PP);
        Txt_PP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens the privacy page with the application context; unlike the date and font
                // entries, no ad call follows.
                Intent intent = new Intent(getApplicationContext(),Modern_PrivacyPolicyActivity.class);
                startActivity(intent);
            }
        });
    }
    /**
     * Starts from the stored clock color. On OK it repaints the Selected_Color swatch and saves
     * the new color; on cancel it only shows a toast and nothing is stored.
     */
    private void openDialog(boolean supportsAlpha) {
        int initialColor = Modern_Shareprefads.getclockcolor_modern(globle);
        // The dialog reports its result through the listener callbacks, so nothing after show()
        // depends on the chosen color.
        AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, initialColor, supportsAlpha,
                new AmbilWarnaDialog.OnAmbilWarnaListener() {
                    @Override
                    public void onOk(AmbilWarnaDialog dialog, int color) {
                        findViewById(R.id.Selected_Color).setBackgroundColor(color);

                        Modern_Shareprefads.setclockcolor_modern(globle,color);
                    }

                    @Override
                    public void onCancel(AmbilWarnaDialog dialog) {
                        Toast.makeText(getApplicationContext(), "Action canceled!", Toast.LENGTH_SHORT).show();
                    }
                });

        dialog.show();

    }
    /**
     * Works like openDialog but for the background color and the Selected_Color_Background swatch;
     * here a cancel also advances the ad counter.
     */
    private void openDialog_Color_Background(boolean supportsAlpha) {
        int initialColor = Modern_Shareprefads.getclock_background_color_modern(globle);
        AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, initialColor, supportsAlpha,
                new AmbilWarnaDialog.OnAmbilWarnaListener() {
                    @Override
                    public void onOk(AmbilWarnaDialog dialog, int color) {
                        findViewById(R.id.Selected_Color_Background).setBackgroundColor(color);
                        Modern_Shareprefads.setclock_background_color_modern(globle,color);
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
     * Creates a hidden folder named after the app under A_Shareprefads.getAppDir() and sends
     * UCrop's output there as a timestamped JPEG. It locks the crop to the screen's width:height,
     * so a 1080x1920 screen gives a 9:16 crop.
     */
    private void startCropActivity(Uri uri) {

        // The yyyyMMdd_HHmmss stamp gives each crop its own file name, at one-second resolution,
        // so earlier crops are not overwritten.
        String time = "Digital Clock_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String imageName = time +".jpg";

        // The leading dot on the folder name makes it a hidden directory on Unix-style file
        // systems.
        File file = new File(A_Shareprefads.getAppDir(), "." + getResources().getString(R.string.app_name));
        // The return value of mkdirs is ignored; it is false when the folder already exists, which
        // is the normal case after the first crop.
        file.mkdirs();

        UCrop uCrop = UCrop.of(uri, Uri.fromFile(new File(file, imageName)));

        UCrop.Options options = new UCrop.Options();
        options.setToolbarColor(getResources().getColor(R.color.bckground_dark));
        options.setToolbarWidgetColor(getResources().getColor(R.color.default_theme));
        options.setStatusBarColor(getResources().getColor(R.color.bckground_dark));
        options.setToolbarTitle("Crop");

        uCrop.withOptions(options);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        uCrop.withAspectRatio(displayMetrics.widthPixels,displayMetrics.heightPixels);
        // Starting from this activity sends the crop result back to onActivityResult under
        // UCrop.REQUEST_CROP.
        uCrop.start(Modern_Wallpaper_Settings.this);
    }
    /**
     * Handles only RESULT_OK results: request code 1 forwards the picked image to the cropper, and
     * UCrop.REQUEST_CROP turns the cropped file into the stored background.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    // The Uri of the chosen image is passed directly to startCropActivity as the
                    // crop source.
                    Uri uri = data.getData();
                    startCropActivity(uri);
                    break;
                case UCrop.REQUEST_CROP:
                    if (resultCode == RESULT_OK) {
                        try {
                            final Uri resultUri = UCrop.getOutput(data);

                            // PathUtil.getPath turns the crop output Uri into a file path for
                            // decodeFile, and it can throw the URISyntaxException caught below.
                            Bitmap bitmap = BitmapFactory.decodeFile(PathUtil.getPath(globle,resultUri));

                            DisplayMetrics met = new DisplayMetrics();
                            getWindowManager().getDefaultDisplay().getMetrics(met);

                            // Scales to the screen size plus a tenth in each dimension, using
                            // integer division. For example, 1080x1920 becomes 1188x2112. Passing
                            // false turns off bilinear filtering.
                            bitmap = Bitmap.createScaledBitmap(bitmap, met.widthPixels + met.widthPixels/10, met.heightPixels + met.heightPixels/10, false);

                            // The bitmap is stored as a string produced by
                            // A_Shareprefads.BitMapToString, not as a file reference.
                            String bitmap_str = A_Shareprefads.BitMapToString(bitmap);

                            A_Shareprefads.setstore_image(globle,bitmap_str);
                            // Mode 2 marks the background as an image; the shadow and black
                            // switches treat any non-zero value as shadow color on when they next
                            // load.
                            Modern_Shareprefads.setbackground_shadow_color_modern(globle,2);
                        } catch (URISyntaxException e) {
                            // If the path lookup fails, the exception is only printed, and neither
                            // the image nor the mode is changed.
                            e.printStackTrace();
                        }

                    } else {
                        startActivity(new Intent(this, Modern_Wallpaper_Settings.class));
                    }
                    break;
            }
        }
    }

    /**
     * Adds nothing to the default behaviour, which finishes this activity; settings are already
     * saved as each control changes.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

}
