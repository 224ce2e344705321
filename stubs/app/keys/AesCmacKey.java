// Stand-in for a library internal that only the library kinds of PrimitiveKeyManager use (no job runs them); plain bodies.
package app.keys;

public class AesCmacKey {
    public Object keyBytes;
    public Object outputPrefix;
    public app.keys.AesCmacParameters parameters;
    public AesCmacKey() {}
}
