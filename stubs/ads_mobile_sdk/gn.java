// Stand-in for a library internal that only the library kinds of AppHelper, AppUtils, CommonUtils, DispatchHolder, WatermarkUtils use (no job runs them); plain bodies.
package ads_mobile_sdk;

public class gn {
    public gn() {}
    public static Object B(java.lang.StringBuilder a0, java.lang.String a1, java.lang.String a2, java.lang.String a3, java.lang.String a4) { return null; }
    public static java.lang.String C(java.lang.String a0, java.lang.String a1) { return null; }
    public static java.lang.String j(int a0, java.lang.String a1) { return null; }
    public static java.lang.String l(int a0, java.lang.String a1, java.lang.String a2) { return null; }
    public static java.lang.String n(java.lang.String a0, java.lang.String a1) { return null; }
    public static java.lang.String s(java.lang.StringBuilder a0, java.lang.String a1, java.lang.String a2, java.lang.String a3) { return null; }
    public static java.lang.StringBuilder u(int a0, java.lang.String a1, java.lang.String a2) { return null; }
}
