/*
 * An attribute ID array, with index constants that point into it.
 */
package pl.syrevel.mobile.battery.white;

public final class StyleableResourceIds {
	public static final int[] attributeIds = {
		0x7f010000, 0x7f010001, 0x7f010002
	};
	/**
	 * The constants are declared out of order, but each one matches its position; for example,
	 * index 2 reads 0x7f010002.
	 */
	public static final int attributeIndex0 = 0;
	public static final int attributeIndex2 = 2;
	public static final int attributeIndex1 = 1;
}
