/*
 * On a MoPub load failure, clears the activity's mopubLoaded flag and falls back to an AdMob
 * request. If that request throws, it schedules a refresh message after the activity's refresh
 * delay.
 */
package pl.syrevel.mobile.battery.white;

import android.util.Log;

import com.mopub.mobileads.MoPubView;

class MopubFailListener implements com.mopub.mobileads.ag {
    MopubFailListener(DiscBatteryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(MoPubView mopubView) {
        Log.i("Ads", "Mopub ad load failed");
        activity.mopubLoaded = false;
        try {
			activity.admobView.a(activity.adRequest);
		} catch (Exception ex) {
			// The activity nulls its handler in onDestroy, so no refresh is scheduled after
			// destruction.
			if (activity.adHandler != null) {
				activity.adHandler.sendEmptyMessageDelayed(DiscBatteryActivity.MSG_REFRESH_AD,
						DiscBatteryActivity.AD_REFRESH_DELAY);
			}
		}
    }

    final DiscBatteryActivity activity;
}
