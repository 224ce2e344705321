// Stand-in for a library internal that only the library kinds of CompositeHandler use (no job runs them); plain bodies.
package app.measurement;

public class NewSessionPending {
    public NewSessionPending() {}
    public Object get() { return null; }
    public Object set(boolean a0) { return null; }
}
