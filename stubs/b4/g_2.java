// Stand-in for a library internal that only the library kinds of MultiTypeCallback use (no job runs them); plain bodies.
package b4;

public class g_2 {
    public g_2() {}
    public Object c(int a0, java.lang.Class a1) { return null; }
    public Object g(byte[] a0) { return null; }
}
