/*
 * Exercises StatusService and StatusPreference: the notification built from battery broadcasts,
 * the records kept in preferences, temperature and voltage formatting, the settings screen's icon
 * theme, and starting on boot. service creates the status service with the notification flag,
 * widget theme 2 and temperature_mode false. Later Device.battery calls reach it as the looper
 * idles.
 */
package pl.syrevel.mobile.battery.white.statusbar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.os.BatteryManager;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import pl.syrevel.mobile.battery.white.Device;
import pl.syrevel.mobile.battery.white.DiscBatteryActivity;
import pl.syrevel.mobile.battery.white.R;
import pl.syrevel.mobile.battery.white.util.BatteryHelper;

@RunWith(RobolectricTestRunner.class)
public class StatusBarTest {

	private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(Device.app());
	private final NotificationManager manager =
			(NotificationManager) Device.app().getSystemService(Context.NOTIFICATION_SERVICE);

	private StatusService service(boolean enabled) {
		// With temperature_mode false, the service formats Fahrenheit, as the 88.7°F text below
		// shows.
		prefs.edit().putBoolean(BatteryHelper.KEY_STATUS_SERVICE_ENABLED, enabled).putInt("widget_theme", 2)
				.putBoolean("temperature_mode", false).commit();
		// Only onCreate runs; a sticky broadcast sent beforehand is still handled once the looper
		// idles.
		StatusService service = Robolectric.buildService(StatusService.class).create().get();
		Device.idle();
		return service;
	}

	private static void discharging(int level) {
		Device.battery(level, BatteryManager.BATTERY_STATUS_DISCHARGING, 0, BatteryManager.BATTERY_HEALTH_GOOD, 315, 4123);
	}

	private static String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}

	@Test
	public void batteryBroadcastPostsTheNotificationWhileEnabled() {
		Device.battery(20, BatteryManager.BATTERY_STATUS_CHARGING, BatteryManager.BATTERY_PLUGGED_USB,
				BatteryManager.BATTERY_HEALTH_GOOD, 315, 4123);
		service(true);

		Notification notification = shadowOf(manager).getNotification(StatusService.NOTIFICATION_ID);
		View view = notification.contentView.apply(Device.app(), null);
		// The title keeps a trailing space after the percent.
		assertEquals("Battery 20% ", text(view, R.id.battery_title));
		assertEquals("20%", text(view, R.id.battery_text));
		// At 20 % the percent text is rgb(255,120,120); at 80 % below it is LEVEL_COLORS[2].
		assertEquals(Color.rgb(255, 120, 120), ((TextView) view.findViewById(R.id.battery_text)).getCurrentTextColor());
		// 315 tenths of a degree is 31.5 °C, and 31.5 × 1.8 + 32 = 88.7 °F; 4123 mV is 4.123V.
		assertEquals("Health: Good / Temperature: 88.7°F / Voltage: 4.123V", text(view, R.id.battery_description));
		assertEquals("Charging (USB)", text(view, R.id.battery_description_second_line));
		// 20 % picks the sbattery_25 icon.
		assertEquals(R.drawable.sbattery_25, notification.icon);
		assertEquals(DiscBatteryActivity.class.getName(),
				shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());

		discharging(80);
		view = shadowOf(manager).getNotification(StatusService.NOTIFICATION_ID).contentView.apply(Device.app(), null);
		assertEquals(BatteryHelper.LEVEL_COLORS[2], ((TextView) view.findViewById(R.id.battery_text)).getCurrentTextColor());
		// When unplugged, the second line is empty.
		assertEquals("", text(view, R.id.battery_description_second_line));

		prefs.edit().putBoolean(BatteryHelper.KEY_STATUS_SERVICE_ENABLED, false).commit();
		discharging(80);
		// With the flag turned off, the next broadcast removes the notification.
		assertNull(shadowOf(manager).getNotification(StatusService.NOTIFICATION_ID));
	}

	@Test
	public void sinceRecordResetsOnChangesAndOtherwiseStoresWholeTens() {
		discharging(50);
		service(true);
		// The first broadcast after creation starts a record at 50 % with a positive start time.
		assertEquals(50, prefs.getInt(StatusService.KEY_LAST_PERCENT, -1));
		long since = prefs.getLong(StatusService.KEY_LAST_STATUS_CTM, -1);
		assertTrue(since > 0);

		discharging(45);
		// Falling to 45 leaves the previous charge at 50, and only reaching 40 replaces it, so it
		// moves in whole tens while the record's start percent stays 50.
		assertEquals(50, prefs.getInt(StatusService.KEY_PREVIOUS_CHARGE, -1));
		discharging(40);
		assertEquals(40, prefs.getInt(StatusService.KEY_PREVIOUS_CHARGE, -1));
		assertEquals(50, prefs.getInt(StatusService.KEY_LAST_PERCENT, -1));

		// A jump of more than 20 points while unplugged starts a new record.
		discharging(65);
		// 65 is 25 points above the previous 40, so the record restarts there.
		assertEquals(65, prefs.getInt(StatusService.KEY_LAST_PERCENT, -1));

		// So does a change of plug mode.
		Device.battery(65, BatteryManager.BATTERY_STATUS_CHARGING, BatteryManager.BATTERY_PLUGGED_AC,
				BatteryManager.BATTERY_HEALTH_GOOD, 315, 4123);
		// Plugging in on AC records the new plug mode and the charging status.
		assertEquals(BatteryManager.BATTERY_PLUGGED_AC, prefs.getInt(StatusService.KEY_LAST_PLUGGED, -1));
		assertEquals(BatteryManager.BATTERY_STATUS_CHARGING, prefs.getInt(StatusService.KEY_LAST_STATUS, -1));
	}

	@Test
	public void formatsTemperatureAndVoltage() {
		// Built with new rather than through Robolectric, so these formatters run without the
		// service being created.
		StatusService service = new StatusService();
		// formatTemperature keeps one decimal: 315 gives 31.5°C, or 88.7°F.
		assertEquals("31.5°C", service.formatTemperature(315, false));
		assertEquals("88.7°F", service.formatTemperature(315, true));
		// formatTemperatureRaw with false as the third argument rounds to whole degrees: 31.5
		// becomes 32°C and 88.7 becomes 89°F.
		assertEquals("32°C", StatusService.formatTemperatureRaw(315, false, false));
		assertEquals("89°F", StatusService.formatTemperatureRaw(315, true, false));
		assertEquals("4.123V", service.formatVoltage(4123));
	}

	@Test
	public void settingsScreenOpensFromTheLauncherAndStoresTheIconTheme() {
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(Device.app().getPackageName());
		Set<String> launched = new HashSet<>();
		for (ResolveInfo info : Device.app().getPackageManager().queryIntentActivities(launcher, 0))
			launched.add(info.activityInfo.name);
		// DiscBatteryActivity and StatusPreference must be the package's only launcher entries.
		assertEquals(new HashSet<>(Arrays.asList(DiscBatteryActivity.class.getName(), StatusPreference.class.getName())),
				launched);

		discharging(60);
		StatusService running = service(true);
		// Binding to StatusService now returns the running service's binder, so the settings
		// screen reaches that instance.
		shadowOf(Device.app()).setComponentNameAndServiceForBindService(
				new ComponentName(Device.app(), StatusService.class), running.onBind(null));
		// Black theme saved with the notification flag off: the black radio shows as checked, but
		// the controls are disabled.
		prefs.edit().putString("icon_theme", "black").putBoolean(BatteryHelper.KEY_STATUS_SERVICE_ENABLED, false).commit();

		StatusPreference screen = Robolectric.buildActivity(StatusPreference.class).setup().get();
		assertTrue(screen.blackThemeRadio.isChecked());
		assertFalse(screen.defaultThemeRadio.isChecked());
		assertFalse(screen.blackThemeRadio.isEnabled());
		assertFalse(screen.optionCheckBox1.isEnabled());

		// The main screen's notification flag, as it stores it, enables the controls.
		prefs.edit().putBoolean(BatteryHelper.KEY_STATUS_SERVICE_ENABLED, true).commit();
		screen = Robolectric.buildActivity(StatusPreference.class).setup().get();
		assertTrue(screen.defaultThemeRadio.isEnabled());
		assertTrue(screen.blackThemeRadio.isEnabled());
		assertTrue(screen.optionCheckBox2.isEnabled());

		manager.cancelAll();
		screen.defaultThemeRadio.performClick();
		Device.idle();
		// The default radio stores defauld and unchecks black, and the notification comes back
		// after cancelAll cleared it.
		assertEquals("defauld", prefs.getString("icon_theme", null));
		assertFalse(screen.blackThemeRadio.isChecked());
		assertNotNull(shadowOf(manager).getNotification(StatusService.NOTIFICATION_ID));

		// The radios exclude each other in both directions.
		screen.blackThemeRadio.performClick();
		assertEquals("black", prefs.getString("icon_theme", null));
		assertFalse(screen.defaultThemeRadio.isChecked());
	}

	@Test
	public void bootStartsTheStatusService() {
		// A boot completed broadcast, once delivered by idling, makes the app start StatusService.
		Device.app().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		Device.idle();
		assertEquals(StatusService.class.getName(),
				shadowOf(Device.app()).getNextStartedService().getComponent().getClassName());
	}
}
