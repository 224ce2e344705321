// Stand-in for a library internal that only the library kinds of k0_2 use (no job runs them); plain bodies.
package core;

public class RequestRunnable {
    public RequestRunnable() {}
    public RequestRunnable(core.UrlRequestImpl a0, app.dispatch.ContinuationHolder a1, int a2) {}
    public Object run() { return null; }
}
