// Stand-in for a library internal that only the library kinds of CompositeHandler use (no job runs them); plain bodies.
package modules;

public class ModuleSelection {
    public Object localVersion;
    public Object queriedVersion;
    public Object selection;
    public ModuleSelection() {}
}
