// Stand-in for a library internal that only the library kinds of MultiTypeCallback use (no job runs them); plain bodies.
package ie;

public class d_2 {
    public static Object h;
    public d_2() {}
}
