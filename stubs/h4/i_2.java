// Stand-in for a library internal that only the library kinds of MultiTypeCallback use (no job runs them); plain bodies.
package h4;

public class i_2 extends java.io.IOException {
    public i_2() {}
}
