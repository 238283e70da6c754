/*
 * Click handler that opens the system power usage summary screen, or shows a short toast when no
 * activity can handle that intent.
 */
package pl.syrevel.mobile.battery.white;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class PowerUsageClickListener implements android.view.View.OnClickListener {
    PowerUsageClickListener(DiscBatteryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent("android.intent.action.POWER_USAGE_SUMMARY");
        // Checking resolveActivity first avoids the ActivityNotFoundException that startActivity
        // throws when nothing handles the action.
        if (activity.getPackageManager().resolveActivity(intent, 0) == null) {
            Toast.makeText(activity, "Sorry, your device does not support this function.", Toast.LENGTH_SHORT).show();
        } else {
            activity.startActivity(intent);
        }
    }

    final DiscBatteryActivity activity;
}
