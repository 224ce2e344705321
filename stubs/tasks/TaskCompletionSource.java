// Stand-in for a library internal that only the library kinds of DispatchHolder use (no job runs them); plain bodies.
package tasks;

public class TaskCompletionSource {
    public TaskCompletionSource() {}
    public Object setException(java.lang.Exception a0) { return null; }
    public Object setResult(java.lang.Object a0) { return null; }
}
