// Stand-in for a library internal that only the library kinds of CompositeHandler use (no job runs them); plain bodies.
package media;

public class ByteBufferDataSource extends android.media.MediaDataSource {
    public ByteBufferDataSource() {}
    public ByteBufferDataSource(java.nio.ByteBuffer a0) {}
    public int readAt(long position, byte[] buffer, int offset, int size) { return -1; }
    public long getSize() { return 0; }
    public void close() {}
}
