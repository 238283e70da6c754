// Stand-in for the BravoTra ad SDK (no ad server is reachable here): only the members this app calls.
package com.bravotra.sdk;

/** Load error. */
public class t {
}
