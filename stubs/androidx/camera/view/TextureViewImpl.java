/*
 * Stand-in for CameraX camera-view's TextureView preview implementation (the tree's
 * app/camera3/TextureViewImpl, library code that nothing constructs: the PreviewView stand-in shows the
 * preview). Only library kinds name it (DispatchTask kind 0, KindDispatcher kind 1); plain fields.
 */
package androidx.camera.view;

public final class TextureViewImpl {
    public app.watermark2.SurfaceRequest session;
    public Object surfaceFuture;
    public Releaser sessionReleaser;
    public android.graphics.SurfaceTexture detachedTexture;

    public TextureViewImpl() {}

    /** The request's release callback (d = release). */
    public static class Releaser {
        public void d() {}
    }
}
