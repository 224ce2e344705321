// Stand-in for a library internal that only the library kinds of MultiPurposeHelper use (no job runs them); plain bodies.
package gif;

public class Decoder {
    public java.nio.ByteBuffer data;
    public Decoder() {}
}
