// Stand-in for a library internal that only the library kinds of PrimitiveKeyManager use (no job runs them); plain bodies.
package app.registry;

public abstract class LegacyKey extends watermark.WatermarkUtils {
    public static app.registry.KeySerialization serialization;
    public LegacyKey() {}
    public static Object checkAccess(app.registry.KeySerialization a0) { return null; }
}
