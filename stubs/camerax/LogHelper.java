// Stand-in for a library internal that only the library kinds of MultiDelegate use (no job runs them); plain bodies.
package camerax;

public class LogHelper {
    public LogHelper() {}
    public static Object debug(java.lang.String a0) { return null; }
}
