// Stand-in for a library internal that only the library kinds of KindDispatcher use (no job runs them); plain bodies.
package app.watermark2;

public class SettableImage extends app.watermark2.CameraImage {
    public SettableImage() {}
    public SettableImage(app.watermark2.CameraImage a0, android.util.Size a1, app.imageinfo.InfoAdapter a2) {}
}
