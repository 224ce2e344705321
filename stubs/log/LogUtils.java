// Stand-in for a library internal that only the library kinds of AppUtils use (no job runs them); plain bodies.
package log;

public class LogUtils {
    public LogUtils() {}
    public static Object checkFailed(java.lang.String a0) { return null; }
    public static Object error(java.lang.String a0) { return null; }
    public static Object fail(java.lang.String a0) { return null; }
    public static Object warn(java.lang.String a0) { return null; }
}
