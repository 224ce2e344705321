// Stand-in for a library internal that only the library kinds of PrimitiveKeyManager use (no job runs them); plain bodies.
package app.registry;

public class EMPTY_PREFIX {
    public EMPTY_PREFIX() {}
    public Object toByteArray() { return null; }
}
