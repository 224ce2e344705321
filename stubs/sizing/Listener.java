// Stand-in for a library internal that only the library kinds of PreDrawDispatcher use (no job runs them); plain bodies.
package sizing;

public class Listener {
    public Listener() {}
    public static Object onSizeReady(int a0, int a1) { return null; }
}
