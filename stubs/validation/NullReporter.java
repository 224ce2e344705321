// Stand-in for a library internal that only the library kinds of MultiPurposeHelper use (no job runs them); plain bodies.
package validation;

public class NullReporter {
    public NullReporter() {}
    public static Object nullValue(java.lang.String a0) { return null; }
}
