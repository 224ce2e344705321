// Stand-in for a library internal that only the library kinds of AppUtils use (no job runs them); plain bodies.
package common;

public class Strings {
    public Strings() {}
    public static java.lang.String format(java.lang.String a0, int a1, int a2, java.lang.String a3) { return null; }
    public static boolean isNullOrEmpty(java.lang.String a0) { return false; }
}
