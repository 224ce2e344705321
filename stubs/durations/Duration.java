// Stand-in for a library internal that only the library kinds of CommonUtils use (no job runs them); plain bodies.
package durations;

public class Duration {
    public static int d;
    public Duration() {}
}
