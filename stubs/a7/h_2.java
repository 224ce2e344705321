// Stand-in for a library internal that only the library kinds of CallbackDispatcher use (no job runs them); plain bodies.
package a7;

public interface h_2 {
    default a7.i_2 then(Object a0) { return null; }
}
