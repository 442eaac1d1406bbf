/*
 * Full-screen activity that lists each date pattern in Display_Shareprefads.DF_Display as a live
 * clock preview and saves the one the user taps. onCreate registers the battery receiver, animates
 * the heading and binds a vertical RecyclerView through Recyclerview_Adapter, one row per pattern.
 * Unlike the font screen, every row uses the saved font and varies only its date pattern, which
 * appears in both the heading and the date field, and the battery view is hidden. Minutes and
 * seconds refresh through two 100 ms loops on each holder's Handler, which stop re-posting after
 * onDestroy. CustomAdapter builds the same kind of row through a BaseAdapter.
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

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class Display_Date_Formate extends Activity{


    @Override protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        // Both window changes must come before setContentView, or requestWindowFeature throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.display_activity_dateformate);

        // Shared with the adapters, which use it as the Context for fonts, preferences and the ad
        // call.
        globle=this;
        // ACTION_BATTERY_CHANGED is sticky, so the level is normally known before the first bind;
        // the receiver is unregistered in onDestroy.
        registerReceiver(mBatInfoReceiver,new IntentFilter(Intent.ACTION_BATTERY_CHANGED));

        TV Activity_Title=findViewById(R.id.Activity_Title);
        Activity_Title.setCharacterDelay(A_Shareprefads.Sub_Setting_Animation_Time);
        Activity_Title.animateText(""+getString(R.string.Clock_Date_Formate));


        RecyclerView List=findViewById(R.id.list);
        // The adapter is given the pattern array itself, so getItemCount returns
        // DF_Display.length.
        Recyclerview_Adapter adapter=new Recyclerview_Adapter(this,Display_Shareprefads.DF_Display);
        LinearLayoutManager man=new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        List.setHasFixedSize(true);
        List.setLayoutManager(man);
        List.setItemAnimator(new DefaultItemAnimator());
        List.setAdapter(adapter);
        List.setHasFixedSize(true);
        // Sizing the view cache to the number of formats keeps every row alive once built,
        // reducing rebinding, which restarts the row's tickers.
        List.setItemViewCacheSize(Display_Shareprefads.DF_Display.length);
        List.setDrawingCacheEnabled(true);
        List.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

    }
    @Override protected void onDestroy(){
        super.onDestroy();
        // Matches the registration in onCreate; after this call isDestroyed() turns true and each
        // row loop stops at its next run.
        unregisterReceiver(mBatInfoReceiver);
    }
    public class Recyclerview_Adapter extends RecyclerView.Adapter<Recyclerview_Adapter.Myviewholder>{
        Context context;
        /**
         * Pattern strings handed straight to SimpleDateFormat through Get_Data; an invalid pattern
         * makes it throw IllegalArgumentException, which the catch in onBindViewHolder absorbs.
         */
        String[] String_Aprray;
        Typeface font;
        public Recyclerview_Adapter(Context context,String[] String_Aprray){
            this.context=context;
            this.String_Aprray=String_Aprray;
        }
        public Recyclerview_Adapter.Myviewholder onCreateViewHolder(ViewGroup parent,int viewType){
            View view=LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_clock_selection_adapter,parent,false);
            Myviewholder viewholder=new Myviewholder(view);
            return viewholder;
        }
        @SuppressLint("SetTextI18n") public void onBindViewHolder(@NonNull final Myviewholder holder,@SuppressLint("RecyclerView") final int position){
            // Both loops below are posted on this one Handler, so this call removes the previous
            // bind's minute and second loops together.
            holder.handler.removeCallbacksAndMessages(null);
            // The ad area shows only on the rows whose pattern exactly equals "dd MMM yyyy" or
            // "MM/dd/yyyy", since String.equals requires identical spacing and case.
            try { if(String_Aprray[position].equals("dd MMM yyyy")|| String_Aprray[position].equals("MM/dd/yyyy")) {
                holder.Ad_Title.setVisibility(View.VISIBLE);
                holder.banner_native.setVisibility(View.VISIBLE);
                A_MainActivity.allInOne.Native(globle,holder.banner_native,2,0,0,0);
            }
                holder.All_Clock.setOnClickListener(new View.OnClickListener(){
                    @Override public void onClick(View v){
                         Display_Shareprefads.setdate_formate_Display(globle,position);
                        finish();
                    }
                });
                // getfont_Display returns the index that the font screen stored with
                // setfont_Display, so every row here uses the same chosen font.
                Typeface font= ResourcesCompat.getFont(globle,Display_Shareprefads.Font_Display_Font[Display_Shareprefads.getfont_Display(globle)]);

                // INVISIBLE rather than GONE, so the hidden battery view keeps its space in the
                // layout; it is still styled below.
                holder.TXT_BAT.setVisibility(View.INVISIBLE);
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

                // The heading previews this row's pattern on the current date and shows the same
                // text as TXT_DATE.
                holder.Txt_Title.setText(""+Get_Data(Display_Shareprefads.DF_Display[position]));

                final Handler handler_min=holder.handler;
                // Ticks every 100 ms until the activity is destroyed; rebinding a holder removes
                // its old loops first.
                handler_min.postDelayed(new Runnable(){
                    @Override public void run(){
                        holder.TXT_Time.setText(""+Get_Data("hh:mm"));
                        if(!isDestroyed()) handler_min.postDelayed(this,100);
                    }
                },100);

                // This is the same Handler object as handler_min, which lets the
                // removeCallbacksAndMessages call at the top of the bind clear both loops.
                final Handler handler_sec=holder.handler;
                handler_sec.postDelayed(new Runnable(){
                    @Override public void run(){
                        holder.TXT_SEC.setText(""+Get_Data("ss"));
                        if(!isDestroyed()) handler_sec.postDelayed(this,100);
                    }
                },100);
                // AM/PM, date and weekday are set once per bind, so they change only when the row
                // is bound again.
                holder.TXT_AM_PM.setText(""+Get_Data("a"));
                holder.TXT_DATE.setText(""+Get_Data(Display_Shareprefads.DF_Display[position]));
                // The battery level still appears here beside the weekday even though TXT_BAT is
                // hidden, e.g. "Friday   80%".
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
             * Built on the main thread's Looper when the holder is created, so posted loops run on
             * the UI thread and may update the views.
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
    Context globle;
    /**
     * Written by mBatInfoReceiver and null until its first broadcast; rows copy it only while
     * binding.
     */
    String Bat_Level;
    private BroadcastReceiver mBatInfoReceiver=new BroadcastReceiver() {
        @Override public void onReceive(Context context,Intent intent){
            // Takes the raw level extra, with 0 as the default when the extra is missing.
            int level=intent.getIntExtra("level",0);
            Bat_Level=String.valueOf(level);
        }
    };
    /**
     * Builds a new SimpleDateFormat on every call, including each 100 ms loop tick, and formats
     * the current instant in the default locale, e.g. "ss" gives two digits such as "07" and
     * "EEEE" gives the full weekday name.
     */
    private String Get_Data(String DF){
        String Final_Time=null;
        SimpleDateFormat dateFormate=new SimpleDateFormat(DF);
        Calendar calendar=Calendar.getInstance();
        Final_Time=dateFormate.format(calendar.getTime());
        return (Final_Time);
    }
    /**
     * Builds the same row as Recyclerview_Adapter: getView inflates a fresh row on every call and
     * ignores the recycled view, while getItem and getItemId return null and 0.
     */
    public class CustomAdapter extends BaseAdapter{
        String[] DFF;
        Context context;
        LayoutInflater inflter;
        public CustomAdapter(Context applicationContext,String[] DFF){
            this.context=applicationContext;
            this.DFF=DFF;
            inflter=(LayoutInflater.from(applicationContext));
        }
        @Override public int getCount(){
            return (DFF.length);
        }
        @Override public Object getItem(int i){
            return null;
        }
        @Override public long getItemId(int i){
            return 0;
        }
        @SuppressLint("SetTextI18n") @Override public View getView(final int position,View view,ViewGroup viewGroup){
            // Inflating with a null parent means the root layout params in the XML are not applied
            // to the row.
            view=inflter.inflate(R.layout.activity_clock_selection_adapter,null);
            Typeface font=ResourcesCompat.getFont(globle,Display_Shareprefads.Font_Display_Font[Display_Shareprefads.getfont_Display(globle)]);
            TextView Txt_Title=view.findViewById(R.id.Txt_Title);
            TextView TXT_Time=view.findViewById(R.id.TXT_Time);
            TextView TXT_SEC=view.findViewById(R.id.TXT_SEC);
            TextView TXT_AM_PM=view.findViewById(R.id.TXT_AM_PM);
            TextView TXT_DATE=view.findViewById(R.id.TXT_DATE);
            TextView TXT_DAY=view.findViewById(R.id.TXT_DAY);
            TextView TXT_BAT=view.findViewById(R.id.TXT_BAT);

            TXT_BAT.setVisibility(View.INVISIBLE);
            Txt_Title.setTypeface(font);
            TXT_Time.setTypeface(font);
            TXT_SEC.setTypeface(font);
            TXT_AM_PM.setTypeface(font);
            TXT_DATE.setTypeface(font);
            TXT_DAY.setTypeface(font);
            TXT_BAT.setTypeface(font);

            Txt_Title.setTextColor(Display_Shareprefads.getclockcolor_Display(globle));
            TXT_Time.setTextColor(Display_Shareprefads.getclockcolor_Display(globle));
            TXT_SEC.setTextColor(Display_Shareprefads.getclockcolor_Display(globle));
            TXT_AM_PM.setTextColor(Display_Shareprefads.getclockcolor_Display(globle));
            TXT_DATE.setTextColor(Display_Shareprefads.getclockcolor_Display(globle));
            TXT_DAY.setTextColor(Display_Shareprefads.getclockcolor_Display(globle));
            TXT_BAT.setTextColor(Display_Shareprefads.getclockcolor_Display(globle));

            Txt_Title.setText(""+Get_Data(Display_Shareprefads.DF_Display[position]));

            // Each getView call creates its own pair of Handlers, and each one updates only this
            // inflated row's minute or second text every 100 ms.
            final Handler handler_min=new Handler();
            handler_min.postDelayed(new Runnable(){
                @Override public void run(){
                    TXT_Time.setText(""+Get_Data("hh:mm"));
                    handler_min.postDelayed(this,100);
                }
            },100);

            final Handler handler_sec=new Handler();
            handler_sec.postDelayed(new Runnable(){
                @Override public void run(){
                    TXT_SEC.setText(""+Get_Data("ss"));
                    handler_sec.postDelayed(this,100);
                }
            },100);
            // These values are set once per getView call, with Bat_Level as it stands at that
            // moment.
            TXT_AM_PM.setText(""+Get_Data("a"));
            TXT_DATE.setText(""+Get_Data(Display_Shareprefads.DF_Display[position]));
            TXT_DAY.setText(Get_Data("EEEE")+"   "+Bat_Level+"%");
            return view;
        }
    }
}
