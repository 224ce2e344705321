// Stand-in for a library internal that only the library kinds of BackgroundTask use (no job runs them); plain bodies.
package androidx.work.impl.workers;

public class B {
    public Object a;
    public androidx.work.impl.workers.InputData b;
    public java.util.concurrent.Executor c;
    public androidx.work.impl.workers.WorkerFactory d;
    public B() {}
}
