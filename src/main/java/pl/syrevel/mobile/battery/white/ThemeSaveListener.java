/*
 * Save-button handler for the theme picker. It reads the level of the BatteryIndicator selected in
 * the cover flow, stores it as widget_theme in the default shared preferences, and restarts
 * services so they pick up the change. Both widget update services are started, the status service
 * is stopped and started again, and then the theme screen closes.
 */
package pl.syrevel.mobile.battery.white;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Toast;

import pl.syrevel.mobile.battery.white.statusbar.StatusService;
import pl.syrevel.mobile.battery.white.util.BatteryIndicator;
import pl.syrevel.mobile.battery.white.widget.BatteryWidget;
import pl.syrevel.mobile.battery.white.widget.BatteryWidgetBig;

class ThemeSaveListener implements View.OnClickListener {
    ThemeSaveListener(final ThemesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The saved value is the indicator's level. ThemesActivity makes each level equal to its
        // list position, so on its next start it can pass the value straight to setSelection.
        activity.selectedTheme = ((BatteryIndicator)activity.coverFlow.getSelectedItem()).getLevel();
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(activity);
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt("widget_theme", activity.selectedTheme);
        // commit returns only after the write, so the value is stored before any service is
        // started.
        editor.commit();
        Toast.makeText(activity, "Setting Theme for Battery Disc Widget", Toast.LENGTH_SHORT).show();
        activity.startService(new Intent(activity, BatteryWidget.UpdateService.class));
        activity.startService(new Intent(activity, BatteryWidgetBig.UpdateService.class));
        activity.stopService(new Intent(activity, StatusService.class));
        activity.startService(new Intent(activity, StatusService.class));
        activity.finish();
    }

    final ThemesActivity activity;
}
