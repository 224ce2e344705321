// Stand-in for a library internal that only the library kinds of CallbackDispatcher use (no job runs them); plain bodies.
package ka;

public interface a_2 {
    default void b(w.t1 a0) { }
    default void e(ka.b_2 a0) { }
}
