/*
 * Shows a full-screen list that previews the clock once in each LED font and saves the font the
 * user taps. onCreate registers a battery receiver, which keeps the latest level in Bat_Level. It
 * also fills a RecyclerView whose adapter takes one font resource id per row from
 * LED_Shareprefads.Font_LED_Font. Each bound row draws the time, seconds, AM/PM, date, day and
 * battery in its own font and in the saved clock colour, and two 100 ms loops on the holder's
 * Handler keep the time and seconds current. Tapping a row saves its position as the LED font
 * index and closes the screen.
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

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class LED_Clock_Font extends Activity {

    /**
     * Holds this activity; the adapter uses it as the Context for preference reads, font loading
     * and the ad call.
     */
    Context globle;
    /**
     * Battery level as text, written by mBatInfoReceiver and read when a row is bound; until the
     * first broadcast arrives it is null, and string concatenation then shows "null%".
     */
    String Bat_Level;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.led_activity_dateformate);
        globle = this;

        // ACTION_BATTERY_CHANGED is a sticky broadcast, so the current level is delivered soon
        // after registering rather than only on the next change; onDestroy undoes this
        // registration.
        registerReceiver(mBatInfoReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        TV textView = findViewById(R.id.Activity_Title);
        textView.setCharacterDelay(A_Shareprefads.Sub_Setting_Animation_Time);
        textView.animateText("" + getString(R.string.Clock_Font_Formate));

        RecyclerView recyclerView = findViewById(R.id.list);
        // The adapter gets the font id array, so there is one row per LED font and a row's
        // position is that font's index.
        Recyclerview_Adapter mAdapter = new Recyclerview_Adapter(LED_Clock_Font.this, LED_Shareprefads.Font_LED_Font);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);
        recyclerView.setHasFixedSize(true);
        // The cache size equals the font count, so rows scrolled off screen can be kept bound
        // instead of being rebound on return.
        recyclerView.setItemViewCacheSize(LED_Shareprefads.Font_LED_Font.length);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops battery updates once the screen is gone; the row loops stop themselves through
        // their isDestroyed() check.
        unregisterReceiver(mBatInfoReceiver);
    }

    /**
     * Formats the current moment with a SimpleDateFormat pattern in the default locale; at
     * 14:05:09, "hh:mm" gives "02:05", "ss" gives "09" and "a" gives "PM", and an invalid pattern
     * throws IllegalArgumentException.
     */
    private String Get_Data(String dataformate) {
        SimpleDateFormat sdf = new SimpleDateFormat(dataformate);
        String currentDateTimeString = sdf.format(Calendar.getInstance().getTime());
        return currentDateTimeString;
    }

    private BroadcastReceiver mBatInfoReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The "level" extra defaults to 0 when the intent lacks it.
            int level = intent.getIntExtra("level", 0);
            Bat_Level = String.valueOf(level);
        }
    };

    public class Recyclerview_Adapter extends RecyclerView.Adapter<Recyclerview_Adapter.Myviewholder> {
        Context context;
        Typeface font;
        int[] String_Aprray;


        public Recyclerview_Adapter(Context context, int[] list) {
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
            // Both loops below post on this one holder handler, so this single call cancels the
            // minute and seconds loops left by the holder's previous bind before new ones start.
            holder.handler.removeCallbacksAndMessages(null);

            // Any exception during the bind is caught and dropped, and the row keeps whatever was
            // set before the failure.
            try {

                // Only rows whose font is one of these three ids show the ad title and banner
                // container and pass the container to A_MainActivity.allInOne.Native.
                if (String_Aprray[position] == R.font.led_font3 ||
                        String_Aprray[position] == R.font.led_font8 || String_Aprray[position] == R.font.led_font13) {
                    holder.Ad_Title.setVisibility(View.VISIBLE);
                    holder.banner_native.setVisibility(View.VISIBLE);
                    A_MainActivity.allInOne.Native(globle, holder.banner_native, 2, 0, 0, 0);
                }
                holder.All_Clock.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Saves the row position, not the font resource id; LED_Date_Formate reads
                        // it back with getfont_LED as an index into Font_LED_Font.
                        LED_Shareprefads.setfont_LED(globle, position);
                        finish();
                    }
                });

                // Indexes the same array the adapter was built with, so each row shows its own
                // font rather than the saved one.
                Typeface font = ResourcesCompat.getFont(globle, LED_Shareprefads.Font_LED_Font[position]);

                holder.Txt_Title.setTypeface(font);
                holder.TXT_Time.setTypeface(font);
                holder.TXT_SEC.setTypeface(font);
                holder.TXT_AM_PM.setTypeface(font);
                holder.TXT_DATE.setTypeface(font);
                holder.TXT_DAY.setTypeface(font);
                holder.TXT_BAT.setTypeface(font);

                // The colour is read from preferences for each view, so all text uses the
                // currently saved LED clock colour.
                holder.Txt_Title.setTextColor(LED_Shareprefads.getclockcolor_LED(globle));
                holder.TXT_Time.setTextColor(LED_Shareprefads.getclockcolor_LED(globle));
                holder.TXT_SEC.setTextColor(LED_Shareprefads.getclockcolor_LED(globle));
                holder.TXT_AM_PM.setTextColor(LED_Shareprefads.getclockcolor_LED(globle));
                holder.TXT_DATE.setTextColor(LED_Shareprefads.getclockcolor_LED(globle));
                holder.TXT_DAY.setTextColor(LED_Shareprefads.getclockcolor_LED(globle));
                holder.TXT_BAT.setTextColor(LED_Shareprefads.getclockcolor_LED(globle));

                // The title is the clock name picked by the saved clock font number, then the
                // 1-based row number; position 0 gives the name followed by " 1".
                holder.Txt_Title.setText(A_Activity_Clock_Selection.Clock[A_Shareprefads.getClock_Font_Number(globle)] + " " + (position + 1));

                // Each bind starts a self-reposting 100 ms loop, so the minute text lags the clock
                // by at most about 100 ms; a rebind removes the old loop first, and the loop ends
                // once the screen is destroyed.
                Handler handler_Min = holder.handler;
                handler_Min.postDelayed(new Runnable() {
                    public void run() {
                        holder.TXT_Time.setText("" + Get_Data("hh:mm"));
                        if (!isDestroyed()) handler_Min.postDelayed(this, 100);
                    }
                }, 100);

                // Shares holder.handler with the minute loop, so the removal at the top of this
                // method clears both loops together.
                Handler handler_sec = holder.handler;
                handler_sec.postDelayed(new Runnable() {
                    public void run() {

                        holder.TXT_SEC.setText("" + Get_Data("ss"));
                        if (!isDestroyed()) handler_sec.postDelayed(this, 100);
                    }
                }, 100);

                // AM/PM, date, day and battery are set only once per bind; the date uses the saved
                // date format index into DF_LED, which is chosen in LED_Date_Formate.
                holder.TXT_AM_PM.setText("" + Get_Data("a"));
                holder.TXT_DATE.setText("" + Get_Data(LED_Shareprefads.DF_LED[LED_Shareprefads.getdate_formate_LED(globle)]));

                holder.TXT_DAY.setText(Get_Data("EEEE") + "   " + Bat_Level + "%");

                holder.setIsRecyclable(true);
            } catch (Exception e) {

            }

        }

        @Override
        public int getItemCount() {
            // The row count follows the array given to the constructor.
            return String_Aprray.length;
        }

        /**
         * Looks up the row's views once, so each bind reuses them without further findViewById
         * calls.
         */
        public class Myviewholder extends RecyclerView.ViewHolder {

            RelativeLayout All_Clock, Ad_Title, banner_native;
            TextView Txt_Title, TXT_Time, TXT_SEC, TXT_AM_PM, TXT_DATE, TXT_DAY, TXT_BAT;
            /**
             * Bound to the Looper of the thread that creates the holder; with one handler per
             * holder, a rebind cancels only that row's loops.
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
