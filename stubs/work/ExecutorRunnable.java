// Stand-in for a library internal that only the library kinds of DispatchHolder use (no job runs them); plain bodies.
package work;

public class ExecutorRunnable implements java.lang.Runnable {
    public ExecutorRunnable() {}
    public ExecutorRunnable(int a0, app.dispatch.DispatchHolder a1, ads_mobile_sdk.x6_2 a2) {}
    public void run() {}
}
