// Stand-in for a library internal that only the library kinds of KindDispatcher, PrimitiveKeyManager use (no job runs them); plain bodies.
package app.aes;

public class AesParameters {
    public AesParameters() {}
    public AesParameters(java.lang.Integer a0, app.aes.AesVariant a1) {}
    public static Object ofKeySize(int a0) { return null; }
}
