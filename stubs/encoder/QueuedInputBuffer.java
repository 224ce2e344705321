// Stand-in for a library internal that only the library kinds of MultiDelegate use (no job runs them); plain bodies.
package encoder;

public class QueuedInputBuffer {
    public java.nio.Buffer buffer;
    public Object bufferIndex;
    public Object codec;
    public concurrent.Completer completer;
    public boolean endOfStream;
    public Object presentationTimeUs;
    public java.util.concurrent.atomic.AtomicBoolean terminated;
    public Object terminationFuture;
    public QueuedInputBuffer() {}
}
