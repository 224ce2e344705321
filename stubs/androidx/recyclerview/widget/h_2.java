// Stand-in for a library internal that only the library kinds of k0_2 use (no job runs them); plain bodies.
package androidx.recyclerview.widget;

public class h_2 {
    public androidx.recyclerview.widget.h1_2 a;
    public int b;
    public int c;
    public int d;
    public int e;
    public h_2() {}
}
