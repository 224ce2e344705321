// Stand-in for a library internal that only the library kinds of CallbackDispatcher use (no job runs them); plain bodies.
package h5;

public class b_2 {
    public long a;
    public Object b;
    public a5.EventInternal c;
    public b_2() {}
    public b_2(long a0, java.lang.Object a1, java.lang.Object a2) {}
}
