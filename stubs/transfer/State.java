// Stand-in for a library internal that only the library kinds of MultiModeDispatcher use (no job runs them); plain bodies.
package transfer;

public class State extends java.util.concurrent.atomic.AtomicInteger {
    public State() {}
}
