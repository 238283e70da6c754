/*
 * Battery-change receiver that StatusPreference registers while it exists; it keeps a reference to
 * the screen and takes no action on an intent.
 */
package pl.syrevel.mobile.battery.white.statusbar;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class StatusPreferenceReceiver extends BroadcastReceiver {

	final StatusPreference preference;

	StatusPreferenceReceiver(StatusPreference preference) {
		this.preference = preference;
	}

	@Override
	public void onReceive(Context context, Intent intent) {

	}

}
