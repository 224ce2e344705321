// Stand-in for a library internal that only the library kinds of DispatchHolder use (no job runs them); plain bodies.
package concurrent;

public class CallbackRunnable implements java.lang.Runnable {
    public CallbackRunnable() {}
    public CallbackRunnable(int a0, app.dispatch.DispatchHolder a1, ads_mobile_sdk.tq1 a2, boolean a3) {}
    public void run() {}
}
