/*
 * Shows a full-screen list of clock styles for the home-screen widget, where each row is a live
 * preview drawn in the widget font and colour read from W_Shareprefads. Tapping a row stores its
 * position as the chosen clock type, broadcasts an update to every Widget1 instance and closes the
 * activity. A battery receiver runs from onCreate to onDestroy and keeps Bat_Level current, and
 * the rows read it when they are bound. Each bound row runs handler loops on the main thread that
 * rewrite its time and seconds every 100 ms.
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

public class Widget_Clock_Formate extends Activity {

    /**
     * Set to the activity in onCreate and used as the Context for every W_Shareprefads read and
     * write made from inside the adapters.
     */
    Context globle;
    /**
     * Holds the most recent battery "level" extra as text. The day lines read it only at bind
     * time, so a row keeps the value it had when it was bound.
     */
    String Bat_Level;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Must come before setContentView, since window features cannot be requested once the
        // content view is installed.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.dclw_activity_dateformate);
        globle = this;

        // ACTION_BATTERY_CHANGED is a sticky broadcast, so the receiver gets the current state
        // soon after registering and does not have to wait for a change. It is unregistered in
        // onDestroy.
        registerReceiver(this.mBatInfoReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));

        TV Activity_Title = findViewById(R.id.Activity_Title);
        Activity_Title.setCharacterDelay(A_Shareprefads.Sub_Setting_Animation_Time);
        Activity_Title.animateText("" + getString(R.string.Widget_Type));


        RecyclerView recyclerView = findViewById(R.id.list);
        // One row per entry of W_Shareprefads.Clock_Type. The row's position is also its style
        // index into the layouts, DF_WIDGET and the saved clock type.
        Recyclerview_Adapter adapter = new Recyclerview_Adapter(Widget_Clock_Formate.this, W_Shareprefads.Clock_Type);
        LinearLayoutManager manager = new LinearLayoutManager(Widget_Clock_Formate.this, RecyclerView.VERTICAL, false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(manager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);


        recyclerView.setHasFixedSize(true);
        // The cache holds every row, so rows are not rebound while scrolling. A rebind would restart
        // the row's pair of refresh loops.
        recyclerView.setItemViewCacheSize(W_Shareprefads.Clock_Type.length);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setDrawingCacheQuality(RecyclerView.DRAWING_CACHE_QUALITY_HIGH);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in onCreate; leaving the receiver registered past
        // destruction leaks it.
        unregisterReceiver(mBatInfoReceiver);
    }

    /**
     * Formats the current time with a new SimpleDateFormat in the default locale. For example, at
     * 14:05 the pattern "hh:mm" gives "02:05", and "hh\nmm" gives "02", a line break, then "05".
     */
    private String Get_Data(String Format) {
        SimpleDateFormat sdf = new SimpleDateFormat(Format);
        Calendar calendar = Calendar.getInstance();
        return sdf.format(calendar.getTime());
    }

    /**
     * Sends an explicit ACTION_APPWIDGET_UPDATE to Widget1 carrying every instance ID that
     * AppWidgetManager reports for that provider. With two widgets placed, the array has two IDs
     * and both redraw using the newly saved clock type.
     */
    private void Refresh_Widget(Context context) {
        Intent intent = new Intent(this, Widget1.class);
        intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        AppWidgetManager mgr = AppWidgetManager.getInstance(getApplication());
        int[] appWidgetIds = mgr.getAppWidgetIds(new ComponentName(this, Widget1.class));
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetIds);
        sendBroadcast(intent);
    }

    /**
     * Binds one live preview per clock type. Because getItemViewType returns the position, every
     * row has its own view type and layout.
     */
    public class Recyclerview_Adapter extends RecyclerView.Adapter<Recyclerview_Adapter.Myviewholder> {

        String[] String_Aprray;
        Context context;
        Typeface font;

        public Recyclerview_Adapter(Context context, String[] String_Aprray) {
            this.context = context;
            this.String_Aprray = String_Aprray;

        }

        @NonNull
        @Override
        public Myviewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = null;

            // View types 0 to 3 each pick a dedicated layout, and any higher type falls back to
            // the type 0 layout. All of these layouts must contain the IDs looked up in
            // Myviewholder.
            if (viewType == 0) {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_clock_selection_adapter, parent, false);
            } else if (viewType == 1) {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_clock_selection_adapter_type1, parent, false);
            } else if (viewType == 2) {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_clock_selection_adapter_type2, parent, false);
            } else if (viewType == 3) {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_clock_selection_adapter_type3, parent, false);
            } else {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_clock_selection_adapter, parent, false);
            }
            return new Myviewholder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull final Myviewholder holder, int position) {
            // Both refresh loops post to this one holder handler, so this single call cancels the
            // loops left over from any earlier bind of the same holder before new ones start.
            holder.handler.removeCallbacksAndMessages(null);
            try {
                // Only the row whose title string is exactly "Widget Type 3" reveals the two ad
                // containers and passes banner_native to Widget_Settings.allInOneWidget.Native.
                // All other rows leave them as their layout defines.
                if (String_Aprray[position].equals("Widget Type 3")) {
                    holder.Ad_Title.setVisibility(View.VISIBLE);
                    holder.banner_native.setVisibility(View.VISIBLE);

                    Widget_Settings.allInOneWidget.Native(globle, holder.banner_native, 2, 0, 0, 0);
                }

                // The saved value is the row position, not the title text. After saving, the
                // widgets are refreshed and the activity is finished, returning to whatever
                // launched it.
                holder.All_Clock.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        W_Shareprefads.setclock_type_categpry(globle, position);
                        Refresh_Widget(globle);
                        finish();
                    }
                });

                // A stored layout value of 0 or below leaves font null, and setTypeface(null)
                // shows the default typeface. Any positive value indexes Font_Widget, so it must
                // be below that array's length.
                Typeface font = null;
                if (W_Shareprefads.getlayout_widget(globle) > 0) {
                    font = ResourcesCompat.getFont(context, W_Shareprefads.Font_Widget[W_Shareprefads.getlayout_widget(globle)]);
                }

                // TXT_BAT starts hidden here, and positions 1 to 3 switch it to GONE below, so in
                // these previews it never becomes visible.
                holder.TXT_BAT.setVisibility(View.INVISIBLE);
                holder.Txt_Title.setTypeface(font);
                holder.TXT_Time.setTypeface(font);
                holder.TXT_SEC.setTypeface(font);
                holder.TXT_AM_PM.setTypeface(font);
                holder.TXT_DATE.setTypeface(font);
                holder.TXT_DAY.setTypeface(font);
                holder.TXT_BAT.setTypeface(font);

                // Every text view gets the same colour from the stored widget colour setting.
                holder.Txt_Title.setTextColor(W_Shareprefads.getwidget_color_widget(globle));
                holder.TXT_Time.setTextColor(W_Shareprefads.getwidget_color_widget(globle));
                holder.TXT_SEC.setTextColor(W_Shareprefads.getwidget_color_widget(globle));
                holder.TXT_AM_PM.setTextColor(W_Shareprefads.getwidget_color_widget(globle));
                holder.TXT_DATE.setTextColor(W_Shareprefads.getwidget_color_widget(globle));
                holder.TXT_DAY.setTextColor(W_Shareprefads.getwidget_color_widget(globle));
                holder.TXT_BAT.setTextColor(W_Shareprefads.getwidget_color_widget(globle));

                holder.Txt_Title.setText("" + W_Shareprefads.Clock_Type[position]);

                // The minute loop first fires 100 ms after binding. Row 2 stacks hours over
                // minutes on two lines, while every other row uses one "hh:mm" line.
                final Handler handler_min = holder.handler;
                handler_min.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (position == 2) {
                            holder.TXT_Time.setText("" + Get_Data("hh\nmm"));
                        } else {
                            holder.TXT_Time.setText("" + Get_Data("hh:mm"));
                        }
                        // The runnable reposts itself every 100 ms until the holder is rebound or
                        // the activity is destroyed.
                        if (!isDestroyed()) handler_min.postDelayed(this, 100);
                    }
                }, 100);

                // This is the same Handler object as handler_min, which is why the one
                // removeCallbacksAndMessages at the top of the bind stops both loops.
                final Handler handler_sec = holder.handler;
                handler_sec.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        holder.TXT_SEC.setText("" + Get_Data("ss"));
                        if (!isDestroyed()) handler_sec.postDelayed(this, 100);
                    }
                }, 100);

                // The AM/PM marker and the date are set once per bind and are not refreshed by the
                // loops.
                holder.TXT_AM_PM.setText("" + Get_Data("a"));
                // DF_WIDGET is indexed by position, so it needs at least as many entries as
                // Clock_Type. Row 3 replaces this date with "dd/MM" just below.
                holder.TXT_DATE.setText("" + Get_Data(W_Shareprefads.DF_WIDGET[position]));

                // Rows 0 and 4 and up append the battery level to the full weekday in TXT_DAY, for
                // example a level of 85 gives the weekday, three spaces, then "85%". Rows 1 and 2
                // show the weekday followed by a comma.
                if (position == 0) {
                    holder.TXT_DAY.setText(Get_Data("EEEE") + "   " + Bat_Level + "%");
                } else if (position == 1) {
                    holder.TXT_BAT.setText(Get_Data("EEEE") + "   " + Bat_Level + "%");
                    holder.TXT_BAT.setVisibility(View.GONE);
                    holder.TXT_DAY.setText(Get_Data("EEEE") + ",");
                } else if (position == 2) {
                    holder.TXT_BAT.setText(Get_Data("EEEE") + "   " + Bat_Level + "%");
                    holder.TXT_BAT.setVisibility(View.GONE);
                    holder.TXT_DAY.setText(Get_Data("EEEE") + ",");
                } else if (position == 3) {
                    holder.TXT_BAT.setText(Get_Data("EEEE") + "   " + Bat_Level + "%");
                    holder.TXT_BAT.setVisibility(View.GONE);
                    // Row 3 shows the abbreviated weekday in upper case.
                    holder.TXT_DAY.setText((""+Get_Data("EEE")).toUpperCase());
                    holder.TXT_DATE.setText("" + Get_Data("dd/MM"));
                } else {
                    holder.TXT_DAY.setText(Get_Data("EEEE") + "   " + Bat_Level + "%");
                }

                holder.setIsRecyclable(true);

            } catch (Exception ignored) {
            }
        }

        @Override
        public int getItemCount() {
            // Row count comes from the array passed to the constructor, which here is Clock_Type.
            return String_Aprray.length;
        }

        @Override
        public int getItemViewType(int position) {
            // Returning the position makes each row a distinct type. This is what selects the
            // layout in onCreateViewHolder.
            return position;
        }

        /**
         * Looks up every child view once, when the row is inflated. Any ID a layout lacks is left
         * as null.
         */
        public class Myviewholder extends RecyclerView.ViewHolder {

            RelativeLayout All_Clock, Ad_Title, banner_native;
            TextView Txt_Title, TXT_Time, TXT_SEC, TXT_AM_PM, TXT_DATE, TXT_DAY, TXT_BAT;
            /**
             * The no-argument Handler is tied to the thread that creates the holder, which is the
             * main thread, so its runnables can update the row's views directly.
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
     * Builds the same previews for a list-style BaseAdapter. It inflates a new view on every
     * getView call and does not reuse the recycled view it is given.
     */
    public class CustomAdapter extends BaseAdapter {
        Context context;
        String clockTypes[];
        LayoutInflater inflter;

        public CustomAdapter(Context applicationContext, String[] String_Aprray) {
            this.context = applicationContext;
            this.clockTypes = String_Aprray;
            inflter = (LayoutInflater.from(applicationContext));
        }

        @Override
        public int getCount() {
            return clockTypes.length;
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
        public View getView(final int position, View view, ViewGroup viewGroup) {

            Typeface font = null;
            View Myview = null;
            // Chooses the layout by position with the same mapping as onCreateViewHolder:
            // positions 0 to 3 get their own layout, and anything else gets the first one.
            if (position == 0) {
                Myview = inflter.inflate(R.layout.activity_clock_selection_adapter, null);
            } else if (position == 1) {
                Myview = inflter.inflate(R.layout.activity_clock_selection_adapter_type1, null);
            } else if (position == 2) {
                Myview = inflter.inflate(R.layout.activity_clock_selection_adapter_type2, null);
            } else if (position == 3) {
                Myview = inflter.inflate(R.layout.activity_clock_selection_adapter_type3, null);
            } else {
                Myview = inflter.inflate(R.layout.activity_clock_selection_adapter, null);
            }
            // Applies the same font rule as the RecyclerView binding: only a positive stored
            // layout value selects an entry of Font_Widget.
            if (W_Shareprefads.getlayout_widget(globle) > 0) {
                font = ResourcesCompat.getFont(context, W_Shareprefads.Font_Widget[W_Shareprefads.getlayout_widget(globle)]);
            }

            TextView Txt_Title = Myview.findViewById(R.id.Txt_Title);
            TextView TXT_Time = Myview.findViewById(R.id.TXT_Time);
            TextView TXT_SEC = Myview.findViewById(R.id.TXT_SEC);
            TextView TXT_AM_PM = Myview.findViewById(R.id.TXT_AM_PM);
            TextView TXT_DATE = Myview.findViewById(R.id.TXT_DATE);
            TextView TXT_DAY = Myview.findViewById(R.id.TXT_DAY);
            TextView TXT_BAT = Myview.findViewById(R.id.TXT_BAT);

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

            Txt_Title.setText("" + W_Shareprefads.Clock_Type[position]);

            // Each getView call creates two new handlers whose runnables repost themselves every
            // 100 ms. Nothing in this adapter removes them.
            final Handler handler_min = new Handler();
            handler_min.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (position == 2) {
                        TXT_Time.setText("" + Get_Data("hh\nmm"));
                    } else {
                        TXT_Time.setText("" + Get_Data("hh:mm"));
                    }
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
            // Uses the same per-position date and day formatting as onBindViewHolder, including
            // the "dd/MM" date and upper-case short weekday for position 3.
            TXT_DATE.setText("" + Get_Data(W_Shareprefads.DF_WIDGET[position]));

            if (position == 0) {
                TXT_DAY.setText(Get_Data("EEEE") + "   " + Bat_Level + "%");
            } else if (position == 1) {
                TXT_BAT.setText(Get_Data("EEEE") + "   " + Bat_Level + "%");
                TXT_BAT.setVisibility(View.GONE);
                TXT_DAY.setText(Get_Data("EEEE") + ",");
            } else if (position == 2) {
                TXT_BAT.setText(Get_Data("EEEE") + "   " + Bat_Level + "%");
                TXT_BAT.setVisibility(View.GONE);
                TXT_DAY.setText(Get_Data("EEEE") + ",");
            } else if (position == 3) {
                TXT_BAT.setText(Get_Data("EEEE") + "   " + Bat_Level + "%");
                TXT_BAT.setVisibility(View.GONE);
                TXT_DAY.setText((""+Get_Data("EEE")).toUpperCase());
                TXT_DATE.setText("" + Get_Data("dd/MM"));
            } else {
                TXT_DAY.setText(Get_Data("EEEE") + "   " + Bat_Level + "%");
            }

            return Myview;
        }
    }

    /**
     * Runs on the main thread for each battery change and only updates Bat_Level, without
     * redrawing rows that are already bound.
     */
    private BroadcastReceiver mBatInfoReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Takes the raw "level" extra, or 0 when the extra is absent, and does not scale it
            // against the "scale" extra.
            int level = intent.getIntExtra("level", 0);
            Bat_Level = String.valueOf(level);
        }
    };
}
