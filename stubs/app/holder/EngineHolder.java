// Stand-in for a library internal that only the library kinds of AppUtils use (no job runs them); plain bodies.
package app.holder;

public class EngineHolder {
    public EngineHolder() {}
}
