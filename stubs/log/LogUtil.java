// Stand-in for a library internal that only the library kinds of DispatchHolder, WatermarkUtils use (no job runs them); plain bodies.
package log;

public class LogUtil {
    public LogUtil() {}
    public static Object error(java.lang.String a0) { return null; }
    public static Object reportError(java.lang.Object a0) { return null; }
}
