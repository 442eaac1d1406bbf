/*
 * Shows a full-screen list that previews each date pattern in New_Shareprefads.DF_New as a live
 * clock row, and saves the tapped row's index as the date format before closing. Rows use the font
 * and color saved from other screens. The title and date lines render the current moment in the
 * row's own pattern through Get_Data. As on the font screen, a battery receiver supplies the day
 * line's level. Each bound row runs two 100 ms tick loops on its holder's handler that stop once
 * the activity is destroyed. CustomAdapter builds the same row for a BaseAdapter, with handlers of
 * its own.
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

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class New_Date_Formate extends Activity {

    /**
     * Set to this activity in onCreate and used by both adapters as the Context for preferences,
     * fonts and the ad call.
     */
    Context globle;
    /**
     * Battery level text from the receiver; null, and printed as "null", until the first broadcast
     * arrives.
     */
    String Bat_Level;

    private BroadcastReceiver mBatInfoReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The level extra, 0 if absent, kept as a decimal string for the day line.
            int level = intent.getIntExtra("level", 0);
            Bat_Level = String.valueOf(level);

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Shares the new_activity_dateformate layout with the font screen; only the title string
        // and the adapter data differ.
        setContentView(R.layout.new_activity_dateformate);

        globle = this;

        // Registers the ACTION_BATTERY_CHANGED broadcast
        registerReceiver(mBatInfoReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));


        TV Activity_Title = findViewById(R.id.Activity_Title);
        Activity_Title.setCharacterDelay(A_Shareprefads.Sub_Setting_Animation_Time);
        Activity_Title.animateText("" + getString(R.string.Clock_Date_Formate));


        RecyclerView reyclyer = findViewById(R.id.list);
        // The tapped position is what gets saved, and the font screen indexes DF_New with that
        // saved value to draw its own date line.
        Recyclerview_Adapter adapter = new Recyclerview_Adapter(this, New_Shareprefads.DF_New);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, OrientationHelper.VERTICAL, false);
        reyclyer.setHasFixedSize(true);
        reyclyer.setLayoutManager(layoutManager);
        reyclyer.setItemAnimator(new DefaultItemAnimator());
        reyclyer.setAdapter(adapter);


        reyclyer.setHasFixedSize(true);
        // With every row fitting in the cache, rows scrolled away can return without a rebind, so
        // their tick loops are not restarted.
        reyclyer.setItemViewCacheSize(New_Shareprefads.DF_New.length);
        reyclyer.setDrawingCacheEnabled(true);
        reyclyer.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mBatInfoReceiver);
    }


    /**
     * Binds one preview row per date pattern; rows differ only in the pattern they render and
     * whether an ad slot is shown.
     */
    public class Recyclerview_Adapter extends RecyclerView.Adapter<Recyclerview_Adapter.Myviewholder> {
        Context context;
        String[] String_Aprray;
        Typeface font;

        public Recyclerview_Adapter(Context context, String[] String_Array) {
            this.context = context;
            this.String_Aprray = String_Array;
        }

        @Override
        public int getItemCount() {
            return String_Aprray.length;
        }

        @Override
        public Myviewholder onCreateViewHolder(ViewGroup viewGroup, int i) {
            // Create a new view.
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.activity_clock_selection_adapter, viewGroup, false);
            return new Myviewholder(v);
        }

        @Override
        public void onBindViewHolder(Myviewholder view, final int position) {
            // Both tick loops share this holder's handler, so this single clear removes the
            // previous bind's loops before new ones are posted; otherwise each rebind of a
            // recycled holder would add another pair.
            view.handler.removeCallbacksAndMessages(null);

            try {
                // Ad rows are picked by pattern text, not position. Reordering DF_New moves them
                // with these two strings, and changing either string removes that ad row.
                if (
                        String_Aprray[position].equals("dd MMM yyyy")
                                ||
                                String_Aprray[position].equals("MM/dd/yyyy")) {

                    view.Ad_Title.setVisibility(View.VISIBLE);
                    view.banner_native.setVisibility(View.VISIBLE);
                    A_MainActivity.allInOne.Native(
                            globle
                            , (view).banner_native
                            , 2
                            , 0
                            , 0

                            , 0);
                }

                view.All_Clock.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Saves the position, which later code uses as an index into DF_New.
                        New_Shareprefads.setdate_formate_New(globle, position);
                        finish();
                    }
                });

                // Uses the font index saved by the font screen, so every date row shares one
                // typeface.
                Typeface font = ResourcesCompat.getFont(globle, New_Shareprefads.Font_New_Font[New_Shareprefads.getfont_New(globle)]);
                // The battery field is hidden here; the level still appears inside TXT_DAY.
                view.TXT_BAT.setVisibility(View.INVISIBLE);

                view.Txt_Title.setTypeface(font);
                view.TXT_Time.setTypeface(font);
                view.TXT_SEC.setTypeface(font);
                view.TXT_AM_PM.setTypeface(font);
                view.TXT_DATE.setTypeface(font);
                view.TXT_DAY.setTypeface(font);
                view.TXT_BAT.setTypeface(font);

                view.Txt_Title.setTextColor(New_Shareprefads.getclockcolor_New(globle));
                view.TXT_Time.setTextColor(New_Shareprefads.getclockcolor_New(globle));
                view.TXT_SEC.setTextColor(New_Shareprefads.getclockcolor_New(globle));
                view.TXT_AM_PM.setTextColor(New_Shareprefads.getclockcolor_New(globle));
                view.TXT_DATE.setTextColor(New_Shareprefads.getclockcolor_New(globle));
                view.TXT_DAY.setTextColor(New_Shareprefads.getclockcolor_New(globle));
                view.TXT_BAT.setTextColor(New_Shareprefads.getclockcolor_New(globle));

                // Title and date line both format the current moment with this row's pattern, so
                // the chosen pattern is previewed in two places.
                view.Txt_Title.setText("" + Get_Data(New_Shareprefads.DF_New[position]));

                final Handler handler_min = view.handler;
                // Reposts every 100 ms until the activity is destroyed; a rebind replaces the loops
                // for that view.
                handler_min.postDelayed(new Runnable() {
                    public void run() {
                        view.TXT_Time.setText("" + Get_Data("hh:mm"));
                        if (!isDestroyed()) handler_min.postDelayed(this, 100);
                    }
                }, 100);

                // handler_sec is the same object as handler_min; the second name changes nothing
                // about scheduling.
                final Handler handler_sec = view.handler;
                handler_sec.postDelayed(new Runnable() {
                    public void run() {
                        view.TXT_SEC.setText("" + Get_Data("ss"));
                        if (!isDestroyed()) handler_sec.postDelayed(this, 100);
                    }
                }, 100);

                // AM/PM, date and day are set once per bind, so they only change when the row is
                // bound again.
                view.TXT_AM_PM.setText("" + Get_Data("a"));
                view.TXT_DATE.setText("" + Get_Data(New_Shareprefads.DF_New[position]));
                // Weekday plus level, e.g. level 60 on a Friday gives "Friday   60%".
                view.TXT_DAY.setText(Get_Data("EEEE") + "   " + Bat_Level + "%");

                view.setIsRecyclable(true);

            } catch (Exception e) {
            }

        }

        public class Myviewholder extends RecyclerView.ViewHolder {
            TextView Txt_Title, TXT_Time, TXT_SEC, TXT_AM_PM, TXT_DATE, TXT_DAY, TXT_BAT;
            RelativeLayout All_Clock, Ad_Title, banner_native;
            /**
             * Created on the main thread when RecyclerView builds the holder, so its runnables run
             * there and may update the views.
             */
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

    /**
     * A BaseAdapter that renders the same preview row for a pattern array. getItem returns null
     * and getItemId returns 0 for every position.
     */
    public class CustomAdapter extends BaseAdapter {

        Context context;

        LayoutInflater inflter;
        String[] DFF;

        /**
         * The date_formates array only sets the count. getView reads patterns from
         * New_Shareprefads.DF_New by index, so the passed array must be at most as long as DF_New.
         */
        public CustomAdapter(Context applicationContext, String[] date_formates) {
            this.context = applicationContext;

            this.DFF = date_formates;
            inflter = (LayoutInflater.from(applicationContext));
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

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // A new row is inflated on each call, without a parent view.
            view = inflter.inflate(R.layout.activity_clock_selection_adapter, null);

            // Same saved-font lookup as the RecyclerView rows.
            Typeface font = ResourcesCompat.getFont(globle, New_Shareprefads.Font_New_Font[New_Shareprefads.getfont_New(globle)]);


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

            Txt_Title.setTextColor(New_Shareprefads.getclockcolor_New(globle));
            TXT_Time.setTextColor(New_Shareprefads.getclockcolor_New(globle));
            TXT_SEC.setTextColor(New_Shareprefads.getclockcolor_New(globle));
            TXT_AM_PM.setTextColor(New_Shareprefads.getclockcolor_New(globle));
            TXT_DATE.setTextColor(New_Shareprefads.getclockcolor_New(globle));
            TXT_DAY.setTextColor(New_Shareprefads.getclockcolor_New(globle));
            TXT_BAT.setTextColor(New_Shareprefads.getclockcolor_New(globle));

            Txt_Title.setText("" + Get_Data(New_Shareprefads.DF_New[i]));


            // Each getView call creates its own pair of handlers. Each handler reposts its
            // runnable every 100 ms to refresh minutes and seconds.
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

            TXT_DATE.setText("" + Get_Data(New_Shareprefads.DF_New[i]));
            // Same day line as the RecyclerView rows; Bat_Level is read once here, not refreshed.
            TXT_DAY.setText(Get_Data("EEEE") + "   " + Bat_Level + "%");

            return view;
        }
    }

    /**
     * Formats now with the given SimpleDateFormat pattern in the default locale and time zone,
     * building a new Calendar and formatter each call. For example, the pattern "a" gives the
     * AM/PM marker, and "EEEE" gives the full weekday name.
     */
    private String Get_Data(String Formate) {

        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat(Formate);
        String currenttime = sdf.format(calendar.getTime());

        return currenttime;
    }
}
