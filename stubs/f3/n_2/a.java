// Stand-in for a library internal that only the library kinds of MultiTypeCallback use (no job runs them); plain bodies.
package f3.n_2;

public class a {
    public a() {}
    public static boolean b() { return false; }
}
