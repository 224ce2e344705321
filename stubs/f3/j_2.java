// Stand-in for a library internal that only the library kinds of MultiTypeCallback use (no job runs them); plain bodies.
package f3;

public class j_2 extends e3.e {
    public Object a;
    public j_2() {}
}
