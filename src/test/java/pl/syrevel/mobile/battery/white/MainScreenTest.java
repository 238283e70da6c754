/*
 * Drives DiscBatteryActivity under Robolectric: the display of the battery broadcast, saving the
 * switches with OK, the signature check on saving, the about, rate and power usage buttons, and
 * the one-time promo dialog. Each test starts the activity through start, which installs a
 * certificate chosen by its hash digit. Tests using '4' can save, while '1' refuses. Services
 * started during startup are cleared, so only those the test triggers are seen.
 */
package pl.syrevel.mobile.battery.white;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.BatteryManager;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.ToggleButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import pl.syrevel.mobile.battery.white.statusbar.StatusService;
import pl.syrevel.mobile.battery.white.util.BatteryHelper;
import pl.syrevel.mobile.battery.white.util.PromoHelper;
import pl.syrevel.mobile.battery.white.view.MessageDialog;
import pl.syrevel.mobile.battery.white.widget.BatteryWidget;
import pl.syrevel.mobile.battery.white.widget.BatteryWidgetBig;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

	private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(Device.app());
	private final ShadowApplication host = shadowOf(Device.app());

	/**
	 * Every test sees 53 % charging on AC, overheat, 306 tenths of a degree and 4123 mV, sent
	 * before the activity starts so that it reads them at once.
	 */
	@Before
	public void battery() {
		Device.battery(53, BatteryManager.BATTERY_STATUS_CHARGING, BatteryManager.BATTERY_PLUGGED_AC,
				BatteryManager.BATTERY_HEALTH_OVERHEAT, 306, 4123);
	}

	private DiscBatteryActivity start(char signatureDigit) {
		Device.sign(signatureDigit);
		DiscBatteryActivity activity = Robolectric.buildActivity(DiscBatteryActivity.class).setup().get();
		// Idles the main looper so startup work has run before the test looks at views or dialogs.
		Device.idle();
		host.clearStartedServices();
		return activity;
	}

	private String startedService() {
		// Services come back in start order; when none are left, getNextStartedService returns
		// null and this throws.
		return host.getNextStartedService().getComponent().getClassName();
	}

	@Test
	public void showsTheValuesOfTheBatteryBroadcast() {
		DiscBatteryActivity activity = start('1');

		assertEquals("53%", activity.levelValue.getText().toString());
		assertEquals("Charging (AC)", activity.statusValue.getText().toString());
		// 306 tenths is 30.6 °C, and 30.6 × 1.8 + 32 = 87.08 °F; 4123 mV shows as 4.123V.
		assertEquals("30.6°C/87.08°F", activity.temperatureValue.getText().toString());
		assertEquals("4.123V", activity.voltageValue.getText().toString());
		assertEquals("Li-ion", activity.typeValue.getText().toString());
		assertEquals("Overheat", activity.healthValue.getText().toString());
	}

	@Test
	public void switchesAskForSaveAndOkSavesThemAndStartsTheServices() {
		DiscBatteryActivity activity = start('4');
		ToggleButton toggle = (ToggleButton) activity.findViewById(R.id.toggle_cf);
		// performClick toggles, so after setChecked(true) the click leaves the button off and
		// fires its listener, which shows the save_changes toast.
		toggle.setChecked(true);
		assertEquals(0, ShadowToast.shownToastCount());
		toggle.performClick();
		assertEquals(activity.getString(R.string.save_changes), ShadowToast.getTextOfLatestToast());
		for (int id : new int[] { R.id.checkbox_show_text, R.id.checkbox_show_temperature,
				R.id.checkbox_show_notification_battery }) {
			((CheckBox) activity.findViewById(id)).performClick();
		}
		// One toast for each changed control: the toggle and the three check boxes.
		assertEquals(4, ShadowToast.shownToastCount());

		activity.findViewById(R.id.main_ok_button).performClick();

		// The defaults passed here are the opposite of the expected values, so each assert fails
		// if OK never wrote that key.
		assertFalse(prefs.getBoolean("text_visible", true));
		assertFalse(prefs.getBoolean("temperature_mode", true));
		assertFalse(prefs.getBoolean("temperature_visible", true));
		assertTrue(prefs.getBoolean(BatteryHelper.KEY_STATUS_SERVICE_ENABLED, false));
		// OK starts both widget update services and then StatusService, in that order, and
		// finishes the activity.
		assertEquals(BatteryWidget.UpdateService.class.getName(), startedService());
		assertEquals(BatteryWidgetBig.UpdateService.class.getName(), startedService());
		assertEquals(StatusService.class.getName(), startedService());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void okWithTheNotificationOffCancelsItAndStopsTheService() {
		DiscBatteryActivity activity = start('4');
		NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
		// Posts a notification first, so that cancelling it by NOTIFICATION_ID can be observed.
		manager.notify(StatusService.NOTIFICATION_ID, new android.app.Notification());

		// No control was touched, so the notification flag stays off: OK cancels the notification,
		// stops StatusService and starts only the two widget services.
		activity.findViewById(R.id.main_ok_button).performClick();

		assertNull(shadowOf(manager).getNotification(StatusService.NOTIFICATION_ID));
		assertEquals(StatusService.class.getName(), host.getNextStoppedService().getComponent().getClassName());
		assertEquals(BatteryWidget.UpdateService.class.getName(), startedService());
		assertEquals(BatteryWidgetBig.UpdateService.class.getName(), startedService());
		assertNull(host.getNextStartedService());
	}

	@Test
	public void okRefusesToSaveWithoutTheSignature() {
		View ok = start('1').findViewById(R.id.main_ok_button);
		try {
			// With certificate digit '1', the click throws IllegalAccessError out of performClick
			// instead of saving.
			ok.performClick();
			fail("saved without the signature");
		} catch (IllegalAccessError expected) {
		}
		// Signed at start but not when OK is pressed: SaveClickListener's own check refuses.
		DiscBatteryActivity activity = start('4');
		// Replacing the certificate after start leaves the activity running with a digit-'7'
		// signature.
		Device.sign('7');
		try {
			activity.findViewById(R.id.main_ok_button).performClick();
			fail("saved without the signature");
		} catch (IllegalAccessError expected) {
		}
		// Neither refused click wrote a preference or finished the activity.
		assertFalse(prefs.contains("text_visible"));
		assertFalse(activity.isFinishing());
	}

	@Test
	public void aboutOpensTheDimmedDialogWithoutButtons() {
		DiscBatteryActivity activity = start('1');
		activity.findViewById(R.id.main_about_button).performClick();

		// The about dialog is the activity's themeView, reused and shown with resource texts, both
		// buttons GONE and a window dim amount of 0.8.
		MessageDialog about = (MessageDialog) ShadowDialog.getLatestDialog();
		assertSame(activity.themeView, about);
		assertTrue(about.isShowing());
		assertEquals(activity.getString(R.string.about_title), text(about, R.id.dialog_title));
		assertEquals(activity.getString(R.string.about_conent), text(about, R.id.dialog_message));
		assertEquals(View.GONE, about.findViewById(R.id.dialog_left_button).getVisibility());
		assertEquals(View.GONE, about.findViewById(R.id.dialog_right_button).getVisibility());
		assertEquals(0.8f, about.getWindow().getAttributes().dimAmount, 0.001f);
	}

	@Test
	public void rateOpensTheAppsStorePage() {
		DiscBatteryActivity activity = start('1');
		activity.findViewById(R.id.rate_imageview).performClick();

		Intent store = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=pl.syrevel.mobile.battery.white", store.getDataString());

		// No app store: the click does nothing.
		host.checkActivities(true);
		activity.findViewById(R.id.rate_imageview).performClick();
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void powerUsageOpensTheSummaryWhereTheDeviceHasIt() {
		DiscBatteryActivity activity = start('1');
		View usage = activity.findViewById(R.id.main_battery_usage);
		usage.performClick();
		// While nothing resolves the POWER_USAGE_SUMMARY action, the click shows this toast and
		// starts nothing.
		assertEquals("Sorry, your device does not support this function.", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(activity).getNextStartedActivity());

		Intent summary = new Intent("android.intent.action.POWER_USAGE_SUMMARY");
		ResolveInfo settings = new ResolveInfo();
		settings.activityInfo = new ActivityInfo();
		settings.activityInfo.packageName = "com.android.settings";
		settings.activityInfo.name = "PowerUsageSummary";
		// Registering a ResolveInfo for the action makes it resolvable, so the same click now
		// starts it.
		shadowOf(activity.getPackageManager()).addResolveInfoForIntent(summary, settings);
		usage.performClick();
		assertEquals(summary.getAction(), shadowOf(activity).getNextStartedActivity().getAction());
	}

	@Test
	public void promoShowsUntilEitherButtonIsPressed() {
		DiscBatteryActivity activity = start('1');
		// The promo is the latest dialog after a first start with empty preferences; its left
		// button opens another app's market page.
		MessageDialog promo = (MessageDialog) ShadowDialog.getLatestDialog();
		assertEquals("No, thanks", text(promo, R.id.dialog_right_button));
		promo.findViewById(R.id.dialog_left_button).performClick();
		assertEquals("market://details?id=com.example.analog.alarm.clock",
				shadowOf(activity).getNextStartedActivity().getDataString());
		assertFalse(promo.isShowing());
		// Either button dismisses the promo and stores PROMO_KEY as false, which keeps it from
		// showing again.
		assertFalse(prefs.getBoolean(PromoHelper.PROMO_KEY, true));

		// reset forgets earlier dialogs, so a null latest dialog proves that the second start
		// showed none.
		ShadowDialog.reset();
		start('1');
		assertNull(ShadowDialog.getLatestDialog());

		// Clearing the preferences brings the promo back.
		prefs.edit().clear().commit();
		start('1');
		promo = (MessageDialog) ShadowDialog.getLatestDialog();
		promo.findViewById(R.id.dialog_right_button).performClick();
		assertFalse(promo.isShowing());
		assertFalse(prefs.getBoolean(PromoHelper.PROMO_KEY, true));

		// No app store: the market link resolves to nothing.
		prefs.edit().clear().commit();
		host.checkActivities(true);
		start('1');
		promo = (MessageDialog) ShadowDialog.getLatestDialog();
		// Even when the market intent resolves to nothing, the left button still dismisses the
		// promo and records it.
		promo.findViewById(R.id.dialog_left_button).performClick();
		assertFalse(promo.isShowing());
		assertFalse(prefs.getBoolean(PromoHelper.PROMO_KEY, true));
	}

	/**
	 * Reads the text of a dialog's TextView by its id.
	 */
	private static String text(MessageDialog dialog, int id) {
		return ((TextView) dialog.findViewById(id)).getText().toString();
	}
}
