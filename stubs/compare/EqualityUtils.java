// Stand-in for a library internal that only the library kinds of AppUtils use (no job runs them); plain bodies.
package compare;

public class EqualityUtils {
    public EqualityUtils() {}
    public static java.lang.String concat(java.lang.String a0, java.lang.String a1) { return null; }
}
