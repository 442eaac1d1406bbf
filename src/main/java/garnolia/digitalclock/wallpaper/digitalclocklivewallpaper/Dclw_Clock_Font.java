/*
 * Shows a full-screen, scrolling list of live clock previews, one per entry of the font resource
 * array Dclw_Shareprefads.Font_Font, each drawn in that font and in the saved clock color; tapping
 * a row saves its index as the chosen font and closes the screen. onCreate registers a battery
 * receiver whose level string the rows read, starts the title animation and attaches the nested
 * adapter to the list, and onDestroy unregisters that receiver. Each row's view holder owns one
 * Handler, on which the bind step posts repeating runnables that refresh the time and seconds
 * fields through Get_Data.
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

public class Dclw_Clock_Font extends Activity {

    /**
     * Latest battery level as text, written by mBatInfoReceiver and read when a row's day line is
     * built; null until the first battery broadcast arrives.
     */
    String Bat_Level;
    /**
     * The activity itself, set in onCreate; the adapter uses it as the Context for preferences,
     * fonts and ads.
     */
    Context globle;

    private BroadcastReceiver mBatInfoReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Takes the "level" extra, 0 when it is absent, and stores it unscaled as text, so 85
            // becomes "85".
            int level = intent.getIntExtra("level", 0);
            Bat_Level = String.valueOf(level);

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Title-bar removal has to come before setContentView, because requestWindowFeature throws
        // once content has been added to the window.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.dclw_activity_dateformate);
        globle = this;

        // Paired with unregisterReceiver in onDestroy so the receiver lives exactly as long as the
        // activity; ACTION_BATTERY_CHANGED is sticky, so the current level is delivered soon after
        // registering.
        registerReceiver(this.mBatInfoReceiver, new IntentFilter(
                Intent.ACTION_BATTERY_CHANGED));

        TV Activity_Title = findViewById(R.id.Activity_Title);
        Activity_Title.setCharacterDelay(A_Shareprefads.Sub_Setting_Animation_Time);
        Activity_Title.animateText(getString(R.string.Clock_Font_Formate) + "");

        RecyclerView recyclerView = findViewById(R.id.list);
        // The adapter gets Font_Font itself, so a row's position is an index into that array, and
        // the index saved on tap is the same one Dclw_Date_Formate later looks up in Font_Font.
        Recyclerview_Adapter adapter = new Recyclerview_Adapter(this, Dclw_Shareprefads.Font_Font);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);
        // A view cache as large as the list lets rows scrolled off screen be reattached at the
        // same position without another onBindViewHolder call, so their ads and refresh loops are
        // not rebuilt on every scroll.
        recyclerView.setItemViewCacheSize(Dclw_Shareprefads.Font_Font.length);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mBatInfoReceiver);
    }

    /**
     * Formats the current moment with a new SimpleDateFormat in the default locale; at 14:05:09
     * the patterns "hh:mm", "ss" and "a" give "02:05", "09" and "PM". An invalid pattern throws,
     * and onBindViewHolder's catch ends that bind early.
     */
    private String Get_Data(String pattern) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
        return dateFormat.format(Calendar.getInstance().getTime());
    }

    /**
     * Binds one preview row per font resource id; the row position doubles as the font index saved
     * on tap.
     */
    public class Recyclerview_Adapter extends RecyclerView.Adapter<Recyclerview_Adapter.Myviewholder> {

        int[] String_Aprray;
        Context context;
        Typeface font;

        public Recyclerview_Adapter(Context context, int[] String_Aprray) {
            this.context = context;
            this.String_Aprray = String_Aprray;
        }

        @NonNull
        @Override
        public Myviewholder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.activity_clock_selection_adapter, viewGroup, false);
            Myviewholder myviewholder = new Myviewholder(view);
            return myviewholder;
        }

        @Override
        public void onBindViewHolder(final Recyclerview_Adapter.Myviewholder holder, final int position) {
            // Both refresh loops post on holder.handler, so this single call cancels every
            // runnable left by an earlier bind of this holder; without it a reused holder would
            // run loops for two rows at once.
            holder.handler.removeCallbacksAndMessages(null);
            try {


                // Only the rows whose font is dclw_font2 or dclw_font5 show the ad header and get
                // a native ad placed into banner_native.
                if (String_Aprray[position] == R.font.dclw_font2 || String_Aprray[position] == R.font.dclw_font5) {
                    holder.Ad_Title.setVisibility(View.VISIBLE);
                    holder.banner_native.setVisibility(View.VISIBLE);
                    A_MainActivity.allInOne.Native(globle, holder.banner_native, 2, 0, 0, 0);
                }

                // position is captured as final, so a tap saves the index bound here, and finish()
                // closes the list right after saving.
                holder.All_Clock.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Dclw_Shareprefads.setfont(globle, position);
                        finish();
                    }
                });


                // Index 0 stands for the default typeface: this branch sets no font and hides the
                // battery field, but otherwise fills the same texts as the else branch.
                if (position == 0) {
                    holder.TXT_BAT.setVisibility(View.INVISIBLE);
                    holder.Txt_Title.setTextColor(Dclw_Shareprefads.getclockcolor(globle));
                    holder.TXT_Time.setTextColor(Dclw_Shareprefads.getclockcolor(globle));
                    holder.TXT_SEC.setTextColor(Dclw_Shareprefads.getclockcolor(globle));
                    holder.TXT_AM_PM.setTextColor(Dclw_Shareprefads.getclockcolor(globle));
                    holder.TXT_DATE.setTextColor(Dclw_Shareprefads.getclockcolor(globle));
                    holder.TXT_DAY.setTextColor(Dclw_Shareprefads.getclockcolor(globle));
                    holder.TXT_BAT.setTextColor(Dclw_Shareprefads.getclockcolor(globle));

                    // The title is the current clock's name from A_Activity_Clock_Selection.Clock,
                    // picked by the saved clock number, plus the 1-based row number; position 2
                    // gives "<name> 3".
                    holder.Txt_Title.setText((A_Activity_Clock_Selection.Clock[A_Shareprefads.getClock_Font_Number(globle)]) + " " + (position + 1));

                    final Handler handler_min = holder.handler;
                    // Reposts itself every 100 ms, so minute changes appear within a tenth of a
                    // second. Each bind replaces the holder's runnables; they end once the
                    // activity is destroyed.
                    handler_min.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            holder.TXT_Time.setText("" + Get_Data("hh:mm"));
                            if (!isDestroyed()) handler_min.postDelayed(this, 100);
                        }
                    }, 100);

                    // The seconds loop uses the same 100 ms period, so a new second appears within
                    // about a tenth of a second of ticking over.
                    final Handler handler_sec = holder.handler;
                    handler_sec.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            holder.TXT_SEC.setText("" + Get_Data("ss"));
                            if (!isDestroyed()) handler_sec.postDelayed(this, 100);
                        }
                    }, 100);

                    // AM/PM, date and weekday are set once per bind and not touched by the loops,
                    // so they change only when the row is bound again.
                    holder.TXT_AM_PM.setText("" + Get_Data("a"));
                    // The date uses the pattern saved by Dclw_Date_Formate, looked up by its index
                    // in Dclw_Shareprefads.DF.
                    holder.TXT_DATE.setText("" + Get_Data(Dclw_Shareprefads.DF[Dclw_Shareprefads.getdate_formate(globle)]));


                    // Weekday and battery share one field with three spaces between them, such as
                    // "Monday   85%"; Bat_Level is read only at this moment.
                    holder.TXT_DAY.setText("" + Get_Data("EEEE") + "   " + Bat_Level + "%");


                } else {

                    // The font is loaded from this row's resource id and given to all seven text
                    // fields so the whole preview shows it.
                    Typeface font = ResourcesCompat.getFont(globle, Dclw_Shareprefads.Font_Font[position]);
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
                    holder.Txt_Title.setText((A_Activity_Clock_Selection.Clock[A_Shareprefads.getClock_Font_Number(globle)]) + " " + (position + 1));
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

                    holder.TXT_AM_PM.setText("" + Get_Data("a"));
                    holder.TXT_DATE.setText("" + Get_Data(Dclw_Shareprefads.DF[Dclw_Shareprefads.getdate_formate(globle)]));


                    holder.TXT_DAY.setText("" + Get_Data("EEEE") + "   " + Bat_Level + "%");

                }
                holder.setIsRecyclable(true);
            } catch (Exception ex) {
            }

        }


        @Override
        public int getItemCount() {
            // One row per font resource id, so a longer Font_Font adds rows with no other change
            // here.
            return String_Aprray.length;
        }

        public class Myviewholder extends RecyclerView.ViewHolder {
            TextView Txt_Title, TXT_Time, TXT_SEC, TXT_AM_PM, TXT_DATE, TXT_DAY, TXT_BAT;
            RelativeLayout All_Clock, Ad_Title, banner_native;
            /**
             * Created with the looper of the thread that builds the holder, the main thread for
             * RecyclerView, so runnables posted on it update the views on the UI thread.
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
