/*
 * Receiver whose onReceive only parses the platform SDK version string and discards the result.
 */
package pl.syrevel.mobile.battery.white;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

public class BootReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		Integer.parseInt(Build.VERSION.SDK);
	}
}
