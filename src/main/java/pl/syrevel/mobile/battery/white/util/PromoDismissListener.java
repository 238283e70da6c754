/*
 * Click handler for the decline button of the promo dialog: it stores false under PROMO_KEY in the
 * default preferences, which makes showPromo skip the dialog from then on. It commits
 * synchronously and then cancels the dialog.
 */
package pl.syrevel.mobile.battery.white.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import pl.syrevel.mobile.battery.white.view.MessageDialog;

class PromoDismissListener implements View.OnClickListener {

	private final Context context;
	private final MessageDialog dialog;

	PromoDismissListener(Context context, MessageDialog dialog) {
		super();
		this.context = context;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
		editor.putBoolean(PromoHelper.PROMO_KEY, false);
		editor.commit();

		dialog.cancel();
	}
}
