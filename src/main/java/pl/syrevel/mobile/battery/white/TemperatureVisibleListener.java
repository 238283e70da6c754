package pl.syrevel.mobile.battery.white;

import android.widget.CompoundButton;
import android.widget.Toast;

/**
 * Stores the switch state in activity.temperatureVisible and shows the save_changes toast on every
 * call, even when the value is unchanged; the flag is only saved when SaveClickListener runs.
 */
class TemperatureVisibleListener implements CompoundButton.OnCheckedChangeListener {

    final DiscBatteryActivity activity;

    TemperatureVisibleListener(DiscBatteryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView,
                                 boolean isChecked) {
        activity.temperatureVisible = isChecked;
        Toast.makeText(activity,
                activity.getResources().getString(
                        R.string.save_changes),
                Toast.LENGTH_SHORT).show();
    }
}
