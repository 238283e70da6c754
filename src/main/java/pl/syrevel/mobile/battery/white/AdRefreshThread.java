package pl.syrevel.mobile.battery.white;

import android.os.Looper;
import android.util.Log;

/**
 * Simple thread which is responsible for managing ad refreshes.
 */
class AdRefreshThread extends Thread {

    final DiscBatteryActivity activity;

    AdRefreshThread(DiscBatteryActivity activity) {
        this.activity = activity;
    }

    /*
     * Runs a looper whose handler processes our refresh messages.
     */
    @Override
    public void run() {
        Log.i("Ads", "Refresh Thread started");
        // Looper.prepare() must run before Looper.myLooper(), which returns null on a thread
        // without a looper; the handler needs that looper.
        Looper.prepare();
        activity.adLooper = Looper.myLooper();
        // adHandler and adLooper stay unset until this line runs, so other threads must not post
        // before the thread reaches it.
        activity.adHandler = new AdRefreshHandler(this, activity.adLooper);
        Looper.loop();
        // Reached only after the looper quits, since loop() blocks until then.
        Log.i("Ads", "Refresh Thread stopped");
    }
}
