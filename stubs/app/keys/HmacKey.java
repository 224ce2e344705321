// Stand-in for a library internal that only the library kinds of PrimitiveKeyManager use (no job runs them); plain bodies.
package app.keys;

public abstract class HmacKey extends watermark.WatermarkUtils {
    public app.keys.KeyBytes keyBytes;
    public app.keys.OutputPrefix outputPrefix;
    public app.keys.Parameters parameters;
    public HmacKey() {}
}
