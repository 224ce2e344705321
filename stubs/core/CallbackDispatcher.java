// Stand-in for a library internal that only the library kinds of k0_2 use (no job runs them); plain bodies.
package core;

public class CallbackDispatcher {
    public Object callback;
    public Object request;
    public CallbackDispatcher() {}
    public Object dispatch(callbacks.CallbackRunnable a0, java.lang.String a1) { return null; }
    public Object finish() { return null; }
}
