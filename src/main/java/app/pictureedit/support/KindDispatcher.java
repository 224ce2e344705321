/*
 * Serves many unrelated callback roles, picked by the kind number fixed at construction, with
 * first and second holding whatever that role reads. As an image reader wrapper it forwards to the
 * ImageReaderAdapter in first and attaches the pending ProcessingRequest in second to the next
 * image read. As a future callback, onSuccess and onFailure resolve surface requests, completers
 * and capture submissions, and as a task continuation, then chains crash-report flushing and
 * sending. Other roles use the pair as a crop launch target, a list of text entries for toString,
 * AES key settings, a marker file location, a card to pad or a task registry entry.
 */
package app.pictureedit.support;

import ads_mobile_sdk.fn;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.ArrayMap;
import android.util.Log;
import android.util.Pair;
import android.util.Size;
import android.util.SparseIntArray;
import android.view.Surface;

import androidx.camera.core.impl.b3_2;
import androidx.camera.core.impl.p1_2;
import androidx.camera.core.impl.q1;
import androidx.camera.core.impl.v0_2;
import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;
import androidx.fragment.app.f0_2;
import androidx.viewpager2.widget.p_2;

import app.aes.AesParameters;
import app.aes.AesVariant;
import callback.AlbumLoadCallback;
import app.availability.AvailabilityChecker;
import androidx.camera.view.TextureListener;
import androidx.camera.view.TextureViewImpl;
import app.capture.CaptureError;
import app.capture.CapturePipeline;
import app.capture.CaptureRequest;
import app.capture.CaptureStage;
import app.capture.CaptureSubmission;
import app.capture.ProcessingRequest;
import app.checks.Checks;
import app.checks.ValueConsumer;
import app.concurrent.CompleterFuture;
import app.concurrent.ResultCompleter;
import app.config.ConfigSource;
import app.crypto.PrimitiveFactory;
import app.dispatch.CallbackDispatcher;
import app.dispatch.TaskRegistry;
import app.fontcallbacks.FontCallback;
import app.fontresults.TypefaceResult;
import app.fonts.CallbackExecutor;
import app.futures.KindRunnable;
import app.futures.ResultCallback;
import app.imageinfo.InfoAdapter;
import app.measurement.AppCoordinator;
import app.measurement.EventHook;
import app.measurement.LoggerHolder;
import app.prefs.ToggleCallback;
import app.reports.CrashController;
import app.reports.ReportContinuation;
import app.reports.ReportSender;
import app.settings.AppSettings;
import app.tasks.PendingTask;
import app.tasks.TaskCompleteListener;
import app.tasks.TaskContinuation;
import app.tasks.TaskSource;
import app.util.AppUtils;
import app.util2.FileUtil;
import app.watermark2.CameraImage;
import app.watermark2.CameraLog;
import app.watermark2.CaptureException;
import app.watermark2.ImageReaderAdapter;
import app.watermark2.RequestCancelledException;
import app.watermark2.SettableImage;
import app.watermark2.SurfaceResult;

import com.android.billingclient.api.b0_2;
import com.android.billingclient.api.c_2;
import androidx.camera.core.impl.utils.m0_2;
import com.google.android.gms.internal.measurement.p0_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.firebase.crashlytics.internal.persistence.FileStore;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.melvevel.project.ui.pictureedit.PictureCropActivity;

import java.io.File;
import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

// Shared callback; what it does and what its two values hold depend on kind.
public final class KindDispatcher implements ToggleCallback, ResultCallback, TaskContinuation, TaskCompleteListener, EventHook, q1 {
    public final int kind;
    public Object first;
    public Object second;

    /**
     * Only kinds 9 and 24 get values here; any other kind leaves first and second null until
     * assigned.
     */
    public KindDispatcher(int i) {
        kind = i;

        if (kind == 9) {
            first = new AtomicInteger();
            second = new AtomicInteger();
        } else if (kind == 24) {
            AvailabilityChecker checker = AvailabilityChecker.DEFAULT;
            first = new SparseIntArray();
            second = checker;
        }

    }

    /**
     * Stores value in first and leaves second null.
     */
    public KindDispatcher(int kind, Object value, boolean flag) {
        this.kind = kind;
        first = value;
    }

    /**
     * Kind 13 keeps owner in second and listener in first.
     */
    public KindDispatcher(b0_2 owner, c_2 listener, int i) {
        kind = 13;
        second = owner;
        first = listener;
    }

    /**
     * Stores value in second and leaves first null.
     */
    public KindDispatcher(int i, Object value) {
        this.kind = i;
        this.second = value;
    }

    /**
     * Kind 23 starts an empty entry list for appendPair and toString, with owner's class naming
     * the output.
     */
    public KindDispatcher(Object owner) {
        kind = 23;
        second = owner;
        first = new ArrayList();
    }

    /**
     * Kind 3 keeps the name in first and the utilities in second.
     */
    public KindDispatcher(String name, AppUtils utils, ConfigSource source) {
        kind = 3;

        this.first = name;
        this.second = utils;
    }

    /**
     * Kind 5 is the continuation read by then: sender in second, executor in first.
     */
    public KindDispatcher(ReportSender sender, Executor executor, String id) {
        this.kind = 5;
        this.second = sender;
        this.first = executor;
    }

    /**
     * The owner goes to second and the value to first, the same placement as the four-argument
     * form.
     */
    public KindDispatcher(int kind, Object owner, Object value) {
        this.kind = kind;

        second = owner;
        first = value;
    }

    public KindDispatcher(int kind, Object value, Object owner, boolean flag) {
        this.kind = kind;
        this.first = value;
        this.second = owner;
    }

    @Override
    public final void onToggled(boolean pickImageRequest) {
        String outPath = (String) first;
        PictureCropActivity activity = (PictureCropActivity) second;

        if (pickImageRequest) {
            File outFile = FileUtil.ensureDirectory(outPath);
            Uri uri = null;
            if (outFile != null) {
                uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", outFile);
            }
            CropImageOptions options = new CropImageOptions();
            options.validate();
            options.validate();
            Intent intent = new Intent();
            intent.setClass(activity, CropImageActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", uri);
            bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
            intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
            activity.startActivityForResult(intent, 203);
        } else {
            activity.imagePath = outPath;
            activity.showImage();
        }
    }

    /**
     * Tags an image with the pending request in second, keyed by its tagKey with the first stage
     * id, or with b3_2.b when none is pending; a null image returns early and leaves the request
     * pending.
     */
    public final SettableImage wrapImage(CameraImage image) {
        if (image == null) {
            return null;
        }
        ProcessingRequest request = (ProcessingRequest) second;
        b3_2 tagBundle;
        if (request == null) {
            tagBundle = b3_2.b;
        } else {
            Pair pair = new Pair(request.tagKey, request.stageIds.get(0));
            b3_2 emptyBundle = b3_2.b;
            Map map = new ArrayMap();
            map.put((String) pair.first, pair.second);
            tagBundle = new b3_2(map);
        }
        // Clearing here means only one image carries a request's tag; later images get b3_2.b
        // until second is set again.
        second = null;
        return new SettableImage(image, new Size(image.getWidth(), image.getHeight()), new InfoAdapter(new AlbumLoadCallback(null, tagBundle, image.getInfo().getTimestamp())));
    }

    /**
     * These methods forward to the ImageReaderAdapter in first; only a() and f() change the
     * result, by passing images through wrapImage.
     */
    @Override
    public final void close() {
        ((ImageReaderAdapter) first).close();
    }

    @Override
    public final int getHeight() {
        return ((ImageReaderAdapter) first).getHeight();
    }

    @Override
    public final int e() {
        return ((ImageReaderAdapter) first).e();
    }

    @Override
    public final CameraImage f() {
        return wrapImage(((ImageReaderAdapter) first).f());
    }

    @Override
    public final void g(p1_2 listener, Executor executor) {
        ((ImageReaderAdapter) first).g(new CallbackDispatcher(26, this, listener), executor);
    }

    @Override
    public final Surface getSurface() {
        return ((ImageReaderAdapter) first).getSurface();
    }

    @Override
    public final int getWidth() {
        return ((ImageReaderAdapter) first).getWidth();
    }

    @Override
    public final void c() {
        ((ImageReaderAdapter) first).c();
    }

    @Override
    public final CameraImage a() {
        return wrapImage(((ImageReaderAdapter) first).a());
    }

    @Override
    public final int b() {
        return ((ImageReaderAdapter) first).b();
    }

    @Override
    public final String toString() {
        // Only kind 23 builds its own text: second's simple class name, then first's entries
        // joined by ", " in braces, so owner class Foo with entries a and b gives Foo{a, b}, and
        // an empty list gives Foo{}.
        if (kind != 23) {
            return super.toString();
        }
        int capacity = 100;
        StringBuilder sb = new StringBuilder(capacity);
        sb.append(second.getClass().getSimpleName());
        sb.append('{');
        ArrayList arrayList = (ArrayList) first;
        int size = arrayList.size();
        for (int i2 = 0; i2 < size; i2++) {
            String str = (String) arrayList.get(i2);
            sb.append(str);
            if (i2 < size - 1) {
                sb.append(", ");
            }
        }
        sb.append('}');
        return sb.toString();
    }

    @Override
    public void onFailure(Throwable error) {
        switch (kind) {
            case 1:
                // Any failure of this future is rethrown, so kind 1 treats a failed release as
                // fatal.
                throw new IllegalStateException("SurfaceReleaseFuture did not complete nicely.", error);
            case 10:
                // A cancelled request cancels the future in second without interrupting; other
                // errors complete first with null, just as success does.
                if (error instanceof RequestCancelledException) {
                    boolean cancelled = ((CompleterFuture) second).cancel(false);
                    Checks.checkState(null, cancelled);
                } else {
                    boolean completed = ((ResultCompleter) first).complete(null);
                    Checks.checkState(null, completed);
                }
                break;
            case 11: {
                // Only cancellation is expected; the surface in second is then reported to first
                // with result code 1, where success reports 0.
                boolean requestCancelled = error instanceof RequestCancelledException;
                Checks.checkState("Camera surface session should only fail with request cancellation. Instead failed due to:\n" + error, requestCancelled);
                ((ValueConsumer) first).accept(new SurfaceResult(1, (Surface) second));
                break;
            }
            case 20: {
                m0_2.e();
                ProcessingRequest request = (ProcessingRequest) first;
                CaptureStage stage = (CaptureStage) second;
                ProcessingRequest current = stage.currentRequest;
                // Only the stage's current request is cleared, together with the pending tag in
                // its tag holder, so images read afterwards are not tagged with a failed request;
                // a stale request changes nothing.
                if (request == current) {
                    int requestId = current.requestId;
                    CameraLog.warn("CaptureNode");
                    KindDispatcher tagHolder = stage.tagHolder;
                    if (tagHolder != null) {
                        tagHolder.second = null;
                    }
                    stage.currentRequest = null;
                }
                break;
            }
            default: {
                CaptureSubmission submission = (CaptureSubmission) second;
                KindDispatcher request = (KindDispatcher) first;
                // Aborted requests are dropped silently: no error is reported and the submission
                // callback is not completed.
                if (!((CaptureRequest) request.second).aborted) {
                    int requestId = ((v0_2) ((ArrayList) request.first).get(0)).a();
                    // Capture exceptions pass through unchanged; anything else is wrapped with a
                    // submit-failure message, so the error handler always gets a CaptureException
                    // with the id from the first entry of the request list.
                    boolean isCaptureException = error instanceof CaptureException;
                    CapturePipeline pipeline = submission.pipeline;
                    if (isCaptureException) {
                        CaptureError captureError = new CaptureError(requestId, (CaptureException) error);
                        pipeline.getClass();
                        m0_2.e();
                        pipeline.output.errorHandler.accept(captureError);
                    } else {
                        CaptureException exception = new CaptureException("Failed to submit capture request", error);
                        CaptureError captureError = new CaptureError(requestId, exception);
                        pipeline.getClass();
                        m0_2.e();
                        pipeline.output.errorHandler.accept(captureError);
                    }
                    // Completing here mirrors the success path, so every non-aborted submission
                    // completes its callback.
                    submission.callback.complete();
                }
                break;
            }
        }

    }

    @Override
    public void onSuccess(Object result) {
        switch (kind) {
            case 1: {
                // Result code 3 means the surface was provided twice and is rejected; after the
                // check the texture in first is released and the owner view's detached texture
                // reference is dropped.
                Checks.checkState("Unexpected result from SurfaceRequest. Surface was provided twice.", ((SurfaceResult) result).resultCode != 3);
                CameraLog.debug("TextureViewImpl");
                ((SurfaceTexture) first).release();
                TextureViewImpl textureView = ((TextureListener) second).owner;
                if (textureView.detachedTexture != null) {
                    textureView.detachedTexture = null;
                }
                break;
            }
            case 10:
                Checks.checkState(null, ((ResultCompleter) first).complete(null));
                break;
            case 11:
                ((ValueConsumer) first).accept(new SurfaceResult(0, (Surface) second));
                break;
            // Kind 20 does nothing on success; only a failure clears the stage.
            case 20:
                break;
            default:
                ((CaptureSubmission) second).callback.complete();
                break;
        }

    }

    @Override
    public PendingTask then(Object result) {
        // Kinds 5 and 6 take the loaded AppSettings and return f0_2.k(null) when it is null.
        switch (kind) {
            case 5: {
                AppSettings settings = (AppSettings) result;
                CrashController controller = ((ReportSender) second).controller;
                if (settings == null) {
                    return f0_2.k(null);
                }
                // Flushing and sending both use the executor in first, and the returned task is
                // built from the two through f0_2.s.
                List tasks = Arrays.asList(new PendingTask[]{CrashController.flushPending(controller), controller.reportManager.sendReports(null, (Executor) first)});
                return f0_2.s(tasks);
            }
            case 6: {
                AppSettings settings = (AppSettings) result;
                ReportContinuation continuation = (ReportContinuation) second;
                if (settings == null) {
                    return f0_2.k(null);
                }
                // Kind 6 reaches the controller through the dispatcher held by the continuation,
                // also sets the unsent-reports task, and returns without building on the two
                // calls.
                KindDispatcher dispatcher = (KindDispatcher) continuation.dispatcher;
                CrashController controller = (CrashController) dispatcher.second;
                CrashController.flushPending((CrashController) dispatcher.second);
                controller.reportManager.sendReports(null, (Executor) first);
                controller.unsentReportsTask.trySetResult(null);
                return f0_2.k(null);
            }
            default: {
                // Other kinds take a Boolean and queue a ReportContinuation carrying it on the
                // controller's background worker.
                Boolean enabled = (Boolean) result;
                return ((CrashController) second).backgroundWorker.submitTask(new ReportContinuation(0, this, enabled));
            }
        }
    }

    /**
     * Adds one entry to the list in first for toString; the builder is sized to the key length
     * plus one plus the value's text length, and a null value becomes text through String.valueOf.
     */
    public final void appendPair(Object value, String key) {

        int length = key.length();
        String valueOf = String.valueOf(value);
        int length2 = valueOf.length();
        String pairString = fn.s(new StringBuilder(length + 1 + length2), key, "=", valueOf);
        ((ArrayList) first).add(pairString);
    }

    /**
     * Forwards the event to the delegate in first; a RemoteException is logged through the
     * service's coordinator when one exists and is never rethrown.
     */
    public final void logEvent(String str, String str2, Bundle bundle, long j) {
        try {
            // Keeps the catch valid where the call declares no checked exception.
            if (false) {
                throw (RemoteException) null;
            }
            ((p0_2) first).a(str, str2, bundle, j);
        } catch (RemoteException e) {
            AppCoordinator coordinator = ((AppMeasurementDynamiteService) second).a;
            if (coordinator != null) {
                LoggerHolder logger = coordinator.logger;
                AppCoordinator.checkInitialized(logger);
                logger.errorLog.log(e, "Event interceptor threw exception");
            }
        }
    }

    /**
     * Result code 0 passes the typeface to the callback in first; any other code is passed on
     * instead; both are handed to the executor in second rather than called here.
     */
    public final void onTypefaceResult(TypefaceResult callbackResult) {
        CallbackExecutor handler = (CallbackExecutor) second;
        FontCallback callback = (FontCallback) first;

        final int resultCode = callbackResult.resultCode;

        if (resultCode == 0) {
            Typeface typeface = callbackResult.typeface;
            handler.execute(new KindRunnable(23, callback, typeface));
        } else {
            handler.execute(new p_2(resultCode, callback, 9));
        }

    }

    /**
     * Both settings must be in place: first holds the key size from setKeySize and second the
     * variant; a missing one raises a general security error through PrimitiveFactory.
     */
    public final AesParameters buildKey() {
        Integer keySize = (Integer) this.first;
        if (keySize == null) {
            PrimitiveFactory.throwGeneralSecurity("Key size is not set");
            return null;
        }
        AesVariant variant = (AesVariant) this.second;
        if (variant == null) {
            PrimitiveFactory.throwGeneralSecurity("Variant is not set");
            return null;
        }

        return new AesParameters(keySize, variant);
    }

    public final void setKeySize(int keySize) throws InvalidAlgorithmParameterException {
        // Only 16 or 32 bytes are accepted; for example 24 throws with that size in the message
        // and leaves first unchanged.
        if (keySize != 16 && keySize != 32) {
            throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte and 32-byte AES keys are supported", keySize));
        }

        this.first = keySize;
    }

    public final Map getMap() {
        return (HashMap) this.second;
    }

    /**
     * Creates an empty file named by first under fileStore.b; an existing file is left as it is,
     * and an IOException is only logged.
     */
    public final void createMarkerFile() {
        final String markerName = (String) this.first;
        try {
            FileStore fileStore = (FileStore) second;
            fileStore.getClass();
            File markerFile = new File(fileStore.b, markerName);
            markerFile.createNewFile();
        } catch (IOException e) {
            Log.e("FirebaseCrashlytics", "Error creating marker: ".concat(markerName), e);
        }

    }

    /**
     * The given padding is stored in cardView.d, and each side passed to CardView.e is increased
     * by cardView.c, so left 8 with c.left 4 gives 12.
     */
    public final void setCardPadding(int left, int top, int right, int bottom) {
        CardView cardView = (CardView) this.second;
        // CardView keeps the shadow padding itself; setContentPadding re-applies it plus the content padding.
        final Rect contentPadding = new Rect(cardView.getContentPaddingLeft(), cardView.getContentPaddingTop(), cardView.getContentPaddingRight(), cardView.getContentPaddingBottom());
        cardView.setContentPadding(contentPadding.left, contentPadding.top, contentPadding.right, contentPadding.bottom);
    }

    @Override
    public final void onComplete(PendingTask finishedTask) {

        TaskRegistry registry = (TaskRegistry) second;
        TaskSource source = (TaskSource) first;
        registry.pendingSources.remove(source);
    }
}
