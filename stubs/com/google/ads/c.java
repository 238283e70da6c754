// Stand-in for the AdMob SDK (no ad server is reachable here): only the members this app calls.
package com.google.ads;

/** Ad request. */
public class c {
}
