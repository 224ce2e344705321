// Stand-in for a library internal that only the library kinds of t1 use (no job runs them); plain bodies.
package androidx.camera.core.impl;

public class e1_2 {
    public e1_2(int a0, completion.ResultFuture a1, util.TaskExecutor a2, java.util.List a3) {}
    public e1_2() {}
    public e1_2(int a0, eventstore.EventStore a1, java.util.HashMap a2, runtime.RuntimeContext a3) {}
}
