package pl.syrevel.mobile.battery.white;

import android.widget.CompoundButton;
import android.widget.Toast;

/**
 * Stores the switch state in activity.textVisible and shows the save_changes toast on every call,
 * unchanged value or not; SaveClickListener later writes it under the text_visible key.
 */
class TextVisibleListener implements CompoundButton.OnCheckedChangeListener {

    final DiscBatteryActivity activity;

    TextVisibleListener(DiscBatteryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView,
                                 boolean isChecked) {
        activity.textVisible = isChecked;
        Toast.makeText(activity,
                activity.getResources().getString(
                        R.string.save_changes),
                Toast.LENGTH_SHORT).show();
    }
}
