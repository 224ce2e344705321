// Stand-in for a library internal that only the library kinds of FileUtil, MultiPurposeHelper use (no job runs them); plain bodies.
package logging;

public class Logger2 {
    public Logger2() {}
    public static Object illegalState(java.lang.String a0) { return null; }
    public static Object logError(java.lang.String a0) { return null; }
    public static Object logInvalidArgument(java.lang.Object a0) { return null; }
    public static Object logWarning(java.lang.String a0) { return null; }
    public static Object unexpectedValue(java.lang.String a0) { return null; }
}
