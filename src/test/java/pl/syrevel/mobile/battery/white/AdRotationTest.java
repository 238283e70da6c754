/*
 * Checks the ad rotation of DiscBatteryActivity: the child order in the flipper, the fallback
 * chain on refresh message 101, the removal of pending refreshes on pause, a loaded MoPub ad
 * staying displayed, and the ad thread ending on destroy.
 */
package pl.syrevel.mobile.battery.white;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.BatteryManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AdRotationTest {

	@Test
	public void refreshFallsBackThroughTheAdsAndKeepsALoadedMopubAd() throws Exception {
		Device.sign('1');
		Device.battery(80, BatteryManager.BATTERY_STATUS_FULL, 0, BatteryManager.BATTERY_HEALTH_GOOD, 300, 4200);
		ActivityController<DiscBatteryActivity> controller = Robolectric.buildActivity(DiscBatteryActivity.class).setup();
		DiscBatteryActivity activity = controller.get();
		// adHandler is set off the main thread, so this polls for up to 500 × 10 ms = 5 s.
		for (int i = 0; i < 500 && activity.adHandler == null; i++) {
			Thread.sleep(10);
		}
		assertSame(activity.bravoTraView, activity.adFlipper.getChildAt(0));
		assertSame(activity.admobView, activity.adFlipper.getChildAt(1));
		assertSame(activity.mopubView, activity.adFlipper.getChildAt(2));

		// A refresh asks BravoTra; its "no ad" falls back to AdMob, whose failure shows BravoTra
		// again and schedules the next refresh.
		activity.adFlipper.setDisplayedChild(1);
		// Removing first leaves exactly one refresh queued, so hasMessages below reflects the one
		// that the fallback chain schedules.
		activity.adHandler.removeMessages(101);
		activity.adHandler.sendEmptyMessage(101);
		for (int i = 0; i < 500
				&& !(activity.adFlipper.getDisplayedChild() == 0 && activity.adHandler.hasMessages(101)); i++) {
			Thread.sleep(10);
			// Idling the main looper lets callbacks posted back to it run while the loop waits.
			Device.idle();
		}
		assertEquals(0, activity.adFlipper.getDisplayedChild());
		assertTrue(activity.adHandler.hasMessages(101));

		controller.pause();
		assertFalse(activity.adHandler.hasMessages(101));

		// A loaded MoPub ad stays shown through the other callbacks.
		new MopubLoadListener(activity).a(activity.mopubView);
		assertEquals(2, activity.adFlipper.getDisplayedChild());
		activity.a(activity.admobView, new com.google.ads.d());
		activity.a(activity.admobView);
		activity.c();
		assertEquals(2, activity.adFlipper.getDisplayedChild());

		// Kept before destroy, which clears adHandler; the join then waits up to 5 s for the ad
		// thread to end.
		Looper looper = activity.adLooper;
		controller.stop().destroy();
		assertNull(activity.adHandler);
		looper.getThread().join(5000);
		assertFalse(looper.getThread().isAlive());
	}
}
