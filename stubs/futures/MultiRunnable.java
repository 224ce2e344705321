// Stand-in (rcam) for a library internal that only the library kinds of MultiDelegate use (no job runs them); plain bodies.
package futures;

public class MultiRunnable implements Runnable {
    public final int kind;
    public Object host;
    public Object arg;
    public MultiRunnable(int kind, Object host, Object arg) { this.kind = kind; this.host = host; this.arg = arg; }
    public MultiRunnable(int kind, Object host, Object arg, boolean flag) { this(kind, host, arg); }
    @Override
    public void run() {}
}
