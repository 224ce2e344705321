// Stand-in for a library internal that only the library kinds of MultiTypeCallback use (no job runs them); plain bodies.
package app.watermark2;

public class c1_2 {
    public c1_2() {}
    public static Object h(java.lang.String a0) { return null; }
}
