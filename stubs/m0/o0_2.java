// Stand-in for a library internal that only the library kinds of MultiTypeCallback use (no job runs them); plain bodies.
package m0;

public class o0_2 {
    public o0_2() {}
    public static Object b() { return null; }
}
