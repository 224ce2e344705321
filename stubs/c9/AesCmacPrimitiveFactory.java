// Stand-in for a library internal that only the library kinds of PrimitiveFactory use (no job runs them); plain bodies.
package c9;

public class AesCmacPrimitiveFactory {
    public AesCmacPrimitiveFactory() {}
    public static Object create(b9.AesCmacKeyProto a0, java.security.Provider a1) throws java.security.GeneralSecurityException { return null; }
}
