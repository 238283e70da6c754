/*
 * Task run on the service handler: posts the service's current notification under NOTIFICATION_ID,
 * replacing any earlier one, then removes further queued copies of itself.
 */
package pl.syrevel.mobile.battery.white.statusbar;

import android.util.Log;

class NotifyRunnable implements Runnable {

	final StatusService service;

	NotifyRunnable(StatusService service) {
		this.service = service;
	}

	@Override
	public void run() {
		Log.e("Statusbar", "notify");
		service.notificationManager.notify(StatusService.NOTIFICATION_ID, service.notification);
		service.handler.removeCallbacks(service.notifyTask);
	}
}
