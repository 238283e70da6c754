/*
 * On a MoPub load, sets mopubLoaded and shows flipper child 2, which is the MoPub view because of
 * the order in which the views were added to the flipper.
 */
package pl.syrevel.mobile.battery.white;

import android.util.Log;

import com.mopub.mobileads.MoPubView;
import com.mopub.mobileads.ah;

class MopubLoadListener implements ah {
    MopubLoadListener(DiscBatteryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(MoPubView mopubView) {
        Log.i("Ads", "Mopub ad is Loaded");
        activity.mopubLoaded = true;
        // Comparing with the current view avoids a redundant switch.
        if(activity.adFlipper.getCurrentView() != activity.mopubView)
        	activity.adFlipper.setDisplayedChild(2);
    }

    final DiscBatteryActivity activity;
}
