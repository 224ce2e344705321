// Stand-in for a library internal that only the library kinds of AppUtils use (no job runs them); plain bodies.
package app.camera;

public class LogHelper {
    public LogHelper() {}
    public static Object debug(java.lang.String a0) { return null; }
    public static boolean isLoggable(int a0, java.lang.Object a1) { return false; }
    public static Object tagFor(java.lang.String a0) { return null; }
}
