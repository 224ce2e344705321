// Stand-in for a library internal that only the library kinds of k0_2 use (no job runs them); plain bodies.
package core;

public class UrlRequestImpl {
    public core.CallbackDispatcher dispatcher;
    public java.lang.String redirectUrl;
    public UrlRequestImpl() {}
    public Object postTask(core.RequestRunnable a0, java.lang.String a1) { return null; }
    public static Object reportCallbackError(java.lang.Object a0, java.lang.String a1, java.lang.Exception a2) { return null; }
    public Engine engine = new Engine();
    public static class Engine {
        public final java.util.concurrent.atomic.AtomicInteger activeRequestCount = new java.util.concurrent.atomic.AtomicInteger();
    }
}
