/*
 * Lists date-format patterns as live preview rows so the user can pick one for the neon clock.
 * Each row is styled with the saved neon font and colour as outlined text. It shows the current
 * time, seconds, AM/PM marker, the date in that row's pattern, and the weekday with the battery
 * percent. Get_Data supplies every piece of text by formatting the current moment. The battery
 * value comes from a receiver registered in onCreate and unregistered in onDestroy, and is held in
 * a field that rows read when they bind. Tapping a row stores its index as the chosen format and
 * closes the screen.
 */
package garnolia.digitalclock.wallpaper.digitalclocklivewallpaper;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Paint;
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

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class Neon_Date_Formate extends Activity {

    /**
     * Holds this activity, set in onCreate before the adapter is built; adapters and the receiver
     * use it as the context for preference reads, fonts and ad loading.
     */
    Context globle;

    /**
     * Battery percent as text, written by mBatInfoReceiver and read only when a row binds, so a
     * row keeps showing the value current at its bind.
     */
    String Bat_Level;
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, or the framework throws once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.neon_activity_dateformate);

        globle = this;
        // ACTION_BATTERY_CHANGED is sticky, so the last known battery state is delivered soon
        // after registering, without waiting for a change.
        this.registerReceiver(this.mBatInfoReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));

        TV Activity_Title = findViewById(R.id.Activity_Title);
        Activity_Title.setCharacterDelay(A_Shareprefads.Sub_Setting_Animation_Time);
        Activity_Title.animateText("" + getString(R.string.Clock_Date_Formate));


        RecyclerView recyclerView = findViewById(R.id.list);

        // One row per entry of DF_Neon; a row's position is the value saved when it is tapped.
        Recyclerview_Adapter adapter = new Recyclerview_Adapter(Neon_Date_Formate.this, Neon_Shareprefads.DF_Neon);
        LinearLayoutManager verticalLayoutmanager
                = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(verticalLayoutmanager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);
        // With the view cache as large as the pattern list, rows scrolled away and back are
        // reattached without calling onBindViewHolder again, so their update loops keep running.
        recyclerView.setItemViewCacheSize(Neon_Shareprefads.DF_Neon.length);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the registerReceiver call in onCreate; otherwise the receiver would outlive the
        // activity.
        unregisterReceiver(mBatInfoReceiver);
    }

    private BroadcastReceiver mBatInfoReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // The "level" extra is read as-is with 0 if absent; a level of 57 is stored as "57".
            int level = intent.getIntExtra("level", 0);

            Bat_Level = String.valueOf(level);

        }
    };

    /**
     * Formats the present instant with the default locale and time zone. For example, at 14:05:09
     * "hh:mm" gives "02:05", "ss" gives "09" and "a" gives "PM". A malformed pattern throws
     * IllegalArgumentException.
     */
    private String Get_Data(String pattern) {
        SimpleDateFormat Simple = new SimpleDateFormat(pattern);
        Calendar Show_Date = Calendar.getInstance();
        String cd = Simple.format(Show_Date.getTime());
        return cd;
    }

    /**
     * A BaseAdapter version of the same row as Recyclerview_Adapter; getItem returns null and
     * getItemId returns 0 for every position.
     */
    public class CustomAdapter extends BaseAdapter {
        Context context;
        String[] DFF;

        LayoutInflater inflter;

        public CustomAdapter(Context c, String[] dateformate) {
            context = c;
            DFF = dateformate;

            inflter = (LayoutInflater.from(c));
        }

        @Override
        public int getCount() {
            return DFF.length;
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @SuppressLint("InflateParams")
        @Override
        public View getView(final int i, View view, ViewGroup viewGroup) {
            // The recycled view passed in is not reused; each call inflates a fresh row.
            view = inflter.inflate(R.layout.activity_clock_selection_adapter, null);

            Typeface font = null;

            // A saved font index of 0 leaves font null, and setTypeface(null) keeps the default
            // typeface; a higher index selects from Font_Neon_Font.
            if (Neon_Shareprefads.getfont_Neon(globle) > 0) {
                font = ResourcesCompat.getFont(globle, Neon_Shareprefads.Font_Neon_Font[Neon_Shareprefads.getfont_Neon(globle)]);
            }

            TextView Txt_Title = view.findViewById(R.id.Txt_Title);
            TextView TXT_Time = view.findViewById(R.id.TXT_Time);
            TextView TXT_SEC = view.findViewById(R.id.TXT_SEC);
            TextView TXT_AM_PM = view.findViewById(R.id.TXT_AM_PM);
            TextView TXT_DATE = view.findViewById(R.id.TXT_DATE);
            TextView TXT_DAY = view.findViewById(R.id.TXT_DAY);
            TextView TXT_BAT = view.findViewById(R.id.TXT_BAT);

            TXT_BAT.setVisibility(View.INVISIBLE);

            Txt_Title.setTypeface(font);
            TXT_Time.setTypeface(font);
            TXT_SEC.setTypeface(font);
            TXT_AM_PM.setTypeface(font);
            TXT_DATE.setTypeface(font);
            TXT_DAY.setTypeface(font);
            TXT_BAT.setTypeface(font);

            Txt_Title.setTextColor(Neon_Shareprefads.getclockcolor_Neon(globle));
            TXT_Time.setTextColor(Neon_Shareprefads.getclockcolor_Neon(globle));
            TXT_SEC.setTextColor(Neon_Shareprefads.getclockcolor_Neon(globle));

            TXT_AM_PM.setTextColor(Neon_Shareprefads.getclockcolor_Neon(globle));
            TXT_DATE.setTextColor(Neon_Shareprefads.getclockcolor_Neon(globle));
            TXT_DAY.setTextColor(Neon_Shareprefads.getclockcolor_Neon(globle));
            TXT_BAT.setTextColor(Neon_Shareprefads.getclockcolor_Neon(globle));

            // getPaint returns the TextView's own Paint, so STROKE makes it draw only glyph
            // outlines; the time uses width 2 and the other fields width 1.
            Paint p = Txt_Title.getPaint();
            p.setStyle(Paint.Style.STROKE);
            p.setStrokeWidth(1);

            Paint p2 = TXT_Time.getPaint();
            p2.setStyle(Paint.Style.STROKE);
            p2.setStrokeWidth(2);

            Paint p3 = TXT_SEC.getPaint();
            p3.setStyle(Paint.Style.STROKE);
            p3.setStrokeWidth(1);

            Paint p4 = TXT_AM_PM.getPaint();
            p4.setStyle(Paint.Style.STROKE);
            p4.setStrokeWidth(1);

            Paint p5 = TXT_DATE.getPaint();
            p5.setStyle(Paint.Style.STROKE);
            p5.setStrokeWidth(1);

            Paint p6 = TXT_DAY.getPaint();
            p6.setStyle(Paint.Style.STROKE);
            p6.setStrokeWidth(1);

            Paint p7 = TXT_BAT.getPaint();
            p7.setStyle(Paint.Style.STROKE);
            p7.setStrokeWidth(1);

            Txt_Title.setText("" + Get_Data(Neon_Shareprefads.DF_Neon[i]));

            // Two self-reposting runnables refresh the time and seconds every 100 ms for as long
            // as the handler's looper runs.
            final Handler handler_min = new Handler();
            handler_min.postDelayed(new Runnable() {
                public void run() {

                    TXT_Time.setText("" + Get_Data("hh:mm"));
                    handler_min.postDelayed(this, 100);
                }
            }, 100);

            final Handler handler_sec = new Handler();
            handler_sec.postDelayed(new Runnable() {
                public void run() {
                    TXT_SEC.setText("" + Get_Data("ss"));
                    handler_sec.postDelayed(this, 100);
                }
            }, 100);

            TXT_AM_PM.setText("" + Get_Data("a"));
            TXT_DATE.setText("" + Get_Data(Neon_Shareprefads.DF_Neon[i]));
            // Weekday plus battery, e.g. "Monday   57%".
            TXT_DAY.setText(Get_Data("EEEE") + "   " + Bat_Level + "%");

            return view;
        }
    }

    /**
     * Binds one preview row per pattern. String_Aprray drives the row count and the ad rows, while
     * row text indexes DF_Neon; onCreate passes DF_Neon, so both refer to the same array.
     */
    public class Recyclerview_Adapter extends RecyclerView.Adapter<Recyclerview_Adapter.Myviewholder> {

        Context context;
        String [] String_Aprray;
        Typeface font;

        public Recyclerview_Adapter(Context _c, String[] string_a) {
            context = _c;
            String_Aprray = string_a;

        }

        @Override
        public Recyclerview_Adapter.Myviewholder onCreateViewHolder(ViewGroup parent, int viewType) {

            // attachToRoot is false so the RecyclerView adds the row itself, while the parent
            // still supplies layout params.
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.activity_clock_selection_adapter,parent,false);
            return new Recyclerview_Adapter.Myviewholder(itemView);

        }

        @Override
        public void onBindViewHolder(final Recyclerview_Adapter.Myviewholder holder, final int position) {
            // The null token removes every pending runnable on this holder's handler, so a holder
            // rebound to a new position does not keep stacking loops.
            holder.handler.removeCallbacksAndMessages(null);


            // Any exception during binding, such as a bad pattern or a failure while loading the
            // ad, is swallowed and leaves the row partly filled.
            try {

                // Only the rows for these two patterns show the ad title and native ad container
                // and request a native ad into it.
                if (String_Aprray[position].equals("dd MMM yyyy") || String_Aprray[position].equals("MM/dd/yyyy")) {
                    holder.Ad_Title.setVisibility(View.VISIBLE);
                    holder.banner_native.setVisibility(View.VISIBLE);
                    A_MainActivity.allInOne.Native(globle,holder.banner_native,2,0,0,0);
                }

                holder.All_Clock.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Saves the row position, an index into DF_Neon rather than the pattern
                        // text, and then closes this screen.
                        Neon_Shareprefads.setdate_formate_Neon(globle, position);
                        finish();
                    }
                });

                Typeface font = null;

                if (Neon_Shareprefads.getfont_Neon(globle) > 0) {
                    font = ResourcesCompat.getFont(globle, Neon_Shareprefads.Font_Neon_Font[Neon_Shareprefads.getfont_Neon(globle)]);
                }

                holder.TXT_BAT.setVisibility(View.INVISIBLE);

                holder.Txt_Title.setTypeface(font);
                holder.TXT_Time.setTypeface(font);
                holder.TXT_SEC.setTypeface(font);
                holder.TXT_AM_PM.setTypeface(font);
                holder.TXT_DATE.setTypeface(font);
                holder.TXT_DAY.setTypeface(font);
                holder.TXT_BAT.setTypeface(font);

                holder.Txt_Title.setTextColor(Neon_Shareprefads.getclockcolor_Neon(globle));
                holder.TXT_Time.setTextColor(Neon_Shareprefads.getclockcolor_Neon(globle));
                holder.TXT_SEC.setTextColor(Neon_Shareprefads.getclockcolor_Neon(globle));

                holder.TXT_AM_PM.setTextColor(Neon_Shareprefads.getclockcolor_Neon(globle));
                holder.TXT_DATE.setTextColor(Neon_Shareprefads.getclockcolor_Neon(globle));
                holder.TXT_DAY.setTextColor(Neon_Shareprefads.getclockcolor_Neon(globle));
                holder.TXT_BAT.setTextColor(Neon_Shareprefads.getclockcolor_Neon(globle));

                Paint p = holder.Txt_Title.getPaint();
                p.setStyle(Paint.Style.STROKE);
                p.setStrokeWidth(1);

                Paint p2 = holder.TXT_Time.getPaint();
                p2.setStyle(Paint.Style.STROKE);
                p2.setStrokeWidth(2);

                Paint p3 = holder.TXT_SEC.getPaint();
                p3.setStyle(Paint.Style.STROKE);
                p3.setStrokeWidth(1);

                Paint p4 = holder.TXT_AM_PM.getPaint();
                p4.setStyle(Paint.Style.STROKE);
                p4.setStrokeWidth(1);

                Paint p5 = holder.TXT_DATE.getPaint();
                p5.setStyle(Paint.Style.STROKE);
                p5.setStrokeWidth(1);

                Paint p6 = holder.TXT_DAY.getPaint();
                p6.setStyle(Paint.Style.STROKE);
                p6.setStrokeWidth(1);

                Paint p7 = holder.TXT_BAT.getPaint();
                p7.setStyle(Paint.Style.STROKE);
                p7.setStrokeWidth(1);

                // Title and date both show the current date in this row's pattern.
                holder.Txt_Title.setText("" + Get_Data(Neon_Shareprefads.DF_Neon[position]));

                // Each bind starts two 100 ms loops on this holder's handler, removing its old ones
                // first; they end once the activity is destroyed.
                final Handler handler_min = holder.handler;
                handler_min.postDelayed(new Runnable() {
                    public void run() {

                        holder.TXT_Time.setText("" + Get_Data("hh:mm"));
                        if (!isDestroyed()) handler_min.postDelayed(this, 100);
                    }
                }, 100);

                final Handler handler_sec = holder.handler;
                handler_sec.postDelayed(new Runnable() {
                    public void run() {
                        holder.TXT_SEC.setText("" + Get_Data("ss"));
                        if (!isDestroyed()) handler_sec.postDelayed(this, 100);
                    }
                }, 100);

                holder.TXT_AM_PM.setText("" + Get_Data("a"));
                holder.TXT_DATE.setText("" + Get_Data(Neon_Shareprefads.DF_Neon[position]));
                // Uses the battery value held at bind time; later broadcasts only show after a
                // rebind.
                holder.TXT_DAY.setText(Get_Data("EEEE") + "   " + Bat_Level + "%");

                holder.setIsRecyclable(true);

            }catch (Exception ex){

            }

        }

        @Override
        public int getItemCount() {
            return String_Aprray.length;
        }

        /**
         * Caches the row's views and owns one Handler per holder. The no-argument Handler binds to
         * the constructing thread's Looper, the main thread during layout, so its runnables can
         * touch the views.
         */
        public class Myviewholder extends RecyclerView.ViewHolder {

            TextView Txt_Title;
            TextView TXT_Time;
            TextView TXT_SEC;
            TextView TXT_AM_PM;
            TextView TXT_DATE;
            TextView TXT_DAY;
            TextView TXT_BAT;
            RelativeLayout All_Clock;
            RelativeLayout Ad_Title;
            RelativeLayout banner_native;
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
