package pl.syrevel.mobile.battery.white;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

/**
 * Handles messages on the looper it is given. For MSG_REFRESH_AD it calls c on the activity's
 * bravoTraView, reaching the activity through the owning thread.
 */
class AdRefreshHandler extends Handler {

    final AdRefreshThread thread;

    AdRefreshHandler(AdRefreshThread thread, Looper looper) {
        // Binding to the given looper makes handleMessage run on that looper's thread, not on the
        // thread that sent the message.
        super(looper);
        this.thread = thread;
    }

    @Override
    public void handleMessage(Message msg) {
        // Only MSG_REFRESH_AD acts; every other message is ignored.
        switch (msg.what) {
            case DiscBatteryActivity.MSG_REFRESH_AD:
                Log.i("Ads", "Refresh Ad message received. Requesting ad from BravoTra");
                // refresh the ad!
                thread.activity.bravoTraView.c();
                break;
            default:
                break;
        }
    }
}
