package pl.syrevel.mobile.battery.white;

/**
 * Nine int constants, miscId0 to miscId8, valued 0x7f030000 to 0x7f030008 in order; as literal
 * static finals, their values are compiled into any class that reads them.
 */
public final class MiscIds {
    public static final int miscId0=0x7f030000;
    public static final int miscId1=0x7f030001;
    public static final int miscId2=0x7f030002;
    public static final int miscId3=0x7f030003;
    public static final int miscId4=0x7f030004;
    public static final int miscId5=0x7f030005;
    public static final int miscId6=0x7f030006;
    public static final int miscId7=0x7f030007;
    public static final int miscId8=0x7f030008;
}
