// Stand-in for a library internal that only the library kinds of k0_2 use (no job runs them); plain bodies.
package androidx.recyclerview.widget;

public class i_2 {
    public long e;
    public java.util.ArrayList m = new java.util.ArrayList();
    public java.util.ArrayList p = new java.util.ArrayList();
    public i_2() {}
}
