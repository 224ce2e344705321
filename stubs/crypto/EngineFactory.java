// Stand-in for a library internal that only the library kinds of TypedDelegate use (no job runs them); plain bodies.
package crypto;

public interface EngineFactory {
    Object getInstance(String a0) throws java.security.NoSuchAlgorithmException, javax.crypto.NoSuchPaddingException;
}
