/*
 * Builds the home-screen clock widget's RemoteViews from settings stored through W_Shareprefads
 * and hands them to AppWidgetManager for one widget ID. The clock category picks which layout
 * array is used, and the stored layout index picks the layout within it; the category together
 * with the hour-format setting also picks the time pattern. The same settings then set the tap
 * action, text color, which optional texts show, the date pattern and the text sizes. onUpdate
 * runs this for every ID it receives, including the refresh broadcast sent after a layout is
 * chosen in Widget_Clock_Font.
 */
package garnolia.digitalclock.wallpaper.digitalclocklivewallpaper;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import android.view.View;
import android.widget.RemoteViews;

/**
 * Implementation of App Widget functionality.
 */
public class Widget1 extends AppWidgetProvider {

/**
 * Set from the context at the start of every updateAppWidget call and used for most of the
 * preference reads that follow in that call.
 */
private static Context mContext;

    /**
     * Each call rebuilds the whole RemoteViews and replaces the widget's views, so every setting
     * must be reapplied here on each update, not only the one that changed.
     */
    static void updateAppWidget(Context context, AppWidgetManager appWidgetManager,
                                int appWidgetId) {
mContext=context;


        RemoteViews views = null;
// select the layout set of the chosen clock category
        if (W_Shareprefads.getclock_type_categpry(context)==0)
        {
            // Category 0, and any category other than 1 or 2, uses Layout_Widget; the stored
            // layout index must be in range for whichever array the category selects.
            views  = new RemoteViews(context.getPackageName(), W_Shareprefads.Layout_Widget[W_Shareprefads.getlayout_widget(context)]);

        }
        else  if (W_Shareprefads.getclock_type_categpry(mContext)==1)
        {
            views  = new RemoteViews(context.getPackageName(), W_Shareprefads.Layout_Widget1[W_Shareprefads.getlayout_widget(context)]);

        }
        else  if (W_Shareprefads.getclock_type_categpry(mContext)==2)
        {
            views  = new RemoteViews(context.getPackageName(), W_Shareprefads.Layout_Widget2[W_Shareprefads.getlayout_widget(context)]);

        }
        else
        {
            views  = new RemoteViews(context.getPackageName(), W_Shareprefads.Layout_Widget[W_Shareprefads.getlayout_widget(context)]);

        }




        //intent open
        if (W_Shareprefads.getsetting_yes_no(mContext)==0) {
            // A null pending intent removes any tap action, so with this setting at 0 tapping the
            // widget does nothing.
            views.setOnClickPendingIntent(R.id.All_Clock, null);
        }
        else {
            Set_Intent(mContext, views, R.id.All_Clock);
        }

        Set_Paint(views,mContext);

        //Color
        views.setTextColor(R.id.TXT_SEC, W_Shareprefads.getwidget_color_widget(context));
        views.setTextColor(R.id.TXT_AM_PM, W_Shareprefads.getwidget_color_widget(context));
        views.setTextColor(R.id.TXT_DATE, W_Shareprefads.getwidget_color_widget(context));
        views.setTextColor(R.id.TXT_Time, W_Shareprefads.getwidget_color_widget(context));
        views.setTextColor(R.id.TXT_DAY, W_Shareprefads.getwidget_color_widget(context));
//Formate Hrs
if (W_Shareprefads.getformate_hr_widget(mContext)==0)
{

    // setFormat12Hour is invoked on the view by name, so TXT_Time's class must have that method.
    // Only the 12-hour pattern slot is set; the HH patterns in the other branch still give 00–23
    // hours through it.
    if (W_Shareprefads.getclock_type_categpry(mContext)==0) {
        views.setCharSequence(R.id.TXT_Time, "setFormat12Hour", "hh:mm");
    }
    else   if (W_Shareprefads.getclock_type_categpry(mContext)==1) {
        views.setCharSequence(R.id.TXT_Time, "setFormat12Hour", "hh:mm");
    }
    else   if (W_Shareprefads.getclock_type_categpry(mContext)==2) {
        // Category 2 puts hours and minutes on separate lines, for example 09 above 45.
        views.setCharSequence(R.id.TXT_Time, "setFormat12Hour", "hh\nmm");
    }
    else
    {
        views.setCharSequence(R.id.TXT_Time, "setFormat12Hour", "hh:mm");
    }


}
else
{

    if (W_Shareprefads.getclock_type_categpry(mContext)==0) {
        views.setCharSequence(R.id.TXT_Time, "setFormat12Hour", "HH:mm");
    }
    else   if (W_Shareprefads.getclock_type_categpry(mContext)==1) {
        views.setCharSequence(R.id.TXT_Time, "setFormat12Hour", "HH:mm");
    }
    else   if (W_Shareprefads.getclock_type_categpry(mContext)==2) {
        views.setCharSequence(R.id.TXT_Time, "setFormat12Hour", "HH\nmm");
    }
    else
    {
        views.setCharSequence(R.id.TXT_Time, "setFormat12Hour", "HH:mm");
    }

}

        //Day
        if (W_Shareprefads.getday_of_week_widget(mContext)==0)
        {
            // INVISIBLE rather than GONE keeps the day text's space, so hiding it does not shift
            // the other texts.
            views.setViewVisibility(R.id.TXT_DAY, View.INVISIBLE);
        }
        else
        {
            views.setViewVisibility(R.id.TXT_DAY,View.VISIBLE);
        }

//second
        if (W_Shareprefads.getsecond_show_widget(mContext)==0)
        {
            views.setViewVisibility(R.id.TXT_SEC,View.INVISIBLE);
        }
        else
            {
                views.setViewVisibility(R.id.TXT_SEC,View.VISIBLE);
            }
    //Date
        if (W_Shareprefads.getdate_show_or_no_widget(mContext)==0)
        {
            views.setViewVisibility(R.id.TXT_DATE,View.INVISIBLE);
        }
        else
        {
            views.setViewVisibility(R.id.TXT_DATE,View.VISIBLE);
        }

        // The date pattern is taken from DF_WIDGET at the stored index. It goes into both pattern
        // slots, so the date keeps it when the device is in 24-hour mode.
        views.setCharSequence(R.id.TXT_DATE, "setFormat12Hour", W_Shareprefads.DF_WIDGET[W_Shareprefads.getdate_formate_widget(mContext)]+"");
        views.setCharSequence(R.id.TXT_DATE, "setFormat24Hour", W_Shareprefads.DF_WIDGET[W_Shareprefads.getdate_formate_widget(mContext)]+"");

        //Size
        views.setTextViewTextSize(R.id.TXT_Time,TypedValue.COMPLEX_UNIT_DIP, 50+W_Shareprefads.getclock_size_widget(mContext));
        // Time size is 50 dip plus the stored offset; the smaller texts divide that sum and
        // truncate to whole dips. With an offset of 20: time 70, day and date (int)(70/3.5) = 20,
        // seconds and AM/PM (int)(70/4.5) = 15.
        views.setTextViewTextSize(R.id.TXT_DAY, TypedValue.COMPLEX_UNIT_DIP,(int) ((50+ W_Shareprefads.getclock_size_widget(mContext))/3.5));
        views.setTextViewTextSize(R.id.TXT_DATE, TypedValue.COMPLEX_UNIT_DIP,(int) ((50+ W_Shareprefads.getclock_size_widget(mContext))/3.5));
        views.setTextViewTextSize(R.id.TXT_SEC, TypedValue.COMPLEX_UNIT_DIP,(int) ((50+ W_Shareprefads.getclock_size_widget(mContext))/4.5));
        views.setTextViewTextSize(R.id.TXT_AM_PM, TypedValue.COMPLEX_UNIT_DIP,(int) ((50+ W_Shareprefads.getclock_size_widget(mContext))/4.5));


        // Instruct the widget manager to update the widget
        appWidgetManager.updateAppWidget(appWidgetId, views);


    }

    /**
     * Every instance in the ID array gets the same stored settings, since updateAppWidget reads
     * nothing per ID.
     */
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // There may be multiple widgets active, so update all of them.
        for (int appWidgetId : appWidgetIds) {
            updateAppWidget(context, appWidgetManager, appWidgetId);
        }
    }

    private static void Set_Paint(RemoteViews views,Context mcontext) {
    }

    /**
     * Tapping the given view opens Widget_Settings through a PendingIntent built with request code
     * 0 and no flags.
     */
    private static void Set_Intent(Context context, RemoteViews views, int Id) {
        Intent intent = new Intent(context, Widget_Settings.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0,
                intent, 0);
        views.setOnClickPendingIntent(Id, pendingIntent);
    }

    @Override
    public void onEnabled(Context context) {

    }

    @Override
    public void onDisabled(Context context) {

    }
}
