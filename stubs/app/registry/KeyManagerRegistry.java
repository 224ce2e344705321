// Stand-in for a library internal that only the library kinds of PrimitiveKeyManager use (no job runs them); plain bodies.
package app.registry;

public class KeyManagerRegistry {
    public static Object INSTANCE;
    public KeyManagerRegistry() {}
}
