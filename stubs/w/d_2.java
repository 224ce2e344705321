// Stand-in for a library internal that only the library kinds of CallbackDispatcher use (no job runs them); plain bodies.
package w;

public class d_2 {
    public d_2() {}
    public static b0.a_2 c() { return null; }
}
