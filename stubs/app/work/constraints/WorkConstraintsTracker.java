// Stand-in for a library internal that only the library kinds of BackgroundTask use (no job runs them); plain bodies.
package app.work.constraints;

public class WorkConstraintsTracker {
    public WorkConstraintsTracker() {}
    public Object track(java.util.List a0) { return null; }
}
