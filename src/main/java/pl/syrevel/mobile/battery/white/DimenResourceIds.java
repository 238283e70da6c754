/*
 * Two fixed integer IDs under dimension names, in ascending order.
 */
package pl.syrevel.mobile.battery.white;

public final class DimenResourceIds {
	public static final int dimenId0 = 0x7f050000;
	public static final int dimenId1 = 0x7f050001;
}
