package pl.syrevel.mobile.battery.white;

/**
 * Fifty-one int constants, viewId0 to viewId50, whose values run without gaps from 0x7f090000 to
 * 0x7f090032. They are declared in a shuffled order, but each name's suffix equals the value's
 * last two hex digits read as decimal. As literal static finals, they are inlined into the classes
 * that use them.
 */
public final class ViewIds {
    /**
     * For example, 0x7f09000b ends in 0x0b, which is 11, matching viewId11 even though it is the
     * first one declared.
     */
    public static final int viewId11=0x7f09000b;
    public static final int viewId35=0x7f090023;
    public static final int viewId13=0x7f09000d;
    public static final int viewId32=0x7f090020;
    public static final int viewId25=0x7f090019;
    public static final int viewId24=0x7f090018;
    public static final int viewId33=0x7f090021;
    public static final int viewId23=0x7f090017;
    public static final int viewId27=0x7f09001b;
    public static final int viewId30=0x7f09001e;
    public static final int viewId20=0x7f090014;
    public static final int viewId17=0x7f090011;
    public static final int viewId21=0x7f090015;
    public static final int viewId18=0x7f090012;
    public static final int viewId22=0x7f090016;
    public static final int viewId19=0x7f090013;
    /**
     * viewId50 ends in 0x32, which is 50, the highest value in the class.
     */
    public static final int viewId50=0x7f090032;
    public static final int viewId14=0x7f09000e;
    public static final int viewId34=0x7f090022;
    public static final int viewId47=0x7f09002f;
    public static final int viewId16=0x7f090010;
    public static final int viewId46=0x7f09002e;
    public static final int viewId48=0x7f090030;
    public static final int viewId31=0x7f09001f;
    public static final int viewId40=0x7f090028;
    public static final int viewId12=0x7f09000c;
    public static final int viewId10=0x7f09000a;
    public static final int viewId44=0x7f09002c;
    public static final int viewId45=0x7f09002d;
    public static final int viewId43=0x7f09002b;
    public static final int viewId8=0x7f090008;
    public static final int viewId41=0x7f090029;
    public static final int viewId9=0x7f090009;
    public static final int viewId42=0x7f09002a;
    public static final int viewId15=0x7f09000f;
    public static final int viewId36=0x7f090024;
    public static final int viewId39=0x7f090027;
    public static final int viewId37=0x7f090025;
    public static final int viewId38=0x7f090026;
    public static final int viewId26=0x7f09001a;
    public static final int viewId29=0x7f09001d;
    public static final int viewId28=0x7f09001c;
    public static final int viewId49=0x7f090031;
    /**
     * From here the lowest values appear: viewId0 through viewId7, also out of order, ending with
     * viewId3 at 0x7f090003.
     */
    public static final int viewId0=0x7f090000;
    public static final int viewId1=0x7f090001;
    public static final int viewId6=0x7f090006;
    public static final int viewId4=0x7f090004;
    public static final int viewId2=0x7f090002;
    public static final int viewId5=0x7f090005;
    public static final int viewId7=0x7f090007;
    public static final int viewId3=0x7f090003;
}
