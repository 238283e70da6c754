// Stand-in for the MoPub ad SDK (no ad server is reachable here): only the members this app calls.
package com.mopub.mobileads;

/** Called when an ad failed to load. */
public interface ag {
	void b(MoPubView view);
}
