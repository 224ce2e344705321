// Stand-in for a library internal that only the library kinds of CallbackDispatcher use (no job runs them); plain bodies.
package x4;

public class c_2 {
    public c_2() {}
    public static x4.c_2[] values() { return null; }
}
