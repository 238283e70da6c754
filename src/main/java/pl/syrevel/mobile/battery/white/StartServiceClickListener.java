package pl.syrevel.mobile.battery.white;

import android.content.Intent;
import android.view.View;

/**
 * On click it sends two startService intents naming DiscBatteryActivity, then throws
 * IllegalAccessError, so every click that gets past those calls ends with that Error leaving
 * onClick.
 */
class StartServiceClickListener implements View.OnClickListener {

    final DiscBatteryActivity activity;

    StartServiceClickListener(DiscBatteryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        activity.startService(new Intent(activity, DiscBatteryActivity.class));
        activity.startService(new Intent(activity, DiscBatteryActivity.class));
        throw new IllegalAccessError();
    }
}
