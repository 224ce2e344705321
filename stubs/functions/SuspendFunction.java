// Stand-in for a library internal that only the library kinds of FileUtil use (no job runs them); plain bodies.
package functions;

public class SuspendFunction {
    public SuspendFunction() {}
    public Object invoke(java.lang.Object a0, internal.ContinuationImpl a1) { return null; }
}
