/*
 * Checked-change listener for the black theme radio of StatusPreference: when it becomes checked,
 * it stores "black" under icon_theme, unchecks the default radio and asks the screen to refresh
 * the service.
 */
package pl.syrevel.mobile.battery.white.statusbar;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

class BlackThemeListener implements CompoundButton.OnCheckedChangeListener {

	final StatusPreference preference;

	BlackThemeListener(StatusPreference preference) {
		this.preference = preference;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (isChecked) {
			SharedPreferences.Editor editor = preference.prefs.edit();
			editor.putString("icon_theme", "black");
			preference.defaultThemeRadio.setChecked(false);
			preference.refreshService();
			editor.commit();
		}
	}
}
