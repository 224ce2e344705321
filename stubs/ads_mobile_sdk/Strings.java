// Stand-in for a library internal that only the library kinds of FileUtil use (no job runs them); plain bodies.
package ads_mobile_sdk;

public class Strings {
    public Strings() {}
    public static java.lang.String appendParts(java.lang.StringBuilder a0, java.lang.String a1, java.lang.String a2, java.lang.String a3) { return a0.append(a1).append(a2).append(a3).toString(); }
    public static java.lang.String concat3(java.lang.String a0, java.lang.String a1, java.lang.String a2) { return a0 + a1 + a2; }
    public static java.lang.String concatIndex(int a0, java.lang.String a1) { return a1 + a0; }
}
