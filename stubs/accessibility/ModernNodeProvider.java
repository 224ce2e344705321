// Stand-in for a library internal that only the library kinds of TaggedDispatcher use (no job runs them); plain bodies.
package accessibility;

public class ModernNodeProvider {
    public ModernNodeProvider() {}
    public ModernNodeProvider(app.camera.ui.TaggedDispatcher a0) {}
}
