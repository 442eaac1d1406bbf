/*
 * Lets the user pick a date format for the digital clock from a list with one sample clock per
 * pattern in DF_Digi. Each row uses the saved font and colour, and a Handler loop on that row's
 * holder keeps its time and seconds text current. Tapping a row stores its index and closes the
 * screen. A battery receiver is registered in onCreate and removed in onDestroy. It keeps the
 * latest level as text, and each bind shows it beside the weekday.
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

public class Digi_Date_Formate extends Activity {

    /**
     * Written by the battery receiver and read only when a row is bound, so a row shows the level
     * as it was at its last bind.
     */
    String Bat_Level;

    private BroadcastReceiver mBatInfoReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The level extra is read as an int, defaulting to 0 when the intent lacks it.
            int level = intent.getIntExtra("level", 0);
            Bat_Level = String.valueOf(level);

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.digi_activity_dateformate);
        globle = this;

        // ACTION_BATTERY_CHANGED is a sticky broadcast, so the receiver gets the current value
        // soon after registering rather than waiting for the next change.
        this.registerReceiver(this.mBatInfoReceiver,
                new IntentFilter(Intent.ACTION_BATTERY_CHANGED));


        TV Activiy_TitleTXT = findViewById(R.id.Activity_Title);
        Activiy_TitleTXT.setCharacterDelay(A_Shareprefads.Sub_Setting_Animation_Time);
        Activiy_TitleTXT.animateText("" + getString(R.string.Clock_Date_Formate));

        RecyclerView recyclerView = findViewById(R.id.list);
        // The adapter gets the same static array that the bind code indexes directly, which keeps
        // positions and patterns aligned.
        RecyclerView.Adapter adapter = new Recyclerview_Adapter(this, Digi_Shareprefads.DF_Digi);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);
        // With the cache as large as the list, rows scrolled off screen are kept without
        // rebinding, so their Handler loops keep running.
        recyclerView.setItemViewCacheSize(Digi_Shareprefads.DF_Digi.length);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate.
        unregisterReceiver(mBatInfoReceiver);
    }

    Context globle;

    /**
     * Formats the current time with the pattern in the default locale and time zone. It throws
     * IllegalArgumentException on an invalid pattern, which the bind's catch absorbs.
     */
    private String Get_Data(String pattern) {
        SimpleDateFormat df = new SimpleDateFormat(pattern);
        // Calendar.getInstance reads the clock on every call, so each call formats the moment it
        // runs.
        String strDate = df.format(Calendar.getInstance().getTime());
        return strDate;
    }


    /**
     * An inner class, so binding can call the activity's Get_Data, isDestroyed and finish
     * directly.
     */
    public class Recyclerview_Adapter extends RecyclerView.Adapter<Recyclerview_Adapter.Myviewholder> {

        Typeface font;
        Context context;
        String[] String_Aprray;


        public Recyclerview_Adapter(Context context, String[] String_Aprray) {
            this.context = context;
            this.String_Aprray = String_Aprray;
        }


        @Override
        public Myviewholder onCreateViewHolder(ViewGroup parent, int viewType) {

            // Passing the parent with false gives the row the parent's layout params without
            // attaching it, which RecyclerView does itself.
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.activity_clock_selection_adapter, parent, false);
            return new Myviewholder(view);
        }


        @Override
        public void onBindViewHolder(final Myviewholder holder, final int position) {
            // A null token removes every pending runnable and message on this holder's handler,
            // covering both loops from an earlier bind.
            holder.handler.removeCallbacksAndMessages(null);


            // Any exception ends the bind at that step, so fields set before it keep their new
            // values and later ones keep whatever the reused view held.
            try {


                // Rows are picked for the native ad by pattern text, not by position, so these two
                // strings must stay exactly as written in DF_Digi for the ad rows to appear.
                if (String_Aprray[position].equals("dd MMM yyyy") || String_Aprray[position].equals("MM/dd/yyyy")) {
                    holder.Ad_Title.setVisibility(View.VISIBLE);
                    holder.banner_native.setVisibility(View.VISIBLE);
                    A_MainActivity.allInOne.Native(Digi_Date_Formate.this, holder.banner_native, 2, 0, 0, 0);
                }

                holder.All_Clock.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Saves the position as the date format index, which Digi_Clock_Font
                        // later reads back into DF_Digi; reordering that array changes what
                        // stored choices mean.
                        Digi_Shareprefads.setdate_formate_Digi(Digi_Date_Formate.this, position);
                        finish();
                    }
                });


                // The font is looked up from the stored font index on every bind, so a changed
                // font setting shows on the next bind.
                Typeface font = ResourcesCompat.getFont(Digi_Date_Formate.this, Digi_Shareprefads.Font_Digi_Font[Digi_Shareprefads.getfont_Digi(Digi_Date_Formate.this)]);

                // The separate battery view is hidden because the level is shown in the day line
                // instead.
                holder.TXT_BAT.setVisibility(View.INVISIBLE);

                holder.Txt_Title.setTypeface(font);
                holder.TXT_Time.setTypeface(font);
                holder.TXT_SEC.setTypeface(font);
                holder.TXT_AM_PM.setTypeface(font);
                holder.TXT_DATE.setTypeface(font);
                holder.TXT_DAY.setTypeface(font);
                holder.TXT_BAT.setTypeface(font);

                // Each field reads the stored colour again; all seven get the same value.
                holder.Txt_Title.setTextColor(Digi_Shareprefads.getclockcolor_Digi(Digi_Date_Formate.this));
                holder.TXT_Time.setTextColor(Digi_Shareprefads.getclockcolor_Digi(Digi_Date_Formate.this));
                holder.TXT_SEC.setTextColor(Digi_Shareprefads.getclockcolor_Digi(Digi_Date_Formate.this));
                holder.TXT_AM_PM.setTextColor(Digi_Shareprefads.getclockcolor_Digi(Digi_Date_Formate.this));
                holder.TXT_DATE.setTextColor(Digi_Shareprefads.getclockcolor_Digi(Digi_Date_Formate.this));
                holder.TXT_DAY.setTextColor(Digi_Shareprefads.getclockcolor_Digi(Digi_Date_Formate.this));
                holder.TXT_BAT.setTextColor(Digi_Shareprefads.getclockcolor_Digi(Digi_Date_Formate.this));


                // The title and date lines both render the row's own pattern, e.g. "MM/dd/yyyy"
                // gives the current date in that layout. They index the static DF_Digi,
                // which matches String_Aprray only because onCreate passes that array in.
                holder.Txt_Title.setText("" + Get_Data(Digi_Shareprefads.DF_Digi[position]));


                // The loop is started per bind on the holder's handler; rebinding cancels the old
                // one first, and it ends once the activity is destroyed.
                final Handler handler_min = holder.handler;
                // "hh:mm" is the 12-hour clock, for example 14:05 shows as "02:05", and the AM/PM
                // marker is set separately below.
                handler_min.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        holder.TXT_Time.setText("" + Get_Data("hh:mm"));
                        if (!isDestroyed()) handler_min.postDelayed(this, 100);
                    }
                }, 100);


                final Handler handler_sec = holder.handler;
                // This loop shares the holder's handler with the minute loop, so one
                // removeCallbacksAndMessages call stops both.
                handler_sec.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // "ss" pads to two digits, so 7 seconds shows as "07"; polling every 100
                        // ms keeps the text at most about a tenth of a second behind.
                        holder.TXT_SEC.setText("" + Get_Data("ss"));
                        if (!isDestroyed()) handler_sec.postDelayed(this, 100);
                    }
                }, 100);


                // These three fields are set once per bind, not in the loops, so they change only
                // when the row is rebound.
                holder.TXT_AM_PM.setText("" + Get_Data("a"));
                holder.TXT_DATE.setText("" + Get_Data(Digi_Shareprefads.DF_Digi[position]));
                // For example, a Monday with level 85 gives "Monday   85%", with the day name in
                // the default locale.
                holder.TXT_DAY.setText(Get_Data("EEEE") + "   " + Bat_Level + "%");


                holder.setIsRecyclable(true);
            } catch (Exception e) {
            }
        }


        @Override
        public int getItemCount() {
            // The row count follows the array length, so an empty array shows no rows.
            return String_Aprray.length;
        }

        /**
         * Each holder owns its own Handler, so the per-row loops are stopped independently.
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
             * A Handler built with no arguments uses the looper of the creating thread, here the
             * main thread that creates the holders, so its runnables may touch views.
             */
            final Handler handler = new Handler();

            public Myviewholder(View itemView) {
                super(itemView);


                // The row container that takes the click which saves the format.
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
