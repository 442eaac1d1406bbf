/*
 * Shows a full-screen, scrolling list of neon clock previews, one row per font resource in
 * Neon_Shareprefads.Font_Neon_Font, and saves the tapped row's position as the neon font choice
 * before closing. Each row draws live time, seconds, AM/PM, date, weekday and battery level in the
 * saved clock colour with outlined (stroke) text. Row 0 keeps the default typeface, while the
 * other rows load their font resource. A battery receiver, registered between onCreate and
 * onDestroy, keeps Bat_Level current, and rows read that value when they are bound. Each row
 * holder owns one Handler that drives its time and seconds tickers.
 */
package garnolia.digitalclock.wallpaper.digitalclocklivewallpaper;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class Neon_Clock_Font extends Activity {
    /**
     * Activity context kept for the preference getters and for the click handler inside the
     * adapter.
     */
    Context globle;
    /**
     * Raw battery level as text. It is null until the receiver first runs, and a row reads it only
     * while being bound, so rows already on screen keep the value they were bound with.
     */
    String Bat_Level;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature has to be requested before setContentView, because Android rejects
        // window features requested after content is set.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.neon_activity_dateformate);
        globle = this;
        // ACTION_BATTERY_CHANGED is a sticky broadcast, so the receiver also gets the current
        // state soon after registering, not only on later changes.
        registerReceiver(mBatInfoReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        TV Activity_Title = findViewById(R.id.Activity_Title);
        Activity_Title.setCharacterDelay(A_Shareprefads.Sub_Setting_Animation_Time);
        Activity_Title.animateText(getString(R.string.Clock_Font_Formate) + "");
        RecyclerView String_List = findViewById(R.id.list);
        // The adapter receives the neon font resource array, so the row count and each row's
        // position follow that array's order.
        Recyclerview_Adapter String_Adapter = new Recyclerview_Adapter(Neon_Clock_Font.this, Neon_Shareprefads.Font_Neon_Font);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(Neon_Clock_Font.this, LinearLayoutManager.VERTICAL, false);
        String_List.setHasFixedSize(true);
        String_List.setLayoutManager(linearLayoutManager);
        String_List.setItemAnimator(new DefaultItemAnimator());
        String_List.setAdapter(String_Adapter);
        String_List.setHasFixedSize(true);
        // The offscreen view cache is sized to the full row count, so rows scrolled out and back
        // can be reattached without being bound again and without restarting their tickers.
        String_List.setItemViewCacheSize(Neon_Shareprefads.Font_Neon_Font.length);
        String_List.setDrawingCacheEnabled(true);
        String_List.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering does not stop the row tickers. Each ticker stops itself on its next tick
        // through its isDestroyed check.
        unregisterReceiver(mBatInfoReceiver);
    }


    /**
     * Binds one clock preview per entry of the int array, which holds font resource ids. A row's
     * position doubles as the font index that is saved when the row is tapped.
     */
    public class Recyclerview_Adapter extends RecyclerView.Adapter<Recyclerview_Adapter.Myviewholder> {

        int[] String_Aprray;
        Context context;

        public Recyclerview_Adapter(Context context, int[] String_Aprray) {
            this.context = context;
            this.String_Aprray = String_Aprray;
        }

        Typeface font;

        @Override
        public Myviewholder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.activity_clock_selection_adapter, viewGroup, false);
            Myviewholder myviewholder = new Myviewholder(view);
            return myviewholder;
        }

        @Override
        public void onBindViewHolder(final Myviewholder view, final int position) {
            // Both tickers of a row post to this single holder handler, so one call here clears
            // the minute loop and the seconds loop together.
            view.handler.removeCallbacksAndMessages(null);
            try {
                // The ad container is chosen by the font resource at this position, not by the row
                // index: rows holding neon_font2 or neon_font7 get the ad views made visible and
                // filled.
                if (String_Aprray[position] == R.font.neon_font2 || String_Aprray[position] == R.font.neon_font7) {
                    view.Ad_Title.setVisibility(View.VISIBLE);
                    view.banner_native.setVisibility(View.VISIBLE);
                    A_MainActivity.allInOne.Native(globle, view.banner_native, 2, 0, 0, 0);
                }

                view.All_Clock.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Saves the row position, the same index used to pick from Font_Neon_Font
                        // in this list, and then closes the picker.
                        Neon_Shareprefads.setfont_Neon(Neon_Clock_Font.this.globle, position);
                        Neon_Clock_Font.this.finish();
                    }
                });


                // Row 0 is previewed with the text views' existing typeface. No font resource is
                // loaded for it, and its separate battery view is hidden.
                if (position == 0) {

                    view.TXT_BAT.setVisibility(View.INVISIBLE);
                    view.Txt_Title.setTextColor(Neon_Shareprefads.getclockcolor_Neon(globle));
                    view.TXT_Time.setTextColor(Neon_Shareprefads.getclockcolor_Neon(globle));
                    view.TXT_SEC.setTextColor(Neon_Shareprefads.getclockcolor_Neon(globle));
                    view.TXT_AM_PM.setTextColor(Neon_Shareprefads.getclockcolor_Neon(globle));
                    view.TXT_DATE.setTextColor(Neon_Shareprefads.getclockcolor_Neon(globle));
                    view.TXT_DAY.setTextColor(Neon_Shareprefads.getclockcolor_Neon(globle));
                    view.TXT_BAT.setTextColor(Neon_Shareprefads.getclockcolor_Neon(globle));


                    Paint paint = view.Txt_Title.getPaint();
                    // Stroke style draws only the glyph outlines. The time uses width 2 and every
                    // other view uses width 1, so the main digits look heavier.
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setStrokeWidth(1);
                    Paint paint1 = view.TXT_Time.getPaint();
                    paint1.setStyle(Paint.Style.STROKE);
                    paint1.setStrokeWidth(2);
                    Paint paint2 = view.TXT_SEC.getPaint();
                    paint2.setStyle(Paint.Style.STROKE);
                    paint2.setStrokeWidth(1);
                    Paint paint3 = view.TXT_AM_PM.getPaint();
                    paint3.setStyle(Paint.Style.STROKE);
                    paint3.setStrokeWidth(1);
                    Paint paint4 = view.TXT_DATE.getPaint();
                    paint4.setStyle(Paint.Style.STROKE);
                    paint4.setStrokeWidth(1);
                    Paint paint5 = view.TXT_DAY.getPaint();
                    paint5.setStyle(Paint.Style.STROKE);
                    paint5.setStrokeWidth(1);
                    Paint paint6 = view.TXT_BAT.getPaint();
                    paint6.setStyle(Paint.Style.STROKE);
                    paint6.setStrokeWidth(1);
                    // The title combines the current clock name with a one-based row number, so
                    // position 0 reads as the clock name followed by " 1".
                    view.Txt_Title.setText(A_Activity_Clock_Selection.Clock[A_Shareprefads.getClock_Font_Number(globle)] + " " + (position + 1));
                    final Handler handler_min = view.handler;
                    // Each tick re-posts itself every 100 ms on the holder's handler until the
                    // activity is destroyed; a rebind removes the holder's old loops first.
                    handler_min.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // "hh" is the 12-hour hour, so 14:05 shows as "02:05", and the AM/PM
                            // marker set further down supplies the half of the day.
                            view.TXT_Time.setText("" + Get_Data("hh:mm"));
                            if (!isDestroyed()) handler_min.postDelayed(this, 100);
                        }
                    }, 100);
                    final Handler handler_sec = view.handler;
                    handler_sec.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Polling every 100 ms keeps the seconds text at most about a tenth of
                            // a second behind the real clock.
                            view.TXT_SEC.setText("" + Get_Data("ss"));
                            if (!isDestroyed()) handler_sec.postDelayed(this, 100);
                        }
                    }, 100);
                    // AM/PM, date and weekday are written once per bind and are not refreshed by
                    // the tickers.
                    view.TXT_AM_PM.setText("" + Get_Data("a"));
                    // The date pattern is picked from DF_Neon by the saved date-format index.
                    view.TXT_DATE.setText("" + Get_Data(Neon_Shareprefads.DF_Neon[Neon_Shareprefads.getdate_formate_Neon(globle)]));
                    // The battery value shares the weekday view, giving text such as "Tuesday
                    // 85%". The separate TXT_BAT view is never given text in this adapter.
                    view.TXT_DAY.setText(Get_Data("EEEE") + "   " + Bat_Level + "%");
                } else {
                    // For rows after the first, the font comes from the static array at the same
                    // position. That array is the one passed to this adapter in onCreate, so it
                    // lines up with String_Aprray.
                    Typeface font = ResourcesCompat.getFont(Neon_Clock_Font.this, Neon_Shareprefads.Font_Neon_Font[position]);
                    view.Txt_Title.setTextColor(Neon_Shareprefads.getclockcolor_Neon(globle));
                    view.TXT_Time.setTextColor(Neon_Shareprefads.getclockcolor_Neon(globle));
                    view.TXT_SEC.setTextColor(Neon_Shareprefads.getclockcolor_Neon(globle));
                    view.TXT_AM_PM.setTextColor(Neon_Shareprefads.getclockcolor_Neon(globle));
                    view.TXT_DATE.setTextColor(Neon_Shareprefads.getclockcolor_Neon(globle));
                    view.TXT_DAY.setTextColor(Neon_Shareprefads.getclockcolor_Neon(globle));
                    view.TXT_BAT.setTextColor(Neon_Shareprefads.getclockcolor_Neon(globle));


                    Paint paint = view.Txt_Title.getPaint();
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setStrokeWidth(1);
                    Paint paint1 = view.TXT_Time.getPaint();
                    paint1.setStyle(Paint.Style.STROKE);
                    paint1.setStrokeWidth(2);
                    Paint paint2 = view.TXT_SEC.getPaint();
                    paint2.setStyle(Paint.Style.STROKE);
                    paint2.setStrokeWidth(1);
                    Paint paint3 = view.TXT_AM_PM.getPaint();
                    paint3.setStyle(Paint.Style.STROKE);
                    paint3.setStrokeWidth(1);
                    Paint paint4 = view.TXT_DATE.getPaint();
                    paint4.setStyle(Paint.Style.STROKE);
                    paint4.setStrokeWidth(1);
                    Paint paint5 = view.TXT_DAY.getPaint();
                    paint5.setStyle(Paint.Style.STROKE);
                    paint5.setStrokeWidth(1);
                    Paint paint6 = view.TXT_BAT.getPaint();
                    paint6.setStyle(Paint.Style.STROKE);
                    paint6.setStrokeWidth(1);

                    // Every text view in the row gets the same loaded typeface, so the whole
                    // preview renders in that font.
                    view.Txt_Title.setTypeface(font);
                    view.TXT_Time.setTypeface(font);
                    view.TXT_SEC.setTypeface(font);
                    view.TXT_AM_PM.setTypeface(font);
                    view.TXT_DATE.setTypeface(font);
                    view.TXT_DAY.setTypeface(font);
                    view.TXT_BAT.setTypeface(font);

                    view.Txt_Title.setText(A_Activity_Clock_Selection.Clock[A_Shareprefads.getClock_Font_Number(globle)] + " " + (position + 1));
                    final Handler handler_min = view.handler;
                    handler_min.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            view.TXT_Time.setText("" + Get_Data("hh:mm"));
                            if (!isDestroyed()) handler_min.postDelayed(this, 100);
                        }
                    }, 100);
                    final Handler handler_sec = view.handler;
                    handler_sec.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            view.TXT_SEC.setText("" + Get_Data("ss"));
                            if (!isDestroyed()) handler_sec.postDelayed(this, 100);
                        }
                    }, 100);
                    view.TXT_AM_PM.setText("" + Get_Data("a"));
                    view.TXT_DATE.setText("" + Get_Data(Neon_Shareprefads.DF_Neon[Neon_Shareprefads.getdate_formate_Neon(globle)]));
                    view.TXT_DAY.setText(Get_Data("EEEE") + "   " + Bat_Level + "%");
                }
                view.setIsRecyclable(true);
            } catch (Exception e) {
            }
        }

        @Override
        public int getItemCount() {
            // One row per font resource entry.
            return String_Aprray.length;
        }


        /**
         * Caches the row's views once per inflated layout so that binding does not repeat the
         * findViewById lookups.
         */
        public class Myviewholder extends RecyclerView.ViewHolder {
            RelativeLayout All_Clock, Ad_Title, banner_native;
            TextView Txt_Title, TXT_Time, TXT_SEC, TXT_AM_PM, TXT_DATE, TXT_DAY, TXT_BAT;
            /**
             * The no-argument Handler binds to the looper of the thread that creates the holder,
             * which is the UI thread during RecyclerView layout. Its runnables can therefore set
             * view text directly.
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
     * Formats the current moment with a new SimpleDateFormat in the default locale on each call.
     * For example, "ss" yields two-digit seconds and "EEEE" yields the full weekday name. The
     * tickers call it about ten times a second per row.
     */
    private String Get_Data(String Formate) {
        DateFormat dateFormat = new SimpleDateFormat(Formate);
        Calendar cal = Calendar.getInstance();
        return dateFormat.format(cal.getTime());
    }

    /**
     * Battery level comes from the "level" extra and falls back to 0 when the extra is absent. The
     * receiver is registered in onCreate and unregistered in onDestroy.
     */
    private BroadcastReceiver mBatInfoReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The value is the raw "level" extra as delivered and is not divided by the battery
            // scale.
            int level = intent.getIntExtra("level", 0);
            Bat_Level = String.valueOf(level);
        }
    };


}
