package pl.syrevel.mobile.battery.white;

import android.widget.CompoundButton;
import android.widget.Toast;

/**
 * Tracks the temperature mode switch in activity.temperatureMode, which SaveClickListener later
 * writes to preferences.
 */
class TemperatureModeListener implements CompoundButton.OnCheckedChangeListener {

    final DiscBatteryActivity activity;

    TemperatureModeListener(DiscBatteryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView,
                                 boolean isChecked) {
        // The old value is compared before the assignment below, so the toast appears only when
        // the state actually changes. A call carrying the state already stored shows nothing.
        if (activity.temperatureMode != isChecked) {
            Toast.makeText(activity,
                    activity.getResources().getString(
                            R.string.save_changes),
                    Toast.LENGTH_SHORT).show();
        }
        activity.temperatureMode = isChecked;
    }
}
