/*
 * Shows a promotional dialog for another app each time it is called, until the user presses either
 * button; both button listeners clear the stored flag.
 */
package pl.syrevel.mobile.battery.white.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.WindowManager;

import pl.syrevel.mobile.battery.white.R;
import pl.syrevel.mobile.battery.white.view.MessageDialog;

public class PromoHelper {

	/**
	 * Flag key that is read here with a default of true, so the dialog appears until a listener
	 * stores false.
	 */
	public static final String PROMO_KEY = "dffdfsssdfsdgaaffgzc-hobbit";

	/**
	 * Shows the promo dialog, if PROMO_KEY is true.
	 * 
	 * @param context
	 */
	public static void showPromo(final Context context) {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		if (prefs.getBoolean(PROMO_KEY, true)) {
			MessageDialog dialog = new MessageDialog(context);
			dialog.setIcon(R.drawable.hobbit_clock_icon);
			dialog.setTitleText("New Stylish App - The Hobbit's Clock!");
			dialog.setContentText("One of the most beautiful and elegant clock app on Google Play Store is available for free!");
			
			dialog.setLeftButtonText("Get Hobbit's Clock!");
			dialog.setRightButtonText("No, thanks");
			
			dialog.setLeftButtonListener(new PromoOpenMarketListener(context, dialog));
			dialog.setRightButtonListener(new PromoDismissListener(context, dialog));
			
			// Reads the window attributes, sets the dim amount to 0.8 on its 0 to 1 scale, and
			// writes them back before showing.
			WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
			lp.dimAmount = 0.8f;
			dialog.getWindow().setAttributes(lp);

			dialog.show();
		}
	}
}
