/*
 * Runs one of several small deferred jobs against a target and an argument, so one Runnable type
 * can be handed to executors and future listeners across the preview and capture code. Kinds 0 to
 * 6 clear finished surface sessions, release holders and forward session, surface and state
 * events. Kinds 7 to 10 settle a pending capture and queue its image, bitmap or error on the
 * dispatcher's executor. That executor then runs kind 11 for a failure, or the default branch for
 * an image. The default branch decodes, orients and flips the photo, then either saves it directly
 * or queues a watermark edit.
 */
package app.camera3;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.Image;
import android.text.TextUtils;
import android.util.Log;
import android.widget.RelativeLayout;

import androidx.camera.core.ImageProxy;
import androidx.camera.core.impl.p1_2;
import androidx.camera.view.TextureViewImpl;

import app.bitmap.BitmapDelivery;
import app.camera.control.CameraXController;
import app.camera.helper.CameraHelper;
import app.camera2.CameraFragment;
import app.camera2.CaptureCallback;
import app.capture.CaptureDispatcher;
import app.capture.CaptureRegistry;
import app.capture.CaptureResult;
import app.capture.PendingCapture;
import app.check.Preconditions;
import app.filename.BitmapUtils;
import app.listener.ContentEditListener;
import androidx.camera.core.impl.utils.Logger2;
import app.media.MediaHelper;
import app.merge.MergeCallback;
import app.prefs.PreferenceStore;
import app.watermark2.AppUtils;
import app.watermark2.CameraError;
import app.watermark2.CaptureException;
import app.watermark2.ImageSessionFactory;
import app.watermark2.ResourceHolder;
import app.watermark2.SessionCallbacks;
import app.watermark2.StateCallback;
import app.watermark2.StateError;
import app.watermark2.SurfaceCallback;
import app.watermark2.SurfaceRequest;

import ads.TimeFormatter;

import thread.TaskExecutor;

import watermark.AlbumExporter;
import watermark.RenderTask;
import watermark.ResultCallback;

import androidx.camera.core.impl.utils.m0_2;

import java.nio.ByteBuffer;
import java.util.Objects;
import java.util.concurrent.Executor;

/**
 * Fields are fixed at construction. run() casts target and argument to the types the chosen kind
 * expects, so a mismatched pair fails with ClassCastException only when the task runs.
 */
public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DispatchTask(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // The kind selects which small task runs on target with argument.
        switch (kind) {
            // Runs when a surface request completes. The session and surface future are cleared
            // only if the completed request is still the current one, so an older, replaced
            // request cannot wipe a newer session. The releaser is called and dropped whether or
            // not the request matched.
            case 0:
                TextureViewImpl impl = (TextureViewImpl) target;
                SurfaceRequest request = (SurfaceRequest) argument;
                if (impl.session != null && impl.session == request) {
                    impl.session = null;
                    impl.surfaceFuture = null;
                }

                if (impl.sessionReleaser != null) {
                    impl.sessionReleaser.d();
                    impl.sessionReleaser = null;
                }
                break;
            case 1:
                ImageSessionFactory.onSessionConfigured((ImageSessionFactory) target, (p1_2) argument);
                break;
            case 2:
                // The target must be non-null; the argument holder is optional and is released
                // second.
                ResourceHolder holder = (ResourceHolder) target;
                ResourceHolder otherHolder = (ResourceHolder) argument;
                holder.release();
                if (otherHolder != null) {
                    otherHolder.release();
                }
                break;
            case 3:
                SessionCallbacks.dispatchSession((SessionCallbacks) target, (p1_2) argument);
                break;
            case 4:
                ((SurfaceCallback) target).onSurfaceRequested((SurfaceRequest) argument);
                break;
            case 5:
                ((StateCallback) target).onEvent((StateError) argument);
                break;
            case 6:
                ((StateCallback) target).onEvent((CameraError) argument);
                break;
            case 7:
                // Image delivery. A closed result gets its image closed here and nothing is
                // dispatched. Otherwise the state check requires the result's future to be done,
                // the result is finished, and a kind-12 task carrying the image is queued. Kind 12
                // has no case of its own, so it lands in the default branch.
                PendingCapture capture = (PendingCapture) target;
                ImageProxy capturedImage = (ImageProxy) argument;
                CaptureResult result = capture.result;
                m0_2.e();
                if (result.closed) {
                    capturedImage.close();
                    return;
                }

                Preconditions.checkState("onImageCaptured() must be called before onFinalResult()", result.future.delegate.isDone());
                result.finish();
                CaptureDispatcher dispatcher = result.dispatcher;
                Executor executor = dispatcher.executor;
                DispatchTask imageTask = new DispatchTask(12, dispatcher.listener, capturedImage);
                executor.execute(imageTask);
                break;
            case 8:
                // Unlike kinds 7 and 9, bitmap delivery skips the done-future check and never
                // calls finish, so the result stays open after the bitmap is queued.
                PendingCapture bitmapCapture = (PendingCapture) target;
                Bitmap capturedBitmap = (Bitmap) argument;
                CaptureResult bitmapResult = bitmapCapture.result;
                m0_2.e();
                if (!bitmapResult.closed) {
                    CaptureDispatcher bitmapDispatcher = bitmapResult.dispatcher;
                    bitmapDispatcher.executor.execute(new BitmapDelivery(bitmapDispatcher, capturedBitmap));
                }
                break;
            case 9:
                // Mirrors kind 7 for a failure. A closed result drops the error without a trace;
                // otherwise the result is finished and a kind-11 task reports the exception on the
                // dispatcher's executor.
                PendingCapture failedCapture = (PendingCapture) target;
                CaptureException error = (CaptureException) argument;
                CaptureResult failedResult = failedCapture.result;
                m0_2.e();
                if (failedResult.closed) {
                    return;
                }

                Preconditions.checkState("onImageCaptured() must be called before onFinalResult()", failedResult.future.delegate.isDone());
                failedResult.finish();
                m0_2.e();
                CaptureDispatcher errorDispatcher = failedResult.dispatcher;
                Executor errorExecutor = errorDispatcher.executor;
                DispatchTask errorTask = new DispatchTask(11, errorDispatcher, error);
                errorExecutor.execute(errorTask);
                break;
            case 10:
                // Drops a finished result from the registry's pending captures.
                CaptureRegistry registry = (CaptureRegistry) target;
                CaptureResult finished = (CaptureResult) argument;
                registry.pending.remove(finished);
                break;
            case 11:
                // With a listener present, the failure is logged with its message and stack trace.
                // Without one, only a warning is written and the exception itself is not logged.
                CaptureDispatcher failureDispatcher = (CaptureDispatcher) target;
                Throwable failure = (CaptureException) argument;
                if (failureDispatcher.listener != null) {
                    String message = failure.getMessage();
                    Log.e("MyCameraX", "拍照失败: " + message, failure);
                } else {
                    Logger2.warn("One and only one callback is allowed.");
                }
                break;
            default:
                // Reached for kind 12 and any other unlisted kind, with the capture listener as
                // target. The listener and the image must both be non-null, or requireNonNull
                // throws before any decoding.
                ImageProxy image = (ImageProxy) argument;
                ContentEditListener listener = (ContentEditListener) target;
                Objects.requireNonNull(listener);
                Objects.requireNonNull(image);
                CameraXController controller = (CameraXController) listener.controller;
                // getClass() here serves only to throw if the listener's controller is null.
                controller.getClass();
                int rotationDegrees;
                Bitmap bitmap;
                try {
                    Image mediaImage = image.getImage();
                    if (mediaImage == null) {
                        bitmap = null;
                    } else {
                        // Only plane 0 is read, and its whole buffer is handed to BitmapFactory,
                        // so this suits compressed frames such as JPEG. Undecodable bytes make
                        // decodeByteArray return null rather than throw.
                        Image.Plane[] planes = mediaImage.getPlanes();
                        ByteBuffer buffer = planes[0].getBuffer();
                        byte[] data = new byte[buffer.remaining()];
                        buffer.get(data);
                        bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);

                        rotationDegrees = controller.camera.getCameraInfo().getSensorRotationDegrees();
                        // The image's own rotation is stored on the shared controller state that
                        // later orientation choices read. The value read into rotationDegrees just
                        // above only reaches the log and is replaced below by the fragment's
                        // rotation.
                        controller.rotation = image.getImageInfo().getRotationDegrees();
                        Log.e("MyCameraX", "转换 Bitmap 成功 rotationDegrees0 = " + rotationDegrees + ", " + controller.rotation);
                    }
                } catch (Exception e) {
                    // Any failure while reading or decoding is logged and treated like a missing
                    // image.
                    Log.e("MyCameraX", "转换 Bitmap 失败", e);
                    bitmap = null;
                }

                if (bitmap != null) {
                    Log.e("MyCameraX", "拍摄: " + Thread.currentThread().getName() + ", " + bitmap.getWidth() + ", " + bitmap.getHeight());
                }
                // The image is closed whatever the decode outcome; nothing below touches it again.
                image.close();
                // copy yields a mutable ARGB_8888 bitmap for editing. A null here means no
                // picture, so the fragment may capture again and the branch ends without saving.
                Bitmap edited = bitmap != null ? bitmap.copy(Bitmap.Config.ARGB_8888, true) : null;
                CaptureCallback callback = (CaptureCallback) listener.callback;
                CameraFragment fragment = callback.fragment;
                if (edited == null) {
                    fragment.canCapture = true;
                    break;
                }
                AlbumExporter editor = AlbumExporter.DEFAULT;
                // The editor is a single shared instance whose watermark type and callback are
                // overwritten on every capture.
                editor.albumName = fragment.watermarkType;
                editor.resultCallback = new MergeCallback(2, callback);
                rotationDegrees = fragment.rotation;
                int margin = fragment.bottomMargin;
                RelativeLayout watermarkLayout = fragment.watermarkContainer;
                // At rotation 0 the bottom margin is made positive, e.g. -24 becomes 24; other
                // rotations keep its sign.
                if (rotationDegrees == 0) {
                    margin = Math.abs(margin);
                }
                // The watermark view is rendered before the photo is rotated, and it goes to the
                // edit task unrotated.
                Bitmap markBitmap = BitmapUtils.captureView(watermarkLayout);
                // The turn depends on the fragment rotation plus the controller's stored rotation
                // and camera id. With fragment rotation 90 and controller rotation 0, camera id 1
                // turns 270 degrees and any other id turns 90. A nonzero controller rotation turns
                // 180. Fragment rotation 0 turns by the controller rotation itself, and rotations
                // other than 0, 90 and 270 leave the photo as is.
                if (rotationDegrees == 0) {
                    float angle = CameraXController.SHARED.rotation;
                    edited = AlbumExporter.rotateBitmap(edited, angle);
                } else if (rotationDegrees == 90) {
                    CameraXController shared = CameraXController.SHARED;
                    if (shared.rotation == 0) {
                        if (shared.cameraId == 1) {
                            edited = AlbumExporter.rotateBitmap(edited, 270.0F);
                        } else {
                            edited = AlbumExporter.rotateBitmap(edited, 90.0F);
                        }
                    } else {
                        edited = AlbumExporter.rotateBitmap(edited, 180.0F);
                    }
                } else if (rotationDegrees == 270) {
                    CameraXController shared = CameraXController.SHARED;
                    if (shared.rotation == 0) {
                        if (shared.cameraId == 1) {
                            edited = AlbumExporter.rotateBitmap(edited, 90.0F);
                        } else {
                            edited = AlbumExporter.rotateBitmap(edited, 270.0F);
                        }
                    }
                    if (AppUtils.isMirrorPictureEnabled() && shared.cameraId == 1) {
                        edited = BitmapUtils.flip(edited, 0);
                    }
                }
                // Setting-based flips apply only to camera id 0. Horizontal plus vertical uses
                // mode 2, horizontal alone mode 0, and vertical alone mode 1.
                int cameraId = CameraXController.SHARED.cameraId;
                if (cameraId == 0) {
                    if (AppUtils.isHorizontalMirrorEnabled() && AppUtils.isVerticalMirrorEnabled()) {
                        edited = BitmapUtils.flip(edited, 2);
                    } else if (AppUtils.isHorizontalMirrorEnabled()) {
                        edited = BitmapUtils.flip(edited, 0);
                    } else if (AppUtils.isVerticalMirrorEnabled()) {
                        edited = BitmapUtils.flip(edited, 1);
                    }
                }
                // Saves directly, without an edit task, only for watermark type "Empty" with no
                // logo watermark and no top-left or top-right logo. The size is recorded only when the saved path
                // is non-empty and custom file names are off. The callback receives the path even
                // when it is empty.
                if ("Empty".equals(editor.albumName) && !AppUtils.isShowLogoWatermark() && !AppUtils.isTopLeftLogoWatermarkEnabled() && !AppUtils.isTopRightLogoWatermarkEnabled()) {
                    String saved = CameraHelper.saveCameraEditPicture(edited, editor.albumName, null, true);
                    if (!TextUtils.isEmpty(saved) && edited != null && !AppUtils.isCustomFilenameEnabled()) {
                        editor.saveToAlbum(edited.getWidth(), edited.getHeight(), saved);
                    }

                    ResultCallback editCallback = editor.resultCallback;
                    if (editCallback != null) {
                        editCallback.onResult(saved);
                    }
                } else {
                    String setting = PreferenceStore.instance.getString("key_save_origin_picture");
                    // When the preference equals "value_true", the unwatermarked photo is saved,
                    // marked, logged and given EXIF data before the edit task still runs.
                    if (setting != null && setting.equals("value_true")) {
                        setting = CameraHelper.saveCameraEditPicture(edited, editor.albumName, null, true);
                        com.melvevel.project.db.util.DBALbumUtil.savePicture(setting, -1);
                        if (edited != null) {
                            MediaHelper.logEvent(edited.getWidth(), edited.getHeight(), 0L, setting);
                        }
                        CameraHelper.writeExifAttributes(setting, editor.albumName);
                    }
                    // The edit task gets the oriented photo, the rendered watermark, the fragment
                    // rotation and the adjusted margin.
                    TaskExecutor.instance.execute(new RenderTask(edited, markBitmap, rotationDegrees, margin));
                }

        }
    }
}
