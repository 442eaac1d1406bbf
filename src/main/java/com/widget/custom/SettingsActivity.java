/*
 * Lets the user configure the clock widget's appearance and shows a live preview of it.
 * SettingsFragment's shared listener writes each changed setting into the sp_main preferences,
 * turning list indexes into format strings where needed. It then broadcasts APPWIDGET_UPDATE to
 * ClockWidgetProvider for every placed widget. The activity registers widgetViewCreator on the
 * same preferences only between onResume and onPause. widgetSetup rebuilds the RemoteViews,
 * inflates them into the preview frame, pushes them to the widget id from the launching intent and
 * sets RESULT_OK. The wallpaper is drawn behind the preview once the storage permission check
 * passes.
 */
package com.widget.custom;

import all.digitalclock.AllInOne_Widget;
import all.digitalclock.All_Ids;

import android.Manifest;
import android.app.WallpaperManager;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RemoteViews;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.TwoStatePreference;

import com.jaredrummler.android.colorpicker.ColorPreferenceCompat;

import garnolia.digitalclock.wallpaper.digitalclocklivewallpaper.R;

public class SettingsActivity extends AppCompatActivity implements WidgetUpdatedInterface {

    private static final String TAG = "SettingsActivity";
    /**
     * Stays 0 when the launching intent has no extras, because widgetSetup assigns it only when
     * extras exist; with extras but no id key it becomes INVALID_APPWIDGET_ID.
     */
    int appWidgetId;

    // Shared ad helper, also used by the settings fragment
    public static AllInOne_Widget allInOneWidget;
    /**
     * Field initializer that refers to the activity itself; it is the context handed to every ad
     * helper call.
     */
    Context context_for_ads = SettingsActivity.this;

    /**
     * Container for the inflated preview; widgetSetup empties and refills it each time it runs.
     */
    FrameLayout preview;

    /**
     * Builds the widget RemoteViews, and between onResume and onPause it is also the listener on
     * the sp_main preferences.
     */
    private WidgetViewCreator widgetViewCreator;

    public static class SettingsFragment extends PreferenceFragmentCompat {

        /**
         * One listener serves every preference; it picks the value to store by comparing the
         * preference key against each sp_ key in turn.
         */
        Preference.OnPreferenceChangeListener listener = new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                // Writes go to sp_main, the same file the activity registers widgetViewCreator on,
                // so applying them also notifies that listener while the activity is resumed.
                SharedPreferences.Editor edit = getActivity().getSharedPreferences(getString(R.string.sp_main), Context.MODE_PRIVATE).edit();
                // List preferences report a string index; these arrays turn that index into the
                // format string that is actually stored.
                String[] time_format = getResources().getStringArray(R.array.time_formate);
                String[] date_format = getResources().getStringArray(R.array.date_formate);


                // Every change goes through the ad helper's counter before it is saved.
                allInOneWidget.Interstial_Counted(getActivity(), 7);


                // A key that matches no branch writes nothing, but the edit is still applied and
                // the update broadcast still sent.
                if (getString(R.string.sp_clock_color).equals(preference.getKey())) {
                    edit.putInt(getString(R.string.sp_clock_color), (int) newValue);
                }
                if (getString(R.string.sp_show_time).equals(preference.getKey())) {
                    edit.putBoolean(getString(R.string.sp_show_time), (boolean) newValue);
                }
                if (getString(R.string.sp_font).equals(preference.getKey())) {
                    edit.putString(getString(R.string.sp_font), (String) newValue);
                }
                if (getString(R.string.sp_time_format).equals(preference.getKey())) {
                    // Example: a value of "1" stores time_format[1], the pattern itself rather
                    // than the index; a non-numeric value or an index past the array end throws
                    // here.
                    edit.putString(getString(R.string.sp_time_format), time_format[Integer.parseInt((String) newValue)]);
                }
                if (getString(R.string.sp_time_size).equals(preference.getKey())) {
                    edit.putInt(getString(R.string.sp_time_size), (int) newValue);
                }
                if (getString(R.string.sp_time_align).equals(preference.getKey())) {
                    // Alignment is kept as an int parsed from the list's string value, unlike the
                    // formats, which are stored as strings.
                    edit.putInt(getString(R.string.sp_time_align), Integer.parseInt((String) newValue));
                }
                if (getString(R.string.sp_date_align).equals(preference.getKey())) {
                    edit.putInt(getString(R.string.sp_date_align), Integer.parseInt((String) newValue));
                }
                if (getString(R.string.sp_date_size).equals(preference.getKey())) {
                    edit.putInt(getString(R.string.sp_date_size), (int) newValue);
                }
                if (getString(R.string.sp_date_color).equals(preference.getKey())) {
                    edit.putInt(getString(R.string.sp_date_color), (int) newValue);
                }
                if (getString(R.string.sp_show_date).equals(preference.getKey())) {
                    edit.putBoolean(getString(R.string.sp_show_date), (boolean) newValue);
                }
                if (getString(R.string.sp_date_format).equals(preference.getKey())) {
                    edit.putString(getString(R.string.sp_date_format), date_format[Integer.parseInt((String) newValue)]);
                }
                if (getString(R.string.sp_layout).equals(preference.getKey())) {
                    // Layout choice is likewise stored as the parsed int.
                    edit.putInt(getString(R.string.sp_layout), Integer.parseInt((String) newValue));
                }

                edit.apply();
                // An explicit broadcast to ClockWidgetProvider carrying the ids of all its
                // instances, so every placed widget redraws, not only the one being configured.
                Intent updateIntent = new Intent(getActivity(), ClockWidgetProvider.class);
                updateIntent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
                updateIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, AppWidgetManager.getInstance(getActivity().getApplication()).getAppWidgetIds(new ComponentName(getActivity().getApplication(), ClockWidgetProvider.class)));
                getActivity().sendBroadcast(updateIntent);
                // Returning true lets the preference accept the new value and update its own state
                // as well.
                return true;
            }
        };

        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            // Every findPreference call below relies on this XML defining the key; a missing key
            // gives null and the call on it throws.
            setPreferencesFromResource(R.xml.widget_custom_setting, rootKey);
            SharedPreferences sp = getActivity().getSharedPreferences(getString(R.string.sp_main), Context.MODE_PRIVATE);
            ColorPreferenceCompat colorPreferenceCompat = findPreference(getString(R.string.sp_clock_color));
            // Seeded from sp_main, with white when no colour has been saved yet.
            colorPreferenceCompat.setDefaultValue(sp.getInt(getString(R.string.sp_clock_color), Color.WHITE));
            colorPreferenceCompat.setOnPreferenceChangeListener(listener);
            TwoStatePreference showTime = findPreference(getString(R.string.sp_show_time));
            // The switch mirrors the saved flag, which defaults to shown.
            showTime.setChecked(sp.getBoolean(getString(R.string.sp_show_time), true));
            showTime.setOnPreferenceChangeListener(listener);
            findPreference(getString(R.string.sp_time_format)).setOnPreferenceChangeListener(listener);
            findPreference(getString(R.string.sp_font)).setOnPreferenceChangeListener(listener);
            findPreference(getString(R.string.sp_time_size)).setOnPreferenceChangeListener(listener);
            findPreference(getString(R.string.sp_time_align)).setOnPreferenceChangeListener(listener);
            findPreference(getString(R.string.sp_date_align)).setOnPreferenceChangeListener(listener);
            findPreference(getString(R.string.sp_date_size)).setOnPreferenceChangeListener(listener);
            // The same variable is reused for the date colour preference.
            colorPreferenceCompat = findPreference(getString(R.string.sp_date_color));
            colorPreferenceCompat.setDefaultValue(sp.getInt(getString(R.string.sp_date_color), Color.WHITE));
            colorPreferenceCompat.setOnPreferenceChangeListener(listener);
            TwoStatePreference showDate = findPreference(getString(R.string.sp_show_date));
            showDate.setChecked(sp.getBoolean(getString(R.string.sp_show_date), true));
            showDate.setOnPreferenceChangeListener(listener);
            findPreference(getString(R.string.sp_date_format)).setOnPreferenceChangeListener(listener);
            findPreference(getString(R.string.sp_layout)).setOnPreferenceChangeListener(listener);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Native banner Ad Work

        allInOneWidget = new AllInOne_Widget(context_for_ads, context_for_ads.getPackageName(), All_Ids.Publisher_Name, All_Ids.TS, All_Ids.InterstitialAd_ID1, All_Ids.InterstitialAd_ID2, All_Ids.Banner_Ad_ID1, All_Ids.Banner_Ad_ID2, All_Ids.NativeAd_ID1);


        // The layout must be set before the ad helper is given the banner view found in it.
        setContentView(R.layout.settings_activity);

        allInOneWidget.Native(context_for_ads, findViewById(R.id.banner), 1, 10, 0, 0);


        // The fragment is placed into the R.id.settings container.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.settings, new SettingsFragment())
                .commit();


        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }

        // preview and widgetViewCreator must both exist before widgetSetup, which uses them.
        preview = findViewById(R.id.preview_view);
        widgetViewCreator = new WidgetViewCreator(this, this);
        // This may start a permission request; onRequestPermissionsResult runs it again
        // once it is granted.
        setupPreviewFrame();
        widgetSetup();
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, "## listen");
        SharedPreferences p = getSharedPreferences(getString(R.string.sp_main), Context.MODE_PRIVATE);
        // Changes made while paused were not heard, so after registering, a call with an empty key
        // makes the creator handle the current values at once.
        p.registerOnSharedPreferenceChangeListener(widgetViewCreator);
        this.widgetViewCreator.onSharedPreferenceChanged(p, "");
    }

    @Override
    public void onPause() {
        super.onPause();
        SharedPreferences p = getSharedPreferences(getString(R.string.sp_main), Context.MODE_PRIVATE);
        // Pairs with the registration in onResume, so no preference callbacks reach the creator
        // while paused.
        p.unregisterOnSharedPreferenceChangeListener(widgetViewCreator);
    }

    @Override
    public void widgetDataUpdated() {
        // Callback from WidgetUpdatedInterface; it rebuilds both the preview and the placed
        // widget.
        widgetSetup();
    }

    private void setupPreviewFrame() {
        ImageView bg = findViewById(R.id.bg);
        // If the check fails, a request is launched and the background stays without a wallpaper
        // until the result callback retries after a grant.
        if (isReadStoragePermissionGranted()) {
            WallpaperManager wallpaperManager = WallpaperManager.getInstance(this);
            bg.setImageDrawable(wallpaperManager.getDrawable());
        }
    }

    public boolean isReadStoragePermissionGranted() {
        // Runtime permissions exist only from API 23; below that the permission is granted at
        // install time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == android.content.pm.PackageManager.PERMISSION_GRANTED) {
                return true;
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 3);
                return false;
            }
        } else { //permission is automatically granted on sdk<23 upon installation
            return true;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Retried only once the permission is granted, so a grant shows the wallpaper without
        // reopening the screen and a denial is not asked again.
        if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == android.content.pm.PackageManager.PERMISSION_GRANTED) {
            setupPreviewFrame();
        }
    }

    private void widgetSetup() {
        Log.d(TAG, "## widgetSetup");
        // Extracting id of widget
        // Also setup default return code
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        if (extras != null) {
            appWidgetId = extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
        }

        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(getApplicationContext());
        // Built from the current saved settings; the same RemoteViews object feeds both the
        // preview and the real widget.
        RemoteViews view = widgetViewCreator.createWidgetRemoteView();

        // Without clearing, each rebuild would stack another preview view on the old ones.
        preview.removeAllViews();

        // apply inflates the RemoteViews into a normal View, using preview as the parent for
        // layout parameters.
        preview.addView(view.apply(this, preview));
        // Applying widget settings
        // Returning result
        appWidgetManager.updateAppWidget(appWidgetId, view);
        Intent resultValue = new Intent();
        resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        // A widget host keeps a newly placed widget only if its configure activity finishes with
        // RESULT_OK and the widget id. Setting it on every rebuild means the result is already in
        // place whenever the screen closes.
        setResult(RESULT_OK, resultValue);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.savebtn) {
            // Finishing is enough, since widgetSetup has already set the result.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {

        // The activity finishes first, and the ad helper is then called with the same context.
        super.onBackPressed();

        // Show the interstitial ad when leaving with the back button
        allInOneWidget.Pre_Interstial_Show_End(context_for_ads);
    }
}
