// Stand-in for a library internal that only the library kinds of TaggedDispatcher, k0_2 use (no job runs them); plain bodies.
package tasks;

public interface FailureListener {
    default Object onFailure(java.lang.Exception a0) { return null; }
}
