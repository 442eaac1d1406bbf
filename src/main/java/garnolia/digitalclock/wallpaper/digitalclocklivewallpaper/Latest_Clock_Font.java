/*
 * Shows a full-screen list where each row previews a live digital clock in one font from
 * Latest_Shareprefads.Font_Latest_Font, and tapping a row saves that row's index as the chosen
 * font and closes the screen. onCreate registers a battery receiver that keeps the latest level in
 * Bat_Level, and each row reads it when it binds; onDestroy unregisters the receiver. Each row
 * uses the saved clock color for its text and fills its date field with the saved date pattern. It
 * keeps its time and seconds current through repeating callbacks on the row's own Handler, which
 * are cleared on every rebind and stop once the activity is destroyed.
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

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class Latest_Clock_Font extends Activity {

    /**
     * Set to this activity in onCreate before the adapter is attached. The adapter uses it as the
     * Context for loading fonts, reading saved settings and showing ads.
     */
    Context globle;
    /**
     * Battery level as text, written by the receiver below and read each time a row binds. It is
     * null until the receiver first runs, and a bound row keeps the value it read at bind time.
     */
    String Bat_Level;
    private BroadcastReceiver mBatInfoReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Reads the "level" extra of the battery broadcast, falling back to 0 when it is
            // absent.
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

        // ACTION_BATTERY_CHANGED is a sticky broadcast, so the receiver gets the current level
        // soon after registering instead of waiting for the next change. This call must stay
        // paired with the unregister in onDestroy.
        registerReceiver(mBatInfoReceiver, new IntentFilter(
                Intent.ACTION_BATTERY_CHANGED));

        TV Activity_Title = findViewById(R.id.Activity_Title);
        Activity_Title.setCharacterDelay(A_Shareprefads.Sub_Setting_Animation_Time);
        String Activity_Name = getString(R.string.Clock_Font_Formate);
        Activity_Title.animateText(Activity_Name + "");

        RecyclerView Recycle_View = findViewById(R.id.list);

        // The adapter is given the same font array that rows later index by position, so each row
        // maps to exactly one font.
        Recyclerview_Adapter Adapter = new Recyclerview_Adapter(Latest_Clock_Font.this, Latest_Shareprefads.Font_Latest_Font);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(Latest_Clock_Font.this, RecyclerView.VERTICAL, false);
        Recycle_View.setHasFixedSize(true);

        Recycle_View.setLayoutManager(mLayoutManager);
        Recycle_View.setItemAnimator(new DefaultItemAnimator());
        Recycle_View.setAdapter(Adapter);
        Recycle_View.setHasFixedSize(true);
        // Sizing the view cache to the number of fonts lets rows scrolled off screen be kept and
        // reattached instead of rebound.
        Recycle_View.setItemViewCacheSize(Latest_Shareprefads.Font_Latest_Font.length);
        Recycle_View.setDrawingCacheEnabled(true);
        Recycle_View.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate; without it the destroyed activity would stay
        // registered for battery broadcasts.
        unregisterReceiver(mBatInfoReceiver);
    }

    /**
     * Formats the current moment with the given SimpleDateFormat pattern in the default locale and
     * time zone. For example, at 14:05:09 "hh:mm" gives "02:05", "ss" gives "09" and "a" gives the
     * AM/PM marker. A new formatter is built on every call.
     */
    private String Get_Data(String Formate) {
        DateFormat dateFormat = new SimpleDateFormat(Formate);
        Calendar cal = Calendar.getInstance();
        return dateFormat.format(cal.getTime());
    }

    /**
     * Binds one clock preview row per entry of the font resource array it is given.
     */
    public class Recyclerview_Adapter extends RecyclerView.Adapter<Recyclerview_Adapter.Myviewholder> {
        Context context;
        int String_Aprray[];
        Typeface font;


        public Recyclerview_Adapter(Context context, int String_Aprray[]) {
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
            // Holders are reused across positions, so update loops left from the previous binding
            // are cancelled first. Both loops below post to this same Handler, so this one call
            // stops them both.
            view.handler.removeCallbacksAndMessages(null);

            try {

                // Rows with these fonts also carry a native ad
                if (String_Aprray[position] == R.font.latest_font3 || String_Aprray[position] == R.font.latest_font8) {
                    view.Ad_Title.setVisibility(View.VISIBLE);
                    view.banner_native.setVisibility(View.VISIBLE);
                    A_MainActivity.allInOne.Native(Latest_Clock_Font.this.globle, view.banner_native, 2, 0, 0, 0);
                }

                view.All_Clock.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Saves the tapped row's position, an index into Font_Latest_Font, then
                        // closes the list.
                        Latest_Shareprefads.setfont_Latest(Latest_Clock_Font.this.globle, position);
                        finish();
                    }
                });

                // Loads the font resource at this row's position; every text field in the row is
                // set to it.
                Typeface font = ResourcesCompat.getFont(globle, Latest_Shareprefads.Font_Latest_Font[position]);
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

                // The title is the name of the current clock style followed by the 1-based row
                // number, so position 0 reads as that name plus " 1".
                view.Txt_Title.setText(A_Activity_Clock_Selection.Clock[A_Shareprefads.getClock_Font_Number(globle)] + " " + (position + 1));

                // Refresh the minutes and seconds every 100 ms
                final Handler handler_min = view.handler;
                handler_min.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        view.TXT_Time.setText(Get_Data("hh:mm") + "");
                        // Rescheduling stops once the activity is destroyed, which ends the loop;
                        // until then the time text is rewritten about ten times a second.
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
                // The date uses the pattern saved in settings, looked up by its index in
                // DF_Latest.
                view.TXT_DATE.setText(Get_Data(Latest_Shareprefads.DF_Latest[Latest_Shareprefads.getdate_formate_Latest(globle)]) + "");
                // Day name, three spaces, then the battery level and a percent sign, such as
                // "Monday   85%".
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
             * One Handler per holder carries both update loops, so clearing it at the start of
             * onBindViewHolder resets the row.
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
