// Stand-in for a library internal that only the library kinds of CallbackDispatcher use (no job runs them); plain bodies.
package c1;

public interface j_2 {
    default com.google.common.util.concurrent.q0_2 apply(Object a0) { return null; }
}
