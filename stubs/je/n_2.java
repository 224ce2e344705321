// Stand-in for a library internal that only the library kinds of MultiTypeCallback use (no job runs them); plain bodies.
package je;

public class n_2 {
    public n_2() {}
    public n_2(java.lang.Object a0, int a1, long a2) {}
}
