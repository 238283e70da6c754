// Stand-in for the BravoTra ad SDK (no ad server is reachable here): only the members this app calls.
package com.bravotra.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/** A banner view; every load answers "no ad" on the main thread, as the SDK delivers it. */
public class BravoTraView extends View {
	private final Handler main = new Handler(Looper.getMainLooper());
	private b listener;

	/**
	 * The arguments are dropped here; the real banner requests ads with them.
	 */
	public BravoTraView(Context context, String publisherId, q mode, boolean showAds, boolean animate) {
		super(context);
	}

	public void a(b listener) {
		this.listener = listener;
	}

	public void c() {
		main.post(new Runnable() {
			public void run() {
				listener.b();
			}
		});
	}

	public void d() {
		main.removeCallbacksAndMessages(null);
	}
}
