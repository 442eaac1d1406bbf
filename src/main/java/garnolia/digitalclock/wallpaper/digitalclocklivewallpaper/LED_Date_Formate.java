/*
 * Shows a full-screen list that previews the clock once for each date pattern in
 * LED_Shareprefads.DF_LED and saves the pattern the user taps. Recyclerview_Adapter draws every
 * row in the LED font saved by LED_Clock_Font and in the saved clock colour. Each row's title and
 * date line use that row's pattern, and the battery TextView is hidden. A battery receiver
 * registered in onCreate and removed in onDestroy keeps Bat_Level current for the day line.
 * Tapping a row saves its position as the date format index and closes the screen, and
 * CustomAdapter builds the same row layout through BaseAdapter.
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
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class LED_Date_Formate extends Activity {

    /**
     * This activity, used as the Context for preference reads, font loading and the ad call inside
     * both adapters.
     */
    Context globle;
    /**
     * Battery percentage text set by mBatInfoReceiver; it stays null until the first broadcast,
     * and the day line would then read "null%".
     */
    String Bat_Level;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.led_activity_dateformate);
        globle = this;


        //getdate Batteria Txt Set
        registerReceiver(mBatInfoReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));

        TV textView = findViewById(R.id.Activity_Title);
        textView.setCharacterDelay(A_Shareprefads.Sub_Setting_Animation_Time);
        textView.animateText("" + getString(R.string.Clock_Date_Formate));


        RecyclerView recyclerView = findViewById(R.id.list);
        // The adapter gets the pattern strings, so each position is one pattern and the saved
        // index later selects from DF_LED for LED_Clock_Font's date line.
        Recyclerview_Adapter mAdapter = new Recyclerview_Adapter(LED_Date_Formate.this, LED_Shareprefads.DF_LED);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);
        recyclerView.setHasFixedSize(true);
        // Keeps up to one cached view per pattern, so rows scrolled back into view need not be
        // rebound.
        recyclerView.setItemViewCacheSize(LED_Shareprefads.DF_LED.length);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends battery updates; the rows' recycler loops stop reposting through isDestroyed().
        unregisterReceiver(mBatInfoReceiver);
    }

    /**
     * Formats the current time with the given pattern in the default locale; "EEEE" gives the full
     * weekday name, and a pattern SimpleDateFormat rejects throws IllegalArgumentException.
     */
    private String Get_Data(String dataformate) {
        SimpleDateFormat sdf = new SimpleDateFormat(dataformate);
        String currentDateTimeString = sdf.format(Calendar.getInstance().getTime());
        return currentDateTimeString;

    }

    private BroadcastReceiver mBatInfoReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing "level" extra gives 0.
            int level = intent.getIntExtra("level", 0);
            Bat_Level = String.valueOf(level);
        }
    };


    /**
     * A BaseAdapter over a pattern array; getItem always returns null and getItemId always returns
     * 0, so callers can identify rows only by position.
     */
    public class CustomAdapter extends BaseAdapter {
        Context context;
        String[] dateFormats;
        LayoutInflater inflter;


        public CustomAdapter(Context context, String[] list) {
            this.context = context;
            dateFormats = list;
            inflter = (LayoutInflater.from(context));

        }

        @Override
        public int getCount() {
            return dateFormats.length;
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        /**
         * Ignores the recycled view argument and inflates a fresh row on every call; with a null
         * parent, the parent's layout params are not applied to the row root.
         */
        @Override
        public View getView(final int i, View view, ViewGroup viewGroup) {

            view = inflter.inflate(R.layout.activity_clock_selection_adapter, null);

            // Every row uses the saved LED font index, and getView has no catch, so an index out
            // of range for Font_LED_Font throws from here.
            Typeface font = ResourcesCompat.getFont(globle, LED_Shareprefads.Font_LED_Font[LED_Shareprefads.getfont_LED(globle)]);

            TextView Txt_Title = view.findViewById(R.id.Txt_Title);
            TextView TXT_Time = view.findViewById(R.id.TXT_Time);
            TextView TXT_SEC = view.findViewById(R.id.TXT_SEC);
            TextView TXT_AM_PM = view.findViewById(R.id.TXT_AM_PM);
            TextView TXT_DATE = view.findViewById(R.id.TXT_DATE);
            TextView TXT_DAY = view.findViewById(R.id.TXT_DAY);
            TextView TXT_BAT = view.findViewById(R.id.TXT_BAT);

            // Hidden while keeping its space; the battery value still appears on the day line.
            TXT_BAT.setVisibility(View.INVISIBLE);

            Txt_Title.setTypeface(font);
            TXT_Time.setTypeface(font);
            TXT_SEC.setTypeface(font);
            TXT_AM_PM.setTypeface(font);
            TXT_DATE.setTypeface(font);
            TXT_DAY.setTypeface(font);
            TXT_BAT.setTypeface(font);

            Txt_Title.setTextColor(LED_Shareprefads.getclockcolor_LED(globle));
            TXT_Time.setTextColor(LED_Shareprefads.getclockcolor_LED(globle));
            TXT_SEC.setTextColor(LED_Shareprefads.getclockcolor_LED(globle));
            TXT_AM_PM.setTextColor(LED_Shareprefads.getclockcolor_LED(globle));
            TXT_DATE.setTextColor(LED_Shareprefads.getclockcolor_LED(globle));
            TXT_DAY.setTextColor(LED_Shareprefads.getclockcolor_LED(globle));
            TXT_BAT.setTextColor(LED_Shareprefads.getclockcolor_LED(globle));

            // The title shows the current date in this row's DF_LED pattern.
            Txt_Title.setText("" + Get_Data(LED_Shareprefads.DF_LED[i]));

            // Each getView call creates two new Handlers whose runnables repost every 100 ms, and
            // this adapter never removes them.
            Handler handler_Min = new Handler();
            handler_Min.postDelayed(new Runnable() {
                public void run() {
                    TXT_Time.setText("" + Get_Data("hh:mm"));
                    handler_Min.postDelayed(this, 100);
                }
            }, 100);

            Handler handler_sec = new Handler();
            handler_sec.postDelayed(new Runnable() {
                public void run() {

                    TXT_SEC.setText("" + Get_Data("ss"));
                    handler_sec.postDelayed(this, 100);
                }
            }, 100);

            TXT_AM_PM.setText("" + Get_Data("a"));
            TXT_DATE.setText("" + Get_Data(LED_Shareprefads.DF_LED[i]));

            // The weekday name and battery percent are joined by three spaces, for example "Monday
            // 80%".
            TXT_DAY.setText(Get_Data("EEEE") + "   " + Bat_Level + "%");


            return view;
        }
    }

    public class Recyclerview_Adapter extends RecyclerView.Adapter<Recyclerview_Adapter.Myviewholder> {
        Context context;
        Typeface font;
        String[] String_Aprray;


        public Recyclerview_Adapter(Context context, String[] list) {
            this.context = context;
            String_Aprray = list;
        }

        @NonNull
        @Override
        public Recyclerview_Adapter.Myviewholder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.activity_clock_selection_adapter, parent, false);

            return new Myviewholder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull Myviewholder holder, int position) {
            // Clears every callback pending on this holder's shared handler, which ends the loops
            // of its previous bind before new ones are posted.
            holder.handler.removeCallbacksAndMessages(null);

            // Exceptions thrown while binding are swallowed, and the row is left partly bound.
            try {

                // Ad rows are picked by exact, case-sensitive string equality against these two
                // patterns.
                if (String_Aprray[position].equals("dd MMM yyyy") || String_Aprray[position].equals("MM/dd/yyyy")) {
                    holder.Ad_Title.setVisibility(View.VISIBLE);
                    holder.banner_native.setVisibility(View.VISIBLE);
                    A_MainActivity.allInOne.Native(globle, holder.banner_native, 2, 0, 0, 0);
                }
                holder.All_Clock.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Saves the position; LED_Clock_Font reads it with getdate_formate_LED and
                        // indexes DF_LED with it to format its date line.
                        LED_Shareprefads.setdate_formate_LED(globle, position);
                        finish();
                    }
                });

                // All rows use the one saved LED font, unlike LED_Clock_Font, where each row has
                // its own font.
                Typeface font = ResourcesCompat.getFont(globle, LED_Shareprefads.Font_LED_Font[LED_Shareprefads.getfont_LED(globle)]);

                holder.TXT_BAT.setVisibility(View.INVISIBLE);

                holder.Txt_Title.setTypeface(font);
                holder.TXT_Time.setTypeface(font);
                holder.TXT_SEC.setTypeface(font);
                holder.TXT_AM_PM.setTypeface(font);
                holder.TXT_DATE.setTypeface(font);
                holder.TXT_DAY.setTypeface(font);
                holder.TXT_BAT.setTypeface(font);

                holder.Txt_Title.setTextColor(LED_Shareprefads.getclockcolor_LED(globle));
                holder.TXT_Time.setTextColor(LED_Shareprefads.getclockcolor_LED(globle));
                holder.TXT_SEC.setTextColor(LED_Shareprefads.getclockcolor_LED(globle));
                holder.TXT_AM_PM.setTextColor(LED_Shareprefads.getclockcolor_LED(globle));
                holder.TXT_DATE.setTextColor(LED_Shareprefads.getclockcolor_LED(globle));
                holder.TXT_DAY.setTextColor(LED_Shareprefads.getclockcolor_LED(globle));
                holder.TXT_BAT.setTextColor(LED_Shareprefads.getclockcolor_LED(globle));

                // The title and the date line both use this row's pattern; "MM/dd/yyyy" gives a
                // two-digit month, a two-digit day and a four-digit year separated by slashes.
                holder.Txt_Title.setText("" + Get_Data(LED_Shareprefads.DF_LED[position]));

                // Each bind replaces the holder's 100 ms loop, so there is one loop per row; it
                // ends once the activity is destroyed.
                Handler handler_Min = holder.handler;
                handler_Min.postDelayed(new Runnable() {
                    public void run() {
                        holder.TXT_Time.setText("" + Get_Data("hh:mm"));
                        if (!isDestroyed()) handler_Min.postDelayed(this, 100);
                    }
                }, 100);

                // Posts on the same holder.handler as the minute loop, so one
                // removeCallbacksAndMessages call at the top cancels both.
                Handler handler_sec = holder.handler;
                handler_sec.postDelayed(new Runnable() {
                    public void run() {

                        holder.TXT_SEC.setText("" + Get_Data("ss"));
                        if (!isDestroyed()) handler_sec.postDelayed(this, 100);
                    }
                }, 100);

                // AM/PM, date and day are filled once per bind; only the time and seconds are
                // refreshed by the loops.
                holder.TXT_AM_PM.setText("" + Get_Data("a"));
                holder.TXT_DATE.setText("" + Get_Data(LED_Shareprefads.DF_LED[position]));

                holder.TXT_DAY.setText(Get_Data("EEEE") + "   " + Bat_Level + "%");

                holder.setIsRecyclable(true);
            } catch (Exception e) {

            }

        }

        @Override
        public int getItemCount() {
            // One row per entry of the array passed in.
            return String_Aprray.length;
        }

        public class Myviewholder extends RecyclerView.ViewHolder {

            RelativeLayout All_Clock,Ad_Title, banner_native;
            TextView Txt_Title, TXT_Time, TXT_SEC, TXT_AM_PM, TXT_DATE, TXT_DAY, TXT_BAT;
            /**
             * One handler per holder, tied to the creating thread's Looper, so a row's rebind
             * cancels only that row's loops.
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
}
