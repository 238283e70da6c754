/*
 * Gives the large widget its own provider and update service, which reuse BatteryWidget's drawing
 * with the widget_big layout and this provider's ids.
 */
package pl.syrevel.mobile.battery.white.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

import pl.syrevel.mobile.battery.white.R;

/**
 * The large home-screen widget: BatteryWidget's drawing in a bigger layout.
 */
public class BatteryWidgetBig extends AppWidgetProvider {

	@Override
	public void onUpdate(Context context, AppWidgetManager manager, int[] appWidgetIds) {
		context.startService(new Intent(context, UpdateService.class));
	}

	/**
	 * Runs as a separate service with its own battery receiver, so the two widget kinds redraw
	 * independently.
	 */
	public static class UpdateService extends BatteryWidget.UpdateService {

		@Override
		int layout() {
			return R.layout.widget_big;
		}

		@Override
		Class<?> provider() {
			return BatteryWidgetBig.class;
		}
	}
}
