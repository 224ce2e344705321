// Stand-in for a library internal that only the library kinds of CallbackDispatcher use (no job runs them); plain bodies.
package p;

public class o0_2 {
    public java.util.concurrent.ScheduledExecutorService c;
    public o0_2() {}
}
