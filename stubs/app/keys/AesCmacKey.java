// Stand-in for a library internal that only the library kinds of PrimitiveKeyManager use (no job runs them); plain bodies.
package app.keys;

public abstract class AesCmacKey extends watermark.WatermarkUtils {
    public Object keyBytes;
    public app.keys.OutputPrefix outputPrefix;
    public app.keys.AesCmacParameters parameters;
    public AesCmacKey() {}
}
