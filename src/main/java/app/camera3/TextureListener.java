/*
 * Tracks the TextureView behind a TextureViewImpl and keeps the owner's surface state in step with
 * the texture's lifecycle. An arriving texture triggers configureSurface, or invalidates the
 * session listener if a surface future already exists. A destroyed texture is held back while that
 * future is pending. Each frame update completes any waiter left by waitForNextFrame.
 */
package app.camera3;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

import app.completion.CompletionTask;
import app.future.Completer;
import app.future.ResolvableFuture;
import app.pictureedit.support.KindDispatcher;
import app.watermark2.DebugLog;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class TextureListener implements TextureView.SurfaceTextureListener {
    public final TextureViewImpl owner;

    public TextureListener(TextureViewImpl owner) {
        this.owner = owner;
    }

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        DebugLog.log("TextureViewImpl");
        TextureViewImpl impl = this.owner;
        impl.surfaceTexture = surfaceTexture;
        // With a surface future already set, the session listener is invalidated rather than
        // building a second surface.
        if (impl.surfaceFuture != null) {
            impl.session.getClass();
            Objects.toString(impl.session);
            DebugLog.log("TextureViewImpl");
            impl.session.listener.invalidate();
        } else {
            this.owner.configureSurface();
        }
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        TextureViewImpl impl = this.owner;
        impl.surfaceTexture = null;
        ResolvableFuture future = impl.surfaceFuture;
        if (future != null) {
            // Keep the texture until the pending surface work completes.
            KindDispatcher dispatcher = new KindDispatcher(1, this, surfaceTexture);
            Executor executor = com.google.firebase.b_2.m(impl.textureView.getContext());
            future.addListener(new CompletionTask(0, future, dispatcher), executor);
            impl.detachedTexture = surfaceTexture;
            // Returning false tells TextureView not to release the texture. It stays in
            // detachedTexture, and the dispatcher queued on the future handles it once the future
            // completes.
            return false;
        } else {
            DebugLog.log("TextureViewImpl");
            return true;
        }
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        DebugLog.log("TextureViewImpl");
    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
        // getAndSet(null) lets a single frame update complete a given waiter. Later frames find
        // null until waitForNextFrame stores a new completer.
        Completer completer = (Completer) this.owner.frameFuture.getAndSet(null);
        if (completer != null) {
            completer.complete(null);
        }

    }
}
