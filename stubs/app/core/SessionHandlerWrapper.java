// Stand-in for a library internal that only the library kinds of CompositeHandler use (no job runs them); plain bodies.
package app.core;

public class SessionHandlerWrapper {
    public SessionHandlerWrapper() {}
    public SessionHandlerWrapper(android.os.Handler a0) {}
}
