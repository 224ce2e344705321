// Stand-in for a library internal that only the library kinds of MultiTypeCallback use (no job runs them); plain bodies.
package x1;

public class f_2 {
    public f_2() {}
    public static Object f(java.lang.String a0, boolean a1) { return null; }
}
