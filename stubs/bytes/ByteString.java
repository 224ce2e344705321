// Stand-in for a library internal that only the library kinds of CommonUtils use (no job runs them); plain bodies.
package bytes;

public class ByteString {
    public ByteString() {}
    public byte getByte(int a0) { return 0; }
    public int size() { return 0; }
}
