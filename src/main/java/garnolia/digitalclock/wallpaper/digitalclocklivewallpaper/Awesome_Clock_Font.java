/*
 * Shows a full-screen chooser in which each row previews a live clock drawn in one font from
 * Awesome_Shareprefads.Font_Awesome_Font, and tapping a row saves that font's index and closes the
 * screen. onCreate registers a battery receiver, starts the title text and wires a vertical
 * RecyclerView to the inner adapter, and onDestroy unregisters the receiver. The receiver keeps
 * the latest battery level in Bat_Level, which each bind appends to the day name. Each row owns a
 * Handler on which every bind posts two 100 ms loops that reformat the time and seconds through
 * Get_Data, while AM/PM, date and day are written once per bind.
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

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class Awesome_Clock_Font extends Activity {

    /**
     * Latest battery level as text, written by mBatInfoReceiver and read when a row is bound; it
     * is null until the receiver first runs, and string concatenation then shows it as "null".
     */
    String Bat_Level;
    /**
     * The activity itself, used as the Context for fonts, preference reads and the ad call made
     * from inside the adapter.
     */
    Context globle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.awesome_activity_dateformate);
        globle = this;

        // ACTION_BATTERY_CHANGED is a sticky broadcast, so the receiver gets the current level
        // right after registering as well as later changes; onDestroy must undo this registration
        // exactly once.
        registerReceiver(mBatInfoReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));

        TV ACT_title = findViewById(R.id.Activity_Title);
        ACT_title.setCharacterDelay(A_Shareprefads.Sub_Setting_Animation_Time);
        ACT_title.animateText("" + getString(R.string.Clock_Font_Formate));


        RecyclerView list = findViewById(R.id.list);

        Recyclerview_Adapter adapter = new Recyclerview_Adapter(this, Awesome_Shareprefads.Font_Awesome_Font);

        LinearLayoutManager layoutManager = new LinearLayoutManager(Awesome_Clock_Font.this, RecyclerView.VERTICAL, false);
        list.setHasFixedSize(true);
        list.setLayoutManager(layoutManager);
        list.setItemAnimator(new DefaultItemAnimator());

        list.setAdapter(adapter);
        list.setHasFixedSize(true);
        // Keeps up to one cached view per font off screen, so a row scrolled back into view at its
        // old position can be reused without another onBindViewHolder call.
        list.setItemViewCacheSize(Awesome_Shareprefads.Font_Awesome_Font.length);
        list.setDrawingCacheEnabled(true);
        list.setDrawingCacheQuality(RecyclerView.DRAWING_CACHE_QUALITY_HIGH);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mBatInfoReceiver);
    }

    /**
     * Formats the current time with the pattern in the default locale; a new formatter is made per
     * call, so each call sees the current time.
     */
    private String Get_Data(String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        Calendar cal = Calendar.getInstance();
        return sdf.format(cal.getTime());
    }

    private BroadcastReceiver mBatInfoReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing EXTRA_LEVEL yields 0; the raw level is stored as is, without reference to
            // EXTRA_SCALE.
            int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
            Bat_Level = String.valueOf(level);
        }

    };

    /**
     * Adapter over an array of font resource ids, one row per id; the font itself is read from
     * Awesome_Shareprefads.Font_Awesome_Font by position, which matches String_Aprray because
     * onCreate passes that same array.
     */
    public class Recyclerview_Adapter extends RecyclerView.Adapter<Recyclerview_Adapter.Myviewholder> {

        Context context;
        int[] String_Aprray;

        public Recyclerview_Adapter(Context applicationContext, int[] string_Aprray) {
            this.context = applicationContext;
            String_Aprray = string_Aprray;
        }

        @NonNull
        @Override
        public Myviewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_clock_selection_adapter, parent, false);
            return new Recyclerview_Adapter.Myviewholder(view);
        }

        Typeface font;

        @Override
        public void onBindViewHolder(final Myviewholder holder, final int position) {
            // Removes everything still queued on this holder's handler before new loops are
            // posted; without it, each rebind would add two more loops writing to the same views.
            holder.handler.removeCallbacksAndMessages(null);
            // Any exception in the bind, such as an out-of-range saved clock or date index, is
            // swallowed and leaves the row only partly filled.
            try {
                // Only rows for these two font ids make the ad views visible and request a native
                // ad into banner_native.
                if (String_Aprray[position] == R.font.awesome_font3 || String_Aprray[position] == R.font.awesome_font8) {
                    holder.Ad_Title.setVisibility(View.VISIBLE);
                    holder.banner_native.setVisibility(View.VISIBLE);
                    A_MainActivity.allInOne.Native(Awesome_Clock_Font.this.globle, holder.banner_native, 2, 0, 0, 0);
                }
                holder.All_Clock.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Saves the row position, not the resource id, so the stored value is an
                        // index into Font_Awesome_Font.
                        Awesome_Shareprefads.setfont_Awesome(globle, position);
                        finish();
                    }
                });


                Typeface font = ResourcesCompat.getFont(Awesome_Clock_Font.this.globle, Awesome_Shareprefads.Font_Awesome_Font[position]);

                holder.Txt_Title.setTypeface(font);
                holder.TXT_Time.setTypeface(font);
                holder.TXT_SEC.setTypeface(font);
                holder.TXT_AM_PM.setTypeface(font);
                holder.TXT_DATE.setTypeface(font);
                holder.TXT_DAY.setTypeface(font);
                holder.TXT_BAT.setTypeface(font);

                holder.Txt_Title.setTextColor(Awesome_Shareprefads.getclockcolor_Awesome(globle));
                holder.TXT_Time.setTextColor(Awesome_Shareprefads.getclockcolor_Awesome(globle));
                holder.TXT_SEC.setTextColor(Awesome_Shareprefads.getclockcolor_Awesome(globle));
                holder.TXT_AM_PM.setTextColor(Awesome_Shareprefads.getclockcolor_Awesome(globle));
                holder.TXT_DATE.setTextColor(Awesome_Shareprefads.getclockcolor_Awesome(globle));
                holder.TXT_DAY.setTextColor(Awesome_Shareprefads.getclockcolor_Awesome(globle));
                holder.TXT_BAT.setTextColor(Awesome_Shareprefads.getclockcolor_Awesome(globle));

                // The name comes from A_Activity_Clock_Selection.Clock at the saved clock index;
                // position 0 gives that name followed by " 1".
                holder.Txt_Title.setText("" + A_Activity_Clock_Selection.Clock[A_Shareprefads.getClock_Font_Number(globle)] + " " + (position + 1));
                // Each bind starts two self-reposting runnables on the holder's handler that
                // refresh every 100 ms; a rebind replaces them and they end once the activity is
                // destroyed.
                final Handler handler_min = holder.handler;
                handler_min.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // hh is the 12-hour hour with a leading zero, so 13:05 shows as "01:05";
                        // the AM/PM marker goes into its own view.
                        holder.TXT_Time.setText("" + Get_Data("hh:mm"));
                        if (!isDestroyed()) handler_min.postDelayed(this, 100);
                    }
                }, 100);
                final Handler handler_sec = holder.handler;
                handler_sec.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Polling every 100 ms keeps the shown second at most about 100 ms behind
                        // the real one.
                        holder.TXT_SEC.setText("" + Get_Data("ss"));
                        if (!isDestroyed()) handler_sec.postDelayed(this, 100);
                    }
                }, 100);
                // AM/PM, date and day are computed only here, so they change only when the row is
                // bound again.
                holder.TXT_AM_PM.setText("" + Get_Data("a"));
                // The saved date format index selects a pattern from DF_Awesome, so every font
                // preview uses the user's chosen date format.
                holder.TXT_DATE.setText("" + Get_Data(Awesome_Shareprefads.DF_Awesome[Awesome_Shareprefads.getdate_formate_Awesome(globle)]));
                // Battery is shown inside the day line, e.g. "Monday   57%"; TXT_BAT only receives
                // font and color.
                holder.TXT_DAY.setText(Get_Data("EEEE") + "   " + Bat_Level + "%");
                holder.setIsRecyclable(true);
            } catch (Exception ignored) {
            }

        }

        @Override
        public int getItemCount() {
            return String_Aprray.length;
        }

        public class Myviewholder extends RecyclerView.ViewHolder {
            RelativeLayout All_Clock, Ad_Title, banner_native;
            TextView Txt_Title, TXT_Time, TXT_SEC, TXT_AM_PM, TXT_DATE, TXT_DAY, TXT_BAT;
            /**
             * Created with the holder on the main thread, so it posts to the main looper; one
             * handler per holder lets a bind cancel just that row's loops.
             */
            final Handler handler = new Handler();

            public Myviewholder(@NonNull View itemView) {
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
