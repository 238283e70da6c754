package pl.syrevel.mobile.battery.white;

/**
 * Three int constants; styleId2 is declared before styleId1, which does not affect their values.
 */
public final class StyleIds {
    public static final int styleId0=0x7f010000;
    public static final int styleId2=0x7f010002;
    public static final int styleId1=0x7f010001;
}
