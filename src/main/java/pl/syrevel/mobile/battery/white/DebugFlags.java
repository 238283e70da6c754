package pl.syrevel.mobile.battery.white;

/**
 * A compile-time constant, so code guarded by a false value is left out of the build.
 */
public final class DebugFlags {
	
    /*
     * Flag used to enable debug mode
     */
	public static final boolean DEBUG_ENABLED = false;
}
