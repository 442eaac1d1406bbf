/*
 * Shows a full-screen list of the date patterns in Latest_Shareprefads.DF_Latest, each row
 * previewing the current date in that pattern with the saved font and clock color. Tapping a row
 * saves its index as the chosen date format and closes the screen. onCreate registers a battery
 * receiver that keeps the latest level in Bat_Level for rows to read when they bind, and onDestroy
 * unregisters it. RecyclerView rows keep their time and seconds current through repeating
 * callbacks on the holder's Handler, which are cleared on every rebind and stop once the activity
 * is destroyed. CustomAdapter is a BaseAdapter that builds the same preview rows for an
 * AdapterView, inflating a fresh row on each call.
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
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class Latest_Date_Formate extends Activity {
    /**
     * Set to this activity in onCreate before the adapter is attached. Both adapters use it as the
     * Context for fonts, saved settings and ads.
     */
    Context globle;
    /**
     * Battery level as text, written by the receiver and read when a row is built or bound. It is
     * null until the receiver first runs.
     */
    String Bat_Level;
    private BroadcastReceiver mBatInfoReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Reads the "level" extra of the battery broadcast, with 0 when the extra is missing.
            int level = intent.getIntExtra("level", 0);
            Bat_Level = String.valueOf(level);
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.latest_activity_dateformate);
        globle = this;
        // The battery broadcast is sticky, so a current level arrives soon after registering. This
        // call must stay paired with the unregister in onDestroy.
        registerReceiver(mBatInfoReceiver, new IntentFilter(
                Intent.ACTION_BATTERY_CHANGED));

        TV Activity_Title = findViewById(R.id.Activity_Title);
        Activity_Title.setCharacterDelay(A_Shareprefads.Sub_Setting_Animation_Time);
        String Activity_Name = getString(R.string.Clock_Date_Formate);
        Activity_Title.animateText(Activity_Name + "");

        RecyclerView Recycle_View = findViewById(R.id.list);

        // The adapter is given DF_Latest, the same array each row formats from, so the row count
        // matches the number of patterns.
        Recyclerview_Adapter Adapter = new Recyclerview_Adapter(Latest_Date_Formate.this, Latest_Shareprefads.DF_Latest);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(Latest_Date_Formate.this, RecyclerView.VERTICAL, false);
        Recycle_View.setHasFixedSize(true);

        Recycle_View.setLayoutManager(mLayoutManager);
        Recycle_View.setItemAnimator(new DefaultItemAnimator());
        Recycle_View.setAdapter(Adapter);
        Recycle_View.setHasFixedSize(true);
        // Sizing the view cache to the number of patterns lets off-screen rows be reattached
        // without rebinding.
        Recycle_View.setItemViewCacheSize(Latest_Shareprefads.DF_Latest.length);
        Recycle_View.setDrawingCacheEnabled(true);
        Recycle_View.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate so the receiver does not outlive the activity.
        unregisterReceiver(mBatInfoReceiver);
    }

    /**
     * Binds one date preview row per pattern in the String array it is given.
     */
    public class Recyclerview_Adapter extends RecyclerView.Adapter<Recyclerview_Adapter.Myviewholder> {
        Context context;
        String String_Aprray[];
        Typeface font;


        public Recyclerview_Adapter(Context context, String String_Aprray[]) {
            this.context = context;
            this.String_Aprray = String_Aprray;
        }


        @Override
        public Myviewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_clock_selection_adapter, parent, false);
            return new Myviewholder(row);
        }

        @Override
        public void onBindViewHolder(@NonNull Myviewholder view, final int position) {
            // A reused holder may still run loops from its previous position. Both loops below
            // share this Handler, so one call cancels both.
            view.handler.removeCallbacksAndMessages(null);
            // Ad rows are chosen by comparing the pattern text itself, so editing one of those two
            // entries in DF_Latest changes which rows carry an ad.
            try {

                // Rows with these formats also carry a native ad
                if(String_Aprray[position].equals("dd MMM yyyy") || String_Aprray[position].equals("MM/dd/yyyy"))
                {
                    view.Ad_Title.setVisibility(View.VISIBLE);
                    view.banner_native.setVisibility(View.VISIBLE);
                    A_MainActivity.allInOne.Native(Latest_Date_Formate.this.globle, view.banner_native, 2, 0, 0, 0);
                }

                view.All_Clock.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Saves the tapped row's position, an index into DF_Latest, then closes
                        // the list.
                        Latest_Shareprefads.setdate_formate_Latest(Latest_Date_Formate.this.globle, position);
                        finish();
                    }
                });

                // The typeface comes from the saved font index, so every row here shares one font
                // while showing a different pattern.
                Typeface font = ResourcesCompat.getFont(globle, Latest_Shareprefads.Font_Latest_Font[Latest_Shareprefads.getfont_Latest(globle)]);

                // INVISIBLE hides the battery field but keeps its space in the layout, unlike
                // GONE.
                view.TXT_BAT.setVisibility(View.INVISIBLE);
                view.Txt_Title.setTypeface(font);
                view.TXT_Time.setTypeface(font);
                view.TXT_SEC.setTypeface(font);
                view.TXT_AM_PM.setTypeface(font);
                view.TXT_DATE.setTypeface(font);
                view.TXT_DAY.setTypeface(font);
                view.TXT_BAT.setTypeface(font);

                view.Txt_Title.setTextColor(Latest_Shareprefads.getclockcolor_Latest(globle));
                view.TXT_Time.setTextColor(Latest_Shareprefads.getclockcolor_Latest(globle));
                view.TXT_SEC.setTextColor(Latest_Shareprefads.getclockcolor_Latest(globle));
                view.TXT_AM_PM.setTextColor(Latest_Shareprefads.getclockcolor_Latest(globle));
                view.TXT_DATE.setTextColor(Latest_Shareprefads.getclockcolor_Latest(globle));
                view.TXT_DAY.setTextColor(Latest_Shareprefads.getclockcolor_Latest(globle));
                view.TXT_BAT.setTextColor(Latest_Shareprefads.getclockcolor_Latest(globle));

                // The title and the date field both show the current date in this row's own
                // pattern.
                view.Txt_Title.setText("" + Get_Data(Latest_Shareprefads.DF_Latest[position]));

                // Refresh the minutes and seconds every 100 ms
                final Handler handler_min = view.handler;
                handler_min.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        view.TXT_Time.setText(Get_Data("hh:mm") + "");
                        // Reposts every 100 ms until the activity is destroyed; the isDestroyed
                        // check is what ends the loop.
                        if (!isDestroyed()) handler_min.postDelayed(this, 100);
                    }
                }, 100);

                final Handler handler_sec = view.handler;
                handler_sec.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        view.TXT_SEC.setText(Get_Data("ss") + "");
                        if (!isDestroyed()) handler_sec.postDelayed(this, 100);
                    }
                }, 100);

                view.TXT_AM_PM.setText(Get_Data("a") + "");
                view.TXT_DATE.setText(Get_Data(Latest_Shareprefads.DF_Latest[position]) + "");
                // The battery percentage still appears here, after the day name and three spaces,
                // even though the separate battery field is hidden.
                view.TXT_DAY.setText(Get_Data("EEEE") + "   " + Bat_Level + "" + "%");

                view.setIsRecyclable(true);
            } catch (Exception e) {

            }
        }

        @Override
        public int getItemCount() {
            return String_Aprray.length;
        }

        public class Myviewholder extends RecyclerView.ViewHolder {
            RelativeLayout All_Clock, Ad_Title, banner_native;
            TextView Txt_Title, TXT_Time, TXT_SEC, TXT_AM_PM,TXT_DATE,TXT_DAY,TXT_BAT;
            /**
             * Shared by both update loops of the row, so clearing it in onBindViewHolder resets
             * the whole row.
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


    /**
     * Builds date preview rows from a pattern array, formatting each row with DF_Latest at the
     * same index.
     */
    public class CustomAdapter extends BaseAdapter {
        Context context;
        String[] DFF;
        LayoutInflater inflter;

        /**
         * The inflater is created once from the given context and reused by every getView call.
         */
        public CustomAdapter(Context applicationContext, String[] DFF) {
            this.context = applicationContext;
            this.DFF = DFF;
            inflter = (LayoutInflater.from(applicationContext));
        }

        @Override
        public int getCount() {
            return DFF.length;
        }

        /**
         * Rows carry no data object; getItem returns null for every position.
         */
        @Override
        public Object getItem(int i) {
            return null;
        }

        /**
         * Every position reports id 0, so ids cannot tell rows apart.
         */
        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(final int i, View view, ViewGroup viewGroup) {
            // A new row is inflated on every call, and the view passed in for reuse is not used.
            // Because the parent is null, no parent layout params are applied at inflate time.
            view = inflter.inflate(R.layout.activity_clock_selection_adapter, null);
            // Uses the saved font index, the same way onBindViewHolder does.
            Typeface font = ResourcesCompat.getFont(globle, Latest_Shareprefads.Font_Latest_Font[Latest_Shareprefads.getfont_Latest(globle)]);

            TextView Txt_Title = view.findViewById(R.id.Txt_Title);
            TextView TXT_Time = view.findViewById(R.id.TXT_Time);
            TextView TXT_SEC = view.findViewById(R.id.TXT_SEC);
            TextView TXT_AM_PM = view.findViewById(R.id.TXT_AM_PM);
            TextView TXT_DATE = view.findViewById(R.id.TXT_DATE);
            TextView TXT_DAY = view.findViewById(R.id.TXT_DAY);
            TextView TXT_BAT = view.findViewById(R.id.TXT_BAT);

            // Hides the battery field while keeping its space; the battery level is shown in the
            // day line instead.
            TXT_BAT.setVisibility(View.INVISIBLE);
            Txt_Title.setTypeface(font);
            TXT_Time.setTypeface(font);
            TXT_SEC.setTypeface(font);
            TXT_AM_PM.setTypeface(font);
            TXT_DATE.setTypeface(font);
            TXT_DAY.setTypeface(font);
            TXT_BAT.setTypeface(font);

            Txt_Title.setTextColor(Latest_Shareprefads.getclockcolor_Latest(globle));
            TXT_Time.setTextColor(Latest_Shareprefads.getclockcolor_Latest(globle));
            TXT_SEC.setTextColor(Latest_Shareprefads.getclockcolor_Latest(globle));
            TXT_AM_PM.setTextColor(Latest_Shareprefads.getclockcolor_Latest(globle));
            TXT_DATE.setTextColor(Latest_Shareprefads.getclockcolor_Latest(globle));
            TXT_DAY.setTextColor(Latest_Shareprefads.getclockcolor_Latest(globle));
            TXT_BAT.setTextColor(Latest_Shareprefads.getclockcolor_Latest(globle));

            Txt_Title.setText("" + Get_Data(Latest_Shareprefads.DF_Latest[i]));

            // Refresh the minutes and seconds every 100 ms
            final Handler handler_min = new Handler();
            // Each call creates its own pair of Handlers, and each runnable reposts itself every
            // 100 ms.
            handler_min.postDelayed(new Runnable() {
                @Override
                public void run() {
                    TXT_Time.setText(Get_Data("hh:mm") + "");
                    handler_min.postDelayed(this, 100);
                }
            }, 100);

            final Handler handler_sec = new Handler();
            handler_sec.postDelayed(new Runnable() {
                @Override
                public void run() {
                    TXT_SEC.setText(Get_Data("ss") + "");
                    handler_sec.postDelayed(this, 100);
                }
            }, 100);

            TXT_AM_PM.setText(Get_Data("a") + "");
            TXT_DATE.setText(Get_Data(Latest_Shareprefads.DF_Latest[i]) + "");
            // Day name, three spaces, then the battery level and a percent sign.
            TXT_DAY.setText(Get_Data("EEEE") + "   " + Bat_Level + "" + "%");

            return view;
        }
    }

    /**
     * Formats the current moment with the given SimpleDateFormat pattern in the default locale and
     * time zone. For example, "EEEE" gives the full day name and "a" the AM/PM marker. A new
     * formatter is built on every call, and both adapters use it.
     */
    private String Get_Data(String Formate) {
        DateFormat dateFormat = new SimpleDateFormat(Formate);
        Calendar cal = Calendar.getInstance();
        return dateFormat.format(cal.getTime());
    }
}
