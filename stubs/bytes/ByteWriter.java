// Stand-in for a library internal that only the library kinds of MultiPurposeHelper use (no job runs them); plain bodies.
package bytes;

public class ByteWriter {
    public long size;
    public ByteWriter() {}
    public byte[] readByteArray(long a0) { return new byte[0]; }
    public Object writeByte(int a0) { return null; }
    public byte[] writeUtf8(java.lang.String a0) { return null; }
}
