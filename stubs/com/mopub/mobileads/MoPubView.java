// Stand-in for the MoPub ad SDK (no ad server is reachable here): only the members this app calls.
package com.mopub.mobileads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/** A banner view; every load answers "failed" on the main thread, as the SDK delivers it. */
public class MoPubView extends View {
	private final Handler main = new Handler(Looper.getMainLooper());
	private ag failedListener;

	public MoPubView(Context context) {
		super(context);
	}

	/**
	 * The ad unit id is dropped here; the real view keeps it for its ad requests.
	 */
	public void c(String adUnitId) {
	}

	public void b() {
		main.post(new Runnable() {
			public void run() {
				failedListener.b(MoPubView.this);
			}
		});
	}

	/** No ad ever loads here, so the loaded listener is never called. */
	public void a(ah listener) {
	}

	public void a(ag listener) {
		failedListener = listener;
	}

	public void c() {
		main.removeCallbacksAndMessages(null);
	}
}
