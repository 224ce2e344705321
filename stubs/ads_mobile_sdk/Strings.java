// Stand-in for a library internal (string joining) that FileUtil uses; the bodies join as its callers need (the temp PNG path and the gallery folder run them).
package ads_mobile_sdk;

public class Strings {
    public Strings() {}
    public static java.lang.String appendParts(java.lang.StringBuilder a0, java.lang.String a1, java.lang.String a2, java.lang.String a3) { return a0.append(a1).append(a2).append(a3).toString(); }
    public static java.lang.String concat3(java.lang.String a0, java.lang.String a1, java.lang.String a2) { return a0 + a1 + a2; }
    public static java.lang.String concatIndex(int a0, java.lang.String a1) { return a1 + a0; }
}
