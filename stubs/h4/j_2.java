// Stand-in for a library internal that only the library kinds of MultiTypeCallback use (no job runs them); plain bodies.
package h4;

public interface j_2 {
    default void g(Object a0) { }
}
