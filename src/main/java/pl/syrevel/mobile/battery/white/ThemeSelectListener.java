/*
 * Updates the preview image to the icon of the theme under the cover flow's selection as the
 * selection moves. Clearing the selection leaves the preview unchanged.
 */
package pl.syrevel.mobile.battery.white;

import android.view.View;
import android.widget.AdapterView;

import pl.syrevel.mobile.battery.white.util.BatteryIndicator;

class ThemeSelectListener implements AdapterView.OnItemSelectedListener {
    ThemeSelectListener(ThemesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView parent, View view, int position, long id) {
        // position indexes the activity's themes list, which is the same list the adapter was
        // built from.
        activity.previewImage.setImageDrawable(((BatteryIndicator)activity.themes.get(position)).getIcon());
    }

    @Override
    public void onNothingSelected(AdapterView parent) {
    }

    final ThemesActivity activity;
}
