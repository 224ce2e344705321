// Stand-in for a library internal that only the library kinds of MultiPurposeHelper use (no job runs them); plain bodies.
package scheduling;

public class SchedulingFlag {
    public static scheduling.SchedulingFlag DEVICE_IDLE;
    public SchedulingFlag() {}
}
