/*
 * Lets the user pick a date pattern for the modern clock. Every pattern in
 * Modern_Shareprefads.DF_modern is listed as a full clock preview in the stored font and colour,
 * with the title and date line formatted by that row's pattern. Setup matches the font screen:
 * onCreate registers a battery receiver that feeds Bat_Level, then binds a RecyclerView adapter
 * whose rows clear and restart repeating time and seconds updates on their holder's Handler.
 * Tapping a row saves its index through setdate_formate_modern and closes the activity.
 * CustomAdapter builds the same preview through BaseAdapter, inflating a new row and two new
 * handlers on every getView call.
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
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class Modern_Date_Formate extends Activity {

    /**
     * Latest battery level as text, set by mBatInfoReceiver. It is read when a row's weekday line
     * is built.
     */
    String Bat_Level;
    /**
     * Assigned in onCreate. Both adapters use it to read preferences and load fonts.
     */
    Context globle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Must come before setContentView, because window features can no longer be requested once
        // content is set.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow()
                .setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Inflates the same layout as the font screen. Only the title string and the adapter data
        // differ.
        setContentView(R.layout.dclw_modern_activity_dateformate);


        globle = this;

        // Being sticky, the battery broadcast reaches the receiver soon after registration, so
        // Bat_Level gets a value without waiting for a level change.
        registerReceiver(mBatInfoReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));


        TV activity_Title = findViewById(R.id.Activity_Title);
        activity_Title.setCharacterDelay(A_Shareprefads.Sub_Setting_Animation_Time);
        activity_Title.animateText(getString(R.string.Clock_Date_Formate) + "");





        RecyclerView recyclerView = findViewById(R.id.list);
        // Hands the adapter the pattern strings themselves. Row count and row content both come
        // from DF_modern.
        Recyclerview_Adapter recyclerview_adapter = new Recyclerview_Adapter(this, Modern_Shareprefads.DF_modern);
        LinearLayoutManager verticalLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(verticalLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        recyclerView.setAdapter(recyclerview_adapter);
        recyclerView.setHasFixedSize(true);

        // Keeping one cached view per pattern avoids rebinding, and every bind restarts two
        // self-reposting runnables.
        recyclerView.setItemViewCacheSize(Modern_Shareprefads.DF_modern.length);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the registerReceiver call in onCreate. The receiver writes into this activity's
        // field, so it must not outlive the activity.
        unregisterReceiver(mBatInfoReceiver);
    }

    private BroadcastReceiver mBatInfoReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Reads "level", with 0 as the default, and stores it unscaled as text. For example,
            // 80 becomes "80".
            int level = intent.getIntExtra("level", 0);
            Bat_Level = String.valueOf(level);
        }
    };


    public class Recyclerview_Adapter extends RecyclerView.Adapter<Recyclerview_Adapter.Myviewholder> {
        String[] String_Aprray;
        Context context;
        Typeface font;


        /**
         * Keeps the pattern array. getItemCount returns its length.
         */
        public Recyclerview_Adapter(Context ctx, String[] string_Aprray) {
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
            // Clears every runnable left on this holder's handler by a previous bind, so only the
            // two posted below run on it.
            view.handler.removeCallbacksAndMessages(null);

            try {

                // Ad rows are picked by pattern text with equals, so they follow the strings "dd
                // MMM yyyy" and "MM/dd/yyyy" wherever they sit in DF_modern.
                if (String_Aprray[position].equals("dd MMM yyyy") || String_Aprray[position].equals("MM/dd/yyyy")) {
                    view.Ad_Title.setVisibility(View.VISIBLE);
                    view.banner_native.setVisibility(View.VISIBLE);
                    A_MainActivity.allInOne.Native(globle, view.banner_native, 2, 0, 0, 0);

                }

                view.All_Clock.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Stores the row position as the date-format index. The font screen reads
                        // the same index back through getdate_formate_modern to format its date
                        // line.
                        Modern_Shareprefads.setdate_formate_modern(globle, position);
                        finish();

                    }
                });


                // Uses the font index the font screen saves, looked up in Font_modern_Font, so
                // every row here shares the currently chosen font.
                Typeface font = ResourcesCompat.getFont(globle, Modern_Shareprefads.Font_modern_Font[Modern_Shareprefads.getfont_modern(globle)]);
                // The battery field is hidden on this screen but still styled below. The level
                // appears only in the weekday line.
                view.TXT_BAT.setVisibility(View.INVISIBLE);
                view.Txt_Title.setTypeface(font);
                view.TXT_Time.setTypeface(font);
                view.TXT_SEC.setTypeface(font);
                view.TXT_AM_PM.setTypeface(font);
                view.TXT_DATE.setTypeface(font);
                view.TXT_DAY.setTypeface(font);
                view.TXT_BAT.setTypeface(font);

                // Every view takes the stored clock colour, read once per call.
                view.Txt_Title.setTextColor(Modern_Shareprefads.getclockcolor_modern(globle));
                view.TXT_Time.setTextColor(Modern_Shareprefads.getclockcolor_modern(globle));
                view.TXT_SEC.setTextColor(Modern_Shareprefads.getclockcolor_modern(globle));
                view.TXT_AM_PM.setTextColor(Modern_Shareprefads.getclockcolor_modern(globle));
                view.TXT_DATE.setTextColor(Modern_Shareprefads.getclockcolor_modern(globle));
                view.TXT_DAY.setTextColor(Modern_Shareprefads.getclockcolor_modern(globle));
                view.TXT_BAT.setTextColor(Modern_Shareprefads.getclockcolor_modern(globle));

                // The title and the date line below use the same row pattern, so both show the
                // current date formatted by it.
                view.Txt_Title.setText("" + Get_Data(Modern_Shareprefads.DF_modern[position]));


                // As in the font screen, these repeating posts are cancelled when the row is
                // rebound and end once the activity is destroyed.
                final Handler handler_min = view.handler;
                @SuppressLint("HandlerLeak") final Runnable update_min = new Runnable() {
                    @Override
                    public void run() {
                        // 12-hour time with two-digit fields. The separate AM/PM view, set once
                        // per bind, tells the halves apart.
                        view.TXT_Time.setText("" + Get_Data("hh:mm"));
                        if (!isDestroyed()) handler_min.postDelayed(this, 100);
                    }
                };
                handler_min.postDelayed(update_min, 100);

                final Handler handler_sec = view.handler;
                @SuppressLint("HandlerLeak") final Runnable update_sec = new Runnable() {
                    @Override
                    public void run() {
                        // Seconds are written on their own. Each 100 ms tick rereads the clock, so
                        // this view and the hours-and-minutes view may each change on different
                        // ticks.
                        view.TXT_SEC.setText("" + Get_Data("ss"));

                        if (!isDestroyed()) handler_sec.postDelayed(this, 100);
                    }
                };
                handler_sec.postDelayed(update_sec, 100);
                // AM/PM, date and weekday are set once per bind and are not refreshed by the
                // repeating runnables.
                view.TXT_AM_PM.setText("" + Get_Data("a"));
                view.TXT_DATE.setText("" + Get_Data(Modern_Shareprefads.DF_modern[position]));
                // Combines the full weekday name with Bat_Level as it stands at bind time, for
                // example "Friday   80%".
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
             * Holder-owned Handler bound to the creating thread's looper.
             * removeCallbacksAndMessages in bind clears it.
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
     * BaseAdapter variant of the same preview row, for an AdapterView. It has one row per pattern
     * in the array passed to the constructor.
     */
    public class CustomAdapter extends BaseAdapter {
        String[] DFF;
        Context context;
        LayoutInflater inflter;

        public CustomAdapter(Context applicationContext, String[] dateformat) {
            this.context = applicationContext;
            this.DFF = dateformat;

            // Inflater is made from the context passed in and reused by every getView call.
            inflter = (LayoutInflater.from(applicationContext));
        }

        @Override
        public int getCount() {
            return DFF.length;
        }

        @Override
        public Object getItem(int i) {
            // Returns no item object, so the row data is reachable only through getView.
            return null;
        }

        @Override
        public long getItemId(int i) {
            // Gives every row the id 0.
            return 0;
        }

        @SuppressLint("SetTextI18n")
        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {

            // Ignores the passed-in view and inflates a fresh row on every call, with a null
            // parent.
            view = inflter.inflate(R.layout.activity_clock_selection_adapter, null);
            // Stored font index, the same one the font screen writes, picks the typeface from
            // Font_modern_Font.
            int fontIndex = Modern_Shareprefads.getfont_modern(globle);
            Typeface font = ResourcesCompat.getFont(globle, Modern_Shareprefads.Font_modern_Font[fontIndex]);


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

            Txt_Title.setTextColor(Modern_Shareprefads.getclockcolor_modern(globle));
            TXT_Time.setTextColor(Modern_Shareprefads.getclockcolor_modern(globle));
            TXT_SEC.setTextColor(Modern_Shareprefads.getclockcolor_modern(globle));
            TXT_AM_PM.setTextColor(Modern_Shareprefads.getclockcolor_modern(globle));
            TXT_DATE.setTextColor(Modern_Shareprefads.getclockcolor_modern(globle));
            TXT_DAY.setTextColor(Modern_Shareprefads.getclockcolor_modern(globle));
            TXT_BAT.setTextColor(Modern_Shareprefads.getclockcolor_modern(globle));


            // Formats the title with DF_modern at index i rather than DFF. Row i previews that
            // pattern only when the array passed in is DF_modern.
            Txt_Title.setText("" + Get_Data(Modern_Shareprefads.DF_modern[i]));


            // Each getView call creates its own Handler pair. The two runnables repost themselves
            // every 100 ms with no isDestroyed check.
            final Handler handler_min = new Handler();
            @SuppressLint("HandlerLeak") final Runnable update_min = new Runnable() {
                @Override
                public void run() {
                    TXT_Time.setText("" + Get_Data("hh:mm"));
                    handler_min.postDelayed(this, 100);
                }
            };
            handler_min.postDelayed(update_min, 100);

            final Handler handler_sec = new Handler();
            @SuppressLint("HandlerLeak") final Runnable update_sec = new Runnable() {
                @Override
                public void run() {
                    TXT_SEC.setText("" + Get_Data("ss"));

                    handler_sec.postDelayed(this, 100);
                }
            };
            handler_sec.postDelayed(update_sec, 100);

            // These four fields are filled once when the row is built, and only time and seconds
            // keep updating.
            TXT_AM_PM.setText("" + Get_Data("a"));
            TXT_DATE.setText("" + Get_Data(Modern_Shareprefads.DF_modern[i]));
            TXT_DAY.setText(Get_Data("EEEE") + "   " + Bat_Level + "%");
            return view;
        }


    }

    /**
     * Creates a SimpleDateFormat with the default locale for each call and formats the current
     * moment. For example, "a" gives the AM/PM marker and "ss" gives two-digit seconds.
     */
    @SuppressLint("SimpleDateFormat")
    private String Get_Data(String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        return sdf.format(Calendar.getInstance().getTime());

    }
}
