/*
 * Shows a full-screen list in which each row previews the digital clock in one font from
 * Digi_Shareprefads.Font_Digi_Font, drawn in the saved clock colour and date format. Tapping a row
 * saves that font's index and closes the screen. onCreate registers a battery receiver whose
 * latest level feeds each row's day line, then attaches the inner adapter to the list. Each bound
 * row starts two self-repeating handler tasks that redraw the time and the seconds through
 * Get_Data. AM/PM, date and day are written once, when the row is bound.
 */
package garnolia.digitalclock.wallpaper.digitalclocklivewallpaper;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.BatteryManager;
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

public class Digi_Clock_Font extends Activity {
    /**
     * Last battery level as text, written by mBatInfoReceiver and read when rows bind; it is null
     * until the first broadcast arrives.
     */
    String Bat_Level;
    Context globle;
    private BroadcastReceiver mBatInfoReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The level is stored as reported; 0 is used if the intent carries no level extra.
            int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
            Bat_Level = String.valueOf(level);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.digi_activity_dateformate);
        globle = this;
        // ACTION_BATTERY_CHANGED is a sticky broadcast, so registering also delivers the current
        // level, not only later changes.
        registerReceiver(mBatInfoReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        TV Title_Txt = findViewById(R.id.Activity_Title);
        Title_Txt.setCharacterDelay(100);
        Title_Txt.animateText("" + getString(R.string.Clock_Font_Formate));

        RecyclerView Recyclerview = findViewById(R.id.list);
        // The item count comes from the same Font_Digi_Font array that onBindViewHolder indexes
        // for the typeface, so list positions match font indices.
        Recyclerview_Adapter adapter = new Recyclerview_Adapter(Digi_Clock_Font.this, Digi_Shareprefads.Font_Digi_Font);
        LinearLayoutManager Manager = new LinearLayoutManager(Digi_Clock_Font.this, RecyclerView.VERTICAL, false);
        Recyclerview.setHasFixedSize(true);
        Recyclerview.setLayoutManager(Manager);
        Recyclerview.setItemAnimator(new DefaultItemAnimator());
        Recyclerview.setAdapter(adapter);
        Recyclerview.setHasFixedSize(true);
        // The view cache is as large as the font list, so a row scrolled off screen can be reused
        // for the same position without binding again, which would restart its update tasks.
        Recyclerview.setItemViewCacheSize(Digi_Shareprefads.Font_Digi_Font.length);
        Recyclerview.setDrawingCacheEnabled(true);
        Recyclerview.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mBatInfoReceiver);
    }

    /**
     * Formats the current moment with the given SimpleDateFormat pattern in the default locale and
     * time zone; e.g. at 14:05:09, "hh:mm" gives "02:05", "ss" gives "09" and "a" gives the AM/PM
     * marker.
     */
    private String Get_Data(String pattern) {
        SimpleDateFormat timeFormatter = new SimpleDateFormat(pattern);
        Calendar calendar = Calendar.getInstance();
        return timeFormatter.format(calendar.getTime());
    }

    /**
     * Inner, non-static class, so bindings can reach the enclosing activity's globle, Bat_Level,
     * Get_Data and finish().
     */
    public class Recyclerview_Adapter extends RecyclerView.Adapter<Recyclerview_Adapter.Myviewholder> {

        Context context;
        int[] String_Aprray;
        Typeface font;

        public Recyclerview_Adapter(Context context, int[] String_Aprray) {
            this.context = context;
            this.String_Aprray = String_Aprray;
        }


        @Override
        public Myviewholder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.activity_clock_selection_adapter, viewGroup, false);
            return new Myviewholder(view);
        }

        @Override
        public void onBindViewHolder(Myviewholder holder, final int position) {
            holder.handler.removeCallbacksAndMessages(null);
            try {

               // Only rows whose font resource is digi_font3 or digi_font9 make Ad_Title and
               // banner_native visible and load a native ad into banner_native.
               if (String_Aprray[position] == R.font.digi_font3||String_Aprray[position] == R.font.digi_font9) {
                    holder.Ad_Title.setVisibility(View.VISIBLE);
                    holder.banner_native.setVisibility(View.VISIBLE);
                    A_MainActivity.allInOne.Native(globle, holder.banner_native, 2, 0, 0, 0);
                }

                holder.All_Clock.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The row position is the index into Font_Digi_Font, so that index is what
                        // gets saved before the activity finishes.
                        Digi_Shareprefads.setfont_Digi(globle, position);
                        finish();
                    }
                });

                Typeface font = ResourcesCompat.getFont(globle, Digi_Shareprefads.Font_Digi_Font[position]);
                holder.Txt_Title.setTypeface(font);
                holder.TXT_Time.setTypeface(font);
                holder.TXT_SEC.setTypeface(font);
                holder.TXT_AM_PM.setTypeface(font);
                holder.TXT_DATE.setTypeface(font);
                holder.TXT_DAY.setTypeface(font);
                holder.TXT_BAT.setTypeface(font);

                // The colour is read from preferences once per view, and all seven texts get the
                // same saved clock colour.
                holder.Txt_Title.setTextColor(Digi_Shareprefads.getclockcolor_Digi(globle));
                holder.TXT_Time.setTextColor(Digi_Shareprefads.getclockcolor_Digi(globle));
                holder.TXT_SEC.setTextColor(Digi_Shareprefads.getclockcolor_Digi(globle));
                holder.TXT_AM_PM.setTextColor(Digi_Shareprefads.getclockcolor_Digi(globle));
                holder.TXT_DATE.setTextColor(Digi_Shareprefads.getclockcolor_Digi(globle));
                holder.TXT_DAY.setTextColor(Digi_Shareprefads.getclockcolor_Digi(globle));
                holder.TXT_BAT.setTextColor(Digi_Shareprefads.getclockcolor_Digi(globle));

                // The title is the selected clock name followed by a 1-based row number, e.g.
                // position 0 gives the name plus " 1".
                holder.Txt_Title.setText(A_Activity_Clock_Selection.Clock[A_Shareprefads.getClock_Font_Number(globle)] + " " + ((position + 1)));

                // Each bind clears the holder's handler and posts a task that re-posts itself every
                // 100 ms until the activity is destroyed, so the time refreshes about ten times a
                // second and a minute change shows within 0.1 s.
                final Handler handler_min = holder.handler;
                handler_min.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        holder.TXT_Time.setText("" + Get_Data("hh:mm"));
                        if (!isDestroyed()) handler_min.postDelayed(this, 100);
                    }
                }, 100);

                final Handler handler_sec = holder.handler;
                handler_sec.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        holder.TXT_SEC.setText("" + Get_Data("ss"));
                        if (!isDestroyed()) handler_sec.postDelayed(this, 100);
                    }
                }, 100);

                // AM/PM, date and day are set only at bind time, unlike the time and seconds
                // above.
                holder.TXT_AM_PM.setText("" + Get_Data("a"));
                // The saved date-format index picks the pattern from DF_Digi.
                holder.TXT_DATE.setText("" + Get_Data(Digi_Shareprefads.DF_Digi[Digi_Shareprefads.getdate_formate_Digi(globle)]));
                // Bat_Level is whatever level mBatInfoReceiver had stored when this row was bound.
                holder.TXT_DAY.setText(Get_Data("EEEE") + "   " + Bat_Level + "%");

                holder.setIsRecyclable(true);
            } catch (Exception e) {
            }
        }

        @Override
        public int getItemCount() {
            // One row per font resource id.
            return String_Aprray.length;
        }

        /**
         * Holds the views looked up once from activity_clock_selection_adapter, so binding does
         * not search the layout again.
         */
        public class Myviewholder extends RecyclerView.ViewHolder {
            TextView Txt_Title;
            RelativeLayout All_Clock, Ad_Title, banner_native;
            TextView TXT_Time;
            TextView TXT_SEC;
            TextView TXT_AM_PM;
            TextView TXT_DATE;
            TextView TXT_DAY;
            TextView TXT_BAT;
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
