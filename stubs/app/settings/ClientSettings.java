// Stand-in for a library internal that only the library kinds of AppUtils use (no job runs them); plain bodies.
package app.settings;

public class ClientSettings {
    public ClientSettings() {}
}
