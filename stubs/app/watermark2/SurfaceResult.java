// Stand-in for a library internal that only the library kinds of KindDispatcher use (no job runs them); plain bodies.
package app.watermark2;

public class SurfaceResult {
    public static int resultCode;
    public SurfaceResult() {}
    public SurfaceResult(int a0, android.view.Surface a1) {}
}
