package pl.syrevel.mobile.battery.white;

import android.widget.CompoundButton;
import android.widget.Toast;

/**
 * Copies the switch state into activity.statusServiceEnabled and shows a short save_changes toast
 * on every change. Nothing is stored until SaveClickListener writes the flag and starts or stops
 * the status service.
 */
class StatusBarListener implements CompoundButton.OnCheckedChangeListener {

    final DiscBatteryActivity activity;

    StatusBarListener(DiscBatteryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView,
                                 boolean isChecked) {
        activity.statusServiceEnabled = isChecked;
        Toast.makeText(
                activity,
                activity.getResources().getString(
                        R.string.save_changes),
                Toast.LENGTH_SHORT).show();
    }
}
