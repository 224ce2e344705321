// Stand-in for a library internal that only the library kinds of CommonUtils use (no job runs them); plain bodies.
package bytes;

public class Buffer {
    public int size;
    public Buffer() {}
    public Object writeAll(bytes.Buffer a0) { return null; }
    public int writeInt(int a0) { return 0; }
}
