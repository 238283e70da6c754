// Stand-in for the AdMob SDK (no ad server is reachable here): only the members this app calls.
package com.google.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/** A banner view; every load answers "failed" on the main thread, as the SDK delivers it. */
public class AdView extends View implements a_2 {
	private final Handler main = new Handler(Looper.getMainLooper());
	private b listener;

	public AdView(Activity activity, f size, String publisherId) {
		super(activity);
	}

	public void a(b listener) {
		this.listener = listener;
	}

	/**
	 * The request is ignored here; the real banner loads an ad from it.
	 */
	public void a(c request) {
		main.post(new Runnable() {
			public void run() {
				listener.a(AdView.this, new d());
			}
		});
	}

	public void b() {
		main.removeCallbacksAndMessages(null);
	}
}
