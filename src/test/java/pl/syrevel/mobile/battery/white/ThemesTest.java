/*
 * Follows the theme picker end to end: the main screen's themes button opens ThemesActivity, which
 * starts on the saved widget theme and previews the selected icon. On set, it saves the choice,
 * redraws both widgets, restarts StatusService and finishes.
 */
package pl.syrevel.mobile.battery.white;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.BatteryManager;
import android.os.Looper;
import android.preference.PreferenceManager;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowApplication;

import pl.syrevel.mobile.battery.white.statusbar.StatusService;
import pl.syrevel.mobile.battery.white.util.BatteryIndicator;
import pl.syrevel.mobile.battery.white.widget.BatteryWidget;
import pl.syrevel.mobile.battery.white.widget.BatteryWidgetBig;

@RunWith(RobolectricTestRunner.class)
public class ThemesTest {

	@Test
	public void pickerOpensOnTheSavedThemeAndSetSavesTheChosenOne() {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(Device.app());
		// Theme 2 is saved before start, so the picker must open on position 2 rather than 0.
		prefs.edit().putInt("widget_theme", 2).commit();
		Device.sign('1');
		Device.battery(80, BatteryManager.BATTERY_STATUS_FULL, 0, BatteryManager.BATTERY_HEALTH_GOOD, 300, 4200);
		DiscBatteryActivity main = Robolectric.buildActivity(DiscBatteryActivity.class).setup().get();
		main.findViewById(R.id.main_battery_themes).performClick();
		// The started intent is captured and reused to build ThemesActivity, as the system would.
		Intent open = shadowOf(main).getNextStartedActivity();
		assertEquals(ThemesActivity.class.getName(), open.getComponent().getClassName());

		ThemesActivity themes = Robolectric.buildActivity(ThemesActivity.class, open).setup().get();
		assertEquals(2, themes.coverFlow.getSelectedItemPosition());
		assertSame(icon(themes, 2), themes.previewImage.getDrawable());

		themes.coverFlow.setSelection(3);
		// The preview is checked only after the main looper runs a second ahead, which lets queued
		// selection callbacks fire.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertSame(icon(themes, 3), themes.previewImage.getDrawable());

		ShadowApplication host = shadowOf(Device.app());
		host.clearStartedServices();
		themes.setButton.performClick();
		// Set stores the position, starts both widget services, then stops and starts
		// StatusService, and finishes the activity.
		assertEquals(3, prefs.getInt("widget_theme", 0));
		assertEquals(BatteryWidget.UpdateService.class.getName(), host.getNextStartedService().getComponent().getClassName());
		assertEquals(BatteryWidgetBig.UpdateService.class.getName(), host.getNextStartedService().getComponent().getClassName());
		assertEquals(StatusService.class.getName(), host.getNextStoppedService().getComponent().getClassName());
		assertEquals(StatusService.class.getName(), host.getNextStartedService().getComponent().getClassName());
		assertTrue(themes.isFinishing());

		// A fresh picker proves that the choice was saved to preferences and not just held in the
		// first activity.
		ThemesActivity again = Robolectric.buildActivity(ThemesActivity.class, open).setup().get();
		assertEquals(3, again.coverFlow.getSelectedItemPosition());
		assertSame(icon(again, 3), again.previewImage.getDrawable());
	}

	/**
	 * Compared by identity: the preview must hold the indicator's own drawable object.
	 */
	private static Object icon(ThemesActivity themes, int position) {
		return ((BatteryIndicator) themes.themes.get(position)).getIcon();
	}
}
