/*
 * Click handler for the accept button of the promo dialog: it asks the system to view a store
 * page, then stores false under PROMO_KEY with a synchronous commit and dismisses the dialog. This
 * leaves the same end state as the decline button, so showPromo shows nothing afterwards.
 */
package pl.syrevel.mobile.battery.white.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;

import pl.syrevel.mobile.battery.white.view.MessageDialog;

class PromoOpenMarketListener implements View.OnClickListener {

	private final Context context;
	private final MessageDialog dialog;

	PromoOpenMarketListener(Context context, MessageDialog dialog) {
		super();
		this.context = context;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		// Without an app store nothing handles this URI; the flag is still saved and the dialog closed.
		try {
			context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.analog.alarm.clock")));
		} catch (ActivityNotFoundException e) {
		}

		SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
		editor.putBoolean(PromoHelper.PROMO_KEY, false);
		editor.commit();

		dialog.dismiss();
	}
}
