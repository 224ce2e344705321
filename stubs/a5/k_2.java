// Stand-in for a library internal that only the library kinds of CallbackDispatcher use (no job runs them); plain bodies.
package a5;

public class k_2 {
    public Object c;
    public k_2() {}
    public java.util.Collection b(x4.c_2 a0) { return null; }
}
