// Stand-in for a library internal that only the library kinds of DispatchHolder use (no job runs them); plain bodies.
package engine;

public class KeyStoreWrapper {
    public KeyStoreWrapper() {}
    public static Object getKey(java.lang.String a0, Object a1) { return null; }
}
