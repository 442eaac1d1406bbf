/*
 * Shows a full-screen list of widget clock previews and saves the one the user taps as the
 * home-screen widget's layout. Each row applies the stored widget color and date pattern, and
 * keeps its time and seconds current with self-reposting runnables on the row's handler. Rows
 * after the first get a font from Font_Widget by position, and some rows also show a native ad. A
 * tap stores the row position in W_Shareprefads, broadcasts an update to every Widget1 instance
 * and closes the activity. A battery receiver registered in onCreate and removed in onDestroy
 * supplies the percentage shown after the weekday.
 */
package garnolia.digitalclock.wallpaper.digitalclocklivewallpaper;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class Widget_Clock_Font extends Activity {
            /**
             * Holds the activity itself; the adapter uses it for preference reads, the ad call and
             * the tap handler.
             */
            Context globle;
    //battery percentage
    String Bat_Level;
    //battery level receiver
    private BroadcastReceiver     mBatInfoReceiver = new BroadcastReceiver(){
        @Override
        public void onReceive(Context context, Intent intent) {
            // The raw "level" extra, or 0 when absent, is kept as text; rows read it only when
            // bound, so a new value appears after the row's next bind.
            int level = intent.getIntExtra("level", 0);
            Bat_Level=String.valueOf(level);

        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.dclw_activity_dateformate);
        globle = this;
        //battery percentage
        registerReceiver(mBatInfoReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        TV Title = findViewById(R.id.Activity_Title);
        Title.setCharacterDelay( A_Shareprefads.Sub_Setting_Animation_Time );
        Title.animateText(""+getString(R.string.Widget_Font_Formate));

        RecyclerView recyclerView = findViewById(R.id.list);


        // One row per entry of Layout_Widget; the same position also indexes Font_Widget for every
        // row after the first, so that array needs at least as many entries.
        Recyclerview_Adapter Recyclerview_Adapter = new Recyclerview_Adapter(this, W_Shareprefads.Layout_Widget);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        recyclerView.setAdapter(Recyclerview_Adapter);

        recyclerView.setHasFixedSize(true);
        // The view cache is as large as the list, so rows scrolled off screen are kept and shown
        // again without another bind.
        recyclerView.setItemViewCacheSize(W_Shareprefads.Layout_Widget.length);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate; the rows' ticker loops stop reposting once
        // isDestroyed() is true.
        unregisterReceiver(mBatInfoReceiver);
    }



    /**
     * Binds one preview row per layout ID; the ID array sets the row count and decides which rows
     * carry an ad, while every row inflates the same preview layout.
     */
    public class Recyclerview_Adapter extends RecyclerView.Adapter<Recyclerview_Adapter.Myviewholder> {
        Context context;


        Typeface font;
        int[] String_Aprray;
        public class Myviewholder extends RecyclerView.ViewHolder {



            RelativeLayout Ad_Title, All_Clock,banner_native;
            TextView Txt_Title,TXT_Time,TXT_AM_PM,TXT_SEC,TXT_DATE,TXT_DAY,TXT_BAT;
            /**
             * One handler per row carries both ticker runnables, so a single
             * removeCallbacksAndMessages call clears them together.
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

        public Recyclerview_Adapter(Context mContext, int[] layouts) {
            context = mContext;
            this.String_Aprray = layouts;
        }

        @NonNull
        @Override
        public Myviewholder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
            // The layout ID held in String_Aprray is never inflated here; it is only compared in
            // the ad check.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_clock_selection_adapter, parent, false);
            return new Myviewholder(view);
        }


        @Override
        public void onBindViewHolder(@NonNull final Myviewholder holder, final int position) {
            // Drops the runnables posted by this holder's previous bind, so a reused row does not
            // pile up extra ticker loops.
            holder.handler.removeCallbacksAndMessages(null);

            // Rows whose layout ID is one of the ten listed w_font…2 resources show the ad title
            // and banner, which Widget_Settings.allInOneWidget.Native fills using this activity as
            // context.
            try {

                //Native Ads
                if ((String_Aprray[position]==R.layout.w_font2)||(String_Aprray[position]==R.layout.w_font12)||(String_Aprray[position]==R.layout.w_font22)||(String_Aprray[position]==R.layout.w_font32)||(String_Aprray[position]==R.layout.w_font42)||(String_Aprray[position]==R.layout.w_font52)||(String_Aprray[position]==R.layout.w_font62)||(String_Aprray[position]==R.layout.w_font72)||(String_Aprray[position]==R.layout.w_font82)||(String_Aprray[position]==R.layout.w_font92))
                {
                    holder.Ad_Title.setVisibility(View.VISIBLE);
                    holder.banner_native.setVisibility(View.VISIBLE);
                    Widget_Settings.allInOneWidget.Native(globle,holder.banner_native,2,0,0,0);
                }

                holder.All_Clock.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                     // Saves the tapped position as the layout index Widget1 later looks up in its
                     // category's layout array, then asks every placed widget to redraw before
                     // closing this screen.
                     W_Shareprefads.setlayout_widget(globle,position);
                        Refresh_Widget(globle);
                       finish();
                    }
                });

                // Row 0 keeps the layout's own typeface and hides its battery text; every other
                // row sets Font_Widget[position] on all seven texts. Both paths apply the stored
                // widget color.
                if (position==0)
                {
                    holder. TXT_BAT.setVisibility(View.INVISIBLE);
                    holder.Txt_Title.setTextColor(W_Shareprefads.getwidget_color_widget(globle));
                    holder.TXT_Time.setTextColor(W_Shareprefads.getwidget_color_widget(globle));
                    holder.TXT_SEC.setTextColor(W_Shareprefads.getwidget_color_widget(globle));
                    holder.TXT_AM_PM.setTextColor(W_Shareprefads.getwidget_color_widget(globle));
                    holder.TXT_DATE.setTextColor(W_Shareprefads.getwidget_color_widget(globle));
                    holder.TXT_DAY.setTextColor(W_Shareprefads.getwidget_color_widget(globle));
                    holder.TXT_BAT.setTextColor(W_Shareprefads.getwidget_color_widget(globle));
                    holder.Txt_Title.setText("Widget Font "+(position+1));
                    final Handler handler_min = holder.handler;
                    // This runnable reposts itself every 100 ms to refresh the time text, until the
                    // row is bound again or the activity is destroyed.
                    handler_min.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            holder.TXT_Time.setText(""+Get_Data("hh:mm"));
                            if (!isDestroyed()) handler_min.postDelayed(this, 100);
                        }
                    }, 100);


                    // handler_sec is the same handler as handler_min; this second loop refreshes
                    // the seconds every 100 ms, showing for example 09 at 14:05:09.
                    final Handler handler_sec = holder.handler;
                    handler_sec.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            holder.TXT_SEC.setText(""+Get_Data("ss"));
                            if (!isDestroyed()) handler_sec.postDelayed(this, 100);
                        }
                    }, 100);


                    // Unlike time and seconds, the AM/PM, date and day texts are written once per
                    // bind and change only when the row is bound again.
                    holder.TXT_AM_PM.setText(""+Get_Data("a"));
                    // The date uses the same DF_WIDGET pattern that Widget1 applies to the widget,
                    // so the preview matches it.
                    holder.TXT_DATE.setText(""+Get_Data(W_Shareprefads.DF_WIDGET[W_Shareprefads.getdate_formate_widget(globle)]));
                    // The day line joins the weekday name and the last battery level, for example
                    // "Monday   80%".
                    holder.TXT_DAY.setText(Get_Data("EEEE")+"   "+Bat_Level+"%");
                }

                else
                {

                    Typeface font = ResourcesCompat.getFont(context, W_Shareprefads.Font_Widget[position]);
                    holder. Txt_Title.setTypeface(font);
                    holder. TXT_Time.setTypeface(font);
                    holder. TXT_SEC.setTypeface(font);
                    holder. TXT_AM_PM.setTypeface(font);
                    holder. TXT_DATE.setTypeface(font);
                    holder. TXT_DAY.setTypeface(font);
                    holder. TXT_BAT.setTypeface(font);
                    holder.Txt_Title.setTextColor(W_Shareprefads.getwidget_color_widget(globle));
                    holder.TXT_Time.setTextColor(W_Shareprefads.getwidget_color_widget(globle));
                    holder.TXT_SEC.setTextColor(W_Shareprefads.getwidget_color_widget(globle));
                    holder.TXT_AM_PM.setTextColor(W_Shareprefads.getwidget_color_widget(globle));
                    holder.TXT_DATE.setTextColor(W_Shareprefads.getwidget_color_widget(globle));
                    holder.TXT_DAY.setTextColor(W_Shareprefads.getwidget_color_widget(globle));
                    holder.TXT_BAT.setTextColor(W_Shareprefads.getwidget_color_widget(globle));

                    holder.Txt_Title.setText("Widget Font "+(position+1));
                    final Handler handler_min = holder.handler;
                    handler_min.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            holder.TXT_Time.setText(""+Get_Data("hh:mm"));
                            if (!isDestroyed()) handler_min.postDelayed(this, 100);
                        }
                    }, 100);


                    final Handler handler_sec = holder.handler;
                    handler_sec.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            holder.TXT_SEC.setText(""+Get_Data("ss"));
                            if (!isDestroyed()) handler_sec.postDelayed(this, 100);
                        }
                    }, 100);


                    holder. TXT_AM_PM.setText(""+Get_Data("a"));
                    holder. TXT_DATE.setText(""+Get_Data(W_Shareprefads.DF_WIDGET[W_Shareprefads.getdate_formate_widget(globle)]));
                    holder. TXT_DAY.setText(Get_Data("EEEE")+"   "+Bat_Level+"%");
                }




                holder.setIsRecyclable(true);


            } catch (Exception e) {

            }

        }

        @Override
        public int getItemCount() {
            // The count follows the array passed in, which here is Layout_Widget.
            return String_Aprray.length;
        }
    }


    /**
     * Formats the current time with a new SimpleDateFormat in the default locale on each call. At
     * 14:05:09 in an English locale, "hh:mm" gives 02:05, "ss" gives 09 and "a" gives PM.
     */
    private String Get_Data(String format) {
        String value = new SimpleDateFormat(format).format(Calendar.getInstance().getTime());
        return (value);

    }

    /**
     * Sends an explicit ACTION_APPWIDGET_UPDATE broadcast to Widget1 carrying the ID of every
     * placed instance; AppWidgetProvider routes it to onUpdate, which rebuilds each one from the
     * saved settings. With no widgets placed the ID array is empty and nothing is redrawn.
     */
    private void Refresh_Widget(Context mcontext) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(getApplication());
        ComponentName thisWidget = new ComponentName(Widget_Clock_Font.this, Widget1.class);
        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(thisWidget);
        Intent intent = new Intent(Widget_Clock_Font.this, Widget1.class);
        intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetIds);
        sendBroadcast(intent);
    }


}
