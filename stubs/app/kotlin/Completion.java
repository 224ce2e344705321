// Stand-in for a library internal that only the library kinds of BackgroundTask use (no job runs them); plain bodies.
package app.kotlin;

public class Completion {
    public static Object INSTANCE;
    public Completion() {}
}
