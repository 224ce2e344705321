// Stand-in for a library internal that only the library kinds of MultiTypeCallback use (no job runs them); plain bodies.
package uc;

public class a_2 {
    public a_2() {}
    public static Object get() { return null; }
}
