package pl.syrevel.mobile.battery.white;

/**
 * A Runnable whose run does nothing; it only keeps the activity it was built with in a field.
 */
class NoOpRunnable implements Runnable {

    final DiscBatteryActivity activity;

    NoOpRunnable(DiscBatteryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // do nothing
    }
}
