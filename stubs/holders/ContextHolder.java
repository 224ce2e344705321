// Stand-in for a library internal that only the library kinds of MultiModeDispatcher use (no job runs them); plain bodies.
package holders;

public class ContextHolder {
    public static Object context;
    public ContextHolder() {}
}
