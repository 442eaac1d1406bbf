/*
 * Shows a full-screen list of live clock previews, one per date pattern in Dclw_Shareprefads.DF,
 * each drawn in the saved font and clock color with its date rendered in that row's pattern;
 * tapping a row saves its index as the date format and closes the screen. onCreate registers a
 * battery receiver, starts the title animation and attaches the nested adapter, and onDestroy
 * unregisters the receiver. Each row's holder owns one Handler that runs repeating runnables
 * refreshing the time, the seconds and the weekday-and-battery line through Get_Data.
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

public class Dclw_Date_Formate extends Activity {
    /**
     * Battery level text from mBatInfoReceiver; each row's day loop re-reads it every 100 ms, so a
     * new level shows without rebinding.
     */
    String Bat_Level;
    Context globle;
    View Ads_view = null;


    private BroadcastReceiver mBatInfoReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Stores the raw "level" extra, 0 when absent, as text such as "85".
            int level = intent.getIntExtra("level", 0);
            Bat_Level = String.valueOf(level);

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.dclw_activity_dateformate);
        globle = this;

        // Paired with unregisterReceiver in onDestroy; the sticky battery broadcast delivers the
        // current level soon after registering.
        registerReceiver(this.mBatInfoReceiver, new IntentFilter(
                Intent.ACTION_BATTERY_CHANGED));

        TV Activity_Title = findViewById(R.id.Activity_Title);
        Activity_Title.setCharacterDelay(A_Shareprefads.Sub_Setting_Animation_Time);
        Activity_Title.animateText(getString(R.string.Clock_Date_Formate) + "");

        RecyclerView recyclerView = findViewById(R.id.list);
        // The adapter gets the pattern array itself, so a row's position is also the index saved
        // through setdate_formate and read back by getdate_formate.
        Recyclerview_Adapter adapter = new Recyclerview_Adapter(this, Dclw_Shareprefads.DF);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemViewCacheSize(Dclw_Shareprefads.DF.length);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mBatInfoReceiver);
    }

    /**
     * Each call builds a new SimpleDateFormat in the default locale and formats the current time;
     * the row pattern "dd MMM yyyy" yields a two-digit day, the short month name and a four-digit
     * year.
     */
    private String Get_Data(String pattern) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
        return dateFormat.format(Calendar.getInstance().getTime());
    }

    /**
     * One preview row per date pattern; position is both the pattern index and the value saved on
     * tap.
     */
    public class Recyclerview_Adapter extends RecyclerView.Adapter<Recyclerview_Adapter.Myviewholder> {

        String[] String_Aprray;
        Context context;
        Typeface font;

        public Recyclerview_Adapter(Context context, String[] String_Aprray) {
            this.context = context;
            this.String_Aprray = String_Aprray;
        }

        @NonNull
        @Override
        public Recyclerview_Adapter.Myviewholder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.activity_clock_selection_adapter, viewGroup, false);
            Recyclerview_Adapter.Myviewholder myviewholder = new Recyclerview_Adapter.Myviewholder(view);
            return myviewholder;
        }

        @Override
        public void onBindViewHolder(final Recyclerview_Adapter.Myviewholder holder, final int position) {
            // All three loops below post on holder.handler, so this clears every runnable from a
            // previous bind of this holder before new ones are posted; otherwise a reused holder
            // would be updated by two sets of loops.
            holder.handler.removeCallbacksAndMessages(null);
            try {

                // The ad header and native ad appear only on rows whose pattern is exactly "dd MMM
                // yyyy" or "MM/dd/yyyy"; equals compares case-sensitively.
                if (String_Aprray[position].equals("dd MMM yyyy") || String_Aprray[position].equals("MM/dd/yyyy")) {
                    holder.Ad_Title.setVisibility(View.VISIBLE);
                    holder.banner_native.setVisibility(View.VISIBLE);
                    A_MainActivity.allInOne.Native(globle, holder.banner_native, 2, 0, 0, 0);
                }

                holder.All_Clock.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Saves the position, not the pattern text, so reordering DF changes which
                        // format a stored index selects.
                        Dclw_Shareprefads.setdate_formate(globle, position);
                        finish();
                    }
                });


                // A saved font index of 0 means the default: font stays null, which
                // TextView.setTypeface accepts as the default typeface, while any index above 0 is
                // looked up in Font_Font.
                Typeface font = null;
                if (Dclw_Shareprefads.getfont(globle) > 0) {
                    font = ResourcesCompat.getFont(globle, Dclw_Shareprefads.Font_Font[Dclw_Shareprefads.getfont(globle)]);
                }

                holder.TXT_BAT.setVisibility(View.INVISIBLE);
                holder.Txt_Title.setTypeface(font);
                holder.TXT_Time.setTypeface(font);
                holder.TXT_SEC.setTypeface(font);
                holder.TXT_AM_PM.setTypeface(font);
                holder.TXT_DATE.setTypeface(font);
                holder.TXT_DAY.setTypeface(font);
                holder.TXT_BAT.setTypeface(font);

                holder.Txt_Title.setTextColor(Dclw_Shareprefads.getclockcolor(globle));
                holder.TXT_Time.setTextColor(Dclw_Shareprefads.getclockcolor(globle));
                holder.TXT_SEC.setTextColor(Dclw_Shareprefads.getclockcolor(globle));
                holder.TXT_AM_PM.setTextColor(Dclw_Shareprefads.getclockcolor(globle));
                holder.TXT_DATE.setTextColor(Dclw_Shareprefads.getclockcolor(globle));
                holder.TXT_DAY.setTextColor(Dclw_Shareprefads.getclockcolor(globle));
                holder.TXT_BAT.setTextColor(Dclw_Shareprefads.getclockcolor(globle));

                // The title previews the row's own pattern; TXT_DATE below shows the same text.
                holder.Txt_Title.setText("" + Get_Data(Dclw_Shareprefads.DF[position]));

                final Handler handler_min = holder.handler;
                handler_min.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        holder.TXT_Time.setText("" + Get_Data("hh:mm"));
                        // Reposting stops once the activity is destroyed, so the loops do not
                        // outlive the screen.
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


                // AM/PM and the date are set once per bind, while time, seconds and the day line
                // keep refreshing every 100 ms.
                holder.TXT_AM_PM.setText("" + Get_Data("a"));
                holder.TXT_DATE.setText("" + Get_Data(Dclw_Shareprefads.DF[position]));

                final Handler handler_bat = holder.handler;
                handler_bat.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Gives text such as "Monday   85%"; unlike the day line in
                        // Dclw_Clock_Font this one sits in a loop, so battery changes show up
                        // live.
                        holder.TXT_DAY.setText("" + Get_Data("EEEE") + "   " + Bat_Level + "%");
                        if (!isDestroyed()) handler_bat.postDelayed(this, 100);
                    }
                }, 100);

                holder.setIsRecyclable(true);

            } catch (Exception ex) {

            }
        }

        @Override
        public int getItemCount() {
            // The row count follows the length of DF.
            return String_Aprray.length;
        }

        public class Myviewholder extends RecyclerView.ViewHolder {
            TextView Txt_Title, TXT_Time, TXT_SEC, TXT_AM_PM, TXT_DATE, TXT_DAY, TXT_BAT;
            RelativeLayout All_Clock, Ad_Title, banner_native;
            /**
             * Created with the main thread's looper when RecyclerView builds the holder, so the
             * posted runnables update the views on the UI thread.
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
