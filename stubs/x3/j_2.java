// Stand-in for a library internal that only the library kinds of MultiTypeCallback use (no job runs them); plain bodies.
package x3;

public class j_2 {
    public j_2() {}
}
