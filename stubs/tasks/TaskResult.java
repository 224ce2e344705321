// Stand-in for a library internal that only the library kinds of TypedDelegate use (no job runs them); plain bodies.
package tasks;

public interface TaskResult {
    boolean isSuccessful();
    Exception getError();
}
