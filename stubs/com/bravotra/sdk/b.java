// Stand-in for the BravoTra ad SDK (no ad server is reachable here): only the members this app calls.
package com.bravotra.sdk;

/** Ad listener. */
public interface b {
	void a();

	void a(t error);

	void b();

	void c();
}
