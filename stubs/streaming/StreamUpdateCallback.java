// Stand-in for a library internal that only the library kinds of t1 use (no job runs them); plain bodies.
package streaming;

public class StreamUpdateCallback {
    public StreamUpdateCallback() {}
    public StreamUpdateCallback(java.util.concurrent.atomic.AtomicBoolean a0, completer.Completer a1, androidx.camera.core.impl.n2_2 a2) {}
}
