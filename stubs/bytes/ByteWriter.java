// Stand-in for a library internal that only the library kinds of MultiPurposeHelper use (no job runs them); plain bodies.
package bytes;

public class ByteWriter {
    public Object size;
    public ByteWriter() {}
    public Object readByteArray(java.lang.Object a0) { return null; }
    public Object writeByte(int a0) { return null; }
    public Object writeUtf8(java.lang.String a0) { return null; }
}
