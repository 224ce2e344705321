// Stand-in for a library internal that only the library kinds of TypedDelegate use (no job runs them); plain bodies.
package billing;

public class Logger {
    public Logger() {}
    public static void error(String a0) {}
}
