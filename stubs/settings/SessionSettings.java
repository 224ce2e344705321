// Stand-in for a library internal that only the library kinds of CompositeHandler use (no job runs them); plain bodies.
package settings;

public class SessionSettings {
    public SessionSettings() {}
    public SessionSettings(int a0) {}
}
