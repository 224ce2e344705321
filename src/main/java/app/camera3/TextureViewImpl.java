/*
 * Shows the camera preview through a TextureView built per surface request, and gives that request
 * a Surface once both a request and a texture exist. attachSession builds the view, cancels any
 * earlier request and calls configureSurface. TextureListener calls configureSurface again when
 * the texture arrives, so whichever comes second does the work. session, surfaceFuture and
 * detachedTexture are shared with TextureListener and with DispatchTask kind 0, which clears them
 * when the request completes.
 */
package app.camera3;

import app.dispatch.CallbackDispatcher;
import app.future.Completer;
import app.future.CompleterTag;
import app.future.ResolvableFuture;
import app.surface.SurfaceRunnable;
import app.watermark2.SurfaceRequest;

import ads_mobile_sdk.fn;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.util.Size;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import androidx.camera.core.impl.e1_2;

import com.google.common.util.concurrent.q0_2;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class TextureViewImpl extends PreviewImpl {
    public TextureView textureView;
    public SurfaceTexture surfaceTexture;
    public ResolvableFuture surfaceFuture;
    /**
     * Holds the completer of the latest waitForNextFrame call; the frame listener takes it and
     * completes it.
     */
    public AtomicReference frameFuture = new AtomicReference(null);
    public SurfaceRequest session;
    public e1_2 sessionReleaser;
    public boolean restorePending;
    public SurfaceTexture detachedTexture;

    @Override
    public final View getView() {
        return this.textureView;
    }

    @Override
    public final Bitmap getBitmap() {
        // Returns null when there is no view yet or its texture isn't available, so callers must
        // handle a missing snapshot.
        if (this.textureView != null) {
            if (!this.textureView.isAvailable()) {
                return null;
            } else {
                Bitmap bitmap = this.textureView.getBitmap();
                return bitmap;
            }
        } else {
            return null;
        }
    }

    @Override
    public final void restoreSurfaceTexture() {
        // A texture held back at destroy time is put back only after markRestorePending, and only
        // if the view doesn't already hold it. Otherwise the flag stays set for a later call.
        if (this.restorePending) {
            if (this.detachedTexture != null) {
                SurfaceTexture surfaceTexture = this.textureView.getSurfaceTexture();
                SurfaceTexture detachedTexture = this.detachedTexture;
                if (surfaceTexture != detachedTexture) {
                    this.textureView.setSurfaceTexture(detachedTexture);
                    this.detachedTexture = null;
                    this.restorePending = false;
                }
            }
        }

    }

    @Override
    public final void markRestorePending() {
        this.restorePending = true;
    }

    @Override
    public final void attachSession(SurfaceRequest session, e1_2 releaser) {
        // The request size fixes the view's layout size and, in configureSurface, the texture's
        // buffer size; getClass() below throws if it is null.
        Size size = session.size;
        this.size = size;
        this.sessionReleaser = releaser;
        size.getClass();
        FrameLayout container = this.container;
        TextureView view = new TextureView(container.getContext());
        this.textureView = view;
        view.setLayoutParams(new FrameLayout.LayoutParams(size.getWidth(), size.getHeight()));
        this.textureView.setSurfaceTextureListener(new TextureListener(this));
        // The old view is removed before the new one is added, so the container holds a single
        // preview view.
        container.removeAllViews();
        container.addView(this.textureView);
        SurfaceRequest previous = this.session;
        // The earlier request is cancelled. If its completion later runs kind 0, the identity
        // check there leaves this new session in place.
        if (previous != null) {
            previous.cancel();
        }

        this.session = session;
        Executor executor = com.google.firebase.b_2.m(this.textureView.getContext());
        DispatchTask task = new DispatchTask(0, this, session);
        // Kind 0 runs on the view context's executor when this request completes.
        session.completion.addListener(task, executor);
        this.configureSurface();
    }

    @Override
    public final void attachExecutor(Executor executor) {
    }

    @Override
    public final q0_2 waitForNextFrame() {
        // The completer and its future are linked both ways before the completer is published, so
        // a frame update can complete it as soon as it is stored.
        Completer completer = new Completer();
        CompleterTag state = new CompleterTag();
        completer.state = state;
        ResolvableFuture resolvableFuture = new ResolvableFuture(completer);
        completer.future = resolvableFuture;
        completer.tag = fn.class;
        try {
            AtomicReference atomicReference = this.frameFuture;
            // A newer call replaces any older completer, which this class then never completes.
            atomicReference.set(completer);
            completer.tag = "textureViewImpl_waitForNextFrame";
            return resolvableFuture;
        } catch (Exception e) {
            resolvableFuture.setException(e);
            return resolvableFuture;
        }
    }

    /**
     * Does nothing until size, texture and session are all set. Both attachSession and
     * onSurfaceTextureAvailable call it, and the later of the two builds the Surface.
     */
    public final void configureSurface() {
        Size size = this.size;
        if (size != null) {
            SurfaceTexture texture = this.surfaceTexture;
            if (texture != null) {
                if (this.session != null) {
                    // The buffer is sized to the request before the Surface wraps the texture, so
                    // frames arrive at the requested resolution.
                    texture.setDefaultBufferSize(size.getWidth(), this.size.getHeight());
                    Surface surface = new Surface(this.surfaceTexture);
                    SurfaceRequest request = this.session;
                    CallbackDispatcher dispatcher = new CallbackDispatcher(22, this, surface);
                    ResolvableFuture future = com.google.firebase.b_2.j(dispatcher);
                    // A non-null surfaceFuture makes a later texture destroy deferred, and makes a
                    // later texture arrival invalidate rather than reconfigure.
                    this.surfaceFuture = future;
                    SurfaceRunnable runnable = new SurfaceRunnable(this, surface, future, request, 4);
                    Executor executor = com.google.firebase.b_2.m(this.textureView.getContext());
                    future.delegate.addListener(runnable, executor);
                    // ready is set, and listeners notified, only after a Surface has been built
                    // for the session.
                    this.ready = true;
                    this.notifyListeners();
                }
            }
        }

    }

    public TextureViewImpl(FrameLayout container, androidx.camera.view.c_2 config) {
        super(container, config);
    }
}
