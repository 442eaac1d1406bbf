/*
 * Full-screen activity that lists every display font as a live clock preview and saves the one the
 * user taps. onCreate registers a battery receiver, animates the heading and fills a vertical
 * RecyclerView whose adapter binds one row per entry of Display_Shareprefads.Font_Display_Font.
 * Each bound row is styled in that row's font and the saved clock color, and it starts two 100 ms
 * loops on the holder's Handler for the minutes and seconds. The receiver writes Bat_Level, which
 * rows read only when they are bound. onDestroy unregisters the receiver, and after that the loops
 * stop re-posting.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class Display_Clock_Font extends Activity{
    /**
     * The activity itself, set in onCreate; the adapter and the loops use it as the Context for
     * fonts, preferences and the ad call.
     */
    Context globle;
    /**
     * Latest battery level as text, written by mBatInfoReceiver and null until the first broadcast
     * arrives; a row shows the value it read when it was bound.
     */
    String Bat_Level;
    @Override protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // The title removal and the fullscreen flag come before setContentView, because
        // requestWindowFeature throws once content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.display_activity_dateformate);
        globle=this;

        registerReceiver(mBatInfoReceiver,new IntentFilter(Intent.ACTION_BATTERY_CHANGED));

        TV Activity_Title=findViewById(R.id.Activity_Title);
        Activity_Title.setCharacterDelay(A_Shareprefads.Sub_Setting_Animation_Time);
        Activity_Title.animateText(""+getString(R.string.Clock_Font_Formate));

        RecyclerView List=findViewById(R.id.list);
        // The row count is the length of Font_Display_Font, one preview per font resource id.
        Recyclerview_Adapter adapter=new Recyclerview_Adapter(this,Display_Shareprefads.Font_Display_Font);
        LinearLayoutManager man=new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        List.setHasFixedSize(true);
        List.setLayoutManager(man);
        List.setItemAnimator(new DefaultItemAnimator());
        List.setAdapter(adapter);
        List.setHasFixedSize(true);
        // A view cache as large as the font list lets rows scrolled back into view reattach
        // without a new bind, which would cancel and restart their loops.
        List.setItemViewCacheSize(Display_Shareprefads.Font_Display_Font.length);
        List.setDrawingCacheEnabled(true);
        List.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

    }
    @Override protected void onDestroy(){
        super.onDestroy();
        // Matches the registerReceiver in onCreate; once the activity is destroyed, isDestroyed()
        // returns true and each loop stops at its next run.
        unregisterReceiver(mBatInfoReceiver);
    }
    public class Recyclerview_Adapter extends RecyclerView.Adapter<Recyclerview_Adapter.Myviewholder>{
        Context context;
        int[] String_Aprray;
        Typeface font;
        public Recyclerview_Adapter(Context context,int[] String_Aprray){
            this.context=context;
            this.String_Aprray=String_Aprray;
        }
        public Recyclerview_Adapter.Myviewholder onCreateViewHolder(ViewGroup parent,int viewType){
            View view=LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_clock_selection_adapter,parent,false);
            Myviewholder viewholder=new Myviewholder(view);
            return viewholder;
        }
        @SuppressLint("SetTextI18n") public void onBindViewHolder(@NonNull final Myviewholder holder,@SuppressLint("RecyclerView") final int position){
            // Both loops of a row share holder.handler, so this one call drops the minute and
            // second loops left from the holder's previous bind before new ones are posted.
            holder.handler.removeCallbacksAndMessages(null);
            // Only the rows whose font is display_font3 or display_font8 show the ad area and
            // request a native ad into banner_native.
            try { if((String_Aprray[position]==R.font.display_font3||String_Aprray[position]==R.font.display_font8)) {
                holder.Ad_Title.setVisibility(View.VISIBLE);
                holder.banner_native.setVisibility(View.VISIBLE);
                A_MainActivity.allInOne.Native(globle,holder.banner_native,2,0,0,0);
            }
                holder.All_Clock.setOnClickListener(new View.OnClickListener(){
                    @Override public void onClick(View v){
                        // position is captured at bind time, and the saved value is the row index
                        // into Font_Display_Font, not the resource id.
                        Display_Shareprefads.setfont_Display(globle,position);
                        finish();
                    }
                });
                // This is the same array the adapter was built with, so position selects this
                // row's own font rather than the saved one.
                Typeface font= ResourcesCompat.getFont(globle,Display_Shareprefads.Font_Display_Font[position]);
                holder.Txt_Title.setTypeface(font);
                holder.TXT_Time.setTypeface(font);
                holder.TXT_SEC.setTypeface(font);
                holder.TXT_AM_PM.setTypeface(font);
                holder.TXT_DATE.setTypeface(font);
                holder.TXT_DAY.setTypeface(font);
                holder.TXT_BAT.setTypeface(font);

                holder.Txt_Title.setTextColor(Display_Shareprefads.getclockcolor_Display(globle));
                holder.TXT_Time.setTextColor(Display_Shareprefads.getclockcolor_Display(globle));
                holder.TXT_SEC.setTextColor(Display_Shareprefads.getclockcolor_Display(globle));
                holder.TXT_AM_PM.setTextColor(Display_Shareprefads.getclockcolor_Display(globle));
                holder.TXT_DATE.setTextColor(Display_Shareprefads.getclockcolor_Display(globle));
                holder.TXT_DAY.setTextColor(Display_Shareprefads.getclockcolor_Display(globle));
                holder.TXT_BAT.setTextColor(Display_Shareprefads.getclockcolor_Display(globle));

                // The heading is the clock name picked by getClock_Font_Number plus a 1-based row
                // number, e.g. position 2 gives the name followed by " 3".
                holder.Txt_Title.setText(A_Activity_Clock_Selection.Clock[(A_Shareprefads.getClock_Font_Number(globle))]+" "+(position+1));

                // Re-posts itself every 100 ms on the holder's handler; a rebind removes the old
                // tickers first, and they end once the activity is destroyed.
                final Handler handler_min=holder.handler;
                handler_min.postDelayed(new Runnable(){
                    @Override public void run(){
                        holder.TXT_Time.setText(""+Get_Data("hh:mm"));
                        if(!isDestroyed()) handler_min.postDelayed(this,100);
                    }
                },100);

                // Polling every 100 ms keeps the seconds text no more than about a tenth of a
                // second behind the clock.
                final Handler handler_sec=holder.handler;
                handler_sec.postDelayed(new Runnable(){
                    @Override public void run(){
                        holder.TXT_SEC.setText(""+Get_Data("ss"));
                        if(!isDestroyed()) handler_sec.postDelayed(this,100);
                    }
                },100);
                // AM/PM, date and weekday are set once per bind and are not refreshed by the
                // loops; the date uses the saved pattern from DF_Display.
                holder.TXT_AM_PM.setText(""+Get_Data("a"));
                holder.TXT_DATE.setText(""+Get_Data(Display_Shareprefads.DF_Display[Display_Shareprefads.getdate_formate_Display(globle)]));
                // The weekday and the battery level share one line, e.g. "Monday   57%" with three
                // spaces between them.
                holder.TXT_DAY.setText(Get_Data("EEEE")+"   "+Bat_Level+"%");
                holder.setIsRecyclable(true);
            }catch (Exception e){}
        }
        @Override public int getItemCount(){return String_Aprray.length;}
        public class Myviewholder extends RecyclerView.ViewHolder{
            RelativeLayout All_Clock;
            RelativeLayout Ad_Title;
            RelativeLayout banner_native;
            TextView Txt_Title, TXT_Time, TXT_SEC, TXT_AM_PM, TXT_DATE, TXT_DAY,TXT_BAT;
            /**
             * One Handler per holder, tied to the Looper of the thread that builds the holder (the
             * main thread here), so the loops run on the UI thread and can update the views.
             */
            final Handler handler=new Handler();
            public Myviewholder(View view){
                super(view);
                All_Clock=view.findViewById(R.id.All_Clock);
                Ad_Title=view.findViewById(R.id.Ad_Title);
                banner_native=view.findViewById(R.id.banner_native);
                Txt_Title=view.findViewById(R.id.Txt_Title);
                TXT_Time=view.findViewById(R.id.TXT_Time);
                TXT_SEC=view.findViewById(R.id.TXT_SEC);
                TXT_AM_PM=view.findViewById(R.id.TXT_AM_PM);
                TXT_DATE=view.findViewById(R.id.TXT_DATE);
                TXT_DAY=view.findViewById(R.id.TXT_DAY);
                TXT_BAT=view.findViewById(R.id.TXT_BAT);
            }
        }
    }
    private BroadcastReceiver mBatInfoReceiver=new BroadcastReceiver() {
        @Override public void onReceive(Context context,Intent intent){
            // Stores the raw level extra, with 0 when the extra is absent; rows append a % sign to
            // it.
            int level=intent.getIntExtra("level",0);
            Bat_Level=String.valueOf(level);
        }
    };
    /**
     * Formats the current time with the given SimpleDateFormat pattern in the default locale and
     * time zone, e.g. at 14:05 "hh:mm" gives "02:05" and "a" gives "PM" in an English locale.
     */
    private String Get_Data(String DF){
        String Final_Time=null;
        SimpleDateFormat dateFormate=new SimpleDateFormat(DF);
        Calendar calendar=Calendar.getInstance();
        Final_Time=dateFormate.format(calendar.getTime());
        return (Final_Time);
    }
}
