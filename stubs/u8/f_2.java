// Stand-in for a library internal that only the library kinds of CallbackDispatcher use (no job runs them); plain bodies.
package u8;

public class f_2 {
    public f_2() {}
    public Object a() { return null; }
}
