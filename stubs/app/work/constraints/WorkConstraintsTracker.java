// Stand-in for a library internal that only the library kinds of BackgroundTask use (no job runs them); plain bodies.
package app.work.constraints;

public class WorkConstraintsTracker {
    public WorkConstraintsTracker() {}
    public WorkConstraintsTracker(android.content.Context a0, java.lang.Object a1, java.lang.Object a2) {}
    public boolean allConstraintsMet(java.lang.String a0) { return false; }
    public Object track(java.util.List a0) { return null; }
}
