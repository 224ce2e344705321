// Stand-in for a library internal that only the library kinds of MultiPurposeHelper use (no job runs them); plain bodies.
package encoding;

public class EncodeMode {
    public static encoding.EncodeMode SOURCE;
    public EncodeMode() {}
}
