// Stand-in (rcam) for a library internal that only the library kinds of MultiDelegate, t1 use (no job runs them); plain bodies.
package tasks;

public interface Continuation {
    default Object then(tasks.Task task) throws Exception { return null; }
}
