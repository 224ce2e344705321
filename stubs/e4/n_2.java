// Stand-in for a library internal that only the library kinds of MultiTypeCallback use (no job runs them); plain bodies.
package e4;

public class n_2 {
    public n_2() {}
    public n_2(long a0) {}
}
