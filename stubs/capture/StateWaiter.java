// Stand-in for a library internal that only the library kinds of t1 use (no job runs them); plain bodies.
package capture;

public class StateWaiter {
    public capture.CameraControl control;
    public java.util.concurrent.ScheduledExecutorService scheduler;
    public long timeoutNanos;
    public StateWaiter() {}
}
