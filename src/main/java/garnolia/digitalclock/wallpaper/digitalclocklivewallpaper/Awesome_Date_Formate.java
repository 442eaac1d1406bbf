/*
 * Shows a full-screen chooser in which each row previews a clock using one date pattern from
 * Awesome_Shareprefads.DF_Awesome, drawn in the saved font and color; tapping a row saves the
 * pattern's index and closes the screen. onCreate registers a battery receiver, starts the title
 * text and wires a vertical RecyclerView to Recyclerview_Adapter, and onDestroy unregisters the
 * receiver. The receiver stores the latest battery level in Bat_Level, which is read when rows are
 * bound. Each bound row runs two 100 ms loops on its holder's Handler that refresh time and
 * seconds through Get_Data. CustomAdapter builds the same row for an AdapterView, starting its
 * loops on new handlers for each view.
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

public class Awesome_Date_Formate extends Activity {

    /**
     * Battery level text from mBatInfoReceiver; it stays null until the first broadcast arrives.
     */
    String Bat_Level;
    Context globle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.awesome_activity_dateformate);
        globle = this;
        // Paired with the unregisterReceiver in onDestroy; the sticky ACTION_BATTERY_CHANGED
        // broadcast delivers the current level at registration.
        registerReceiver(mBatInfoReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        TV ACT_title = findViewById(R.id.Activity_Title);
        ACT_title.setCharacterDelay(A_Shareprefads.Sub_Setting_Animation_Time);
        ACT_title.animateText("" + getString(R.string.Clock_Date_Formate));
        RecyclerView list = findViewById(R.id.list);
        // The rows are the DF_Awesome patterns themselves, and a tap stores the row position as an
        // index into that array.
        Recyclerview_Adapter adapter = new Recyclerview_Adapter(this, Awesome_Shareprefads.DF_Awesome);
        LinearLayoutManager layoutManager = new LinearLayoutManager(Awesome_Date_Formate.this, RecyclerView.VERTICAL, false);
        list.setHasFixedSize(true);
        list.setLayoutManager(layoutManager);
        list.setItemAnimator(new DefaultItemAnimator());
        list.setAdapter(adapter);
        list.setHasFixedSize(true);
        // Keeps up to one cached view per pattern off screen, so a row returning to its old
        // position can skip onBindViewHolder.
        list.setItemViewCacheSize(Awesome_Shareprefads.DF_Awesome.length);
        list.setDrawingCacheEnabled(true);
        list.setDrawingCacheQuality(RecyclerView.DRAWING_CACHE_QUALITY_HIGH);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mBatInfoReceiver);
    }

    /**
     * Formats the current time with the pattern; an invalid pattern makes SimpleDateFormat throw
     * IllegalArgumentException.
     */
    private String Get_Data(String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        Calendar cal = Calendar.getInstance();
        return sdf.format(cal.getTime());
    }

    private BroadcastReceiver mBatInfoReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Defaults to 0 when the extra is absent; the raw level is stored without applying
            // EXTRA_SCALE.
            int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
            Bat_Level = String.valueOf(level);
        }
    };

    /**
     * BaseAdapter form of the same row: getView builds one complete preview per call from the
     * pattern at index i of DFF.
     */
    public class CustomAdapter extends BaseAdapter {
        Context context;
        LayoutInflater inflter;
        String[] DFF;

        public CustomAdapter(Context applicationContext, String[] FF) {
            this.context = applicationContext;
            DFF = FF;
            inflter = (LayoutInflater.from(applicationContext));
        }

        @Override
        public int getCount() {
            return DFF.length;
        }

        /**
         * getItem and getItemId give null and 0 for every row, so anything using this adapter must
         * work from the position alone.
         */
        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(final int i, View view, ViewGroup viewGroup) {
            // Inflates a new row on every call instead of reusing the passed view, and with a null
            // root, so layout parameters on the row's root element are not applied.
            view = inflter.inflate(R.layout.activity_clock_selection_adapter, null);
            // The font comes from the saved font index, so every row shares one typeface and only
            // the date pattern differs between rows.
            Typeface font = ResourcesCompat.getFont(Awesome_Date_Formate.this.globle, Awesome_Shareprefads.Font_Awesome_Font[Awesome_Shareprefads.getfont_Awesome(globle)]);
            TextView Txt_Title = view.findViewById(R.id.Txt_Title);
            TextView TXT_Time = view.findViewById(R.id.TXT_Time);
            TextView TXT_SEC = view.findViewById(R.id.TXT_SEC);
            TextView TXT_AM_PM = view.findViewById(R.id.TXT_AM_PM);
            TextView TXT_DATE = view.findViewById(R.id.TXT_DATE);
            TextView TXT_DAY = view.findViewById(R.id.TXT_DAY);
            TextView TXT_BAT = view.findViewById(R.id.TXT_BAT);
            // Battery is appended to the day line instead; INVISIBLE hides this view but keeps its
            // space in the layout.
            TXT_BAT.setVisibility(View.INVISIBLE);

            Txt_Title.setTypeface(font);
            TXT_Time.setTypeface(font);
            TXT_SEC.setTypeface(font);
            TXT_AM_PM.setTypeface(font);
            TXT_DATE.setTypeface(font);
            TXT_DAY.setTypeface(font);
            TXT_BAT.setTypeface(font);

            Txt_Title.setTextColor(Awesome_Shareprefads.getclockcolor_Awesome(globle));
            TXT_Time.setTextColor(Awesome_Shareprefads.getclockcolor_Awesome(globle));
            TXT_SEC.setTextColor(Awesome_Shareprefads.getclockcolor_Awesome(globle));
            TXT_AM_PM.setTextColor(Awesome_Shareprefads.getclockcolor_Awesome(globle));
            TXT_DATE.setTextColor(Awesome_Shareprefads.getclockcolor_Awesome(globle));
            TXT_DAY.setTextColor(Awesome_Shareprefads.getclockcolor_Awesome(globle));
            TXT_BAT.setTextColor(Awesome_Shareprefads.getclockcolor_Awesome(globle));

            // This row's pattern fills both the title and the date line, so the title shows what
            // choosing the row would produce.
            Txt_Title.setText("" + Get_Data(Awesome_Shareprefads.DF_Awesome[i]));
            // Each getView call creates two new Handlers whose runnables re-post themselves every
            // 100 ms regardless of activity state.
            final Handler handler_min = new Handler();
            handler_min.postDelayed(new Runnable() {
                @Override
                public void run() {
                    TXT_Time.setText("" + Get_Data("hh:mm"));
                    handler_min.postDelayed(this, 100);
                }
            }, 100);
            final Handler handler_sec = new Handler();
            handler_sec.postDelayed(new Runnable() {
                @Override
                public void run() {
                    TXT_SEC.setText("" + Get_Data("ss"));
                    handler_sec.postDelayed(this, 100);
                }
            }, 100);
            TXT_AM_PM.setText("" + Get_Data("a"));
            TXT_DATE.setText("" + Get_Data(Awesome_Shareprefads.DF_Awesome[i]));
            TXT_DAY.setText(Get_Data("EEEE") + "   " + Bat_Level + "%");
            return view;
        }
    }

    /**
     * Adapter over the date patterns, one row per pattern; String_Aprray gives the row count and
     * the ad check, while titles and dates read DF_Awesome, the same array passed in by onCreate.
     */
    public class Recyclerview_Adapter extends RecyclerView.Adapter<Recyclerview_Adapter.Myviewholder> {

        Context context;
        String[] String_Aprray;

        public Recyclerview_Adapter(Context applicationContext, String[] string_Aprray) {
            this.context = applicationContext;
            String_Aprray = string_Aprray;
        }

        @NonNull
        @Override
        public Myviewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_clock_selection_adapter, parent, false);
            return new Myviewholder(view);
        }

        Typeface font;

        @Override
        public void onBindViewHolder(final Myviewholder holder, final int position) {
            // Clears callbacks queued by this holder's previous bind, so only the two loops
            // started below run on its handler.
            holder.handler.removeCallbacksAndMessages(null);
            // Any exception, such as a saved font index past the end of Font_Awesome_Font or a
            // pattern SimpleDateFormat rejects, is swallowed and the rest of the row is left as it
            // was.
            try {
                // Ad views are shown only for rows whose pattern equals one of these two strings
                // exactly, so editing either pattern's text in DF_Awesome changes which rows carry
                // an ad.
                if (String_Aprray[position].equals("dd MMM yyyy") || String_Aprray[position].equals("MM/dd/yyyy")) {
                    holder.Ad_Title.setVisibility(View.VISIBLE);
                    holder.banner_native.setVisibility(View.VISIBLE);
                    A_MainActivity.allInOne.Native(Awesome_Date_Formate.this.globle, holder.banner_native, 2, 0, 0, 0);
                }

                holder.All_Clock.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Stores the position, which later reads use as an index into DF_Awesome,
                        // so reordering that array changes what a saved choice means.
                        Awesome_Shareprefads.setdate_formate_Awesome(globle, position);
                        finish();
                    }
                });


                Typeface font = ResourcesCompat.getFont(Awesome_Date_Formate.this.globle, Awesome_Shareprefads.Font_Awesome_Font[Awesome_Shareprefads.getfont_Awesome(globle)]);
                // Hidden because the battery level is appended to the day line below.
                holder.TXT_BAT.setVisibility(View.INVISIBLE);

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

                holder.Txt_Title.setText("" + Get_Data(Awesome_Shareprefads.DF_Awesome[position]));
                // Two 100 ms refresh loops start per bind on the holder's handler; rebinding a
                // holder replaces them, and they end once the activity is destroyed.
                final Handler handler_min = holder.handler;
                handler_min.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // 12-hour clock with a leading zero: 13:05 formats as "01:05".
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
                // AM/PM, date and day are set once per bind and change only when the row is bound
                // again.
                holder.TXT_AM_PM.setText("" + Get_Data("a"));
                holder.TXT_DATE.setText("" + Get_Data(Awesome_Shareprefads.DF_Awesome[position]));
                // Day name plus battery, e.g. "Friday   80%", or "null%" if no battery broadcast
                // has arrived yet.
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
             * Created on the main thread with the holder, so it posts to the main looper; one
             * handler per holder lets each bind cancel only that row's loops.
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
