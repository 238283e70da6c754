package pl.syrevel.mobile.battery.white;

/**
 * Eight int constants, layoutId0 to layoutId7, with values 0x7f040000 to 0x7f040007 in order; each
 * suffix matches the last hex digit.
 */
public final class LayoutIds {
    public static final int layoutId0=0x7f040000;
    public static final int layoutId1=0x7f040001;
    public static final int layoutId2=0x7f040002;
    public static final int layoutId3=0x7f040003;
    public static final int layoutId4=0x7f040004;
    public static final int layoutId5=0x7f040005;
    public static final int layoutId6=0x7f040006;
    public static final int layoutId7=0x7f040007;
}
