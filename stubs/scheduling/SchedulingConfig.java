// Stand-in for a library internal that only the library kinds of MultiPurposeHelper use (no job runs them); plain bodies.
package scheduling;

public class SchedulingConfig {
    public SchedulingConfig() {}
    public SchedulingConfig(app.drawing.MultiPurposeHelper a0, java.util.HashMap a1) {}
}
