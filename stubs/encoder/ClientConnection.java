// Stand-in (rcam) for a library internal that only the library kinds of MultiDelegate use (no job runs them); plain bodies.
package encoder;

public class ClientConnection {
    public Object clock;
    public java.util.concurrent.Executor executor;
    public ClientConnection() {}
    public static Object reportError(int a0, java.lang.String a1, java.lang.Throwable a2) { return null; }
}
