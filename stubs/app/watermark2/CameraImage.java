// Stand-in for a library internal that only the library kinds of KindDispatcher use (no job runs them); plain bodies.
package app.watermark2;

public class CameraImage extends camera.ImageFrame {
    public CameraImage() {}
    public int getHeight() { return 0; }
    public androidx.camera.core.ImageInfo getInfo() { return null; }
    public int getWidth() { return 0; }
}
