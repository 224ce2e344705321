// Stand-in for a library internal that only the library kinds of DispatchHolder, MultiDelegate, t1 use (no job runs them); plain bodies.
package tasks;

public class Task extends a7.i_2 {
    public Task() {}
    public java.lang.Exception getException() { return null; }
    public boolean isSuccessful() { return false; }
}
