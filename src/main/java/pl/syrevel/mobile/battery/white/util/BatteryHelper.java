/*
 * Constants and helpers for the battery views: preference keys, per-theme icon and colour tables,
 * and functions that turn percent, status, plug type and health into an icon index or display
 * text. BatteryChangedReceiver indexes the tables by theme and by levelIndex(percent). So every
 * icon row needs eight entries, for indexes 0 to 7, and all tables need the same number of themes.
 */
package pl.syrevel.mobile.battery.white.util;

import android.content.Context;
import android.graphics.Color;
import android.os.BatteryManager;

import pl.syrevel.mobile.battery.white.R;

public class BatteryHelper {

	public static final String BATTERY_STATS_PATH = "/data/system/batterystats.bin";

	// ///////////////////////////////////////////
	// FLAGS

	public static final boolean FLAG_ON = true;
	/**
	 * False, the default the receiver uses for the enabled flag.
	 */
	public static final boolean FLAG_OFF = !FLAG_ON;

	// ///////////////////////////////////////////
	// PREFERENCES KEYS

	public static final String KEY_TEXT_VISIBLE = "text_visible";
	public static final String KEY_TEMPERATURE_VISIBLE = "temperature_visible";
	/**
	 * Key that both the receiver and the settings screen read to decide whether the notification
	 * is shown.
	 */
	public static final String KEY_STATUS_SERVICE_ENABLED = "hh1hfhghhhhhhkhhtehj";
	public static final String KEY_TEMPERATURE_MODE = "temperature_mode";
	/**
	 * Theme index, read as an int, that selects a row in the tables below.
	 */
	public static final String KEY_WIDGET_THEME = "widget_theme";

	// ///////////////////////////////////////////
	// BATTERY STATE ICONS

	public static int[][] BATTERY_ICONS = new int[][] {
			{ R.drawable.battery_12, R.drawable.battery_25, R.drawable.battery_37, R.drawable.battery_50,
					R.drawable.battery_62, R.drawable.battery_75, R.drawable.battery_87, R.drawable.battery_100 },
			{ R.drawable.battery_12, R.drawable.battery_25, R.drawable.battery_37ics, R.drawable.battery_50ics,
					R.drawable.battery_62ics, R.drawable.battery_75ics, R.drawable.battery_87ics,
					R.drawable.battery_100ics },
			{ R.drawable.battery_12, R.drawable.battery_25, R.drawable.battery_37vio, R.drawable.battery_50vio,
					R.drawable.battery_62vio, R.drawable.battery_75vio, R.drawable.battery_87vio,
					R.drawable.battery_100vio },
			{ R.drawable.battery_12, R.drawable.battery_25, R.drawable.battery_37gre, R.drawable.battery_50gre,
					R.drawable.battery_62gre, R.drawable.battery_75gre, R.drawable.battery_87gre,
					R.drawable.battery_100gre },
			{ R.drawable.battery_12, R.drawable.battery_25, R.drawable.battery_37yel, R.drawable.battery_50yel,
					R.drawable.battery_62yel, R.drawable.battery_75yel, R.drawable.battery_87yel,
					R.drawable.battery_100yel } };

	/**
	 * Small status-bar icons: five themes by eight levels, in the same layout as the large
	 * BATTERY_ICONS above. In both tables the two lowest levels use one image for every theme.
	 */
	public static int[][] STATUS_ICONS_SMALL = new int[][] {
			{ R.drawable.sbattery_12, R.drawable.sbattery_25, R.drawable.sbattery_37, R.drawable.sbattery_50,
					R.drawable.sbattery_62, R.drawable.sbattery_75, R.drawable.sbattery_87, R.drawable.sbattery_100 },
			{ R.drawable.sbattery_12, R.drawable.sbattery_25, R.drawable.sbattery_37ics, R.drawable.sbattery_50ics,
					R.drawable.sbattery_62ics, R.drawable.sbattery_75ics, R.drawable.sbattery_87ics,
					R.drawable.sbattery_100ics },
			{ R.drawable.sbattery_12, R.drawable.sbattery_25, R.drawable.sbattery_37vio, R.drawable.sbattery_50vio,
					R.drawable.sbattery_62vio, R.drawable.sbattery_75vio, R.drawable.sbattery_87vio,
					R.drawable.sbattery_100vio },
			{ R.drawable.sbattery_12, R.drawable.sbattery_25, R.drawable.sbattery_37gre, R.drawable.sbattery_50gre,
					R.drawable.sbattery_62gre, R.drawable.sbattery_75gre, R.drawable.sbattery_87gre,
					R.drawable.sbattery_100gre },
			{ R.drawable.sbattery_12, R.drawable.sbattery_25, R.drawable.sbattery_37yel, R.drawable.sbattery_50yel,
					R.drawable.sbattery_62yel, R.drawable.sbattery_75yel, R.drawable.sbattery_87yel,
					R.drawable.sbattery_100yel } };

	/**
	 * One text colour per theme, five entries; the receiver uses it for levelIndex 2 and up and a
	 * fixed red below that.
	 */
	public static int[] LEVEL_COLORS = new int[] { Color.rgb(8, 255, 255), Color.rgb(85, 205, 255),
			Color.rgb(195, 140, 255), Color.rgb(170, 255, 80), Color.rgb(255, 190, 25) };

	/**
	 * Returns whatPercent percent of "of", truncated by the cast. For example, percentOf(250, 40)
	 * = 250 * 40 / 100 = 100.
	 */
	public static int percentOf(float of, float whatPercent) {
		return (int) (of * whatPercent / 100f);
	}

	public static int levelIndex(int batteryPercent) {
		// Buckets of 12.5 points offset by 6: 18 gives 12 / 12.5 = 0.96, so 0, 19 gives 1, and 100
		// gives 7.52, so 7. The cast truncates toward zero, and the clamps keep any input in 0 to
		// 7, e.g. 200 gives 15 and then 7.
		int i = (int) ((batteryPercent - 6) / 12.5);
		return i <= 7 ? (i < 0 ? 0 : i) : 7;
	}

	/**
	 * Method returns status and plugged information as a String.
	 * 
	 * @param status
	 * @param plugged
	 * @param context
	 * @return charge status as String
	 */
	@SuppressWarnings("deprecation")
	public static String chargeStatusText(int status, int plugged, Context context) {
		String result = "";

		// Status values without a case, such as the 0 the receiver sets when unplugged, leave the
		// text empty.
		switch (status) {
		case BatteryManager.BATTERY_STATUS_CHARGING:
			result = context.getString(R.string.b_charging);
			break;
		case BatteryManager.BATTERY_STATUS_DISCHARGING:
			result = context.getString(R.string.b_discharging);
			break;
		case BatteryManager.BATTERY_STATUS_FULL:
			result = context.getString(R.string.b_full);
			break;
		case BatteryManager.BATTERY_STATUS_NOT_CHARGING:
			result = context.getString(R.string.b_notcharging);
			break;
		case BatteryManager.BATTERY_STATUS_UNKNOWN:
			result = context.getString(R.string.b_unknown);
			break;
		}

		// The plug value is a bit set: 1 for AC, 2 for USB, 3 for both; any other value, including
		// 0, appends nothing. Example: charging with plug 2 gives the charging text, then " (",
		// the USB text and ")".
		switch (plugged) {
		case BatteryManager.BATTERY_PLUGGED_AC:
			result += " (" + context.getString(R.string.ac) + ")";
			break;
		case BatteryManager.BATTERY_PLUGGED_USB:
			result += " (" + context.getString(R.string.usb) + ")";
			break;
		case BatteryManager.BATTERY_PLUGGED_AC | BatteryManager.BATTERY_PLUGGED_USB:
			result += " (" + context.getString(R.string.ac_usb) + ")";
			break;
		}

		return result;
	}

	/**
	 * Method returns battery health as a String.
	 * 
	 * @param health
	 * @return health status as String
	 */
	@SuppressWarnings("deprecation")
	public static String healthText(int health, Context context) {
		String result = "";

		// Unlike the receiver's own switch, a value with no case here returns an empty string
		// rather than the unknown text.
		switch (health) {
		case BatteryManager.BATTERY_HEALTH_GOOD:
			result = context.getString(R.string.b_good);
			break;
		case BatteryManager.BATTERY_HEALTH_OVERHEAT:
			result = context.getString(R.string.b_overheat);
			break;
		case BatteryManager.BATTERY_HEALTH_DEAD:
			result = context.getString(R.string.b_dead);
			break;
		case BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE:
			result = context.getString(R.string.b_over_voltage);
			break;
		case BatteryManager.BATTERY_HEALTH_UNKNOWN:
			result = context.getString(R.string.b_unknown);
			break;
		}

		return result;
	}
}
