// Stand-in for a library internal that only the library kinds of AppHelper use (no job runs them); plain bodies.
package crypto;

public class KeyHandler {
    public KeyHandler() {}
    public static Object handle(byte[] a0) { return null; }
}
