// Stand-in for a library internal that only the library kinds of TaggedDispatcher use (no job runs them); plain bodies.
package app.imageload;

public class PayloadHandler {
    public Object metadataQuirk;
    public PayloadHandler() {}
    public PayloadHandler(androidx.camera.core.impl.j2_2 a0) {}
}
