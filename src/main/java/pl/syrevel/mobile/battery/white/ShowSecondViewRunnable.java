package pl.syrevel.mobile.battery.white;

class ShowSecondViewRunnable implements Runnable {

    final DiscBatteryActivity activity;

    ShowSecondViewRunnable(DiscBatteryActivity activity) {
        this.activity = activity;
    }

    /**
     * Does nothing once mopubLoaded is true, or while admobView is already shown.
     */
    @Override
    public void run() {
        // only update if the current view is NOT showing
        // AdMob and only if MoPub has not loaded
        if (!activity.mopubLoaded && activity.adFlipper.getCurrentView() != activity.admobView) {
            // Child index 1 must stay the AdMob view for the check above to match.
            activity.adFlipper.setDisplayedChild(1); // show AdMob
        }
    }
}
