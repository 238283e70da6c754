/*
 * Handles a click by asking the system to view the market page of the running package, starting it
 * through the activity passed in.
 */
package pl.syrevel.mobile.battery.white;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens this app's store page.
 */
class RateClickListener implements View.OnClickListener {

    final DiscBatteryActivity activity;

    RateClickListener(DiscBatteryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Without an app store nothing handles this URI, and the click does nothing.
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (ActivityNotFoundException e) {
        }
    }
}
