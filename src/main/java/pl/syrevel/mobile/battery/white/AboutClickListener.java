package pl.syrevel.mobile.battery.white;

import android.view.View;
import android.view.WindowManager;

import pl.syrevel.mobile.battery.white.view.MessageDialog;

/**
 * Shows the about dialog on click: it builds a MessageDialog, darkens the screen behind it, fills
 * its title and message from string resources, hides its button and shows it.
 */
class AboutClickListener implements View.OnClickListener {

    final DiscBatteryActivity activity;

    AboutClickListener(DiscBatteryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The new dialog replaces whatever activity.themeView held before, so later code that
        // reads that field gets this dialog.
        activity.themeView = new MessageDialog(activity);
        WindowManager.LayoutParams lp = activity.themeView.getWindow().getAttributes();

        // .8f dims the content behind the window strongly; the change only takes effect once the
        // attributes are written back with setAttributes below.
        lp.dimAmount = .8f;
        activity.themeView.getWindow().setAttributes(lp);
        activity.themeView.withTitle(activity.getString(R.string.about_title))
                .withMessage(activity.getString(R.string.about_conent));
        activity.themeView.setButtonVisibility(View.GONE);
        activity.themeView.show();
    }
}
