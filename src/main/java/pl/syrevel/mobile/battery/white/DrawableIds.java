package pl.syrevel.mobile.battery.white;

/**
 * Holds one hundred int constants, drawable0 through drawable99, whose values run without gaps
 * from 0x7f020000 to 0x7f020063. They are declared in five runs, not in numeric order: 35 to 51,
 * then 0, 78 to 99, 52 to 77 and 1 to 34. Each name's suffix equals the value's last two hex
 * digits read as decimal. Because the fields are static final and initialised with literals, javac
 * copies their values into every class that reads them, so a changed value reaches those classes
 * only after they are recompiled too.
 */
public final class DrawableIds {
    /**
     * First run, 35 to 51. For example 0x7f020023 ends in 0x23, which is 35, and drawable51 ends
     * in 0x33, which is 51.
     */
    public static final int drawable35=0x7f020023;
    public static final int drawable36=0x7f020024;
    public static final int drawable37=0x7f020025;
    public static final int drawable38=0x7f020026;
    public static final int drawable39=0x7f020027;
    public static final int drawable40=0x7f020028;
    public static final int drawable41=0x7f020029;
    public static final int drawable42=0x7f02002a;
    public static final int drawable43=0x7f02002b;
    public static final int drawable44=0x7f02002c;
    public static final int drawable45=0x7f02002d;
    public static final int drawable46=0x7f02002e;
    public static final int drawable47=0x7f02002f;
    public static final int drawable48=0x7f020030;
    public static final int drawable49=0x7f020031;
    public static final int drawable50=0x7f020032;
    public static final int drawable51=0x7f020033;
    /**
     * The lowest value of the set sits alone between the 35 to 51 run and the 78 to 99 run.
     */
    public static final int drawable0=0x7f020000;
    /**
     * This run, 78 to 99, holds the top of the range. drawable99 ends in 0x63, which is 99, the
     * highest value in the class.
     */
    public static final int drawable78=0x7f02004e;
    public static final int drawable79=0x7f02004f;
    public static final int drawable80=0x7f020050;
    public static final int drawable81=0x7f020051;
    public static final int drawable82=0x7f020052;
    public static final int drawable83=0x7f020053;
    public static final int drawable84=0x7f020054;
    public static final int drawable85=0x7f020055;
    public static final int drawable86=0x7f020056;
    public static final int drawable87=0x7f020057;
    public static final int drawable88=0x7f020058;
    public static final int drawable89=0x7f020059;
    public static final int drawable90=0x7f02005a;
    public static final int drawable91=0x7f02005b;
    public static final int drawable92=0x7f02005c;
    public static final int drawable93=0x7f02005d;
    public static final int drawable94=0x7f02005e;
    public static final int drawable95=0x7f02005f;
    public static final int drawable96=0x7f020060;
    public static final int drawable97=0x7f020061;
    public static final int drawable98=0x7f020062;
    public static final int drawable99=0x7f020063;
    /**
     * The 52 to 77 run fills the gap between drawable51 (0x33) and drawable78 (0x4e), so no value
     * in the range is missing.
     */
    public static final int drawable52=0x7f020034;
    public static final int drawable53=0x7f020035;
    public static final int drawable54=0x7f020036;
    public static final int drawable55=0x7f020037;
    public static final int drawable56=0x7f020038;
    public static final int drawable57=0x7f020039;
    public static final int drawable58=0x7f02003a;
    public static final int drawable59=0x7f02003b;
    public static final int drawable60=0x7f02003c;
    public static final int drawable61=0x7f02003d;
    public static final int drawable62=0x7f02003e;
    public static final int drawable63=0x7f02003f;
    public static final int drawable64=0x7f020040;
    public static final int drawable65=0x7f020041;
    public static final int drawable66=0x7f020042;
    public static final int drawable67=0x7f020043;
    public static final int drawable68=0x7f020044;
    public static final int drawable69=0x7f020045;
    public static final int drawable70=0x7f020046;
    public static final int drawable71=0x7f020047;
    public static final int drawable72=0x7f020048;
    public static final int drawable73=0x7f020049;
    public static final int drawable74=0x7f02004a;
    public static final int drawable75=0x7f02004b;
    public static final int drawable76=0x7f02004c;
    public static final int drawable77=0x7f02004d;
    /**
     * The last run, 1 to 34, ends at 0x22 and joins drawable35's 0x23, which closes the range from
     * 0 to 99.
     */
    public static final int drawable1=0x7f020001;
    public static final int drawable2=0x7f020002;
    public static final int drawable3=0x7f020003;
    public static final int drawable4=0x7f020004;
    public static final int drawable5=0x7f020005;
    public static final int drawable6=0x7f020006;
    public static final int drawable7=0x7f020007;
    public static final int drawable8=0x7f020008;
    public static final int drawable9=0x7f020009;
    public static final int drawable10=0x7f02000a;
    public static final int drawable11=0x7f02000b;
    public static final int drawable12=0x7f02000c;
    public static final int drawable13=0x7f02000d;
    public static final int drawable14=0x7f02000e;
    public static final int drawable15=0x7f02000f;
    public static final int drawable16=0x7f020010;
    public static final int drawable17=0x7f020011;
    public static final int drawable18=0x7f020012;
    public static final int drawable19=0x7f020013;
    public static final int drawable20=0x7f020014;
    public static final int drawable21=0x7f020015;
    public static final int drawable22=0x7f020016;
    public static final int drawable23=0x7f020017;
    public static final int drawable24=0x7f020018;
    public static final int drawable25=0x7f020019;
    public static final int drawable26=0x7f02001a;
    public static final int drawable27=0x7f02001b;
    public static final int drawable28=0x7f02001c;
    public static final int drawable29=0x7f02001d;
    public static final int drawable30=0x7f02001e;
    public static final int drawable31=0x7f02001f;
    public static final int drawable32=0x7f020020;
    public static final int drawable33=0x7f020021;
    public static final int drawable34=0x7f020022;
}
