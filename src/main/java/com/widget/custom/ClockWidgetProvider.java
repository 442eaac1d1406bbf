package com.widget.custom;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;

/**
 * The preference-driven clock widget. Every placed instance shows the same views, built from the
 * sp_main settings that SettingsActivity writes; its TextClocks keep the time without updates.
 */
public class ClockWidgetProvider extends AppWidgetProvider {

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        for (int appWidgetId : appWidgetIds) {
            // No listener is needed here: the creator only builds the views.
            appWidgetManager.updateAppWidget(appWidgetId, new WidgetViewCreator(context, null).createWidgetRemoteView());
        }
    }
}
