// Stand-in for a library internal that only the library kinds of PrimitiveKeyManager use (no job runs them); plain bodies.
package app.chunked;

public class ConscryptAesCmac {
    public ConscryptAesCmac() {}
    public static Object create(app.keys.AesCmacKey a0, java.security.Provider a1) throws java.security.GeneralSecurityException { return null; }
}
