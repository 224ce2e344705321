// Stand-in for a library internal that only the library kinds of TypedDelegate use (no job runs them); plain bodies.
package crypto;

public interface CipherSource {
    Object create(String a0, Object a1) throws java.security.NoSuchAlgorithmException, javax.crypto.NoSuchPaddingException;
}
