// Stand-in for a library internal that only the library kinds of MultiModeDispatcher use (no job runs them); plain bodies.
package flags;

public class FlagValue {
    public FlagValue() {}
    public FlagValue(java.lang.Object a0) {}
}
