// Stand-in for a library internal that only the library members of ads/AdHelper use (no job runs them); plain bodies.
package util;

public class TaskExecutor {
    public TaskExecutor() {}
}
