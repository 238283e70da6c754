/*
 * Redraws every placed widget from a service: the provider only starts UpdateService, which reads
 * the current battery broadcast and the saved settings and pushes one RemoteViews to all widget
 * ids of its provider. The service keeps a receiver registered from onCreate to onDestroy, so each
 * ACTION_BATTERY_CHANGED redraws the widgets. layout and provider are hooks that a subclass
 * overrides to drive a different widget.
 */
package pl.syrevel.mobile.battery.white.widget;

import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.BatteryManager;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.RemoteViews;

import pl.syrevel.mobile.battery.white.R;
import pl.syrevel.mobile.battery.white.statusbar.StatusService;
import pl.syrevel.mobile.battery.white.util.BatteryHelper;

/**
 * Home-screen widget: the disc of the saved theme for the battery level, with the percent and the
 * temperature as the saved settings say.
 */
public class BatteryWidget extends AppWidgetProvider {

	@Override
	public void onUpdate(Context context, AppWidgetManager manager, int[] appWidgetIds) {
		// The given ids are ignored because update redraws every instance; starting a service that
		// is already running only repeats onStartCommand.
		context.startService(new Intent(context, UpdateService.class));
	}

	/**
	 * Draws the widget at each start, so saved settings show at once, and again on every battery
	 * change while it runs.
	 */
	public static class UpdateService extends Service {

		private final IntentFilter batteryFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);

		/**
		 * Runs on the main thread for every battery change while the service lives, and redraws
		 * with the new intent.
		 */
		private final BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				update(intent);
			}
		};

		/**
		 * Package-private hooks: the BatteryWidgetBig subclass can override them only because it
		 * sits in this same package.
		 */
		int layout() {
			return R.layout.widget;
		}

		Class<?> provider() {
			return BatteryWidget.class;
		}

		@Override
		public void onCreate() {
			registerReceiver(batteryReceiver, batteryFilter);
		}

		@Override
		public int onStartCommand(Intent intent, int flags, int startId) {
			// The sticky battery broadcast is the current state.
			update(registerReceiver(null, batteryFilter));
			// START_STICKY lets the system recreate the service after killing it; the intent
			// argument is never read.
			return START_STICKY;
		}

		@Override
		public void onDestroy() {
			unregisterReceiver(batteryReceiver);
		}

		@Override
		public IBinder onBind(Intent intent) {
			return null;
		}

		void update(Intent battery) {
			SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
			// The level becomes a percent by integer division: level 45 of scale 50 gives 90, and
			// 2 of 3 gives 66. A missing scale counts as 100.
			int percent = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, 0) * 100
					/ battery.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
			int temperature = battery.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0);
			boolean celsius = settings.getBoolean(BatteryHelper.KEY_TEMPERATURE_MODE, true);

			RemoteViews views = new RemoteViews(getPackageName(), layout());
			// The icon table is indexed by the saved theme (0 when none is saved) and by
			// levelIndex of the percent.
			views.setImageViewResource(R.id.widget_image, BatteryHelper.BATTERY_ICONS[settings.getInt(
					BatteryHelper.KEY_WIDGET_THEME, 0)][BatteryHelper.levelIndex(percent)]);
			views.setTextViewText(R.id.widget_level, percent + "%");
			views.setViewVisibility(R.id.widget_level,
					settings.getBoolean(BatteryHelper.KEY_TEXT_VISIBLE, true) ? View.VISIBLE : View.GONE);
			views.setTextViewText(R.id.widget_temperature,
					StatusService.formatTemperatureRaw(temperature, !celsius, true));
			views.setViewVisibility(R.id.widget_temperature,
					settings.getBoolean(BatteryHelper.KEY_TEMPERATURE_VISIBLE, true) ? View.VISIBLE : View.GONE);
			AppWidgetManager manager = AppWidgetManager.getInstance(this);
			manager.updateAppWidget(manager.getAppWidgetIds(new ComponentName(this, provider())), views);
		}
	}
}
