// Stand-in for a library internal that only the library kinds of PrimitiveFactory use (no job runs them); plain bodies.
package i9;

public class AesCmacRegistry {
    public AesCmacRegistry() {}
    public static Object register(java.lang.Object a0) { return null; }
}
