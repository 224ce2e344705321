// Stand-in (rcam) for a library internal that only the library kinds of MultiDelegate use (no job runs them); plain bodies.
package encoder;

public class QueuedInputBuffer {
    public java.nio.Buffer buffer;
    public int bufferIndex;
    public android.media.MediaCodec codec;
    public concurrent.Completer completer;
    public boolean endOfStream;
    public long presentationTimeUs;
    public java.util.concurrent.atomic.AtomicBoolean terminated = new java.util.concurrent.atomic.AtomicBoolean();
    public Object terminationFuture;
    public QueuedInputBuffer() {}
}
