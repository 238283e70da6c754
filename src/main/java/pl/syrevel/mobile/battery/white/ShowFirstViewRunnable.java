package pl.syrevel.mobile.battery.white;

class ShowFirstViewRunnable implements Runnable {

    final DiscBatteryActivity activity;

    ShowFirstViewRunnable(DiscBatteryActivity activity) {
        this.activity = activity;
    }

    /**
     * Index 0 is shown only if it is not already bravoTraView, and never after mopubLoaded.
     */
    @Override
    public void run() {
        // only update if the current view is not showing
        if (!activity.mopubLoaded && activity.adFlipper.getCurrentView() != activity.bravoTraView) {
            // Assumes child 0 is bravoTraView, the view compared against above.
            activity.adFlipper.setDisplayedChild(0);
        }
    }
}
