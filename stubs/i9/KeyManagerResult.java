// Stand-in for a library internal that only the library kinds of PrimitiveFactory use (no job runs them); plain bodies.
package i9;

public class KeyManagerResult {
    public static byte[] PREFIX_BYTES;
    public KeyManagerResult() {}
}
