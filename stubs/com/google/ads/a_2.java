// Stand-in for the AdMob SDK (no ad server is reachable here): only the members this app calls.
package com.google.ads;

/** An ad, as the listener callbacks receive it. */
public interface a_2 {
}
