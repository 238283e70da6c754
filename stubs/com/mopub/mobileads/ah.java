// Stand-in for the MoPub ad SDK (no ad server is reachable here): only the members this app calls.
package com.mopub.mobileads;

/** Called when an ad has loaded. */
public interface ah {
	void a(MoPubView view);
}
