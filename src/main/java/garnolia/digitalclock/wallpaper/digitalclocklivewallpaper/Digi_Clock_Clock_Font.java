/*
 * Shows a full-screen list that previews the digital clock once for each font resource in
 * Digi_Clock_Shareprefads.Font_Digi_Clock_Font. Each row draws its time, seconds, AM/PM marker,
 * saved-format date, weekday and battery level in that row's font and the saved clock color.
 * Tapping a row saves its index as the chosen font and closes the activity. A battery broadcast
 * receiver, registered in onCreate and unregistered in onDestroy, writes Bat_Level, which each row
 * reads when it is bound. Per-row handler loops keep the time and seconds text moving while the
 * activity lives.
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
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class Digi_Clock_Clock_Font extends Activity {

    /**
     * Latest battery level as text, written by the receiver below and read in onBindViewHolder;
     * rows already bound keep the value they were given.
     */
    String Bat_Level;

    private BroadcastReceiver mBatInfoReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Reads the "level" extra, falling back to 0 if the intent does not carry it.
            int level = intent.getIntExtra("level", 0);
            Bat_Level = String.valueOf(level);

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features have to be requested before setContentView, otherwise the framework
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.digi_clock_activity_dateformate);
        globle = this;

        // Battery-changed is a sticky broadcast, so the receiver gets the current state soon after
        // registering; onDestroy undoes this registration.
        this.registerReceiver(this.mBatInfoReceiver,
                new IntentFilter(Intent.ACTION_BATTERY_CHANGED));


        TV Activiy_TitleTXT = findViewById(R.id.Activity_Title);
        Activiy_TitleTXT.setCharacterDelay(A_Shareprefads.Sub_Setting_Animation_Time);
        Activiy_TitleTXT.animateText("" + getString(R.string.Clock_Font_Formate));


        RecyclerView recyclerView = findViewById(R.id.list);
        // The item count is the length of the font resource array, and a row's position indexes
        // that same array.
        RecyclerView.Adapter adapter = new Recyclerview_Adapter(this, Digi_Clock_Shareprefads.Font_Digi_Clock_Font);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);
        // A view cache as large as the list keeps every row that scrolls off, so scrolling back
        // can reattach it without a fresh bind.
        recyclerView.setItemViewCacheSize(Digi_Clock_Shareprefads.Font_Digi_Clock_Font.length);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate; without it the receiver would outlive the activity
        // and the system reports it as leaked.
        unregisterReceiver(mBatInfoReceiver);
    }

    Context globle;

    /**
     * Formats the current time with the given SimpleDateFormat pattern in the default locale and
     * time zone; at 14:05:09, "hh:mm" gives "02:05" and "ss" gives "09". An invalid pattern throws
     * IllegalArgumentException, which the bind's catch absorbs.
     */
    private String Get_Data(String pattern) {
        SimpleDateFormat df = new SimpleDateFormat(pattern);
        String strDate = df.format(Calendar.getInstance().getTime());
        return strDate;
    }


    /**
     * Binds one preview row per font resource id; the array's order gives the index saved when a
     * row is tapped.
     */
    public class Recyclerview_Adapter extends RecyclerView.Adapter<Recyclerview_Adapter.Myviewholder> {

        Typeface font;
        Context context;
        int[] String_Aprray;


        public Recyclerview_Adapter(Context context, int[] String_Aprray) {
            this.context = context;
            this.String_Aprray = String_Aprray;
        }


        @Override
        public Myviewholder onCreateViewHolder(ViewGroup parent, int viewType) {

            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.activity_clock_selection_adapter, parent, false);
            return new Myviewholder(view);
        }


        @Override
        public void onBindViewHolder(final Myviewholder holder, final int position) {
            // This has to run before the posts below, since it clears every callback on the
            // handler and would otherwise cancel the new loops as well.
            holder.handler.removeCallbacksAndMessages(null);


            // Any exception ends the bind quietly, leaving the row with only what was set before
            // it; for example an out-of-range saved date-format index stops before the weekday is
            // written.
            try {


                // Rows are chosen for the ad slot by comparing the font resource id, so only rows
                // holding one of these two fonts show the ad header and native banner.
                if (String_Aprray[position] == R.font.digi_clock_font3 || String_Aprray[position] == R.font.digi_clock_font8) {
                    holder.Ad_Title.setVisibility(View.VISIBLE);
                    holder.banner_native.setVisibility(View.VISIBLE);
                    A_MainActivity.allInOne.Native(Digi_Clock_Clock_Font.this, holder.banner_native, 2, 0, 0, 0);
                }

                holder.All_Clock.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Saves the row position, an index into Font_Digi_Clock_Font, not the
                        // resource id itself; the position is the one captured by this bind.
                        Digi_Clock_Shareprefads.setfont_Digi_Clock(Digi_Clock_Clock_Font.this, position);
                        finish();

                    }
                });

                // Each row's typeface comes from its own position, while the text color below is
                // the one saved setting shared by all rows.
                Typeface font = ResourcesCompat.getFont(Digi_Clock_Clock_Font.this, Digi_Clock_Shareprefads.Font_Digi_Clock_Font[position]);
                holder.Txt_Title.setTypeface(font);
                holder.TXT_Time.setTypeface(font);
                holder.TXT_SEC.setTypeface(font);
                holder.TXT_AM_PM.setTypeface(font);
                holder.TXT_DATE.setTypeface(font);
                holder.TXT_DAY.setTypeface(font);
                holder.TXT_BAT.setTypeface(font);


                holder.Txt_Title.setTextColor(Digi_Clock_Shareprefads.getclockcolor_Digi_Clock(Digi_Clock_Clock_Font.this));
                holder.TXT_Time.setTextColor(Digi_Clock_Shareprefads.getclockcolor_Digi_Clock(Digi_Clock_Clock_Font.this));
                holder.TXT_SEC.setTextColor(Digi_Clock_Shareprefads.getclockcolor_Digi_Clock(Digi_Clock_Clock_Font.this));
                holder.TXT_AM_PM.setTextColor(Digi_Clock_Shareprefads.getclockcolor_Digi_Clock(Digi_Clock_Clock_Font.this));
                holder.TXT_DATE.setTextColor(Digi_Clock_Shareprefads.getclockcolor_Digi_Clock(Digi_Clock_Clock_Font.this));
                holder.TXT_DAY.setTextColor(Digi_Clock_Shareprefads.getclockcolor_Digi_Clock(Digi_Clock_Clock_Font.this));
                holder.TXT_BAT.setTextColor(Digi_Clock_Shareprefads.getclockcolor_Digi_Clock(Digi_Clock_Clock_Font.this));


                // The title joins the Clock entry picked by the saved clock-font number with the
                // 1-based row number, so position 0 shows that name followed by " 1".
                holder.Txt_Title.setText("" + A_Activity_Clock_Selection.Clock[A_Shareprefads.getClock_Font_Number(Digi_Clock_Clock_Font.this)] + " " + (position + 1));


                // Each bind starts self-reposting runnables on the holder's handler; a rebind
                // removes the old ones first, and they end once the activity is destroyed.
                final Handler handler_min = holder.handler;
                handler_min.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        holder.TXT_Time.setText("" + Get_Data("hh:mm"));
                        if (!isDestroyed()) handler_min.postDelayed(this, 100);
                    }
                }, 100);


                // Same Handler object as handler_min, so one removeCallbacksAndMessages on the
                // holder cancels both loops.
                final Handler handler_sec = holder.handler;
                handler_sec.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        holder.TXT_SEC.setText("" + Get_Data("ss"));
                        if (!isDestroyed()) handler_sec.postDelayed(this, 100);
                    }
                }, 100);


                // AM/PM, date and weekday are set once per bind and are not refreshed by the
                // loops, so they change only when the row is bound again.
                holder.TXT_AM_PM.setText("" + Get_Data("a"));
                // The date pattern is the DF_Digi_Clock entry at the saved date-format index.
                holder.TXT_DATE.setText("" + Get_Data(Digi_Clock_Shareprefads.DF_Digi_Clock[Digi_Clock_Shareprefads.getdate_formate_Digi_Clock(Digi_Clock_Clock_Font.this)]));
                // Weekday, three spaces, battery level and a percent sign, e.g. "Monday   85%".
                holder.TXT_DAY.setText(Get_Data("EEEE") + "   " + Bat_Level + "%");


                holder.setIsRecyclable(true);
            } catch (Exception e) {
            }
        }


        @Override
        public int getItemCount() {
            return String_Aprray.length;
        }

        /**
         * Caches the row's view lookups and owns the one Handler that both update loops of the row
         * share.
         */
        public class Myviewholder extends RecyclerView.ViewHolder {

            RelativeLayout All_Clock;

            RelativeLayout Ad_Title;

            RelativeLayout banner_native;

            TextView Txt_Title;
            TextView TXT_Time;
            TextView TXT_SEC;
            TextView TXT_AM_PM;
            TextView TXT_DATE;
            TextView TXT_DAY;
            TextView TXT_BAT;
            /**
             * A Handler built without a looper attaches to the creating thread's looper; holders
             * are created on the main thread, so the loops update views there.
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
}
