// Stand-in for a library internal that only the library kinds of CommonUtils use (no job runs them); plain bodies.
package durations;

public class DurationUnit {
    public static Object MILLISECONDS;
    public static Object NANOSECONDS;
    public static int SECONDS;
    public DurationUnit() {}
    public int compareTo(java.lang.Object a0) { return 0; }
}
