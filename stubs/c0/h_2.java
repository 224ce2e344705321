// Stand-in for a library internal that only the library kinds of CallbackDispatcher use (no job runs them); plain bodies.
package c0;

public class h_2 {
    public h_2() {}
    public h_2(long a0, c1.l_2 a1, java.util.concurrent.ScheduledExecutorService a2, int a3) {}
}
