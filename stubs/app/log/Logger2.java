// Stand-in for a library internal that only the library kinds of AppUtils use (no job runs them); plain bodies.
package app.log;

public class Logger2 {
    public Logger2() {}
    public static Object reportError(java.lang.NoSuchFieldException a0) { return null; }
    public static Object reportInvalid(java.lang.String a0) { return null; }
}
