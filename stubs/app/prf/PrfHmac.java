// Stand-in for a library internal that only the library kinds of PrimitiveKeyManager use (no job runs them); plain bodies.
package app.prf;

public class PrfHmac {
    public static Object FIPS;
    public PrfHmac() {}
    public PrfHmac(java.lang.String a0, javax.crypto.spec.SecretKeySpec a1) {}
}
