// Stand-in for a library internal that only the library kinds of PrimitiveKeyManager use (no job runs them); plain bodies.
package app.registry;

public class KeyManagerRegistry {
    public static final KeyManagerRegistry INSTANCE = new KeyManagerRegistry();
    public KeyManagerRegistry() {}
    public Manager getManager(Class a0, Object a1) { return new Manager(); }

    public static class Manager {
        public Object getPrimitive(Object a0) { return null; }
    }
}
