// Stand-in for a library internal that only the library members of ads/cache/util/AdUtils use (no job runs them); plain bodies.
package bf;

public class q0_2 implements java.util.concurrent.Executor {
    private final java.util.concurrent.Executor executor;
    public q0_2(java.util.concurrent.Executor a0, com.google.common.util.concurrent.g0_2 a1) { executor = a0; }
    public void execute(Runnable a0) { executor.execute(a0); }
}
