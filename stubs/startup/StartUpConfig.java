// Stand-in for a library internal that only the library kinds of DispatchHolder use (no job runs them); plain bodies.
package startup;

public class StartUpConfig {
    public static java.util.concurrent.Executor executor;
    public static java.util.Set profileNames;
    public static boolean runUiThreadTasks;
    public StartUpConfig() {}
}
