// Stand-in for a library internal that only the library kinds of k0_2 use (no job runs them); plain bodies.
package callbacks;

public class CallbackRunnable {
    public CallbackRunnable() {}
    public CallbackRunnable(int a0, core.CallbackDispatcher a1, core.ResponseInfoImpl a2, java.lang.String a3) {}
}
