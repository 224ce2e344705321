// Stand-in for a library internal that only the library kinds of DispatchHolder use (no job runs them); plain bodies.
package core;

public class Logger {
    public Logger() {}
    public static Object warn(java.lang.String a0) { return null; }
}
