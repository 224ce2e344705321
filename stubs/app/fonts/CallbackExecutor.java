// Stand-in for a library internal that only the library kinds of KindDispatcher use (no job runs them); plain bodies.
package app.fonts;

public class CallbackExecutor {
    public CallbackExecutor() {}
    public Object execute(Object a0) { return null; }
}
