// Stand-in for a library internal that only the library kinds of k0_2 use (no job runs them); plain bodies.
package core;

public class CallbackDispatcher {
    public Callback callback;
    public core.UrlRequestImpl request;
    public CallbackDispatcher() {}
    public Object dispatch(callbacks.CallbackRunnable a0, java.lang.String a1) { return null; }
    public Object finish() { return null; }
    public interface Callback {
        void onCanceled(Object request, org.chromium.net.UrlResponseInfo info);
    }
}
