/*
 * Shows a full-screen list in which each row previews a whole clock (time, seconds, AM/PM, date,
 * weekday and battery level) drawn in one of the fonts in Modern_Shareprefads.Font_modern_Font.
 * onCreate registers a battery receiver that keeps Bat_Level current, then attaches a RecyclerView
 * whose adapter binds one row per font resource id. Each bind styles the row with that font and
 * the stored clock colour, then starts repeating time updates on the row holder's Handler. Tapping
 * a row saves its position as the chosen font index and closes the screen. onDestroy unregisters
 * the receiver that onCreate registered.
 */
package garnolia.digitalclock.wallpaper.digitalclocklivewallpaper;

import android.annotation.SuppressLint;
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

public class Modern_Clock_Font extends Activity {

    /**
     * Latest battery level as text. mBatInfoReceiver writes it, and each row bind reads it into
     * the weekday line.
     */
    String Bat_Level;
    /**
     * Set to this activity in onCreate. The adapter uses it for preference reads, font loading and
     * the ad call.
     */
    Context globle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // requestWindowFeature must run before setContentView, so the title bar and fullscreen
        // settings are applied before the layout is inflated.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow()
                .setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.dclw_modern_activity_dateformate);


        globle = this;

        // ACTION_BATTERY_CHANGED is a sticky broadcast, so the receiver gets the last known level
        // soon after it is registered, without waiting for the level to change.
        registerReceiver(mBatInfoReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));


        TV activity_Title = findViewById(R.id.Activity_Title);
        activity_Title.setCharacterDelay(A_Shareprefads.Sub_Setting_Animation_Time);
        activity_Title.animateText(getString(R.string.Clock_Font_Formate) + "");





        RecyclerView recyclerView = findViewById(R.id.list);
        // Passes the font resource id array. Its length sets the row count, and each row position
        // indexes into it.
        Recyclerview_Adapter recyclerview_adapter = new Recyclerview_Adapter(this, Modern_Shareprefads.Font_modern_Font);
        LinearLayoutManager verticalLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(verticalLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        recyclerView.setAdapter(recyclerview_adapter);
        recyclerView.setHasFixedSize(true);

        // The cache size equals the number of fonts, so rows that scroll off are kept rather than
        // rebound. Each rebind would restart the row's two repeating runnables.
        recyclerView.setItemViewCacheSize(Modern_Shareprefads.Font_modern_Font.length);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mBatInfoReceiver);
    }

    private BroadcastReceiver mBatInfoReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Reads the "level" extra, or 0 when it is missing, and keeps it as text. For example,
            // level 57 becomes "57", which rows print as "57%".
            int level = intent.getIntExtra("level", 0);
            Bat_Level = String.valueOf(level);
        }
    };



    public class Recyclerview_Adapter extends RecyclerView.Adapter<Recyclerview_Adapter.Myviewholder> {
        int[] String_Aprray;
        Context context;
        Typeface font;


        /**
         * Keeps the int array it is given. getItemCount returns that array's length, and bind
         * reads the array by position.
         */
        public Recyclerview_Adapter(Context ctx, int[] string_Aprray) {
            this.context = ctx;
            this.String_Aprray = string_Aprray;
        }

        @Override
        public Myviewholder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_clock_selection_adapter, parent, false);
            Myviewholder myviewholder = new Myviewholder(view);
            return myviewholder;
        }

        @Override
        public void onBindViewHolder(final Myviewholder view, int position) {
            // A null token removes every pending callback and message on this handler, including
            // both updaters posted by an earlier bind of the same holder.
            view.handler.removeCallbacksAndMessages(null);

            try {

                // Rows whose font resource is modern_font4 or modern_font9 also show the ad title
                // and the native ad container, which A_MainActivity.allInOne fills.
                if (String_Aprray[position] == R.font.modern_font4 || String_Aprray[position] == R.font.modern_font9) {
                    view.Ad_Title.setVisibility(View.VISIBLE);
                    view.banner_native.setVisibility(View.VISIBLE);
                    A_MainActivity.allInOne.Native(globle, view.banner_native, 2, 0, 0, 0);

                }

                // The listener captures this bind's position. A tap stores it through
                // setfont_modern and finishes, so the caller sees the new index.
                view.All_Clock.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Modern_Shareprefads.setfont_modern(globle, position);
                        finish();

                    }
                });


                // Reads Font_modern_Font directly rather than String_Aprray. onCreate passes in
                // that same array, so row n previews font n.
                Typeface font = ResourcesCompat.getFont(globle, Modern_Shareprefads.Font_modern_Font[position]);
                view.Txt_Title.setTypeface(font);
                view.TXT_Time.setTypeface(font);
                view.TXT_SEC.setTypeface(font);
                view.TXT_AM_PM.setTypeface(font);
                view.TXT_DATE.setTypeface(font);
                view.TXT_DAY.setTypeface(font);
                view.TXT_BAT.setTypeface(font);

                // Every text view gets the same stored clock colour. The preference is read once
                // per view.
                view.Txt_Title.setTextColor(Modern_Shareprefads.getclockcolor_modern(globle));
                view.TXT_Time.setTextColor(Modern_Shareprefads.getclockcolor_modern(globle));
                view.TXT_SEC.setTextColor(Modern_Shareprefads.getclockcolor_modern(globle));
                view.TXT_AM_PM.setTextColor(Modern_Shareprefads.getclockcolor_modern(globle));
                view.TXT_DATE.setTextColor(Modern_Shareprefads.getclockcolor_modern(globle));
                view.TXT_DAY.setTextColor(Modern_Shareprefads.getclockcolor_modern(globle));
                view.TXT_BAT.setTextColor(Modern_Shareprefads.getclockcolor_modern(globle));

                // Label is a name from A_Activity_Clock_Selection.Clock, chosen by the stored
                // clock font number, plus a 1-based row number. For example, position 0 ends in "
                // 1".
                view.Txt_Title.setText(A_Activity_Clock_Selection.Clock[A_Shareprefads.getClock_Font_Number(globle)]+" "+ (position + 1));


                // Both runnables re-post themselves every 100 ms on the holder's handler. A rebind
                // removes them first, and they end once the activity is destroyed. A 100 ms period
                // means the seconds field lags by at most about 0.1 s.
                final Handler handler_min = view.handler;
                @SuppressLint("HandlerLeak") final Runnable update_min = new Runnable() {
                    @Override
                    public void run() {
                        // "hh:mm" is a 12-hour format with leading zeros. For example, 14:05 shows
                        // "02:05", and the AM/PM field tells the halves apart.
                        view.TXT_Time.setText("" + Get_Data("hh:mm"));
                        if (!isDestroyed()) handler_min.postDelayed(this, 100);
                    }
                };
                handler_min.postDelayed(update_min, 100);

                final Handler handler_sec = view.handler;
                @SuppressLint("HandlerLeak") final Runnable update_sec = new Runnable() {
                    @Override
                    public void run() {
                        view.TXT_SEC.setText("" + Get_Data("ss"));

                        if (!isDestroyed()) handler_sec.postDelayed(this, 100);
                    }
                };
                handler_sec.postDelayed(update_sec, 100);
                // AM/PM, date and weekday are written once per bind. The runnables do not refresh
                // them, so they change only when the row is bound again.
                view.TXT_AM_PM.setText("" + Get_Data("a"));
                // Formats the date with the DF_modern pattern at the stored date-format index,
                // which the date-format screen saves.
                view.TXT_DATE.setText("" + Get_Data(Modern_Shareprefads.DF_modern[Modern_Shareprefads.getdate_formate_modern(globle)]));
                // Uses Bat_Level as it stands at bind time, giving text such as "Monday   57%".
                view.TXT_DAY.setText(Get_Data("EEEE") + "   " + Bat_Level + "%");

                view.setIsRecyclable(true);

            } catch (Exception e) {


            }


        }


        @Override
        public int getItemCount() {
            return String_Aprray.length;
        }

        public class Myviewholder extends RecyclerView.ViewHolder {
            RelativeLayout All_Clock,Ad_Title,banner_native;
            TextView Txt_Title,  TXT_Time, TXT_SEC, TXT_AM_PM, TXT_DATE, TXT_DAY, TXT_BAT;
            /**
             * One Handler per holder, created on the thread that builds the holder. Posted
             * runnables run on that thread's looper, so they can update this holder's views.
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
     * Builds a new SimpleDateFormat with the default locale on every call and formats the current
     * time. For example, "EEEE" yields the full weekday name. No formatter instance is shared
     * between callers.
     */
    @SuppressLint("SimpleDateFormat")
    private String Get_Data(String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        return sdf.format(Calendar.getInstance().getTime());

    }
}
