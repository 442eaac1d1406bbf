/*
 * Shows a full-screen list that previews each font resource in New_Shareprefads.Font_New_Font as a
 * live clock row, and saves the tapped row's index as the chosen font before closing. onCreate
 * registers a battery receiver and fills the RecyclerView through the inner adapter. The
 * receiver's latest level feeds each row's day line. Each bound row starts two 100 ms tick loops
 * on its holder's handler, formatted through Get_Data. Text color and the date pattern come from
 * saved New_Shareprefads settings, so the preview follows choices made on other screens.
 */
package garnolia.digitalclock.wallpaper.digitalclocklivewallpaper;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class New_Clock_Font extends Activity {

    /**
     * Set to this activity in onCreate; the adapter and its click listeners use it as the Context
     * for preferences, fonts and the ad call.
     */
    Context globle;
    /**
     * Written by the receiver and read at bind time; until the first battery broadcast it is null,
     * which string concatenation prints as "null".
     */
    String Bat_Level;


    private BroadcastReceiver mBatInfoReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Takes the level extra, 0 if absent, and keeps it as a decimal string.
            int level = intent.getIntExtra("level", 0);
            Bat_Level = String.valueOf(level);
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The no-title feature has to be requested before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.new_activity_dateformate);

        globle = this;

        // Registers the ACTION_BATTERY_CHANGED broadcast
        registerReceiver(mBatInfoReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));


        TV Activity_Title = findViewById(R.id.Activity_Title);
        Activity_Title.setCharacterDelay(A_Shareprefads.Sub_Setting_Animation_Time);
        Activity_Title.animateText("" + getString(R.string.Clock_Font_Formate));


        RecyclerView reyclyer = findViewById(R.id.list);
        // The adapter's array and the font lookup in onBindViewHolder use the same Font_New_Font
        // array, so a list position maps directly to a font resource ID.
        Recyclerview_Adapter adapter = new Recyclerview_Adapter(this, New_Shareprefads.Font_New_Font);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, OrientationHelper.VERTICAL, false);
        reyclyer.setHasFixedSize(true);
        reyclyer.setLayoutManager(layoutManager);
        reyclyer.setItemAnimator(new DefaultItemAnimator());
        reyclyer.setAdapter(adapter);

        reyclyer.setHasFixedSize(true);
        // Sizing the view cache to the whole list lets rows scrolled off screen come back without
        // another bind, so their tick loops are not restarted.
        reyclyer.setItemViewCacheSize(New_Shareprefads.Font_New_Font.length);
        reyclyer.setDrawingCacheEnabled(true);
        reyclyer.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mBatInfoReceiver);
    }


    public class Recyclerview_Adapter extends RecyclerView.Adapter<Recyclerview_Adapter.Myviewholder> {
        Context context;
        int[] String_Aprray;
        Typeface font;

        public Recyclerview_Adapter(Context context, int[] String_Array) {
            this.context = context;
            this.String_Aprray = String_Array;
        }

        @Override
        public int getItemCount() {
            return String_Aprray.length;
        }

        @Override
        public Myviewholder onCreateViewHolder(ViewGroup viewGroup, int i) {
            // Create a new view.
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.activity_clock_selection_adapter, viewGroup, false);
            return new Myviewholder(v);
        }

        @Override
        public void onBindViewHolder(Myviewholder view, final int position) {
            // Both tick loops post on this one holder handler, so clearing it first drops the
            // loops from the holder's previous bind; without it a recycled holder would gain
            // another pair of loops on every rebind.
            view.handler.removeCallbacksAndMessages(null);

            try {

                // Only rows for these two font resources show the ad title and fill banner_native
                // through the native ad call.
                if (String_Aprray[position] == (R.font.new_font3)
                        ||
                        String_Aprray[position] == (R.font.new_font8)) {

                    view.Ad_Title.setVisibility(View.VISIBLE);
                    view.banner_native.setVisibility(View.VISIBLE);

                    A_MainActivity.
                            allInOne.
                            Native(
                                    globle
                                    , view.banner_native
                                    , 2
                                    , 0
                                    , 0
                                    , 0);

                }

                view.All_Clock.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Stores the row position, not the resource ID; readers such as the
                        // date-format screen index Font_New_Font with it.
                        New_Shareprefads.setfont_New(globle, position);
                        finish();
                    }
                });

                Typeface font = ResourcesCompat.getFont(globle, New_Shareprefads.Font_New_Font[position]);

                view.Txt_Title.setTypeface(font);
                view.TXT_Time.setTypeface(font);
                view.TXT_SEC.setTypeface(font);
                view.TXT_AM_PM.setTypeface(font);
                view.TXT_DATE.setTypeface(font);
                view.TXT_DAY.setTypeface(font);
                view.TXT_BAT.setTypeface(font);

                view.Txt_Title.setTextColor(New_Shareprefads.getclockcolor_New(globle));
                view.TXT_Time.setTextColor(New_Shareprefads.getclockcolor_New(globle));
                view.TXT_SEC.setTextColor(New_Shareprefads.getclockcolor_New(globle));
                view.TXT_AM_PM.setTextColor(New_Shareprefads.getclockcolor_New(globle));
                view.TXT_DATE.setTextColor(New_Shareprefads.getclockcolor_New(globle));
                view.TXT_DAY.setTextColor(New_Shareprefads.getclockcolor_New(globle));
                view.TXT_BAT.setTextColor(New_Shareprefads.getclockcolor_New(globle));

                // The saved clock name plus a one-based row number, so position 0 shows the name
                // followed by " 1".
                view.Txt_Title.setText(A_Activity_Clock_Selection.Clock[A_Shareprefads.getClock_Font_Number(globle)] + " " + (position + 1));
                final Handler handler_min = view.handler;
                // Reposts itself every 100 ms until the activity is destroyed, so the "hh:mm" text
                // follows the clock; a rebind replaces the holder's loops.
                handler_min.postDelayed(new Runnable() {
                    public void run() {
                        // "hh" is the 12-hour field, so 14:05 shows as 02:05; the AM/PM marker is
                        // in its own field.
                        view.TXT_Time.setText("" + Get_Data("hh:mm"));
                        if (!isDestroyed()) handler_min.postDelayed(this, 100);
                    }
                }, 100);

                final Handler handler_sec = view.handler;
                handler_sec.postDelayed(new Runnable() {
                    public void run() {
                        view.TXT_SEC.setText("" + Get_Data("ss"));
                        if (!isDestroyed()) handler_sec.postDelayed(this, 100);
                    }
                }, 100);

                view.TXT_AM_PM.setText("" + Get_Data("a"));
                view.TXT_DATE.setText("" + Get_Data(New_Shareprefads.DF_New[New_Shareprefads.getdate_formate_New(globle)]));
                // Weekday name and stored level, e.g. level 85 on a Tuesday gives "Tuesday   85%".
                view.TXT_DAY.setText(Get_Data("EEEE") + "   " + Bat_Level + "%");

                view.setIsRecyclable(true);

            } catch (Exception e) {
            }

        }

        public class Myviewholder extends RecyclerView.ViewHolder {
            TextView Txt_Title, TXT_Time, TXT_SEC, TXT_AM_PM, TXT_DATE, TXT_DAY, TXT_BAT;
            RelativeLayout All_Clock, Ad_Title, banner_native;
            /**
             * Built with the no-argument constructor while RecyclerView creates holders on the
             * main thread, so posted runnables run there and may touch the views.
             */
            final Handler handler = new Handler();

            public Myviewholder(View view) {
                super(view);


                All_Clock = view.findViewById(R.id.All_Clock);
                Ad_Title = view.findViewById(R.id.Ad_Title);
                banner_native = view.findViewById(R.id.banner_native);
                Txt_Title = view.findViewById(R.id.Txt_Title);
                TXT_Time = view.findViewById(R.id.TXT_Time);
                TXT_SEC = view.findViewById(R.id.TXT_SEC);
                TXT_AM_PM = view.findViewById(R.id.TXT_AM_PM);
                TXT_DATE = view.findViewById(R.id.TXT_DATE);
                TXT_DAY = view.findViewById(R.id.TXT_DAY);
                TXT_BAT = view.findViewById(R.id.TXT_BAT);

            }
        }

    }

    /**
     * Formats the current moment with the given SimpleDateFormat pattern in the default locale and
     * time zone. A fresh Calendar and formatter are made per call. An invalid pattern throws
     * IllegalArgumentException, which the catch in onBindViewHolder swallows.
     */
    private String Get_Data(String Formate) {

        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat(Formate);
        String currenttime = sdf.format(calendar.getTime());

        return currenttime;
    }
}
