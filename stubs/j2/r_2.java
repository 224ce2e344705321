// Stand-in for a library internal that only the library kinds of CallbackDispatcher use (no job runs them); plain bodies.
package j2;

public class r_2 {
    public static java.util.concurrent.atomic.AtomicBoolean j;
    public java.util.concurrent.Executor h;
    public r_2() {}
}
