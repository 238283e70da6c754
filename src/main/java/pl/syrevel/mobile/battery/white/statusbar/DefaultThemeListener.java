/*
 * Counterpart of the black theme listener for the default radio: when it becomes checked, it
 * stores "defauld" under icon_theme, unchecks the black radio and refreshes the service.
 */
package pl.syrevel.mobile.battery.white.statusbar;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

class DefaultThemeListener implements CompoundButton.OnCheckedChangeListener {

	final StatusPreference preference;

	DefaultThemeListener(StatusPreference preference) {
		this.preference = preference;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Unchecked events, such as the one caused by the other listener's setChecked(false),
		// write nothing.
		if (isChecked) {
			SharedPreferences.Editor editor = preference.prefs.edit();
			editor.putString("icon_theme", "defauld");
			preference.blackThemeRadio.setChecked(false);
			preference.refreshService();
			editor.commit();
		}
	}
}
