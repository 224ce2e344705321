// Stand-in for a library internal that only the library kinds of AppUtils use (no job runs them); plain bodies.
package log;

public class Logger2 {
    public Logger2() {}
    public static Object logFormatted(int a0, java.lang.String a1, int a2) { return null; }
    public static Object warn(java.lang.String a0) { return null; }
}
