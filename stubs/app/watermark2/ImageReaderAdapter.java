// Stand-in for a library internal that only the library kinds of KindDispatcher use (no job runs them); plain bodies.
package app.watermark2;

public class ImageReaderAdapter {
    public ImageReaderAdapter() {}
    public static app.watermark2.CameraImage a() { return null; }
    public static int b() { return 0; }
    public static Object c() { return null; }
    public static Object close() { return null; }
    public static int e() { return 0; }
    public static app.watermark2.CameraImage f() { return null; }
    public Object g(app.dispatch.CallbackDispatcher a0, java.util.concurrent.Executor a1) { return null; }
    public static int getHeight() { return 0; }
    public static android.view.Surface getSurface() { return null; }
    public static int getWidth() { return 0; }
}
