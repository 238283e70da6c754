/*
 * Checks BatteryHelper's pure conversions: a level to an icon column, status and plug mode to
 * text, health to text, and a level and scale to a percent, with Robolectric supplying a real
 * Context for the text methods.
 */
package pl.syrevel.mobile.battery.white.util;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.os.BatteryManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BatteryHelperTest {

	/**
	 * One application context from Robolectric is shared by every text lookup here.
	 */
	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void levelIndexClampsToTheIconColumns() {
		// Both ends are clamped: -20 and 18 give column 0, 19 is already column 1, and 100 and 250
		// both give the last column, 7.
		assertEquals(0, BatteryHelper.levelIndex(-20));
		assertEquals(0, BatteryHelper.levelIndex(18));
		assertEquals(1, BatteryHelper.levelIndex(19));
		assertEquals(3, BatteryHelper.levelIndex(50));
		assertEquals(7, BatteryHelper.levelIndex(100));
		assertEquals(7, BatteryHelper.levelIndex(250));
	}

	@Test
	public void chargeStatusTextNamesStatusAndPlugMode() {
		assertEquals("Charging (AC)", BatteryHelper.chargeStatusText(BatteryManager.BATTERY_STATUS_CHARGING,
				BatteryManager.BATTERY_PLUGGED_AC, context));
		assertEquals("Full (USB)", BatteryHelper.chargeStatusText(BatteryManager.BATTERY_STATUS_FULL,
				BatteryManager.BATTERY_PLUGGED_USB, context));
		// Plug value 3 is the AC and USB flags together (1 | 2), and both are named.
		assertEquals("Not charging (AC and USB)", BatteryHelper.chargeStatusText(
				BatteryManager.BATTERY_STATUS_NOT_CHARGING, 3, context));
		assertEquals("Discharging", BatteryHelper.chargeStatusText(BatteryManager.BATTERY_STATUS_DISCHARGING, 0, context));
		// An unknown status drops the plug mode even though wireless is given.
		assertEquals("Unknown", BatteryHelper.chargeStatusText(BatteryManager.BATTERY_STATUS_UNKNOWN,
				BatteryManager.BATTERY_PLUGGED_WIRELESS, context));
		// Status 0 is no BatteryManager status, so the text is empty rather than Unknown.
		assertEquals("", BatteryHelper.chargeStatusText(0, 0, context));
	}

	@Test
	public void healthTextNamesTheKnownHealthValues() {
		assertEquals("Good", BatteryHelper.healthText(BatteryManager.BATTERY_HEALTH_GOOD, context));
		assertEquals("Overheat", BatteryHelper.healthText(BatteryManager.BATTERY_HEALTH_OVERHEAT, context));
		assertEquals("Dead", BatteryHelper.healthText(BatteryManager.BATTERY_HEALTH_DEAD, context));
		assertEquals("Over voltage", BatteryHelper.healthText(BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE, context));
		assertEquals("Unknown", BatteryHelper.healthText(BatteryManager.BATTERY_HEALTH_UNKNOWN, context));
		// Cold is not among the named health values, so it also gives empty text.
		assertEquals("", BatteryHelper.healthText(BatteryManager.BATTERY_HEALTH_COLD, context));
	}

	@Test
	public void percentOfTakesThePercentWithoutLosingAUnit() {
		// A scale of 100 keeps 53 exactly, and 250 on a scale of 40 is 625%, capped at 100.
		assertEquals(53, BatteryHelper.percentOf(53, 100));
		assertEquals(100, BatteryHelper.percentOf(250, 40));
	}
}
