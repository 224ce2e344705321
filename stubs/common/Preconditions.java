// Stand-in for a library internal that only the library kinds of DispatchHolder use (no job runs them); plain bodies.
package common;

public class Preconditions {
    public Preconditions() {}
    public static Object checkNotEmpty(java.lang.String a0, java.lang.String a1) { return null; }
}
