// Stand-in for a library internal that only the library kinds of MultiModeDispatcher use (no job runs them); plain bodies.
package flags;

public class FlagGroupSource {
    public FlagGroupSource() {}
    public java.util.Map getFlags() { return java.util.Collections.emptyMap(); }
}
