/*
 * Routes calls on one object to a single delegate whose type depends on the integer kind given at
 * construction. Kind 4 and any other unmatched kind take a quirk from QuirkRegistry, 17 builds a
 * node provider chosen by API level, and 18 a one-count latch. The other constructors set kind 14
 * with a PayloadHandler, kind 15 with a ContentInfo, or any kind and delegate a caller supplies.
 * Most methods cast delegate to the type they need, so a caller must pair a method with a
 * dispatcher built for that type, or a ClassCastException follows. resumeSession and
 * checkForegroundSession mark a new session as due in the measurement prefs and then call
 * beginSession, which writes the session id and logs the start events.
 */
package app.camera.ui;

import android.content.Context;
import util.ExifHelper;
import util.ImageUtils;

import android.app.ActivityManager;
import android.content.ClipData;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.Image;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.Size;
import android.view.ContentInfo;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.camera.camera2.internal.compat.quirk.ExtraSupportedSurfaceCombinationsQuirk;
import androidx.camera.camera2.internal.compat.quirk.SmallDisplaySizeQuirk;
import androidx.camera.core.impl.j2_2;
import androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk;

import com.google.android.gms.internal.consent_sdk.c_2;
import com.google.android.gms.internal.measurement.f7_2;
import com.google.android.gms.internal.measurement.g7_2;
import com.google.android.gms.internal.measurement.j4_2;
import com.google.android.gms.internal.measurement.p8_2;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.ExtendedFabPadding;
import com.melvevel.project.data.info.WaterMarkItemBean;

import app.imageload.PayloadHandler;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeoutException;

import app.torrifen.TextStyler;

import accessibility.LegacyNodeProvider;
import accessibility.ModernNodeProvider;
import accessibility.NodeInfo;

import capture.CaptureException;
import capture.ClosableImage;
import capture.ImageData;

import clip.ClipProvider;

import codec.EncodeException;

import connector.EventConnector;
import connector.EventConnectorImpl;

import crash.CrashController;
import crash.CrashTask;
import crash.TaskWaiter;

import eventfilter.EventFilters;

import exif.ExifStreamSource;

import fab.FabSize;

import tasks.ResultCallback;

import logging.LogChannel;

import measurement.EventLogger;
import measurement.Flags;
import measurement.MeasurementLogger;
import measurement.MeasurementPrefs;
import measurement.MeasurementService;
import measurement.NetworkCallback;
import measurement.ServiceHolder;
import measurement.SessionManager;
import measurement.UploadManager;

import processing.ImageResult;
import processing.ResultRunnable;

import quirks.QuirkRegistry;

import request.ProcessingRequest;

import selection.ItemSelectListener;

import sheet.InsetsCallback;
import sheet.SheetDialogState;

import tasks.CancelListener;
import tasks.FailureListener;
import tasks.PendingTask;
import tasks.SuccessListener;

import viewcompat.ContentCompat;
import viewcompat.InsetsCompat;
import viewcompat.InsetsListener;

public class TaggedDispatcher
        implements ClipProvider, InsetsListener, ItemSelectListener, NetworkCallback, ResultCallback, ContentCompat,
        SuccessListener, FailureListener, CancelListener, FabSize {

    /**
     * Only the constructor, toString, onSuccess and onFailure branch on kind; the other methods
     * rely solely on the runtime type of delegate.
     */
    public final int kind;
    /**
     * Fixed at construction and never replaced; its runtime type must suit the method called, for
     * example an Image.Plane for getBuffer2 or a CountDownLatch for onDone.
     */
    public final Object delegate;

    /**
     * For kind 17 the provider receives this dispatcher before the constructor has finished, and
     * API level 26 or higher selects the modern provider over the legacy one.
     */
    public TaggedDispatcher(int kind) {
        this.kind = kind;
        switch (kind) {
            case 4:
                this.delegate = (ExtraSupportedSurfaceCombinationsQuirk)
                        QuirkRegistry.instance.get(ExtraSupportedSurfaceCombinationsQuirk.class);
                break;
            case 17:
                if (Build.VERSION.SDK_INT >= 26) {
                    this.delegate = new ModernNodeProvider(this);
                } else {
                    this.delegate = new LegacyNodeProvider(this);
                }   break;
            case 18:
                // A count of one means the first countDown opens the latch, from onDone, onError
                // or the default branch of onSuccess; any later countDown has no effect.
                this.delegate = new CountDownLatch(1);
                break;
            default:
                // Every kind other than 4, 17 and 18 passed to this constructor gets the
                // SmallDisplaySizeQuirk lookup as its delegate.
                this.delegate = (SmallDisplaySizeQuirk) QuirkRegistry.instance.get(SmallDisplaySizeQuirk.class);
                break;
        }
    }

    /**
     * Returns null for every index.
     */
    public NodeInfo findSizeQuirk(int i) {
        return null;
    }

    /**
     * Returns null for every index.
     */
    public NodeInfo findOtherQuirk(int i) {
        return null;
    }

    /**
     * The PayloadHandler built here is what the instance buildJpegResult reads for its metadata
     * quirk.
     */
    public TaggedDispatcher(j2_2 quirks) {
        this.kind = 14;
        this.delegate = new PayloadHandler(quirks);
    }

    /**
     * The ContentInfo stored here is read by toString, getContentInfo, getSource, getFlags and
     * getClip; a null argument fails here, not at first use.
     */
    public TaggedDispatcher(ContentInfo contentInfo) {
        this.kind = 15;
        this.delegate = (ContentInfo) Objects.requireNonNull(contentInfo);
    }

    /**
     * Nothing checks that kind and delegate agree, so the kind given must select the branch the
     * caller expects in onSuccess, onFailure and toString.
     */
    public TaggedDispatcher(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    private final void ignoreError(Throwable th) {
    }

    /**
     * Starts a session at time j in milliseconds and does nothing at all when the service is
     * disabled. It records j as the last visible time, sets the user property and the stored
     * session id, clears startNewSession so resumeSession will not start another until a session
     * is marked due again, and logs the start event, plus a rollouts event when that flag allows.
     */
    public void beginSession(long j, boolean z2) {
        SessionManager sessionManager = (SessionManager) delegate;
        sessionManager.checkOnWorkerThread();
        MeasurementService service = (MeasurementService) sessionManager.service;
        if (service.isEnabled()) {
            MeasurementPrefs prefs = service.prefs;
            MeasurementService.checkComponent(prefs);
            prefs.lastVisibleTime.set(j);
            service.clock.getClass();
            // elapsedRealtime feeds only the verbose log line; every stored time and the session
            // id come from j.
            long elapsedRealtime = SystemClock.elapsedRealtime();
            MeasurementLogger logger = service.logger;
            MeasurementService.checkInitialized(logger);
            logger.verboseLog.log(elapsedRealtime, "Session started, time");
            // The session id is j in whole seconds, for example j = 12345678 gives 12345, and the
            // same value goes to the user property, the sessionId pref and the event bundle.
            long j2 = j / 1000;
            Long valueOf = Long.valueOf(j2);
            EventLogger eventLogger = service.eventLogger;
            MeasurementService.checkReady(eventLogger);
            eventLogger.setUserProperty(j, valueOf, "auto", "_sid");
            MeasurementPrefs prefs2 = service.prefs;
            MeasurementService.checkComponent(prefs2);
            prefs2.sessionId.set(j2);
            MeasurementPrefs prefs3 = service.prefs;
            MeasurementService.checkComponent(prefs3);
            prefs3.startNewSession.set(false);
            Bundle bundle = new Bundle();
            bundle.putLong("_sid", j2);
            // The extra "_aib" entry is added only when the background flag is on and z2 is true;
            // checkForegroundSession always passes false.
            if (service.config.isFlagEnabled(null, Flags.sessionBackgroundFlag) && z2) {
                bundle.putLong("_aib", 1L);
            }
            EventLogger eventLogger2 = service.eventLogger;
            MeasurementService.checkReady(eventLogger2);
            eventLogger2.logEvent("auto", "_s", bundle, j);
            ((g7_2) f7_2.b.a.f()).getClass();
            // A second event, "_ssr", carries the stored rollout string under "_ffr" with the same
            // time j; a null or empty stored string sends nothing.
            if (service.config.isFlagEnabled(null, Flags.rolloutsFlag)) {
                MeasurementPrefs prefs4 = service.prefs;
                MeasurementService.checkComponent(prefs4);
                String rollouts = prefs4.featureRollouts.get();
                if (!TextUtils.isEmpty(rollouts)) {
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("_ffr", rollouts);
                    EventLogger eventLogger3 = service.eventLogger;
                    MeasurementService.checkReady(eventLogger3);
                    eventLogger3.logEvent("auto", "_ssr", bundle2, j);
                }
            }
        }
    }

    @Override
    public String toString() {
        // Only kind 15 wraps the ContentInfo's own text; every other kind falls back to
        // Object.toString.
        switch (kind) {
            case 15:
                return "ContentInfoCompat{" + ((ContentInfo) delegate) + "}";
            default:
                return super.toString();
        }
    }

    /**
     * Picks a log channel from level i and writes str with up to three items from list. Because i
     * is shifted down by one, i = 1 picks debug, 2 an error channel, 4 verbose, 5 a warning
     * channel, and any other value, 3 included, the info channel. For the error and warning
     * levels, z2 selects the service channel first; otherwise z3 selects the monitored channel
     * over the plain one.
     */
    public void logEvent(int i, String str, List list, boolean z2, boolean z3) {
        LogChannel channel;
        MeasurementService service = (MeasurementService) ((ServiceHolder) delegate).service;
        switch (i - 1) {
            case 0:
                MeasurementLogger logger = service.logger;
                MeasurementService.checkInitialized(logger);
                channel = logger.debugLog;
                break;
            case 1:
                if (z2) {
                    MeasurementLogger logger2 = service.logger;
                    MeasurementService.checkInitialized(logger2);
                    channel = logger2.serviceErrorLog;
                } else if (!z3) {
                    MeasurementLogger logger3 = service.logger;
                    MeasurementService.checkInitialized(logger3);
                    channel = logger3.errorLog;
                } else {
                    MeasurementLogger logger4 = service.logger;
                    MeasurementService.checkInitialized(logger4);
                    channel = logger4.monitoredErrorLog;
                }
                break;
            case 3:
                MeasurementLogger logger5 = service.logger;
                MeasurementService.checkInitialized(logger5);
                channel = logger5.verboseLog;
                break;
            case 4:
                if (z2) {
                    MeasurementLogger logger6 = service.logger;
                    MeasurementService.checkInitialized(logger6);
                    channel = logger6.serviceWarningLog;
                } else if (!z3) {
                    MeasurementLogger logger7 = service.logger;
                    MeasurementService.checkInitialized(logger7);
                    channel = logger7.warningLog;
                } else {
                    MeasurementLogger logger8 = service.logger;
                    MeasurementService.checkInitialized(logger8);
                    channel = logger8.monitoredWarningLog;
                }
                break;
            default:
                MeasurementLogger logger9 = service.logger;
                MeasurementService.checkInitialized(logger9);
                channel = logger9.infoLog;
                break;
        }
        // With one or two items, the first goes ahead of str in the call; with three, all follow
        // str; any other size, zero or four and up, logs str alone and drops the items.
        int size = list.size();
        if (size == 1) {
            channel.log(list.get(0), str);
        } else if (size == 2) {
            channel.log(list.get(0), str, list.get(1));
        } else if (size != 3) {
            channel.log(str);
        } else {
            channel.log(str, list.get(0), list.get(1), list.get(2));
        }
    }

    /**
     * Called with the current time j. When the stored session has expired by then, it marks a new
     * session as due and, under the reset flag, clears the session store. lastVisibleTime moves to
     * j before the flag is read, so a flag left set by checkForegroundSession also starts a
     * session here even when this call finds no expiry.
     */
    public void resumeSession(long j, boolean z2) {
        SessionManager sessionManager = (SessionManager) delegate;
        sessionManager.checkOnWorkerThread();
        sessionManager.checkActive();
        MeasurementService service = (MeasurementService) sessionManager.service;
        MeasurementPrefs prefs = service.prefs;
        MeasurementService.checkComponent(prefs);
        if (prefs.isSessionExpired(j)) {
            MeasurementPrefs prefs2 = service.prefs;
            MeasurementService.checkComponent(prefs2);
            prefs2.startNewSession.set(true);
            p8_2.b();
            if (service.config.isFlagEnabled(null, Flags.sessionResetFlag)) {
                service.getSessionStore().reset();
            }
        }
        MeasurementPrefs prefs3 = service.prefs;
        MeasurementService.checkComponent(prefs3);
        prefs3.lastVisibleTime.set(j);
        MeasurementPrefs prefs4 = service.prefs;
        MeasurementService.checkComponent(prefs4);
        if (prefs4.startNewSession.get()) {
            beginSession(j, z2);
        }
    }

    public boolean handleCommand(int i, int i2, Bundle bundle) {
        return false;
    }

    /**
     * Logs "_ae" under origin "clx" only when neither that origin nor that event name is in the
     * filter sets, and it adds "_r" = 1 to the caller's own bundle before logging.
     */
    @Override
    public void logAppExitEvent(Bundle bundle) {
        EventConnectorImpl connector = (EventConnectorImpl) (EventConnector) delegate;
        connector.getClass();
        if (!EventFilters.excludedOrigins.contains("clx") && !EventFilters.excludedEvents.contains("_ae")) {
            j4_2 params = EventFilters.excludedParams;
            // The loop bound comes from params.d; when it is zero, the first pass logs straight
            // away.
            int count = params.d;
            int i2 = 0;
            boolean containsKey;
            // Only log when none of the listed parameters is present in the bundle
            do {
                // A matching key ends the loop through the while test without logging, since
                // control then leaves the enclosing if.
                if (i2 >= count) {
                    bundle.putLong("_r", 1L);
                    connector.measurementSdk.logEvent("clx", "_ae", bundle);
                    return;
                }
                containsKey = bundle.containsKey((String) params.get(i2));
                i2++;
            } while (!containsKey);
        }
    }

    /**
     * Runs the crash handling as a task on the controller's background worker and waits for it
     * while holding the controller's lock, so an uncaught exception on a second thread waits until
     * the first has been handled. A timeout is logged with its own message, and any other failure
     * is logged with the exception; neither is rethrown.
     */
    public void reportUncaughtException(c_2 provider, Thread thread, Throwable th) {
        CrashController controller = (CrashController) delegate;
        synchronized (controller) {
            Objects.toString(th);
            thread.getName();
            Log.isLoggable("FirebaseCrashlytics", 3);
            // The time is taken before the task is submitted, so the task receives the moment of
            // the report rather than the moment the worker starts it.
            long currentTimeMillis = System.currentTimeMillis();
            PendingTask task = controller.backgroundWorker.submit(
                    new CrashTask(controller, currentTimeMillis, th, thread, provider));
            try {
                TaskWaiter.await(task);
            } catch (TimeoutException unused) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
            } catch (Exception e) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e);
            }
        }
    }

    /**
     * Tests expiry against wall-clock time. When expired, it marks a new session as due and begins
     * one at once, with z2 false, only if the process importance equals 100. For any other
     * importance it returns with the flag still set, so the next resumeSession call starts the
     * session.
     */
    public void checkForegroundSession() {
        SessionManager sessionManager = (SessionManager) delegate;
        sessionManager.checkOnWorkerThread();
        MeasurementService service = (MeasurementService) sessionManager.service;
        MeasurementPrefs prefs = service.prefs;
        MeasurementService.checkComponent(prefs);
        service.clock.getClass();
        if (prefs.isSessionExpired(System.currentTimeMillis())) {
            MeasurementPrefs prefs2 = service.prefs;
            MeasurementService.checkComponent(prefs2);
            prefs2.startNewSession.set(true);
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(runningAppProcessInfo);
            if (runningAppProcessInfo.importance != 100) {
                return;
            }
            MeasurementLogger logger = service.logger;
            MeasurementService.checkInitialized(logger);
            logger.verboseLog.log("Detected application was in foreground");
            service.clock.getClass();
            beginSession(System.currentTimeMillis(), false);
        }
    }

    /**
     * These three accessors need an Image.Plane delegate, which only the two-argument constructor
     * can supply.
     */
    public ByteBuffer getBuffer2() {
        return ((Image.Plane) delegate).getBuffer();
    }

    public int getPixelStride2() {
        return ((Image.Plane) delegate).getPixelStride();
    }

    public int getRowStride2() {
        return ((Image.Plane) delegate).getRowStride();
    }

    /**
     * Encodes the image to JPEG, passing the crop rect, quality and rotation to the encoder, then
     * reads Exif back from the encoded bytes; a failure at either step becomes a CaptureException.
     * Because the output holds only the crop, the size and rect start at the origin: a crop with
     * left 100, top 50, width 640 and height 480 gives Size 640x480, Rect (0, 0, 640, 480), and a
     * matrix shifted by (-100, -50).
     */
    public static ImageResult buildJpegResult(ProcessingRequest processingRequest) throws CaptureException {
        ImageResult imageResult = processingRequest.result;
        byte[] byteArray;
        try {
            byteArray = TextStyler.encodeJpeg((ImageData) imageResult.image, imageResult.cropRect, processingRequest.quality, imageResult.rotation);
        } catch (EncodeException e) {
            throw new CaptureException("Failed to encode the image to JPEG.", e);
        }
        ExifHelper exifHelper;
        try {
            exifHelper = new ExifHelper(new ExifStreamSource(new ByteArrayInputStream(byteArray)));
        } catch (IOException e2) {
            throw new CaptureException("Failed to extract Exif from YUV-generated JPEG", e2);
        }
        Size size = new Size(imageResult.cropRect.width(), imageResult.cropRect.height());
        Rect rect = new Rect(0, 0, imageResult.cropRect.width(), imageResult.cropRect.height());
        int i = imageResult.rotation;
        Matrix matrix = imageResult.matrix;
        RectF rectF = ImageUtils.EMPTY_RECT;
        // Copying first keeps postTranslate from changing the matrix held by the input result.
        Matrix matrix2 = new Matrix(matrix);
        matrix2.postTranslate(-imageResult.cropRect.left, -imageResult.cropRect.top);
        return new ImageResult(byteArray, exifHelper, 256, size, rect, i, matrix2, imageResult.metadata);
    }

    /**
     * Reuses the JPEG bytes already in plane 0 instead of encoding again, and builds a result with
     * format i plus the input's Exif, size, crop, rotation and matrix. With the metadata quirk
     * present, the bytes are scanned so that data ahead of a later JPEG start can be dropped;
     * without it, the whole buffer is copied. A null exif throws NullPointerException.
     */
    public ImageResult buildJpegResult(ProcessingRequest processingRequest, int i) {
        byte[] bArr;
        ImageResult imageResult = processingRequest.result;
        PayloadHandler payloadHandler = (PayloadHandler) delegate;
        ImageData imageData = (ImageData) imageResult.image;
        IncorrectJpegMetadataQuirk quirk = (IncorrectJpegMetadataQuirk) payloadHandler.metadataQuirk;
        int start = 0;
        if (quirk != null) {
            // rewind sets the position to 0, so the copy starts at the first byte whatever earlier
            // reads did, and the array is sized to the buffer's capacity.
            ByteBuffer o = imageData.getPlanes()[0].getBuffer();
            int capacity = o.capacity();
            bArr = new byte[capacity];
            o.rewind();
            o.get(bArr);
            // Both the segment walk and the fallback search begin at index 2, past the first two
            // bytes.
            int i5 = 2;
            int i3 = 2;
            // Keep the data from the start if an SOS marker is reachable, otherwise start at the next FFD8 marker
            while (true) {
                // As signed bytes, -1 is 0xFF, -38 is 0xDA and -40 is 0xD8. Each segment is
                // skipped by its two-byte big-endian length plus the two marker bytes: at i3 = 2,
                // bytes FF E0 00 10 give a length of 16, so the next marker is read at 20.
                if (i3 + 4 <= capacity && bArr[i3] == -1) {
                    if (bArr[i3 + 1] != -38) {
                        i3 += (((bArr[i3 + 2] & 255) << 8) | (bArr[i3 + 3] & 255)) + 2;
                        continue;
                    }
                } else {
                    // Reached when the walk meets a byte other than 0xFF or lacks room for a
                    // four-byte header; the search then scans for the pair FF D8, and a pair at
                    // index 10 makes start 10.
                    while (true) {
                        int i6 = i5 + 1;
                        if (i6 > capacity) {
                            start = -1;
                            break;
                        }
                        if (bArr[i5] == -1 && bArr[i6] == -40) {
                            start = i5;
                            break;
                        }
                        i5 = i6;
                    }
                    // With no such pair, the loop exits before the copy, so bArr keeps the whole
                    // buffer.
                    if (start == -1) {
                        break;
                    }
                }
                // The copy ends at the buffer's limit; when the walk reached 0xDA, start is still
                // 0, so at most the tail past the limit is dropped.
                bArr = Arrays.copyOfRange(bArr, start, o.limit());
                break;
            }
        } else {
            ByteBuffer o2 = imageData.getPlanes()[0].getBuffer();
            bArr = new byte[o2.capacity()];
            o2.rewind();
            o2.get(bArr);
        }
        ExifHelper exifHelper = imageResult.exif;
        Objects.requireNonNull(exifHelper);
        return new ImageResult(bArr, exifHelper, i, imageResult.size, imageResult.cropRect, imageResult.rotation, imageResult.matrix, imageResult.metadata);
    }

    /**
     * Hides the soft keyboard for the window the delegate view belongs to; a null delegate does
     * nothing.
     */
    public void hideKeyboard() {
        View view = (View) delegate;
        if (view != null) {
            ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void onSuccess(Object obj) {
        // Kind 11 ignores the result, kind 12 runs the ResultRunnable delegate, and every other
        // kind counts down the delegate, which must then be a CountDownLatch such as the one for
        // kind 18.
        switch (kind) {
            case 11:
                Void ignoredResult = (Void) obj;
                return;
            case 12:
                Void completedResult = (Void) obj;
                ((ResultRunnable) delegate).run();
                break;
            default:
                ((CountDownLatch) delegate).countDown();
                return;
        }
    }

    @Override
    public void onFailure(Throwable th) {
        // Only kind 11 acts on failure, by closing its image delegate; its onSuccess branch leaves
        // the image open.
        switch (kind) {
            case 11:
                ((ClosableImage) delegate).close();
                return;
            default:
                return;
        }
    }

    @Override
    public void onItemSelected(int i) {
        // Performs the same steps as WaterMarkItemFragment.onItemSelected for a dispatcher
        // wrapping that fragment; i must be a valid index into the adapter's items.
        WaterMarkItemFragment fragment = (WaterMarkItemFragment) delegate;
        String str = ((WaterMarkItemBean) fragment.adapter.items.get(i)).waterMarkTag;
        WaterMarkGroupFragment v = (WaterMarkGroupFragment) fragment.groupFragment;
        if (v != null)
            v.applyWaterMark(str);
        if (fragment.adapter != null) {
            fragment.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDone() {
        CountDownLatch countDownLatch = (CountDownLatch) delegate;
        countDownLatch.countDown();
    }

    /**
     * Failure counts the latch down just as onDone does, so a waiting thread is released either
     * way and cannot tell the outcomes apart from the latch alone.
     */
    @Override
    public void onError(Exception exc) {
        CountDownLatch countDownLatch = (CountDownLatch) delegate;
        countDownLatch.countDown();
    }

    @Override
    public ContentInfo getContentInfo() {
        // This and the next three accessors need a ContentInfo delegate, as set by the kind 15
        // constructor or the two-argument one.
        return (ContentInfo) delegate;
    }

    @Override
    public int getSource() {
        return ((ContentInfo) delegate).getSource();
    }

    @Override
    public int getFlags() {
        return ((ContentInfo) delegate).getFlags();
    }

    @Override
    public ClipData getClip() {
        return ((ContentInfo) delegate).getClip();
    }

    @Override
    public int getPaddingEnd() {
        return ((ExtendedFloatingActionButton) delegate).getPaddingEnd();
    }

    @Override
    public int getPaddingStart() {
        return ((ExtendedFloatingActionButton) delegate).getPaddingStart();
    }

    @Override
    public ViewGroup.LayoutParams createLayoutParams() {
        // Both arguments are -2, the ViewGroup.LayoutParams value for WRAP_CONTENT.
        return new ViewGroup.LayoutParams(-2, -2);
    }

    @Override
    public int getHeight() {
        // Measured sizes are meaningful only after the button has gone through a measure pass.
        return ((ExtendedFloatingActionButton) delegate).getMeasuredHeight();
    }

    @Override
    public int getWidth() {
        ExtendedFloatingActionButton extendedFloatingActionButton =
                (ExtendedFloatingActionButton) delegate;
        // For example, a measured width of 200, collapsed padding 16, and end and start paddings of 12 each give
        // 200 - 32 + 24 = 192.
        return extendedFloatingActionButton.getMeasuredWidth() -
                ExtendedFabPadding.collapsed(extendedFloatingActionButton) * 2 +
                extendedFloatingActionButton.getPaddingEnd() +
                extendedFloatingActionButton.getPaddingStart();
    }

    @Override
    public void writeLog(String str, int i, Throwable th, byte[] bArr, Map map) {
        ((UploadManager) delegate).onNetworkResponse(str, i, th, bArr, map);
    }

    @Override
    public InsetsCompat onApplyWindowInsets(View view, InsetsCompat insets) {
        // On each insets pass, the callback stored in j is removed from c.Q, and a new one built
        // from f and these insets takes its place, added only if c.Q does not already contain an
        // equal one. The insets are returned unchanged, so none are consumed here.
        SheetDialogState bottomSheetDialog = (SheetDialogState) delegate;
        InsetsCallback callback = bottomSheetDialog.j;
        if (callback != null) {
            bottomSheetDialog.c.Q.remove(callback);
        }

        InsetsCallback newCallback = new InsetsCallback(bottomSheetDialog.f, insets);
        bottomSheetDialog.j = newCallback;
        ArrayList list = bottomSheetDialog.c.Q;
        if (!list.contains(newCallback)) {
            list.add(newCallback);
        }
        return insets;
    }
}
