/*
 * Binder that StatusService.onBind hands out, so a client in the same process can get the service
 * object itself.
 */
package pl.syrevel.mobile.battery.white.statusbar;

import android.os.Binder;

public class StatusBinder extends Binder
{
	final StatusService service;

	public StatusBinder( StatusService service )
	{
		this.service = service;
	}

	public StatusService getService()
	{
		return service;
	}
}
