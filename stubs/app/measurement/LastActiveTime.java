// Stand-in for a library internal that only the library kinds of CompositeHandler use (no job runs them); plain bodies.
package app.measurement;

public class LastActiveTime {
    public LastActiveTime() {}
    public Object set(long a0) { return null; }
}
