// Stand-in for a library internal that only the library kinds of PrimitiveKeyManager use (no job runs them); plain bodies.
package app.bytes;

public class ByteSequence {
    public ByteSequence() {}
    public static byte[] toByteArray() { return null; }
}
