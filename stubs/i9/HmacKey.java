// Stand-in for a library internal that only the library kinds of PrimitiveFactory use (no job runs them); plain bodies.
package i9;

public class HmacKey {
    public static Object ENGINE;
    public HmacKey() {}
    public HmacKey(java.lang.String a0, javax.crypto.spec.SecretKeySpec a1) {}
}
