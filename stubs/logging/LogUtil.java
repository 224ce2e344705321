// Stand-in for a library internal that only the library kinds of AppHelper, CommonUtils, MultiModeDispatcher use (no job runs them); plain bodies.
package logging;

public class LogUtil {
    public LogUtil() {}
    public static Object failArgument(java.lang.String a0) { return null; }
    public static Object failState(java.lang.String a0) { return null; }
    public static Object reportError(java.lang.String a0) { return null; }
}
