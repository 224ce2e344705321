// Stand-in for a library internal that only the library kinds of k0_2 use (no job runs them); plain bodies.
package tasks;

public class TaskImpl extends tasks.BaseTask {
    public static boolean canceled;
    public TaskImpl() {}
    public Object setException(java.lang.Exception a0) { return null; }
    public Object setResult(java.lang.Object a0) { return null; }
}
