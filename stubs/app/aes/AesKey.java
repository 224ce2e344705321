// Stand-in for a library internal that only the library kinds of PrimitiveKeyManager use (no job runs them); plain bodies.
package app.aes;

public class AesKey {
    public AesKey() {}
    public static Object create(java.lang.Object a0, java.lang.Object a1) { return null; }
}
