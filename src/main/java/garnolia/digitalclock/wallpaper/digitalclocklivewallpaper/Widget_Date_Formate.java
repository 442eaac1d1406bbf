/*
 * Shows a full-screen list of date formats for the Widget1 app widget, with each row drawn as a
 * live clock preview in the widget's current font and color, and saves the row the user taps.
 * onCreate registers a battery receiver that fills Bat_Level and builds a RecyclerView from
 * W_Shareprefads.DF_WIDGET. Each bound row formats the current moment through Get_Data and keeps
 * its time and seconds fields ticking through a handler owned by its view holder. A tap stores the
 * row index, broadcasts a widget update through Refresh_Widget and closes the activity. The
 * receiver registered in onCreate is unregistered in onDestroy.
 */
package garnolia.digitalclock.wallpaper.digitalclocklivewallpaper;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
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

public class Widget_Date_Formate extends Activity{
    /**
     * The activity itself, kept so the inner adapters and their click listeners can read and write
     * W_Shareprefads settings with it.
     */
    Context globle;
    /**
     * Latest battery level as text, written by mBatInfoReceiver and read only when a row is bound,
     * so the day line shows the level as of bind time; it is null until the first broadcast
     * arrives.
     */
    String Bat_Level;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both window calls come before setContentView, because requestWindowFeature must run
        // before any content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.dclw_activity_dateformate);

        globle = this;
        // ACTION_BATTERY_CHANGED is a sticky broadcast, so the receiver also gets the last known
        // battery state soon after it registers, not only on the next change.
        registerReceiver(mBatInfoReceiver,new IntentFilter(Intent.ACTION_BATTERY_CHANGED));

        TV tv = findViewById(R.id.Activity_Title);
        tv.setCharacterDelay(A_Shareprefads.Sub_Setting_Animation_Time);
        tv.animateText(""+getString(R.string.Widget_Date_Formate));

        RecyclerView recyclerview = findViewById(R.id.list);
        // Each DF_WIDGET entry is a SimpleDateFormat pattern, and its index in this array is the
        // value a tap saves.
        Recyclerview_Adapter recyclerview_adapter = new Recyclerview_Adapter(this,W_Shareprefads.DF_WIDGET);
        LinearLayoutManager LayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerview.setHasFixedSize(true);
        recyclerview.setLayoutManager(LayoutManager);
        recyclerview.setItemAnimator(new DefaultItemAnimator());
        recyclerview.setAdapter(recyclerview_adapter);
        recyclerview.setHasFixedSize(true);
        // The view cache is as large as the format list, so rows are kept rather than rebound
        // while scrolling; a rebind restarts the row's pair of repeating handlers.
        recyclerview.setItemViewCacheSize(W_Shareprefads.DF_WIDGET.length);
        recyclerview.setDrawingCacheEnabled(true);
        recyclerview.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Must stay paired with the registerReceiver call in onCreate; the row loops stop on their
        // own by checking isDestroyed.
        unregisterReceiver(mBatInfoReceiver);
    }

    /**
     * List-view adapter that builds the same clock-preview row as Recyclerview_Adapter, but
     * inflates a fresh view on every call and starts two handlers whose runnables reschedule
     * themselves every 100 ms.
     */
    public class CustomAdapter extends BaseAdapter {
        Context context;
        String[] DFF;
        LayoutInflater inflter;

        public CustomAdapter(Context applicationContext,String[] DFF) {
            this.context = applicationContext;
            this.DFF = DFF;
            inflter = (LayoutInflater.from(applicationContext));
        }

        @Override
        public int getCount() {
            // The row count follows the array given to the constructor.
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

        @SuppressLint("SetTextI18n")
        @Override
        public View getView(final int i, View view, ViewGroup viewGroup) {
            view = inflter.inflate(R.layout.activity_clock_selection_adapter, null);
            Typeface font = null;
            // A stored layout index of 0 or below leaves font null, and otherwise the index picks
            // a font resource from Font_Widget.
            if (W_Shareprefads.getlayout_widget(globle)>0) {
                font = ResourcesCompat.getFont(context, W_Shareprefads.Font_Widget[W_Shareprefads.getlayout_widget(globle)]);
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

            Txt_Title.setTextColor(W_Shareprefads.getwidget_color_widget(globle));
            TXT_Time.setTextColor(W_Shareprefads.getwidget_color_widget(globle));
            TXT_SEC.setTextColor(W_Shareprefads.getwidget_color_widget(globle));
            TXT_AM_PM.setTextColor(W_Shareprefads.getwidget_color_widget(globle));
            TXT_DATE.setTextColor(W_Shareprefads.getwidget_color_widget(globle));
            TXT_DAY.setTextColor(W_Shareprefads.getwidget_color_widget(globle));
            TXT_BAT.setTextColor(W_Shareprefads.getwidget_color_widget(globle));

            // The title and the date line both apply the row's pattern to the current moment.
            Txt_Title.setText(""+Get_Data(W_Shareprefads.DF_WIDGET[i]));

            final Handler handler_min = new Handler();
            handler_min.postDelayed(new Runnable() {
                @SuppressLint("SetTextI18n")
                @Override
                public void run() {
                    // hh:mm is the 12-hour clock, so 14:07 shows as 02:07, with the half of the
                    // day shown separately by the a pattern.
                    TXT_Time.setText(""+Get_Data("hh:mm"));
                    handler_min.postDelayed(this, 100);
                }
            }, 100);

            final Handler handler_sec = new Handler();
            handler_sec.postDelayed(new Runnable() {
                @SuppressLint("SetTextI18n")
                @Override
                public void run() {
                    TXT_SEC.setText(""+Get_Data("ss"));
                    handler_sec.postDelayed(this, 100);
                }
            }, 100);

            TXT_AM_PM.setText(""+Get_Data("a"));
            TXT_DATE.setText(""+Get_Data(W_Shareprefads.DF_WIDGET[i]));
            // The day name, three spaces and the battery text, so a level of 80 ends the line with
            // 80%.
            TXT_DAY.setText(Get_Data("EEEE")+"   "+Bat_Level + "%");
            return view;
        }
    }

    public class Recyclerview_Adapter extends RecyclerView.Adapter<Recyclerview_Adapter.Myviewholder> {
        Context context;
        String String_Aprray[];
        Typeface font;
        public Recyclerview_Adapter(Context ctx, String[] patterns){
            context=ctx;
            String_Aprray=patterns;
        }

        @Override
        public Myviewholder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view=LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_clock_selection_adapter,parent,false);
            return new Recyclerview_Adapter.Myviewholder(view);
        }

        @Override
        public void onBindViewHolder(final Myviewholder holder, @SuppressLint("RecyclerView") final int position) {
            // Both runnables below share this handler, so clearing it with a null token drops
            // every pending tick left by the holder's previous binding before new ones are posted.
            holder.handler.removeCallbacksAndMessages(null);
            // Any exception inside the bind is swallowed and leaves the row with only the steps
            // that ran before it; a failing font lookup, for example, means the ticking loops are
            // never started.
            try {
                // Only these two patterns show the Ad_Title and banner_native areas and hand
                // banner_native to Widget_Settings.allInOneWidget.Native; other rows leave the
                // visibility of both as it is.
                if (String_Aprray[position].equals("dd MMM yyyy")||String_Aprray[position].equals("MM/dd/yyyy")){
                    holder.Ad_Title.setVisibility(View.VISIBLE);
                    holder.banner_native.setVisibility(View.VISIBLE);
                    Widget_Settings.allInOneWidget.Native(globle, holder.banner_native,2,0,0,0);
                }

                // position is captured at bind time; a tap stores it as the chosen format index,
                // then broadcasts the update after the choice is stored, and closes the list.
                holder.All_Clock.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        W_Shareprefads.setdate_formate_widget(globle, position);
                        Refresh_Widget(globle);
                        finish();
                    }
                });

                Typeface font = null;
                if (W_Shareprefads.getlayout_widget(globle)>0) {
                    font = ResourcesCompat.getFont(context, W_Shareprefads.Font_Widget[W_Shareprefads.getlayout_widget(globle)]);
                }
                 // Font is resolved on every bind, so a changed layout setting shows up as soon as
                 // a row is rebound.
                 holder.TXT_BAT.setVisibility(View.INVISIBLE);
                 holder.Txt_Title.setTypeface(font);
                 holder.TXT_Time.setTypeface(font);
                 holder.TXT_SEC.setTypeface(font);
                 holder.TXT_AM_PM.setTypeface(font);
                 holder.TXT_DATE.setTypeface(font);
                 holder.TXT_DAY.setTypeface(font);
                 holder.TXT_BAT.setTypeface(font);

                 holder.Txt_Title.setTextColor(W_Shareprefads.getwidget_color_widget(globle));
                 holder.TXT_Time.setTextColor(W_Shareprefads.getwidget_color_widget(globle));
                 holder.TXT_SEC.setTextColor(W_Shareprefads.getwidget_color_widget(globle));
                 holder.TXT_AM_PM.setTextColor(W_Shareprefads.getwidget_color_widget(globle));
                 holder.TXT_DATE.setTextColor(W_Shareprefads.getwidget_color_widget(globle));
                 holder.TXT_DAY.setTextColor(W_Shareprefads.getwidget_color_widget(globle));
                 holder.TXT_BAT.setTextColor(W_Shareprefads.getwidget_color_widget(globle));

                 holder.Txt_Title.setText(""+Get_Data(W_Shareprefads.DF_WIDGET[position]));
                final Handler handler_min = holder.handler;
                // Each bind first stops the holder's old loops, and the loops end when the
                // activity is destroyed.
                handler_min.postDelayed(new Runnable() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void run() {
                        // The text is rewritten about every 100 ms, so a minute change shows
                        // within roughly a tenth of a second.
                        holder.TXT_Time.setText(""+Get_Data("hh:mm"));
                        if (!isDestroyed()) handler_min.postDelayed(this, 100);
                    }
                }, 100);

                final Handler handler_sec = holder.handler;
                handler_sec.postDelayed(new Runnable() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void run() {
                        holder.TXT_SEC.setText(""+Get_Data("ss"));
                        if (!isDestroyed()) handler_sec.postDelayed(this, 100);
                    }
                }, 100);

                holder.TXT_AM_PM.setText(""+Get_Data("a"));
                holder.TXT_DATE.setText(""+Get_Data(W_Shareprefads.DF_WIDGET[position]));
                // Bat_Level is read only here, because the loops update just the time and seconds
                // fields.
                holder.TXT_DAY.setText(Get_Data("EEEE")+"   "+Bat_Level + "%");

                holder.setIsRecyclable(true);
            }
            catch (Exception ignored){ }
        }

        @Override
        public int getItemCount() {
            return String_Aprray.length;
        }

        public class Myviewholder extends RecyclerView.ViewHolder{
            RelativeLayout All_Clock, Ad_Title, banner_native;
            TextView Txt_Title, TXT_Time, TXT_SEC, TXT_AM_PM, TXT_DATE, TXT_DAY, TXT_BAT;
            /**
             * Built on the thread that creates the holder, normally the main thread inside
             * onCreateViewHolder, so its runnables run where the text views may be changed.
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
     * Builds a new formatter on each call using the default locale and formats the current time
     * from Calendar.getInstance in the default time zone; in an English locale a gives PM at 14:07
     * and EEEE the full day name, while an invalid pattern throws IllegalArgumentException.
     */
    private String Get_Data(String formate) {
        @SuppressLint("SimpleDateFormat") SimpleDateFormat simpleDateFormat = new SimpleDateFormat(formate);
        Calendar calendar = Calendar.getInstance();
        return simpleDateFormat.format(calendar.getTime());
    }

    /**
     * Sends an explicit ACTION_APPWIDGET_UPDATE to Widget1 carrying the ids of every placed
     * Widget1 instance, so each of them is asked to redraw; with none placed, the id array is
     * empty.
     */
    private void Refresh_Widget(Context context){
        Intent intent = new Intent(this, Widget1.class);
        intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);

        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(getApplication());
        ComponentName componentName = new ComponentName(this, Widget1.class);
        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(componentName);
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS,appWidgetIds);
        sendBroadcast(intent);
    }

    /**
     * Keeps only the level extra, as a string, and an intent without that extra yields 0.
     */
    private BroadcastReceiver mBatInfoReceiver = new BroadcastReceiver(){
        @Override
        public void onReceive(Context context, Intent intent) {
            int level = intent.getIntExtra("level", 0);
            Bat_Level=String.valueOf(level);

        }
    };
}
