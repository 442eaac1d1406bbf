/*
 * Shows a full-screen scrolling list of ten clock styles. Each row previews its style with that
 * style's saved font, colour and date format and a live time, and tapping a row opens the matching
 * settings screen. onCreate sets up the window, asks for storage permission, registers a battery
 * receiver that keeps the last level in Bat_Level, and hands the Clock name array to the inner
 * adapter. The adapter reads each style's stored preferences by row position, so the order of
 * Clock must match the position branches in both the styling code and the click routing. Each
 * holder owns one Handler that drives the time and seconds refresh loops, and binding a row first
 * clears that handler.
 */
package garnolia.digitalclock.wallpaper.digitalclocklivewallpaper;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Hosts the style list and holds the state the inner adapter reads while binding rows: the battery
 * text and the date formatting helper.
 */
public class A_Activity_Clock_Selection extends Activity {

    /**
     * Row order matters. Indexes 0 to 9 choose both the preference set used to style a row and the
     * activity opened when it is tapped. The names "Costliness Clock" and "Royal Clock" are also
     * matched by their text to show an ad slot, so renaming them changes which rows show it.
     */
    public static String[] Clock = { "Arithmetic Style", "Lovey-Dovey Clock", "Costliness Clock", "LED Clock",
            "Plenty Clock", "Luxury Clock", "Marvelous Clock", "Royal Clock", "Utopian Clock", "Abandoned Clock" };

    /**
     * Both contexts are this activity. globle is used for preference reads, ad calls and the
     * battery receiver, so the receiver is registered and unregistered on the same object.
     */
    Context globle = this;
    Context context_for_ads = this;

    /**
     * Last battery level as text. mBatInfoReceiver writes it and a row reads it only when it is
     * bound. It stays null until the first battery intent arrives.
     */
    String Bat_Level;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature has to be requested before setContentView adds content. Requesting
        // it afterwards throws an AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_clock_selection);
        // The boolean result is not used here. On API 23 and above without write permission, this
        // call shows the system permission request while the list loads.
        isReadStoragePermissionGranted();


        //Title Text Animation...

        TV Txt_Setting = findViewById(R.id.Activity_Title_Settings);
        Txt_Setting.setCharacterDelay(A_Shareprefads.Main_Setting_Animation_Time);
        Txt_Setting.animateText(""+getString(R.string.Category_of_Clock));


        // ACTION_BATTERY_CHANGED is a sticky broadcast, so the receiver gets the current level
        // soon after registering instead of waiting for the next change.
        globle.registerReceiver(this.mBatInfoReceiver,
                new IntentFilter(Intent.ACTION_BATTERY_CHANGED));


        RecyclerView recyclerView = findViewById(R.id.list);
        // The adapter takes the static Clock array itself, so the list always has one row per
        // entry, ten in all.
        Recyclerview_Adapter adapter = new Recyclerview_Adapter(A_Activity_Clock_Selection.this, Clock);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(A_Activity_Clock_Selection.this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);


        // The cache holds as many off-screen row views as there are rows. RecyclerView reattaches
        // views from this cache without calling onBindViewHolder again, so scrolling back shows
        // them without re-reading preferences.
        recyclerView.setItemViewCacheSize( Clock.length );
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registerReceiver call in onCreate and must use the same receiver instance
        // and context.
        globle.unregisterReceiver(mBatInfoReceiver);
    }


    /**
     * Formats the current moment with the given SimpleDateFormat pattern in the default locale,
     * making a fresh Calendar and formatter on each call. For example, at 14:05:09 in an English
     * locale the patterns "hh:mm", "ss" and "a" give "02:05", "09" and "PM".
     */
    private String Get_Data( String Format )
    {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat( Format );
        return sdf.format(cal.getTime());
    }

    /**
     * Checks only WRITE_EXTERNAL_STORAGE. If that is not granted, it asks for both read and write
     * with request code 3 and returns false before the user has answered. Below API 23 it returns
     * true at once.
     */
    public  boolean isReadStoragePermissionGranted() {
        if (Build.VERSION.SDK_INT >= 23) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                return true;
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 3);
                return false;
            }
        } else {
            //permission is automatically granted on sdk<23 upon installation
            return true;
        }
    }

    /**
     * Inner, not static, so binding and clicks can use the enclosing activity's Get_Data,
     * Bat_Level, globle, startActivity and isDestroyed.
     */
    public class Recyclerview_Adapter extends RecyclerView.Adapter<Recyclerview_Adapter.Myviewholder> {


        Context context;
        String[] String_Aprray;
        /**
         * Typeface shared across binds. Every position branch assigns it before the setTypeface
         * calls, so a value left over from an earlier row is never applied to the next one.
         */
        Typeface font;


        public Recyclerview_Adapter(Context context, String[] String_Aprray) {
            this.context = context;
            this.String_Aprray = String_Aprray;

        }


        @Override
        public Myviewholder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflating against the parent with attachToRoot false gives the row the parent's
            // layout params, and RecyclerView attaches the view itself.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_clock_selection_adapter, parent, false);
            return new Myviewholder(itemView);
        }

        @Override
        public void onBindViewHolder(final Myviewholder holder, final int position) {
        // Removes every runnable still queued on this holder's handler, including both refresh
        // loops posted by any earlier bind. Without this, a recycled view would keep the old loops
        // running alongside the new ones.
        holder.handler.removeCallbacksAndMessages(null);
        // All the binding runs inside one try. Any exception, such as a stored font or date index
        // that falls outside its array, ends the bind early and is discarded. The fields not yet
        // set then keep the text and style from the view's previous use.
        try {


            // The ad slot is chosen by comparing the row's name text, not its position.
            if (String_Aprray[ position ].equals("Costliness Clock") || String_Aprray[ position ].equals("Royal Clock"))
            {
                holder.Ad_Title.setVisibility(View.VISIBLE);
                holder.banner_native.setVisibility(View.VISIBLE);
                A_MainActivity.allInOne.Native(globle, holder.banner_native, 2,0,0,0);
            }



            // The listener captures this bind's position. Each rebind installs a new listener, so
            // a recycled view always routes taps to the row it currently shows.
            holder.All_Clock.setOnClickListener(new View.OnClickListener() {  @Override
                public void onClick(View v) {

                    // Saves the tapped row index through A_Shareprefads before the settings
                    // activity starts.
                    A_Shareprefads.setClock_Font_Number(globle, position);

                    // Positions map one to one onto the entries of Clock. For example, tapping row
                    // 3, "LED Clock", opens LED_Wallpaper_Set.
                    if (position == 0) {

                        startActivity(new Intent(A_Activity_Clock_Selection.this, Dclw_Wallpaper_Set.class));

                    } else if (position == 1) {

                        startActivity(new Intent(A_Activity_Clock_Selection.this, Modern_Wallpaper_Set.class));


                    } else if (position == 2) {

                        startActivity(new Intent(A_Activity_Clock_Selection.this, Latest_Wallpaper_Set.class));


                    } else if (position == 3) {

                        startActivity(new Intent(A_Activity_Clock_Selection.this, LED_Wallpaper_Set.class));


                    } else if (position == 4) {

                        startActivity(new Intent(A_Activity_Clock_Selection.this, New_Wallpaper_Set.class));


                    } else if (position == 5) {

                        startActivity(new Intent(A_Activity_Clock_Selection.this, Awesome_Wallpaper_Set.class));


                    } else if (position == 6) {

                        startActivity(new Intent(A_Activity_Clock_Selection.this, Display_Wallpaper_Set.class));


                    } else if (position == 7) {

                        startActivity(new Intent(A_Activity_Clock_Selection.this, Digi_Wallpaper_Set.class));


                    } else if (position == 8) {

                        startActivity(new Intent(A_Activity_Clock_Selection.this, Neon_Wallpaper_Set.class));


                    } else if (position == 9) {

                        startActivity(new Intent(A_Activity_Clock_Selection.this, Digi_Clock_Wallpaper_Set.class));


                    }else {
                        // Reached only for a position past 9, which the ten-entry Clock array does
                        // not produce. It opens the same screen as row 0.
                        startActivity(new Intent(A_Activity_Clock_Selection.this, Dclw_Wallpaper_Set.class));


                    }

                }

            });



            // Each TextView keeps its own Paint across recycling, and the Neon branch below
            // switches these paints to outline drawing. Setting FILL on every bind undoes that for
            // other rows. Any stroke width left over does not matter, because FILL does not use
            // it.
            holder.TXT_Time.getPaint().setStyle(Paint.Style.FILL);
            holder.TXT_SEC.getPaint().setStyle(Paint.Style.FILL);
            holder.TXT_AM_PM.getPaint().setStyle(Paint.Style.FILL);
            holder.TXT_DATE.getPaint().setStyle(Paint.Style.FILL);
            holder.TXT_DAY.getPaint().setStyle(Paint.Style.FILL);
            holder.TXT_BAT.getPaint().setStyle(Paint.Style.FILL);

            // The title shows the style's name and, below, takes the same colour as the clock
            // fields.
            holder.Txt_Title.setText(String_Aprray[position]);

            // Each position reads its own preference class for the font index and colour. For
            // example, row 3 uses LED_Shareprefads.Font_LED_Font at the stored LED font index.
            if (position == 0) {
                // For this style a stored font index of 0 means no custom font. font becomes null,
                // and setTypeface(null) below falls back to the default typeface. Any other index
                // picks a font resource from Font_Font.
                if (Dclw_Shareprefads.getfont(globle) == 0) {
                    font = null;
                } else {
                    font = ResourcesCompat.getFont(globle, Dclw_Shareprefads.Font_Font[Dclw_Shareprefads.getfont(globle)]);
                }

                holder.Txt_Title.setTextColor(Dclw_Shareprefads.getclockcolor(globle));
                holder.TXT_Time.setTextColor(Dclw_Shareprefads.getclockcolor(globle));
                holder.TXT_SEC.setTextColor(Dclw_Shareprefads.getclockcolor(globle));
                holder.TXT_AM_PM.setTextColor(Dclw_Shareprefads.getclockcolor(globle));
                holder.TXT_DATE.setTextColor(Dclw_Shareprefads.getclockcolor(globle));
                holder.TXT_DAY.setTextColor(Dclw_Shareprefads.getclockcolor(globle));
                holder.TXT_BAT.setTextColor(Dclw_Shareprefads.getclockcolor(globle));

            } else if (position == 1) {
                // Unlike rows 0 and 8, this style looks up index 0 in its font array like any
                // other index.
                font = ResourcesCompat.getFont(globle, Modern_Shareprefads.Font_modern_Font[Modern_Shareprefads.getfont_modern(globle)]);

                holder.Txt_Title.setTextColor(Modern_Shareprefads.getclockcolor_modern(globle));
                holder.TXT_Time.setTextColor(Modern_Shareprefads.getclockcolor_modern(globle));
                holder.TXT_SEC.setTextColor(Modern_Shareprefads.getclockcolor_modern(globle));
                holder.TXT_AM_PM.setTextColor(Modern_Shareprefads.getclockcolor_modern(globle));
                holder.TXT_DATE.setTextColor(Modern_Shareprefads.getclockcolor_modern(globle));
                holder.TXT_DAY.setTextColor(Modern_Shareprefads.getclockcolor_modern(globle));
                holder.TXT_BAT.setTextColor(Modern_Shareprefads.getclockcolor_modern(globle));

            } else if (position == 2) {

                font = ResourcesCompat.getFont(globle, Latest_Shareprefads.Font_Latest_Font[Latest_Shareprefads.getfont_Latest(globle)]);

                holder.Txt_Title.setTextColor(Latest_Shareprefads.getclockcolor_Latest(globle));
                holder.TXT_Time.setTextColor(Latest_Shareprefads.getclockcolor_Latest(globle));
                holder.TXT_SEC.setTextColor(Latest_Shareprefads.getclockcolor_Latest(globle));
                holder.TXT_AM_PM.setTextColor(Latest_Shareprefads.getclockcolor_Latest(globle));
                holder.TXT_DATE.setTextColor(Latest_Shareprefads.getclockcolor_Latest(globle));
                holder.TXT_DAY.setTextColor(Latest_Shareprefads.getclockcolor_Latest(globle));
                holder.TXT_BAT.setTextColor(Latest_Shareprefads.getclockcolor_Latest(globle));

            } else if (position == 3) {
                font = ResourcesCompat.getFont(globle, LED_Shareprefads.Font_LED_Font[LED_Shareprefads.getfont_LED(globle)]);

                holder.Txt_Title.setTextColor(LED_Shareprefads.getclockcolor_LED(globle));
                holder.TXT_Time.setTextColor(LED_Shareprefads.getclockcolor_LED(globle));
                holder.TXT_SEC.setTextColor(LED_Shareprefads.getclockcolor_LED(globle));
                holder.TXT_AM_PM.setTextColor(LED_Shareprefads.getclockcolor_LED(globle));
                holder.TXT_DATE.setTextColor(LED_Shareprefads.getclockcolor_LED(globle));
                holder.TXT_DAY.setTextColor(LED_Shareprefads.getclockcolor_LED(globle));
                holder.TXT_BAT.setTextColor(LED_Shareprefads.getclockcolor_LED(globle));

            } else if (position == 4) {
                font = ResourcesCompat.getFont(globle, New_Shareprefads.Font_New_Font[New_Shareprefads.getfont_New(globle)]);

                holder.Txt_Title.setTextColor(New_Shareprefads.getclockcolor_New(globle));
                holder.TXT_Time.setTextColor(New_Shareprefads.getclockcolor_New(globle));
                holder.TXT_SEC.setTextColor(New_Shareprefads.getclockcolor_New(globle));
                holder.TXT_AM_PM.setTextColor(New_Shareprefads.getclockcolor_New(globle));
                holder.TXT_DATE.setTextColor(New_Shareprefads.getclockcolor_New(globle));
                holder.TXT_DAY.setTextColor(New_Shareprefads.getclockcolor_New(globle));
                holder.TXT_BAT.setTextColor(New_Shareprefads.getclockcolor_New(globle));


            } else if (position == 5) {
                font = ResourcesCompat.getFont(globle, Awesome_Shareprefads.Font_Awesome_Font[Awesome_Shareprefads.getfont_Awesome(globle)]);

                holder.Txt_Title.setTextColor(Awesome_Shareprefads.getclockcolor_Awesome(globle));
                holder.TXT_Time.setTextColor(Awesome_Shareprefads.getclockcolor_Awesome(globle));
                holder.TXT_SEC.setTextColor(Awesome_Shareprefads.getclockcolor_Awesome(globle));
                holder.TXT_AM_PM.setTextColor(Awesome_Shareprefads.getclockcolor_Awesome(globle));
                holder.TXT_DATE.setTextColor(Awesome_Shareprefads.getclockcolor_Awesome(globle));
                holder.TXT_DAY.setTextColor(Awesome_Shareprefads.getclockcolor_Awesome(globle));
                holder.TXT_BAT.setTextColor(Awesome_Shareprefads.getclockcolor_Awesome(globle));

            } else if (position == 6) {
                font = ResourcesCompat.getFont(globle, Display_Shareprefads.Font_Display_Font[Display_Shareprefads.getfont_Display(globle)]);

                holder.Txt_Title.setTextColor(Display_Shareprefads.getclockcolor_Display(globle));
                holder.TXT_Time.setTextColor(Display_Shareprefads.getclockcolor_Display(globle));
                holder.TXT_SEC.setTextColor(Display_Shareprefads.getclockcolor_Display(globle));
                holder.TXT_AM_PM.setTextColor(Display_Shareprefads.getclockcolor_Display(globle));
                holder.TXT_DATE.setTextColor(Display_Shareprefads.getclockcolor_Display(globle));
                holder.TXT_DAY.setTextColor(Display_Shareprefads.getclockcolor_Display(globle));
                holder.TXT_BAT.setTextColor(Display_Shareprefads.getclockcolor_Display(globle));

            } else if (position == 7) {
                font = ResourcesCompat.getFont(globle, Digi_Shareprefads.Font_Digi_Font[Digi_Shareprefads.getfont_Digi(globle)]);

                holder.Txt_Title.setTextColor(Digi_Shareprefads.getclockcolor_Digi(globle));
                holder.TXT_Time.setTextColor(Digi_Shareprefads.getclockcolor_Digi(globle));
                holder.TXT_SEC.setTextColor(Digi_Shareprefads.getclockcolor_Digi(globle));
                holder.TXT_AM_PM.setTextColor(Digi_Shareprefads.getclockcolor_Digi(globle));
                holder.TXT_DATE.setTextColor(Digi_Shareprefads.getclockcolor_Digi(globle));
                holder.TXT_DAY.setTextColor(Digi_Shareprefads.getclockcolor_Digi(globle));
                holder.TXT_BAT.setTextColor(Digi_Shareprefads.getclockcolor_Digi(globle));

            } else if (position == 8) {
                // Like row 0, Neon treats a stored font index of 0 as the default typeface.
                if (Neon_Shareprefads.getfont_Neon(globle) == 0) {
                    font = null;
                } else {
                    font = ResourcesCompat.getFont(globle, Neon_Shareprefads.Font_Neon_Font[Neon_Shareprefads.getfont_Neon(globle)]);
                }

                holder.Txt_Title.setTextColor(Neon_Shareprefads.getclockcolor_Neon(globle));
                holder.TXT_Time.setTextColor(Neon_Shareprefads.getclockcolor_Neon(globle));
                holder.TXT_SEC.setTextColor(Neon_Shareprefads.getclockcolor_Neon(globle));
                holder.TXT_AM_PM.setTextColor(Neon_Shareprefads.getclockcolor_Neon(globle));
                holder.TXT_DATE.setTextColor(Neon_Shareprefads.getclockcolor_Neon(globle));
                holder.TXT_DAY.setTextColor(Neon_Shareprefads.getclockcolor_Neon(globle));
                holder.TXT_BAT.setTextColor(Neon_Shareprefads.getclockcolor_Neon(globle));


                // Neon rows draw glyph outlines only. The time gets a 2 px stroke and the smaller
                // fields get 1 px. The change is made on each view's own Paint, so it stays on the
                // view until the FILL reset at the start of the next bind.
                Paint paint = holder.TXT_Time.getPaint();
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(2);

                Paint paint1 = holder.TXT_SEC.getPaint();
                paint1.setStyle(Paint.Style.STROKE);
                paint1.setStrokeWidth(1);

                Paint paint2 = holder.TXT_AM_PM.getPaint();
                paint2.setStyle(Paint.Style.STROKE);
                paint2.setStrokeWidth(1);

                Paint paint3 = holder.TXT_DATE.getPaint();
                paint3.setStyle(Paint.Style.STROKE);
                paint3.setStrokeWidth(1);

                Paint paint4 = holder.TXT_DAY.getPaint();
                paint4.setStyle(Paint.Style.STROKE);
                paint4.setStrokeWidth(1);

                Paint paint5 = holder.TXT_BAT.getPaint();
                paint5.setStyle(Paint.Style.STROKE);
                paint5.setStrokeWidth(1);


            } else if (position == 9) {
                font = ResourcesCompat.getFont(globle, Digi_Clock_Shareprefads.Font_Digi_Clock_Font[Digi_Clock_Shareprefads.getfont_Digi_Clock(globle)]);

                holder.Txt_Title.setTextColor(Digi_Clock_Shareprefads.getclockcolor_Digi_Clock(globle));
                holder.TXT_Time.setTextColor(Digi_Clock_Shareprefads.getclockcolor_Digi_Clock(globle));
                holder.TXT_SEC.setTextColor(Digi_Clock_Shareprefads.getclockcolor_Digi_Clock(globle));
                holder.TXT_AM_PM.setTextColor(Digi_Clock_Shareprefads.getclockcolor_Digi_Clock(globle));
                holder.TXT_DATE.setTextColor(Digi_Clock_Shareprefads.getclockcolor_Digi_Clock(globle));
                holder.TXT_DAY.setTextColor(Digi_Clock_Shareprefads.getclockcolor_Digi_Clock(globle));
                holder.TXT_BAT.setTextColor(Digi_Clock_Shareprefads.getclockcolor_Digi_Clock(globle));

            } else {
                // Fallback for positions past 9, styled exactly like row 0.
                if (Dclw_Shareprefads.getfont(globle) == 0) {
                    font = null;
                } else {
                    font = ResourcesCompat.getFont(globle, Dclw_Shareprefads.Font_Font[Dclw_Shareprefads.getfont(globle)]);
                }

                holder.Txt_Title.setTextColor(Dclw_Shareprefads.getclockcolor(globle));
                holder.TXT_Time.setTextColor(Dclw_Shareprefads.getclockcolor(globle));
                holder.TXT_SEC.setTextColor(Dclw_Shareprefads.getclockcolor(globle));
                holder.TXT_AM_PM.setTextColor(Dclw_Shareprefads.getclockcolor(globle));
                holder.TXT_DATE.setTextColor(Dclw_Shareprefads.getclockcolor(globle));
                holder.TXT_DAY.setTextColor(Dclw_Shareprefads.getclockcolor(globle));
                holder.TXT_BAT.setTextColor(Dclw_Shareprefads.getclockcolor(globle));
            }


            // All six clock fields share the one typeface chosen above. The title's typeface is
            // not changed here.
            holder.TXT_Time.setTypeface(font);
            holder.TXT_SEC.setTypeface(font);
            holder.TXT_AM_PM.setTypeface(font);
            holder.TXT_DATE.setTypeface(font);
            holder.TXT_DAY.setTypeface(font);
            holder.TXT_BAT.setTypeface(font);


            // This loop rewrites the time every 100 ms, so a minute change shows up within about a
            // tenth of a second. A rebind replaces the holder's loops, and they end with the screen.
            final Handler handler_min = holder.handler;
            // The first tick runs 100 ms after binding. Until then TXT_Time shows whatever text
            // the view last held.
            handler_min.postDelayed(new Runnable() {

                @Override
                public void run() {

                    holder.TXT_Time.setText("" + Get_Data("hh:mm"));

                    if (!isDestroyed()) handler_min.postDelayed(this, 100);
                }
            }, 100);

            // handler_sec is the same Handler object as handler_min. The one
            // removeCallbacksAndMessages(null) at the start of a bind therefore cancels both loops
            // together.
            final Handler handler_sec = holder.handler;
            handler_sec.postDelayed(new Runnable() {

                @Override
                public void run() {

                    // Each tick formats a new "ss" string and then re-posts this same runnable, so
                    // only one seconds tick is pending per holder at a time.
                    holder.TXT_SEC.setText("" + Get_Data("ss"));

                    if (!isDestroyed()) handler_sec.postDelayed(this, 100);
                }
            }, 100);

            // The AM/PM marker is outside the refresh loops. It is set once per bind and only
            // changes when the row is bound again.
            holder.TXT_AM_PM.setText("" + Get_Data("a"));


            // Each style stores an index into its own array of date patterns, and the pattern at
            // that index is passed to Get_Data. For example, row 4 uses New_Shareprefads.DF_New at
            // the stored New date index.
            if (position == 0) {
                holder.TXT_DATE.setText("" + Get_Data( Dclw_Shareprefads.DF[ Dclw_Shareprefads.getdate_formate(globle) ] ));
            } else if (position == 1) {
                holder.TXT_DATE.setText("" + Get_Data(Modern_Shareprefads.DF_modern[Modern_Shareprefads.getdate_formate_modern(globle)]));
            } else if (position == 2) {
                holder.TXT_DATE.setText("" + Get_Data(Latest_Shareprefads.DF_Latest[Latest_Shareprefads.getdate_formate_Latest(globle)]));
            } else if (position == 3) {
                holder.TXT_DATE.setText("" + Get_Data(LED_Shareprefads.DF_LED[LED_Shareprefads.getdate_formate_LED(globle)]));
            } else if (position == 4) {
                holder.TXT_DATE.setText("" + Get_Data(New_Shareprefads.DF_New[New_Shareprefads.getdate_formate_New(globle)]));
            } else if (position == 5) {
                holder.TXT_DATE.setText("" + Get_Data(Awesome_Shareprefads.DF_Awesome[Awesome_Shareprefads.getdate_formate_Awesome(globle)]));
            } else if (position == 6) {
                holder.TXT_DATE.setText("" + Get_Data(Display_Shareprefads.DF_Display[Display_Shareprefads.getdate_formate_Display(globle)]));
            } else if (position == 7) {
                holder.TXT_DATE.setText("" + Get_Data(Digi_Shareprefads.DF_Digi[Digi_Shareprefads.getdate_formate_Digi(globle)]));
            } else if (position == 8) {
                holder.TXT_DATE.setText("" + Get_Data(Neon_Shareprefads.DF_Neon[Neon_Shareprefads.getdate_formate_Neon(globle)]));
            } else if (position == 9) {
                holder.TXT_DATE.setText("" + Get_Data(Digi_Clock_Shareprefads.DF_Digi_Clock[Digi_Clock_Shareprefads.getdate_formate_Digi_Clock(globle)]));
            } else {
                holder.TXT_DATE.setText("" + Get_Data(Dclw_Shareprefads.DF[Dclw_Shareprefads.getdate_formate(globle)]));
            }

            // The day name and battery level share TXT_DAY with three spaces between them, e.g.
            // "Monday   85%". The battery figure is Bat_Level as it was at bind time and is not
            // refreshed while the row stays bound.
            holder.TXT_DAY.setText(Get_Data("EEEE") + "   " + Bat_Level + "%");
            holder.setIsRecyclable(true);
        }catch (Exception e)
        {

        }

        }

        @Override
        public int getItemCount() {
            // Equals the length of the array given to the constructor, ten for Clock.
            return String_Aprray.length;
        }




        /**
         * Looks up each row's views once when it is inflated, so binding does not repeat
         * findViewById.
         */
        public class Myviewholder extends RecyclerView.ViewHolder {

            TextView Txt_Title;
            RelativeLayout All_Clock;
            RelativeLayout Ad_Title;
            RelativeLayout banner_native;
            TextView TXT_Time;
            TextView TXT_SEC;
            TextView TXT_AM_PM;
            TextView TXT_DATE;
            TextView TXT_DAY;
            TextView TXT_BAT;
            /**
             * new Handler() attaches to the looper of the thread that builds the holder, the main
             * thread during layout, so the posted loops run there and may update the views. Giving
             * each holder its own handler lets a bind cancel just that row's loops.
             */
            final Handler handler = new Handler();


            public Myviewholder(View itemView) {
                super(itemView);

                All_Clock = itemView.findViewById(R.id.All_Clock);
                Ad_Title = itemView.findViewById(R.id.Ad_Title);
                banner_native = itemView.findViewById(R.id.banner_native);

                Txt_Title = itemView.findViewById(R.id.Txt_Title);
                TXT_Time = itemView.findViewById(R.id.TXT_Time);
                TXT_SEC = itemView.findViewById(R.id.TXT_SEC);
                TXT_AM_PM = itemView.findViewById(R.id.TXT_AM_PM);
                TXT_DATE = itemView.findViewById(R.id.TXT_DATE);
                TXT_DAY = itemView.findViewById(R.id.TXT_DAY);
                TXT_BAT = itemView.findViewById(R.id.TXT_BAT);


            }
        }


    }

    /**
     * Registered without a scheduler Handler, so onReceive runs on the main thread, the same
     * thread that reads Bat_Level during binding.
     */
    private BroadcastReceiver mBatInfoReceiver = new BroadcastReceiver()
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            // The raw "level" extra is used directly as the percent figure. 0 is used if the extra
            // is missing.
            int level = intent.getIntExtra("level", 0);
            Bat_Level = String.valueOf(level);

        }
    };


    /**
     * The ad call runs after super.onBackPressed(), which has already begun finishing this
     * activity, and it uses the same activity context.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        A_MainActivity.allInOne.Pre_Interstial_Show_End( context_for_ads);
    }

}
