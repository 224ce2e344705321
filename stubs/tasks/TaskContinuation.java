// Stand-in for a library internal that only the library kinds of TypedDelegate use (no job runs them); plain bodies.
package tasks;

public interface TaskContinuation {
    Object then(TaskResult a0);
}
