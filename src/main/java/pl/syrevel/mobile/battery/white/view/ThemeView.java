/*
 * Builds a dialog with no title bar from the message_dialog layout and keeps its icon, title,
 * message and two buttons, which callers fill through setters before calling show. The with
 * methods return the dialog so that title and message can be chained, while button texts,
 * listeners and visibility are set separately.
 */
package pl.syrevel.mobile.battery.white.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import pl.syrevel.mobile.battery.white.R;

/**
 * The app's dialog: an icon, a title, a message and a left and a right button, in one layout.
 */
public class ThemeView extends Dialog {

	private final ImageView icon;
	private final TextView title;
	private final TextView message;
	private final Button leftButton;
	private final Button rightButton;

	public ThemeView(Context context) {
		super(context);
		// Window features must be requested before setContentView or Android throws; this one also
		// removes the platform title bar, so only the layout's own title shows.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.message_dialog);
		// These lookups need the content view set above; if the layout lacks one of these ids,
		// that field is null and its setter throws.
		icon = (ImageView) findViewById(R.id.dialog_icon);
		title = (TextView) findViewById(R.id.dialog_title);
		message = (TextView) findViewById(R.id.dialog_message);
		leftButton = (Button) findViewById(R.id.dialog_left_button);
		rightButton = (Button) findViewById(R.id.dialog_right_button);
	}

	public ThemeView withTitle(String text) {
		setTitleText(text);
		return this;
	}

	public ThemeView withMessage(String text) {
		setContentText(text);
		return this;
	}

	public void setIcon(int resId) {
		icon.setImageResource(resId);
	}

	public void setTitleText(String text) {
		title.setText(text);
	}

	public void setContentText(String text) {
		message.setText(text);
	}

	public void setLeftButtonText(String text) {
		leftButton.setText(text);
	}

	public void setRightButtonText(String text) {
		rightButton.setText(text);
	}

	public void setLeftButtonListener(View.OnClickListener listener) {
		leftButton.setOnClickListener(listener);
	}

	public void setRightButtonListener(View.OnClickListener listener) {
		rightButton.setOnClickListener(listener);
	}

	/**
	 * Shows or hides both buttons, for a dialog that only informs.
	 */
	public void setButtonVisibility(int visibility) {
		leftButton.setVisibility(visibility);
		rightButton.setVisibility(visibility);
	}
}
