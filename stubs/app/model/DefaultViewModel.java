// Stand-in for a library internal that only the library kinds of AppHelper use (no job runs them); plain bodies.
package app.model;

public class DefaultViewModel extends androidx.lifecycle.p0_2 {
    public DefaultViewModel() {}
}
