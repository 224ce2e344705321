// Stand-in for a library internal that only the library kinds of CommonUtils use (no job runs them); plain bodies.
package executor;

public class BackgroundExecutor {
    public static executor.Instance instance;
    public BackgroundExecutor() {}
}
