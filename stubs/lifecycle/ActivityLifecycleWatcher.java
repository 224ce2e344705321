// Stand-in for a library internal that only the library kinds of k0_2 use (no job runs them); plain bodies.
package lifecycle;

public abstract class ActivityLifecycleWatcher implements android.app.Application.ActivityLifecycleCallbacks {
    public ActivityLifecycleWatcher() {}
}
