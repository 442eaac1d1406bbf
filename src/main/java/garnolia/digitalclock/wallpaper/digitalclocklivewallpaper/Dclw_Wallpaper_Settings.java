/*
 * Shows the settings screen of the digital clock wallpaper and writes each choice straight to
 * Dclw_Shareprefads, which holds the state the other screens read. onCreate sets up a full-screen
 * window, loads the layout and calls Listner. Listner fills every seek bar, switch and colour
 * swatch from the stored values and attaches handlers that save changes. The colour swatches open
 * an AmbilWarnaDialog through openDialog or openDialog_Color_Background. Choosing a background
 * image runs as a chain: a pick intent with request code 1, then startCropActivity with UCrop,
 * then onActivityResult, which decodes, scales and stores the cropped image and switches the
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
import android.util.Log;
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

public class Dclw_Wallpaper_Settings extends Activity {

    /**
     * Set by the field initializer to this activity itself, so it is usable before onCreate runs;
     * every A_MainActivity.allInOne call receives it.
     */
    Context context_for_ads = this;
    /**
     * Also this activity, but assigned only in onCreate; every preference read and write goes
     * through it, so it must be set before Listner attaches any handler.
     */
    Context globle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        A_MainActivity.allInOne.Pre_Interstial_Show(context_for_ads);
        // requestWindowFeature has to come before setContentView, because Android rejects feature
        // requests once content has been added; so the title removal and the full-screen flags sit
        // above the layout load.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow()
                .setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.dclw_activity_setting);
        globle=this;

        // Needs globle, so it has to follow the assignment above.
        A_MainActivity.allInOne.Native_Main_Linear(globle,(RelativeLayout) findViewById(R.id.banner_native),2,15,15,0);

        TV txt =findViewById(R.id.Activity_Title_Settings);
        txt.setCharacterDelay(A_Shareprefads.Sub_Setting_Animation_Time);
        txt.animateText(""+getString(R.string.Settings));
        // Runs last because it reads the preferences through globle and finds views in the layout
        // loaded above.
        Listner();
    }

    /**
     * Binds each control in the same order: the view first gets its stored value, and only then is
     * its listener attached, so setting the initial state never runs one of these save handlers.
     */
    private void Listner()
    {
        // The three-callback pattern used for every seek bar here: onStartTrackingTouch and
        // onProgressChanged only cache the value, and the preference is written once, when the
        // drag ends.
        final SeekBar clock_size=findViewById(R.id.Seek_Clock_Size);
        // setMax comes before setProgress because setProgress clamps to the current maximum; in
        // the reverse order, a stored size above the bar's default range would be cut down.
        clock_size.setMax(Dclw_Shareprefads.getclock_size_maxw(globle));
        clock_size.setProgress(Dclw_Shareprefads.getclock_size(globle));
        clock_size.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // Taken from the bar when the touch starts, so a touch with no progress change stores
            // the shown setting.
            int progress=0;
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                this.progress=progress;
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) { progress=seekBar.getProgress(); }
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                Dclw_Shareprefads.setclock_size(globle,progress);
            }
        });

        // The label and the swatch below both open the same clock colour dialog.
        findViewById(R.id.Txt_Clock_Color).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { openDialog(true); }
        });
        final View selected_Color=findViewById(R.id.Selected_Color);
        // Shows the stored clock colour at start; openDialog repaints it when the user presses OK.
        selected_Color.setBackgroundColor(Dclw_Shareprefads.getclockcolor(globle));
        selected_Color.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {openDialog(true); }
        });

        final SwitchButton Switch_Time_Formate=findViewById(R.id.Switch_Time_Formate);
        // Stored 0 means unchecked and any other value means checked; every switch below follows
        // this rule, except the two background switches.
        if(Dclw_Shareprefads.getformate_hr(globle)==0)Switch_Time_Formate.setChecked(false);
        else Switch_Time_Formate.setChecked(true);
        // The handler ignores isChecked and flips the stored value instead: 0 becomes 1 and the
        // switch is checked, anything else becomes 0 and it is unchecked, so the preference is 0
        // or 1 after any tap. Here Increase_Ads runs only on the step from 0 to 1.
        Switch_Time_Formate.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (Dclw_Shareprefads.getformate_hr(globle)==0) { Switch_Time_Formate.setChecked(true);Dclw_Shareprefads.setformate_hr(globle,1); A_MainActivity.allInOne.Increase_Ads(context_for_ads);}
                else { Switch_Time_Formate.setChecked(false);Dclw_Shareprefads.setformate_hr(globle,0); }
            }
        });

        final SwitchButton Switch_Battery=findViewById(R.id.Switch_Battery);
        if(Dclw_Shareprefads.getbattery(globle)==0)Switch_Battery.setChecked(false);
        else Switch_Battery.setChecked(true);
        // Same flip as the time format switch, but Increase_Ads runs on the step to 0.
        Switch_Battery.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (Dclw_Shareprefads.getbattery(globle)==0) { Switch_Battery.setChecked(true);Dclw_Shareprefads.setbattery(globle,1); }
                else { Switch_Battery.setChecked(false);Dclw_Shareprefads.setbattery(globle,0); A_MainActivity.allInOne.Increase_Ads(context_for_ads);}
            }
        });

        final SwitchButton Switch_Day_Of_Week=findViewById(R.id.Switch_Day_Of_Week);
        if(Dclw_Shareprefads.getday_of_week(globle)==0)Switch_Day_Of_Week.setChecked(false);
        else Switch_Day_Of_Week.setChecked(true);
        // Same flip; Increase_Ads runs on the step to 1.
        Switch_Day_Of_Week.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (Dclw_Shareprefads.getday_of_week(globle)==0) { Switch_Day_Of_Week.setChecked(true);Dclw_Shareprefads.setday_of_week(globle,1);A_MainActivity.allInOne.Increase_Ads(context_for_ads); }
                else { Switch_Day_Of_Week.setChecked(false);Dclw_Shareprefads.setday_of_week(globle,0); }
            }
        });

        final SwitchButton Switch_Second_Show=findViewById(R.id.Switch_Second_Show);
        if(Dclw_Shareprefads.getsecond_show(globle)==0)Switch_Second_Show.setChecked(false);
        else Switch_Second_Show.setChecked(true);
        // Same flip; Increase_Ads runs on the step to 0.
        Switch_Second_Show.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (Dclw_Shareprefads.getsecond_show(globle)==0) {Switch_Second_Show.setChecked(true);Dclw_Shareprefads.setsecond_show(globle,1);}
                else { Switch_Second_Show.setChecked(false);Dclw_Shareprefads.setsecond_show(globle,0);A_MainActivity.allInOne.Increase_Ads(context_for_ads);}
            }
        });
        final SwitchButton Switch_Date_Show_Or_No=findViewById(R.id.Switch_Date_Show_Or_No);
        if(Dclw_Shareprefads.getdate_show_or_no(globle)==0)Switch_Date_Show_Or_No.setChecked(false);
        else Switch_Date_Show_Or_No.setChecked(true);
        // Same flip; Increase_Ads runs on the step to 1.
        Switch_Date_Show_Or_No.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (Dclw_Shareprefads.getdate_show_or_no(globle)==0) { Switch_Date_Show_Or_No.setChecked(true);Dclw_Shareprefads.setdate_show_or_no(globle,1);A_MainActivity.allInOne.Increase_Ads(context_for_ads); }
                else { Switch_Date_Show_Or_No.setChecked(false);Dclw_Shareprefads.setdate_show_or_no(globle,0); }
            }
        });

        // startActivity only queues the launch, so Pre_Interstial_Show still runs within this
        // click.
        findViewById(R.id.Txt_Date_Formate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Dclw_Wallpaper_Settings.this,Dclw_Date_Formate.class));
                A_MainActivity.allInOne.Pre_Interstial_Show(context_for_ads);
            }
        });

        // Same pattern as the date format label, for Dclw_Clock_Font.
        findViewById(R.id.Txt_Font).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(Dclw_Wallpaper_Settings.this, Dclw_Clock_Font.class));
                A_MainActivity.allInOne.Pre_Interstial_Show(context_for_ads);
            }
        });

        final SwitchButton Switch_Style_Stroke=findViewById(R.id.Switch_Style_Stroke);
        if(Dclw_Shareprefads.getstyle_stroke(globle)==0)Switch_Style_Stroke.setChecked(false);
        else Switch_Style_Stroke.setChecked(true);
        // Same flip; Increase_Ads runs on the step to 0.
        Switch_Style_Stroke.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (Dclw_Shareprefads.getstyle_stroke(globle)==0) { Switch_Style_Stroke.setChecked(true);Dclw_Shareprefads.setstyle_stroke(globle,1); }
                else { Switch_Style_Stroke.setChecked(false);Dclw_Shareprefads.setstyle_stroke(globle,0); A_MainActivity.allInOne.Increase_Ads(context_for_ads);}
            }
        });
        final SwitchButton Switch_Neon=findViewById(R.id.Switch_Neon);
        if(Dclw_Shareprefads.getneon(globle)==0)Switch_Neon.setChecked(false);
        else Switch_Neon.setChecked(true);
        // Same flip; Increase_Ads runs on the step to 1.
        Switch_Neon.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (Dclw_Shareprefads.getneon(globle)==0) { Switch_Neon.setChecked(true);Dclw_Shareprefads.setneon(globle,1); A_MainActivity.allInOne.Increase_Ads(context_for_ads);}
                else { Switch_Neon.setChecked(false);Dclw_Shareprefads.setneon(globle,0); }
            }
        });

        final  SeekBar Seek_Neon_Speed_Control=findViewById(R.id.Seek_Neon_Speed);
        // A fixed range of 0 to 900. A stored speed above 900 is shown at 900 but stays unchanged
        // in storage until a drag ends.
        Seek_Neon_Speed_Control.setMax(900);
        Seek_Neon_Speed_Control.setProgress(Dclw_Shareprefads.getneon_speed(globle));
        Seek_Neon_Speed_Control.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            int progress=0;
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                this.progress=progress;
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) { progress=seekBar.getProgress(); }
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                Dclw_Shareprefads.setneon_speed(globle,progress);
            }
        });

        final SwitchButton Switch_Clock_Shadow=findViewById(R.id.Switch_Clock_Shadow);
        if(Dclw_Shareprefads.getclock_shadow(globle)==0)Switch_Clock_Shadow.setChecked(false);
        else Switch_Clock_Shadow.setChecked(true);
        // Same flip; Increase_Ads runs on the step to 0.
        Switch_Clock_Shadow.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (Dclw_Shareprefads.getclock_shadow(globle)==0) { Switch_Clock_Shadow.setChecked(true);Dclw_Shareprefads.setclock_shadow(globle,1); }
                else { Switch_Clock_Shadow.setChecked(false);Dclw_Shareprefads.setclock_shadow(globle,0);A_MainActivity.allInOne.Increase_Ads(context_for_ads); }
            }
        });

        final SwitchButton Switch_Back_Shadow_Color=findViewById(R.id.Switch_Back_Shadow_Color);
        // The background mode has three values: 0 for black, 1 for colour and 2 for image, set
        // after a crop. This switch is on only for 1 and the black switch only for 0, so in image
        // mode both start off.
        if(Dclw_Shareprefads.getbackground_shadow_color(globle)==1)Switch_Back_Shadow_Color.setChecked(true);
        else Switch_Back_Shadow_Color.setChecked(false);
        // The handler stores the mode the switch now shows and sets the paired black switch to
        // the opposite.
        Switch_Back_Shadow_Color.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // On selects the colour background (1), also from the image mode; off selects black.
                if (isChecked) { Dclw_Shareprefads.setbackground_shadow_color(globle,1);A_MainActivity.allInOne.Increase_Ads(context_for_ads); }
                else { Dclw_Shareprefads.setbackground_shadow_color(globle,0); }
                ((SwitchButton) findViewById(R.id.Switch_Back_Black_Color)).setChecked(!isChecked);
            }
        });


        // The label and the swatch both open the background colour dialog.
        findViewById(R.id.Txt_Clock_Background_Select).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { openDialog_Color_Background(true); }
        });
        final View selected_Color_Back=findViewById(R.id.Selected_Color_Background);
        // The background colour is stored apart from the mode; picking a colour does not change
        // the mode.
        selected_Color_Back.setBackgroundColor(Dclw_Shareprefads.getclock_background_color_Dclw(globle));
        selected_Color_Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {openDialog_Color_Background(true); }
        });

        // Declared after the colour switch's handler. That is why that handler finds this switch
        // by id, while this handler can use the Switch_Back_Shadow_Color variable captured above.
        final SwitchButton Switch_Back_Black_Color=findViewById(R.id.Switch_Back_Black_Color);
        if(Dclw_Shareprefads.getbackground_shadow_color(globle)==0)Switch_Back_Black_Color.setChecked(true);
        else Switch_Back_Black_Color.setChecked(false);
        Switch_Back_Black_Color.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // On selects black (0), also from the image mode; off selects the colour background.
                if (isChecked) { Dclw_Shareprefads.setbackground_shadow_color(globle,0);A_MainActivity.allInOne.Increase_Ads(context_for_ads);}
                else { Dclw_Shareprefads.setbackground_shadow_color(globle,1); }
                // Keeps the pair opposite: the colour switch always takes the inverse of this one.
                Switch_Back_Shadow_Color.setChecked(!isChecked);
            }
        });

        findViewById(R.id.Txt_Select_Background).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_PICK);
                startActivityForResult(Intent.createChooser(intent, "Select Your Image"), 1);
            }
        });

        final  SeekBar Seek_Back_Color_Oppacity=findViewById(R.id.Seek_Back_Color_Oppacity);
        // A range of 0 to 150, with the same clamping as the neon speed bar.
        Seek_Back_Color_Oppacity.setMax(150);
        Seek_Back_Color_Oppacity.setProgress(Dclw_Shareprefads.getbackground_shadow_color_oppacity(globle));
        Seek_Back_Color_Oppacity.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            int progress=0;
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                this.progress=progress;
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) { progress=seekBar.getProgress(); }
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                Dclw_Shareprefads.setbackground_shadow_color_oppacity(globle,progress);
            }
        });

        final  SeekBar Seek_Horizontal_Space=findViewById(R.id.Seek_Horizontal_Space);
        // Integer arithmetic: a stored width of 1080 gives 1080/4 = 270, times 2 = 540. Any width
        // below 4 gives a maximum of 0.
        Seek_Horizontal_Space.setMax(Dclw_Shareprefads.getwidth(globle)/4*2);
        // The cast drops any fraction of the stored value. The drag end stores only the
        // whole-number progress.
        Seek_Horizontal_Space.setProgress((int) Dclw_Shareprefads.gethorizontal(globle));
        Seek_Horizontal_Space.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            int progress=0;
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                this.progress=progress;
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) { progress=seekBar.getProgress(); }
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                Dclw_Shareprefads.sethorizontal(globle,progress);
            }
        });

        final  SeekBar Seek_Vertical_Space=findViewById(R.id.Seek_Vertical_Space);
        // Dividing by 3.2 is done in double, and the result is truncated only after doubling: a
        // height of 1920 gives 600.0 × 2 = 1200.
        Seek_Vertical_Space.setMax((int) ((Dclw_Shareprefads.getheight(globle)/3.2)*2));
        Seek_Vertical_Space.setProgress((int) Dclw_Shareprefads.getvertical(globle));
        Seek_Vertical_Space.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            int progress=0;
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                this.progress=progress;
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) { progress=seekBar.getProgress(); }
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                Dclw_Shareprefads.setvertical(globle,progress);
            }
        });




        findViewById(R.id.Txt_PP).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens Dclw_PrivacyPolicyActivity, using the application context rather than this
                // activity.
                Intent intent = new Intent(getApplicationContext(), Dclw_PrivacyPolicyActivity.class);
                startActivity(intent);
            }
        });

    }



    /**
     * Reads the saved clock colour on each call, so the dialog always opens on the latest value.
     * supportsAlpha goes straight to AmbilWarnaDialog, and both callers pass true. OK repaints the
     * swatch and stores the colour. Cancel stores nothing; it shows a toast and calls
     * Increase_Ads.
     */
    private void openDialog(boolean supportsAlpha) {
        int currentColor=Dclw_Shareprefads.getclockcolor(globle);
        AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, currentColor, supportsAlpha, new AmbilWarnaDialog.OnAmbilWarnaListener() {
            @Override
            public void onOk(AmbilWarnaDialog dialog, int color) {
                findViewById(R.id.Selected_Color).setBackgroundColor(color);
                Dclw_Shareprefads.setclockcolor(globle,color);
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
     * Twin of openDialog for the background colour. It writes only the colour and leaves the
     * background mode as it was.
     */
    private void openDialog_Color_Background(boolean supportsAlpha) {
        int currentColor=Dclw_Shareprefads.getclock_background_color_Dclw(globle);
        AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, currentColor, supportsAlpha, new AmbilWarnaDialog.OnAmbilWarnaListener() {
            @Override
            public void onOk(AmbilWarnaDialog dialog, int color) {
                findViewById(R.id.Selected_Color_Background).setBackgroundColor(color);
                Dclw_Shareprefads.setclock_background_color_Dclw(globle,color);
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
     * Names the destination from the current local time as yyyyMMdd_HHmmss plus .jpg. Crops
     * started a second apart get different files, while two in the same second share one name. The
     * file goes in a dot-prefixed folder named after the app name string, under
     * A_Shareprefads.getAppDir(). The result of mkdirs is not checked.
     */
    private void startCropActivity(Uri uri) {
        String destinationFileName ="Digital Clock_"+(new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date()));
        destinationFileName+=".jpg";
        File dir = new File(A_Shareprefads.getAppDir(),"."+getResources().getString(R.string.app_name));
        dir.mkdirs();

        UCrop uCrop = UCrop.of(uri, Uri.fromFile(new File(dir, destinationFileName)));
        UCrop.Options options = new UCrop.Options();


        options.setToolbarColor(getResources().getColor(R.color.bckground_dark));
        options.setToolbarWidgetColor(getResources().getColor(R.color.default_theme));
        options.setStatusBarColor(getResources().getColor(R.color.bckground_dark));
        options.setToolbarTitle("Crop");
        uCrop.withOptions(options);


        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);

        // Locks the crop frame to the screen's pixel width-to-height ratio, so the cropped image
        // has the display's shape.
        uCrop.withAspectRatio(metrics.widthPixels,metrics.heightPixels);

        // UCrop returns its result to onActivityResult under UCrop.REQUEST_CROP.
        uCrop.start(Dclw_Wallpaper_Settings.this);

    }

    /**
     * Handles only RESULT_OK results, so a cancelled pick or crop leaves the stored state as it
     * was. Request 1 is the gallery pick from Txt_Select_Background; REQUEST_CROP is the return
     * from startCropActivity.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK)
        {
            switch (requestCode)
            {
                case 1:
                {
                    // Passes the picked image's URI on to be cropped. The crop result comes back
                    // through this same method.
                    startCropActivity(data.getData());
                }
                break;
                case UCrop.REQUEST_CROP:
                {
                    if(resultCode==RESULT_OK){
                        try {
                            Uri uri = UCrop.getOutput(data);

                            // Turns the crop's output URI back into a file path for BitmapFactory.
                            // PathUtil.getPath declares the URISyntaxException caught below.
                            String path = PathUtil.getPath(globle, uri);
                            Bitmap bitmap = BitmapFactory.decodeFile(path);

                            DisplayMetrics metrics = new DisplayMetrics();
                            this.getWindowManager().getDefaultDisplay().getMetrics(metrics);

                            // Scales to the screen size plus a tenth each way; for example,
                            // 1080x1920 becomes 1188x2112, since 1080/10 = 108 and 1920/10 = 192
                            // in integer division. Passing false turns off bilinear filtering.
                            bitmap = Bitmap.createScaledBitmap(bitmap, metrics.widthPixels+metrics.widthPixels/10, metrics.heightPixels+metrics.heightPixels/10, false);

                            // The image is kept in preferences as a string made by A_Shareprefads,
                            // not as a file path.
                            String encodedImage= A_Shareprefads.BitMapToString(bitmap);
                            A_Shareprefads.setstore_image(globle,encodedImage);

                            // The mode becomes 2 (image) only after the image has been stored;
                            // neither background switch is checked for this value when the screen
                            // is next built.
                            Dclw_Shareprefads.setbackground_shadow_color(globle,2);

                        } catch (URISyntaxException e) {
                            e.printStackTrace();
                            Log.e("bit change",e+"");
                        }
                    }
                    else
                    {
                        Intent intent=new Intent(this, Dclw_Wallpaper_Settings.class);
                        startActivity(intent);
                    }
                }
                break;
            }
        }

    }
    /**
     * Only delegates to the default behaviour, which finishes the activity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
