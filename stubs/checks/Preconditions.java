// Stand-in for a library internal that only the library kinds of MultiDelegate use (no job runs them); plain bodies.
package checks;

public class Preconditions {
    public Preconditions() {}
    public static Object checkArgument(boolean a0) { return null; }
    public static Object checkState(java.lang.String a0, boolean a1) { return null; }
}
