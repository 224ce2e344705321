// Stand-in for a library internal that only the library kinds of PrimitiveFactory use (no job runs them); plain bodies.
package j9;

public class SecretKeyAccess {
    public SecretKeyAccess() {}
    public static byte[] toByteArray() { return null; }
}
