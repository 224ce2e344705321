// Stand-in for a library internal that only the library kinds of MultiDelegate use (no job runs them); plain bodies.
package compat;

public class HandlerExecutor {
    public HandlerExecutor() {}
    public HandlerExecutor(android.os.Handler a0) {}
}
