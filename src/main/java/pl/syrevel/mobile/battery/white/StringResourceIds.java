/*
 * A single fixed integer ID under a string name.
 */
package pl.syrevel.mobile.battery.white;

public final class StringResourceIds {
	public static final int stringId0 = 0x7f060000;
}
