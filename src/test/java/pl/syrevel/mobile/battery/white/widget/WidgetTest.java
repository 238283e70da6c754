/*
 * Drives both widget providers under Robolectric. The test saves settings, sets a battery state
 * through Device, creates a small and a big widget, runs the update service each provider starts,
 * and reads the views back. It then changes the battery again and expects both widgets to redraw
 * with no further service start.
 */
package pl.syrevel.mobile.battery.white.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Intent;
import android.os.BatteryManager;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAppWidgetManager;

import pl.syrevel.mobile.battery.white.Device;
import pl.syrevel.mobile.battery.white.R;

@RunWith(RobolectricTestRunner.class)
public class WidgetTest {

	@Test
	public void widgetsShowTheSavedThemeAndSettingsAndFollowTheBattery() {
		// commit writes synchronously, so the settings are stored before any provider reads them.
		PreferenceManager.getDefaultSharedPreferences(Device.app()).edit().putInt("widget_theme", 3)
				.putBoolean("text_visible", false).putBoolean("temperature_mode", false).commit();
		// Level 62, unplugged; 305 is shown as 86.9°F (30.5 × 9/5 + 32) because temperature_mode
		// is false.
		Device.battery(62, BatteryManager.BATTERY_STATUS_DISCHARGING, 0, BatteryManager.BATTERY_HEALTH_GOOD, 305, 4000);
		ShadowAppWidgetManager manager = shadowOf(AppWidgetManager.getInstance(Device.app()));
		int small = manager.createWidget(BatteryWidget.class, R.layout.widget);
		int big = manager.createWidget(BatteryWidgetBig.class, R.layout.widget_big);
		// Started services come off the queue in creation order, so this loop must follow the
		// createWidget order, small first.
		for (int widget : new int[] { small, big }) {
			// The provider's update starts the widget's UpdateService.
			Intent start = shadowOf(Device.app()).getNextStartedService();
			Class<? extends android.app.Service> service = widget == small ? BatteryWidget.UpdateService.class
					: BatteryWidgetBig.UpdateService.class;
			assertEquals(service.getName(), start.getComponent().getClassName());
			// Running startCommand on the service built from the captured intent performs the
			// update that fills the views checked below.
			Robolectric.buildService(service, start).create().startCommand(0, 1);
		}
		for (int widget : new int[] { small, big }) {
			View view = manager.getViewFor(widget);
			assertEquals(R.drawable.battery_62gre, image(view));
			assertEquals(View.GONE, view.findViewById(R.id.widget_level).getVisibility());
			assertEquals(View.VISIBLE, view.findViewById(R.id.widget_temperature).getVisibility());
			assertEquals("86.9°F", ((TextView) view.findViewById(R.id.widget_temperature)).getText().toString());
		}

		// This is a full, plugged battery at 100%; only this call changes the state, so the
		// services already running must redraw the widgets.
		Device.battery(100, BatteryManager.BATTERY_STATUS_FULL, 1, BatteryManager.BATTERY_HEALTH_GOOD, 305, 4200);
		for (int widget : new int[] { small, big }) {
			View view = manager.getViewFor(widget);
			assertEquals(R.drawable.battery_100gre, image(view));
			assertEquals("100%", ((TextView) view.findViewById(R.id.widget_level)).getText().toString());
		}
	}

	/**
	 * Compares icons by the drawable resource id the image was created from, not by pixels.
	 */
	private static int image(View view) {
		return shadowOf(((ImageView) view.findViewById(R.id.widget_image)).getDrawable()).getCreatedFromResId();
	}
}
