/*
 * Click handler that opens the theme picker screen from the main battery screen.
 */
package pl.syrevel.mobile.battery.white;

import android.content.Intent;
import android.view.View;

class ThemesOpenListener implements android.view.View.OnClickListener {
    ThemesOpenListener(DiscBatteryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, ThemesActivity.class));
    }

    final DiscBatteryActivity activity;
}
