// Stand-in for a library internal that only the library kinds of MultiPurposeHelper use (no job runs them); plain bodies.
package buffers;

public class ByteBufferFiles {
    public ByteBufferFiles() {}
    public static void writeToFile(java.nio.ByteBuffer a0, java.io.File a1) throws java.io.IOException { }
}
