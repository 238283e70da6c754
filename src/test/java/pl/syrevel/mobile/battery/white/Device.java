/*
 * Test helpers that set up what the app reads from the device: the package's signing certificate,
 * through the package manager shadow, and a sticky ACTION_BATTERY_CHANGED broadcast, which is
 * delivered by idling the main looper.
 */
package pl.syrevel.mobile.battery.white;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.Signature;
import android.os.BatteryManager;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

/**
 * What a device gives the app in the tests: an installed signing certificate and the sticky
 * battery broadcast.
 */
public final class Device {

	private Device() {
	}

	public static Application app() {
		return RuntimeEnvironment.getApplication();
	}

	/** Installs a certificate whose hash ends in the given digit. */
	public static void sign(char lastDigit) {
		// Tries second-byte values in turn until a signature's hashCode, written as decimal text,
		// ends in lastDigit; the loop exits only on a match.
		for (byte b = 0;; b++) {
			Signature signature = new Signature(new byte[] { 48, b, 1, 2 });
			String hash = "" + signature.hashCode();
			if (hash.charAt(hash.length() - 1) == lastDigit) {
				shadowOf(app().getPackageManager()).getInternalMutablePackageInfo(app().getPackageName()).signatures =
						new Signature[] { signature };
				return;
			}
		}
	}

	public static Intent battery(int level, int status, int plugged, int health, int temperature, int voltage) {
		// The scale is fixed at 100, so level is the percent.
		Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED)
				.putExtra(BatteryManager.EXTRA_LEVEL, level)
				.putExtra(BatteryManager.EXTRA_SCALE, 100)
				.putExtra(BatteryManager.EXTRA_STATUS, status)
				.putExtra(BatteryManager.EXTRA_PLUGGED, plugged)
				.putExtra(BatteryManager.EXTRA_HEALTH, health)
				.putExtra(BatteryManager.EXTRA_TEMPERATURE, temperature)
				.putExtra(BatteryManager.EXTRA_VOLTAGE, voltage)
				.putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-ion");
		// Sticky, so a later registerReceiver call with a null receiver returns this intent;
		// idling delivers it to receivers that are already registered.
		app().sendStickyBroadcast(battery);
		idle();
		return battery;
	}

	public static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}
}
