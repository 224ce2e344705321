// Stand-in for a library internal that only the library kinds of k0_2 use (no job runs them); plain bodies.
package failure;

public class FailureAccess {
    public FailureAccess() {}
    public static java.lang.Throwable tryFastFailure() { return null; }
}
