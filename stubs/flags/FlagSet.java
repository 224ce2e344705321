// Stand-in for a library internal that only the library kinds of MultiModeDispatcher use (no job runs them); plain bodies.
package flags;

public class FlagSet {
    public FlagSet() {}
    public java.util.List getEntries() { return java.util.Collections.emptyList(); }
}
