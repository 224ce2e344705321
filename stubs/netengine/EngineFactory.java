// Stand-in for a library internal that only the library kinds of AppHelper use (no job runs them); plain bodies.
package netengine;

public class EngineFactory {
    public EngineFactory() {}
    public static app.view.MultiModeDispatcher create(android.content.Context a0, boolean a1, boolean a2) { return null; }
}
