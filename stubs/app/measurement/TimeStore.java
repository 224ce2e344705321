// Stand-in for a library internal that only the library kinds of BackgroundTask use (no job runs them); plain bodies.
package app.measurement;

public class TimeStore {
    public TimeStore() {}
    public long get() { return 0L; }
    public Object set(long a0) { return null; }
}
