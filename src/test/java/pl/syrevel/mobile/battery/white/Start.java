/*
 * Runs DiscBatteryActivity once under Robolectric with a real certificate from the test resources
 * and battery values from system properties, then prints each shown value to standard output. It
 * asserts nothing.
 */
package pl.syrevel.mobile.battery.white;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.Signature;
import android.os.BatteryManager;
import android.widget.TextView;

import java.io.InputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the app in its host, Robolectric, as a device would: the package gets an installed
 * signing certificate, the battery broadcast carries the -D values, and the main screen shows them.
 * Run: mvn -B -q test -Dtest=Start -Dlevel=45 -Dstatus=2 -Dplugged=1 ...
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void run() throws Exception {
		android.app.Application app = RuntimeEnvironment.getApplication();
		// certificate.der is read from the test classpath and installed whole as the package's
		// only signature.
		try (InputStream in = Start.class.getResourceAsStream("/certificate.der")) {
			shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
					new Signature[] { new Signature(in.readAllBytes()) };
		}
		// Integer.getInteger reads the -D property of that name and falls back to the default when
		// it is absent or not a number, so -Dlevel=45 gives 45; unlike Device.battery, the scale
		// can be set too.
		Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED)
				.putExtra(BatteryManager.EXTRA_LEVEL, Integer.getInteger("level", 80))
				.putExtra(BatteryManager.EXTRA_SCALE, Integer.getInteger("scale", 100))
				.putExtra(BatteryManager.EXTRA_STATUS, Integer.getInteger("status", BatteryManager.BATTERY_STATUS_DISCHARGING))
				.putExtra(BatteryManager.EXTRA_PLUGGED, Integer.getInteger("plugged", 0))
				.putExtra(BatteryManager.EXTRA_HEALTH, Integer.getInteger("health", BatteryManager.BATTERY_HEALTH_GOOD))
				.putExtra(BatteryManager.EXTRA_TEMPERATURE, Integer.getInteger("temperature", 305))
				.putExtra(BatteryManager.EXTRA_VOLTAGE, Integer.getInteger("voltage", 4123))
				.putExtra(BatteryManager.EXTRA_TECHNOLOGY, System.getProperty("technology", "Li-ion"));
		// Sent before the activity is built, so the sticky intent is already there when the
		// activity registers for battery changes.
		app.sendStickyBroadcast(battery);

		ActivityController<DiscBatteryActivity> controller =
				Robolectric.buildActivity(DiscBatteryActivity.class).create().start().resume();
		// Idling runs posted main-thread work, so the text views hold the broadcast's values
		// before they are printed.
		shadowOf(android.os.Looper.getMainLooper()).idle();
		DiscBatteryActivity activity = controller.get();
		print("Level", activity.levelValue);
		print("Status", activity.statusValue);
		print("Health", activity.healthValue);
		print("Temperature", activity.temperatureValue);
		print("Voltage", activity.voltageValue);
		print("Type", activity.typeValue);
		// Runs the remaining lifecycle callbacks, so the activity's teardown code is exercised as
		// well.
		controller.pause().stop().destroy();
	}

	private static void print(String label, TextView value) {
		System.out.println(label + ": " + value.getText());
	}
}
