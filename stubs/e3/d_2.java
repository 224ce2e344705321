// Stand-in for a library internal that only the library kinds of MultiTypeCallback use (no job runs them); plain bodies.
package e3;

public class d_2 {
    public int a;
    public java.lang.String b;
    public d_2() {}
    public d_2(java.lang.Object a0) {}
}
