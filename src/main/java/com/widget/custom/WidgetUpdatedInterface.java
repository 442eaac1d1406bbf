package com.widget.custom;

/**
 * Told by WidgetViewCreator that the widget settings in sp_main changed, so the widget's views
 * have to be built again.
 */
public interface WidgetUpdatedInterface {

    void widgetDataUpdated();
}
