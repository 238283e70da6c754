/*
 * Fixed integer IDs under color names. The values are not in field order, so code must use each
 * name rather than assume a sequence.
 */
package pl.syrevel.mobile.battery.white;

public final class ColorResourceIds {
	public static final int colorId0 = 0x7f080005;
	public static final int colorId1 = 0x7f080006;
	public static final int colorId2 = 0x7f080000;
	public static final int colorId3 = 0x7f080001;
	public static final int colorId4 = 0x7f080002;
	public static final int colorId5 = 0x7f080003;
	public static final int colorId6 = 0x7f080004;
	public static final int colorId7 = 0x7f080009;
	public static final int colorId8 = 0x7f080008;
	public static final int colorId9 = 0x7f080007;
}
