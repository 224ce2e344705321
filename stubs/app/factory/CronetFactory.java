// Stand-in for a library internal that only the library kinds of AppUtils use (no job runs them); plain bodies.
package app.factory;

public class CronetFactory {
    public CronetFactory() {}
    public static app.holder.EngineHolder create(android.content.Context a0, boolean a1, boolean a2) { return null; }
}
