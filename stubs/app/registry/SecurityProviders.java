// Stand-in for a library internal that only the library kinds of PrimitiveKeyManager use (no job runs them); plain bodies.
package app.registry;

public class SecurityProviders {
    public SecurityProviders() {}
    public static java.security.Provider getProvider() { return null; }
}
