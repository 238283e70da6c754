/*
 * Thirty-seven fixed integer IDs, named resourceId0 to resourceId36. Together they cover every
 * value from 0x7f070000 to 0x7f070024 exactly once, with no gaps or duplicates. The order is
 * shuffled, so the number in a name does not give its ID, and code must refer to each constant by
 * name.
 */
package pl.syrevel.mobile.battery.white;

public final class ResourceIds {
	/**
	 * The first name does not hold the base value. resourceId0 is 0x7f070008, while 0x7f070000 is
	 * resourceId5 and the highest, 0x7f070024, is resourceId11.
	 */
	public static final int resourceId0 = 0x7f070008;
	public static final int resourceId1 = 0x7f07001b;
	public static final int resourceId2 = 0x7f07001a;
	public static final int resourceId3 = 0x7f07001f;
	public static final int resourceId4 = 0x7f070020;
	public static final int resourceId5 = 0x7f070000;
	public static final int resourceId6 = 0x7f070005;
	public static final int resourceId7 = 0x7f070021;
	public static final int resourceId8 = 0x7f07001d;
	public static final int resourceId9 = 0x7f07001c;
	public static final int resourceId10 = 0x7f07000e;
	public static final int resourceId11 = 0x7f070024;
	public static final int resourceId12 = 0x7f070023;
	public static final int resourceId13 = 0x7f07000d;
	public static final int resourceId14 = 0x7f07000f;
	public static final int resourceId15 = 0x7f070001;
	public static final int resourceId16 = 0x7f070002;
	public static final int resourceId17 = 0x7f070004;
	public static final int resourceId18 = 0x7f070003;
	public static final int resourceId19 = 0x7f070015;
	public static final int resourceId20 = 0x7f070010;
	public static final int resourceId21 = 0x7f070017;
	public static final int resourceId22 = 0x7f070018;
	public static final int resourceId23 = 0x7f070011;
	public static final int resourceId24 = 0x7f070009;
	public static final int resourceId25 = 0x7f070006;
	public static final int resourceId26 = 0x7f070016;
	public static final int resourceId27 = 0x7f070012;
	public static final int resourceId28 = 0x7f070013;
	public static final int resourceId29 = 0x7f07000c;
	public static final int resourceId30 = 0x7f070022;
	public static final int resourceId31 = 0x7f07000b;
	public static final int resourceId32 = 0x7f070014;
	public static final int resourceId33 = 0x7f07001e;
	public static final int resourceId34 = 0x7f070007;
	public static final int resourceId35 = 0x7f07000a;
	public static final int resourceId36 = 0x7f070019;
}
