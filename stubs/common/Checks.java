// Stand-in for a library internal that only the library kinds of k0_2 use (no job runs them); plain bodies.
package common;

public class Checks {
    public Checks() {}
    public static Object checkNotEmpty(java.lang.Object a0) { return null; }
    public static Object checkNotNull(Object a0) { return null; }
}
