// Stand-in for the AdMob SDK (no ad server is reachable here): only the members this app calls.
package com.google.ads;

/** Ad listener. */
public interface b {
	void a(a_2 ad);

	void a(a_2 ad, d error);

	void b(a_2 ad);

	void c(a_2 ad);

	void d(a_2 ad);
}
