/*
 * Turns each battery-change broadcast into the ongoing status-bar notification of StatusService.
 * It reads level, scale, status, health, plug type, temperature and voltage from the intent and
 * normalises them. It writes the results into fields of the owning service and keeps a short
 * history in the service preferences to track when the charge state last changed. It then builds a
 * RemoteViews layout and a Notification and posts the service's notifyTask, which hands the
 * notification to the NotificationManager. When the enabled flag is off, it removes the
 * notification instead and stores nothing.
 */
package pl.syrevel.mobile.battery.white.statusbar;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.BatteryManager;
import android.preference.PreferenceManager;
import android.widget.RemoteViews;

import java.util.Date;

import pl.syrevel.mobile.battery.white.DiscBatteryActivity;
import pl.syrevel.mobile.battery.white.R;
import pl.syrevel.mobile.battery.white.util.BatteryHelper;

class BatteryChangedReceiver extends BroadcastReceiver {

	final StatusService service;

	BatteryChangedReceiver(StatusService service) {
		this.service = service;
	}

	/**
	 * Runs on the main thread, the same thread as service.handler, so dropping a queued notifyTask
	 * first leaves at most one post pending, and that post carries the newest notification.
	 */
	@SuppressWarnings("deprecation")
	@Override
	public void onReceive(final Context context, Intent intent) {
		// Drop any pending notification update
		service.handler.removeCallbacks(service.notifyTask);

		// are we currently enabled?
		if (!service.prefs.getBoolean(BatteryHelper.KEY_STATUS_SERVICE_ENABLED, BatteryHelper.FLAG_OFF)) {
			// The enabled flag defaults to FLAG_OFF, so until it is stored as true every broadcast
			// clears the notification and returns before any preference write.
			NotificationManager notificationManager = (NotificationManager) context
					.getSystemService(Context.NOTIFICATION_SERVICE);
			notificationManager.cancel(StatusService.NOTIFICATION_ID);
			return;
		}

		// The theme index selects a row in LEVEL_COLORS, BATTERY_ICONS and STATUS_ICONS_SMALL,
		// which each have five rows, so it must stay between 0 and 4.
		int widgetTheme = PreferenceManager.getDefaultSharedPreferences(context).getInt(
				BatteryHelper.KEY_WIDGET_THEME, 0);

		SharedPreferences.Editor editor = service.prefs.edit();

		String action = intent.getAction();
		if (Intent.ACTION_BATTERY_CHANGED.equals(action)) {
			int currLevel = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 50);
			int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
			service.batteryStatus = intent.getIntExtra(BatteryManager.EXTRA_STATUS,
					BatteryManager.BATTERY_STATUS_UNKNOWN);
			int health = intent.getIntExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_UNKNOWN);
			int plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, StatusService.MAX_PLUG_STATE);
			int temp = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0);
			int volt = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0);

			// Integer percent, truncated: level 37 on scale 50 gives 3700 / 50 = 74, and with both
			// extras missing it is 50 * 100 / 100 = 50.
			service.batteryPercent = (currLevel * 100) / scale;

			// no charge status while unplugged
			if (plugged == 0)
				service.batteryStatus = 0;

			// Paranoia
			if (health > StatusService.MAX_HEALTH)
				health = BatteryManager.BATTERY_HEALTH_UNKNOWN;
			// Plug values above 3 are clamped to 3, so a value such as 4 is shown by
			// chargeStatusText like the AC plus USB case; a missing plug extra also defaults to 3.
			if (plugged > StatusService.MAX_PLUG_STATE)
				plugged = StatusService.MAX_PLUG_STATE;

			// Compare with the last stored battery state
			int lastState = service.prefs.getInt(StatusService.KEY_LAST_STATUS, -1);
			// Each stored value defaults to -1 when absent, which forces the reset branch below on
			// first run; the previous charge defaults to 100.
			int lastPlugged = service.prefs.getInt(StatusService.KEY_LAST_PLUGGED, -1);
			long lastTick = service.prefs.getLong(StatusService.KEY_LAST_STATUS_CTM, -1);
			int lastLevel = service.prefs.getInt(StatusService.KEY_LAST_PERCENT, -1);
			int prevCharge = service.prefs.getInt(StatusService.KEY_PREVIOUS_CHARGE, 100);
			long nowTick = System.currentTimeMillis();
			String lastText = service.prefs.getString(StatusService.KEY_LAST_STATUS_SINCE, null);

			if (lastState != service.batteryStatus || // state has changed
					lastTick == -1 || // have not ever marked a time
					lastLevel == -1 || // have not ever set a level
					lastTick > nowTick || // somehow our clock has been adjusted to the past
					lastText == null || // no time has been formatted for display
					lastPlugged != plugged || // mode has changed (PWR/USB/AC)
					(plugged == 0 && service.batteryPercent > prevCharge + 20)) // level jumped while unplugged
			{
				// Reset branch: restarts the since-time and records a full snapshot. The jump test
				// fires on a rise while unplugged, e.g. stored charge 40 and now 65, since 65 > 40
				// + 20; with the default of 100 it would need more than 120.
				editor.putString(StatusService.KEY_LAST_STATUS_SINCE, service.formatTime(new Date()));
				editor.putLong(StatusService.KEY_LAST_STATUS_CTM, nowTick);
				editor.putInt(StatusService.KEY_LAST_STATUS, service.batteryStatus);
				editor.putInt(StatusService.KEY_LAST_PERCENT, service.batteryPercent);
				editor.putInt(StatusService.KEY_LAST_PLUGGED, plugged);
				editor.putInt(StatusService.KEY_PREVIOUS_CHARGE, service.batteryPercent);
				editor.putInt(StatusService.KEY_PREVIOUS_TEMP, temp);
				editor.putInt(StatusService.KEY_PREVIOUS_HEALTH, health);
			} else if (lastState == service.batteryStatus) {
				// Reached only when no reset was needed, so the status is unchanged; a new
				// snapshot is stored only at multiples of ten, e.g. 70 or 0 but not 73.
				if ((service.batteryPercent % 10) == 0) {
					// Only store data on full units of 10
					editor.putInt(StatusService.KEY_PREVIOUS_CHARGE, service.batteryPercent);
					editor.putInt(StatusService.KEY_PREVIOUS_TEMP, temp);
					editor.putInt(StatusService.KEY_PREVIOUS_HEALTH, health);
				}
			}
			editor.commit();

			service.notificationText = service.getString(R.string.app_name);

			service.notificationText += " " + service.batteryPercent + "% " + service.suffix;

			// Defaults to true; the flag is inverted before formatTemperature, so true gives
			// Celsius and false gives Fahrenheit.
			boolean temperatureMode = service.prefs.getBoolean(BatteryHelper.KEY_TEMPERATURE_MODE,
					true);

			// Determine string value for the health condition
			String healthText = service.getString(R.string.b_unknown);
			switch (health) {
			case BatteryManager.BATTERY_HEALTH_GOOD:
				healthText = service.getString(R.string.b_good);
				break;
			case BatteryManager.BATTERY_HEALTH_OVERHEAT:
				healthText = service.getString(R.string.b_overheat);
				break;
			case BatteryManager.BATTERY_HEALTH_DEAD:
				healthText = service.getString(R.string.b_dead);
				break;
			case BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE:
				healthText = service.getString(R.string.b_over_voltage);
				break;
			}

			// Generate description
			String info = context.getString(R.string.b_health) + ": " + healthText + " / "
					+ context.getString(R.string.b_temperature) + ": "
					+ service.formatTemperature(temp, !temperatureMode) + " / "
					+ context.getString(R.string.b_voltage) + ": " + service.formatVoltage(volt);

			RemoteViews remoteView = new RemoteViews(service.getPackageName(),
					R.layout.notification_layout);

			remoteView.setImageViewResource(R.id.battery_image, R.drawable.battery_100);
			remoteView.setTextViewText(R.id.battery_text, "" + service.batteryPercent + "%");
			// levelIndex is 0 or 1 only at 30 percent and below, e.g. 30 gives (30 - 6) / 12.5 =
			// 1.92, cast to 1, while 31 gives 2; those levels use a fixed light red instead of the
			// theme colour.
			int levelIndex = BatteryHelper.levelIndex(service.batteryPercent);
			int levelColor;
			if (levelIndex < 2) {
				// critical
				levelColor = Color.rgb(255, 120, 120);
				remoteView.setTextColor(R.id.battery_text, levelColor);
			} else {
				levelColor = BatteryHelper.LEVEL_COLORS[widgetTheme];
				remoteView.setTextColor(R.id.battery_text, levelColor);
			}
			remoteView.setTextViewText(R.id.battery_title, service.notificationText);
			remoteView.setTextColor(R.id.battery_title, levelColor);
			remoteView.setTextViewText(R.id.battery_description, info);
			// When unplugged, the status was forced to 0 and the plug type is 0; neither matches a
			// case in chargeStatusText, so this line is empty.
			remoteView.setTextViewText(R.id.battery_description_second_line,
					BatteryHelper.chargeStatusText(service.batteryStatus, plugged, context));
			remoteView.setImageViewResource(R.id.battery_image,
					BatteryHelper.BATTERY_ICONS[widgetTheme][levelIndex]);

			service.notification = new Notification(
					BatteryHelper.STATUS_ICONS_SMALL[widgetTheme][levelIndex], null, System
							.currentTimeMillis());

			// The ongoing and no-clear flags keep the notification in place when the user clears
			// notifications.
			service.notification.flags |= Notification.FLAG_ONGOING_EVENT | Notification.FLAG_NO_CLEAR;

			service.launchIntent = new Intent(context, DiscBatteryActivity.class);
			service.contentIntent = PendingIntent.getActivity(context, 0, service.launchIntent, 0);
			service.notification.contentView = remoteView;
			service.notification.contentIntent = service.contentIntent;

			// Post the notification
			service.handler.post(service.notifyTask);
		}
	}
}
