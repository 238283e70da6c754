/*
 * Flips between ad views; AdRotationTest expects BravoTra, AdMob and MoPub as its children 0, 1
 * and 2.
 */
package pl.syrevel.mobile.battery.white;

import android.content.Context;
import android.widget.ViewFlipper;

/**
 * Holds the BravoTra, AdMob and MoPub banners, one shown at a time.
 */
class AdViewFlipper extends ViewFlipper {

    AdViewFlipper(Context context, DiscBatteryActivity activity) {
        super(context);
    }
}
