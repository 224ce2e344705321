// Stand-in for a library internal (string building) that CallbackDispatcher, KindDispatcher and k0_2 use; the bodies do the joining their callers need (the video list runs w).
package ads_mobile_sdk;

public class fn {
    public static String j(int a0, String a1) { return a1 + a0; }
    public static void B(StringBuilder a0, String a1, String a2, String a3, String a4) { a0.append(a1).append(a2).append(a3).append(a4); }
    public fn() {}
    public static java.lang.String s(java.lang.StringBuilder a0, java.lang.String a1, java.lang.String a2, java.lang.String a3) { return a0.append(a1).append(a2).append(a3).toString(); }
    public static java.lang.StringBuilder w(java.lang.String a0, java.lang.String a1) { return new StringBuilder(a0).append(a1); }
}
