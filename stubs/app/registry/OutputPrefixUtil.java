// Stand-in for a library internal that only the library kinds of PrimitiveKeyManager use (no job runs them); plain bodies.
package app.registry;

public class OutputPrefixUtil {
    public static Object EMPTY_PREFIX;
    public OutputPrefixUtil() {}
    public static Object legacyPrefix(java.lang.Integer a0) { return null; }
    public static Object tinkPrefix(java.lang.Integer a0) { return null; }
}
