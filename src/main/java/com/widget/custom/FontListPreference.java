package com.widget.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.ListPreference;

import garnolia.digitalclock.wallpaper.digitalclocklivewallpaper.W_Shareprefads;

/**
 * A list of the widget fonts. There is one widget layout per font, so the values are the layout
 * positions "0".."101" in W_Shareprefads.Layout_Widget, named as Widget_Clock_Font names its rows.
 */
public class FontListPreference extends ListPreference {

    public FontListPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        CharSequence[] entries = new CharSequence[W_Shareprefads.Layout_Widget.length];
        CharSequence[] values = new CharSequence[W_Shareprefads.Layout_Widget.length];
        for (int i = 0; i < entries.length; i++) {
            entries[i] = "Widget Font " + (i + 1);
            values[i] = String.valueOf(i);
        }
        setEntries(entries);
        setEntryValues(values);
    }
}
