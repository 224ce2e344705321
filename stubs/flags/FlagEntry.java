// Stand-in for a library internal that only the library kinds of MultiModeDispatcher use (no job runs them); plain bodies.
package flags;

public class FlagEntry {
    public FlagEntry() {}
    public Object getBoolValue() { return null; }
    public Object getBytesValue() { return null; }
    public Object getFloatValue() { return null; }
    public Object getIntValue() { return null; }
    public java.lang.String getMinVersion() { return null; }
    public java.lang.String getNamePrefix() { return null; }
    public Object getStringValue() { return null; }
    public int getValueCase() { return 0; }
    public boolean hasMinVersion() { return false; }
    public boolean hasNamePrefix() { return false; }
    public boolean isEnabled() { return false; }
}
