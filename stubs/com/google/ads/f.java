// Stand-in for the AdMob SDK (no ad server is reachable here): only the members this app calls.
package com.google.ads;

/** Banner size. */
public final class f {
	public static final f a = new f();
}
