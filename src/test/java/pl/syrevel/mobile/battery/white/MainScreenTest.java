package pl.syrevel.mobile.battery.white;

import static org.junit.Assert.assertEquals;

import android.os.BatteryManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

	@Test
	public void showsTheValuesOfTheBatteryBroadcast() {
		Device.sign('1');
		Device.battery(53, BatteryManager.BATTERY_STATUS_CHARGING, BatteryManager.BATTERY_PLUGGED_AC,
				BatteryManager.BATTERY_HEALTH_OVERHEAT, 306, 4123);
		DiscBatteryActivity activity = Robolectric.buildActivity(DiscBatteryActivity.class).setup().get();
		Device.idle();

		assertEquals("53%", activity.levelValue.getText().toString());
		assertEquals("Charging (AC)", activity.statusValue.getText().toString());
		assertEquals("30.6°C/87.08°F", activity.temperatureValue.getText().toString());
		assertEquals("4.123V", activity.voltageValue.getText().toString());
		assertEquals("Li-ion", activity.typeValue.getText().toString());
		assertEquals("Overheat", activity.healthValue.getText().toString());
	}
}
