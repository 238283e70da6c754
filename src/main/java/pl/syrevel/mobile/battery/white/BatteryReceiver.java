/*
 * Broadcast receiver that turns each battery-changed intent into text on the main battery screen.
 * It reads the level, scale, status, plug state, temperature, voltage, technology and health
 * extras, stores several of them in package-visible fields of the activity it was built with, and
 * writes formatted text into that activity's TextViews. Because it touches those views directly,
 * the activity must look them up before registering it.
 */
package pl.syrevel.mobile.battery.white;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import pl.syrevel.mobile.battery.white.util.BatteryHelper;

class BatteryReceiver extends BroadcastReceiver {
    BatteryReceiver(DiscBatteryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("android.intent.action.BATTERY_CHANGED")) {
            activity.batteryLevel = intent.getIntExtra("level", 0);
            // The scale defaults to 100 when the extra is missing, and the level is rescaled
            // against it.
            int max = intent.getIntExtra("scale", 100);
            activity.batteryLevel = BatteryHelper.percentOf(activity.batteryLevel, max);
            activity.batteryStatus = intent.getIntExtra("status", 0);
            int batteryPlugged = intent.getIntExtra("plugged", 0);
            String statusText = BatteryHelper.chargeStatusText(activity.batteryStatus, batteryPlugged, context);
            activity.temperature = intent.getIntExtra("temperature", 0);
            // temperature is given in tenths of a degree Celsius
            String cTemperatureWhole = (activity.temperature < 0 ? "-" : "") + Math.abs(activity.temperature / 10);
            // Temperature is in tenths of a degree. Example: 305 gives 30 whole and 5 fraction, so
            // "30.5"; the sign goes before the whole part, so -5 gives "-0.5".
            String cTemperatureFraction = Integer.toString(Math.abs(activity.temperature - activity.temperature / 10 * 10));
            // Fahrenheit is worked in hundredths. Example: 305 * 18 + 3200 = 8690, so 86 whole
            // and 90 fraction, giving "86.90".
            int fTemperature = activity.temperature * 18 + 3200;
            String fTemperatureWhole = (fTemperature < 0 ? "-" : "") + Math.abs(fTemperature / 100);
            // The %02d format keeps a leading zero, so a value of 8605 shows as 86.05 rather than
            // 86.5.
            String fTemperatureFraction = String.format("%02d", Math.abs(fTemperature - fTemperature / 100 * 100));
            String batteryTemperature = cTemperatureWhole + "." + cTemperatureFraction + "\u00b0C/" + fTemperatureWhole + "." + fTemperatureFraction + "\u00b0F";
            activity.voltage = intent.getIntExtra("voltage", 0);
            activity.technology = intent.getStringExtra("technology");
            int batteryHealth = intent.getIntExtra("health", 0);
            activity.healthText = BatteryHelper.healthText(batteryHealth, context);
            activity.levelValue.setText(activity.batteryLevel + "%");
            activity.statusValue.setText(statusText);
            activity.temperatureValue.setText(batteryTemperature);
            // The voltage extra is in millivolts, so dividing by 1000F gives volts; for example,
            // 4123 shows as "4.123V".
            activity.voltageValue.setText(activity.voltage / 1000F + "V");
            activity.typeValue.setText(activity.technology);
            activity.healthValue.setText(activity.healthText);
        }
    }

    /**
     * This is the screen whose fields and views every broadcast updates.
     */
    final DiscBatteryActivity activity;
}
