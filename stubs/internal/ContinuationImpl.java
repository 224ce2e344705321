// Stand-in for a library internal that only the library kinds of FileUtil use (no job runs them); plain bodies.
package internal;

public class ContinuationImpl extends functions.SuspendFunction {
    public ContinuationImpl() {}
    public static coroutines.Continuation create(coroutines.Continuation a0, java.lang.Object a1) { return null; }
}
