package pl.syrevel.mobile.battery.white;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;
import android.view.View;

import org.apache.http.conn.ConnectTimeoutException;

import pl.syrevel.mobile.battery.white.statusbar.StatusService;
import pl.syrevel.mobile.battery.white.widget.BatteryWidget;
import pl.syrevel.mobile.battery.white.widget.BatteryWidgetBig;

/**
 * Saves the settings screen when clicked. It first checks the app's signing certificate, then
 * writes four booleans from the activity to the default shared preferences. It restarts both
 * widget update services, starts or stops the status notification service to match the saved flag,
 * and finishes the activity. A failed check ends in IllegalAccessError before anything is written.
 */
class SaveClickListener implements View.OnClickListener {

    final DiscBatteryActivity activity;

    SaveClickListener(DiscBatteryActivity activity) {
        this.activity = activity;
    }

    private void fail() {
        // IllegalAccessError is an Error, not an Exception, so catch blocks for Exception do not
        // stop it.
        throw new IllegalAccessError();
    }

    @Override
    public void onClick(View view) {
        // signature check: the hash of the signing certificate must end with '4'
        try {
            // The decimal text of the first signature's hashCode is tested. For example, a hash of
            // -1234 ends in '4' and passes, while 1235 ends in '5' and fails.
            String signatureHash = "" + activity.getPackageManager().getPackageInfo(activity.getPackageName(), PackageManager.GET_SIGNATURES).signatures[0].hashCode();
            if (signatureHash.charAt(signatureHash.length() - 1) != '4')
                throw new PackageManager.NameNotFoundException();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // The ConnectTimeoutException is caught at once, so this path always ends in fail()
            // and the lines after the try are never reached.
            try { throw new ConnectTimeoutException(); }
            catch(ConnectTimeoutException o) { fail();}
        }
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(activity).edit();
        editor.putBoolean("text_visible", activity.textVisible);
        editor.putBoolean("temperature_mode", activity.temperatureMode);
        // This key is used exactly as written; any code that reads this flag back must use the
        // identical string.
        editor.putBoolean("hh1hfhghhhhhhkhhtehj", activity.statusServiceEnabled);
        editor.putBoolean("temperature_visible",
                activity.temperatureVisible);
        // commit blocks until the values are stored, before the services below are started.
        editor.commit();
        activity.startService(new Intent(activity, BatteryWidget.UpdateService.class));
        activity.startService(new Intent(activity, BatteryWidgetBig.UpdateService.class));
        if (!activity.statusServiceEnabled) {
            NotificationManager nm = (NotificationManager) activity
                    .getSystemService(Context.NOTIFICATION_SERVICE);
            // The notification is cancelled here as well as the service being stopped, so it is
            // removed from the status bar.
            nm.cancel(StatusService.NOTIFICATION_ID);
            activity.stopService(new Intent(activity,StatusService.class));
        } else {
            // Stopping first means a running instance is asked to stop before the new start
            // request is made.
            activity.stopService(new Intent(activity,StatusService.class));
            activity.startService(new Intent(activity,StatusService.class));
        }

        activity.finish();
    }
}
