/*
 * Stand-in for the SurfaceTextureListener of CameraX camera-view's TextureView preview implementation (the
 * tree's app/camera3/TextureListener, library code). Only KindDispatcher's library kind 1 reads it.
 */
package androidx.camera.view;

public final class TextureListener {
    public TextureViewImpl owner;

    public TextureListener() {}
}
