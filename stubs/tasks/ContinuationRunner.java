// Stand-in for a library internal that only the library kinds of k0_2 use (no job runs them); plain bodies.
package tasks;

public class ContinuationRunner {
    public Continuation continuation;
    public ResultTask resultTask;
    public ContinuationRunner() {}
    public interface Continuation {
        Object then(Object source) throws Exception;
    }
    public static class ResultTask {
        public void setCanceled() {}
        public void setException(Exception e) {}
        public void setResult(Object result) {}
    }
}
