// Stand-in for a library internal that only the library kinds of TaggedDispatcher use (no job runs them); plain bodies.
package accessibility;

public class LegacyNodeProvider {
    public LegacyNodeProvider() {}
    public LegacyNodeProvider(app.camera.ui.TaggedDispatcher a0) {}
}
