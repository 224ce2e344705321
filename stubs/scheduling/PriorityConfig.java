// Stand-in for a library internal that only the library kinds of MultiPurposeHelper use (no job runs them); plain bodies.
package scheduling;

public class PriorityConfig {
    public PriorityConfig() {}
    public PriorityConfig(long a0, long a1, java.util.Set a2) {}
}
