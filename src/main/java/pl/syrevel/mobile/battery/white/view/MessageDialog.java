/*
 * Adds nothing to ThemeView; MainScreenTest finds the about and promo dialogs by casting them to
 * this type.
 */
package pl.syrevel.mobile.battery.white.view;

import android.content.Context;

/**
 * The about and promo dialog; all its behaviour is ThemeView's.
 */
public class MessageDialog extends ThemeView {

	public MessageDialog(Context context) {
		super(context);
	}
}
