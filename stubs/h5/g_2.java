// Stand-in for a library internal that only the library kinds of CallbackDispatcher use (no job runs them); plain bodies.
package h5;

public interface g_2 {
    default Object d(p.n1 a0) { return null; }
}
