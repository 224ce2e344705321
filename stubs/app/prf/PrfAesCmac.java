// Stand-in for a library internal that only the library kinds of PrimitiveKeyManager use (no job runs them); plain bodies.
package app.prf;

public class PrfAesCmac {
    public PrfAesCmac() {}
    public static Object create(java.lang.Object a0) { return null; }
}
