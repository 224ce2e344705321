// Stand-in for a library internal that only the library kinds of PrimitiveKeyManager use (no job runs them); plain bodies.
package app.registry;

public class OutputPrefixUtil {
    public static app.registry.EMPTY_PREFIX EMPTY_PREFIX;
    public OutputPrefixUtil() {}
    public static app.bytes.ByteSequence legacyPrefix(java.lang.Integer a0) { return null; }
    public static app.bytes.ByteSequence tinkPrefix(java.lang.Integer a0) { return null; }
}
