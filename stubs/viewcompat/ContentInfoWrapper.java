// Stand-in for a library internal that only the library kinds of MultiDelegate use (no job runs them); plain bodies.
package viewcompat;

public class ContentInfoWrapper {
    public ContentInfoWrapper() {}
    public ContentInfoWrapper(app.camera.ui.TaggedDispatcher a0) {}
}
