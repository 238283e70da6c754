/*
 * Keeps the StatusService taken from the StatusBinder once binding completes and clears it on
 * disconnect; until then the field is null, and refreshService relies on that to fall back.
 */
package pl.syrevel.mobile.battery.white.statusbar;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public class StatusServiceConnection implements ServiceConnection
{
	public StatusService service;

	@Override
	public void onServiceConnected( ComponentName className, IBinder serviceBinder )
	{
		StatusBinder binder = (StatusBinder) serviceBinder;
		service = binder.getService();
	}

	@Override
	public void onServiceDisconnected( ComponentName className )
	{
		service = null;
	}
}
