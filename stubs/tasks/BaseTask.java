// Stand-in for a library internal that only the library kinds of k0_2 use (no job runs them); plain bodies.
package tasks;

public class BaseTask {
    public BaseTask() {}
    public static java.lang.Exception getException() { return null; }
}
