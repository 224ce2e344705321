/*
 * Routes many unrelated callback interfaces through one immutable pair of fields: an integer tag
 * chosen at construction and an object that each branch casts to the type it needs. Each interface
 * method switches on the tag, or ignores it when it has one behaviour, and forwards the call to
 * the wrapped object. The branches cover camera image delivery and capture retries, future
 * transforms for capture sessions, event-store maintenance in SQLite transactions, a gzip JSON
 * upload over HTTP, and small task continuations. No state is shared between calls beyond the two
 * final fields, so one instance can be reused across threads as far as its wrapped object allows.
 * A tag paired with the wrong kind of object fails with a ClassCastException when the branch casts
 * it.
 */
package androidx.camera.core.impl;

import transport.ActionRunnable;
import ads_mobile_sdk.ra_2;
import asyncops.AsyncTransform;
import asyncops.FutureLists;
import asyncops.ImmediateResult;
import asyncops.TimeoutResolver;
import authtokens.AuthToken;
import backend.UploadBackend;
import batches.LogBatch;
import batches.ServerReply;
import cameracore.BitmapUtil;
import cameracore.CameraLog;
import cameracore.CaptureFailure;
import cameracore.CapturedImage;
import cameracore.ImageQueueReader;
import camerasession.CameraControlCore;
import camerasession.ResultWaiter;
import app.signals.SignalsHolder;
import camerasession.StateRelay;
import camerasession.TimedCaptureStep;
import camerasession.ZeroShutterLagControl;
import camerastates.StateEvent;
import capture.CaptureRequestEntry;
import capture.ImageCaptureHandler;
import capture.PictureRequest;
import capture.RequestTracker;
import checks.LogUtil;
import completers.CompleterAttacher;
import completers.CompleterFuture;
import completers.FutureCompleter;
import crashreport.DeferredComponentHolder;
import deferred.DeferredCallback;
import deferred.DeferredProvider;
import app.imageload.PayloadHandler;
import encoding.EncodeFailure;
import eventstore.EventDatabase;
import eventstore.EventQueue;
import eventstore.MetricsStore;
import executors.OrderedExecutor;
import fetching.PermissionFragmentHolder;
import guards.GuardedWork;
import helpers.ExifUtil;
import holders.Pager;
import installations.InstallationInfo;
import jsonwriter.EncoderConfig;
import jsonwriter.JsonStreamWriter;
import mappers.RowMapper;
import metrics.ClientMetrics;
import metrics.DropReason;
import requests.Settings2;
import results.ResultPayload;
import runnables.PairRunnable;
import runtime.EventContext;
import taskflow.CompletionStep;
import taskflow.PendingTask;
import taskflow.SuccessStep;
import uploads.MetricsUploader;
import video.IndexedTask;
import video.StreamUpdateCallback;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import androidx.camera.view.PreviewView;

import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.lang.reflect.Constructor;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * Several callbacks merged into one class; {@code a} selects the behaviour and {@code b} holds the wrapped object.
 */
public final class t1 implements CompleterAttacher, AsyncTransform, com.google.firebase.components.e, ObjectConstructor, GuardedWork, androidx.lifecycle.c0_2, p1_2, DeferredCallback, SuccessStep, CompletionStep {
    /**
     * Selects the branch taken inside each switching method; the value must match the runtime type
     * stored in b.
     */
    public final int a;
    /**
     * Wrapped target; its type depends on a, for example a ZeroShutterLagControl for tag 17 or a
     * URL-posting backend for e.
     */
    public final Object b;

    /**
     * Captures the tag and target once; both fields are final, so the chosen behaviour cannot
     * change later.
     */
    public t1(int k, Object t) {
        this.a = k;
        this.b = t;
    }

    /**
     * The middle argument is accepted but never stored, so this behaves exactly like the
     * two-argument constructor.
     */
    public t1(int k, Object unused, Object t) {
        this.a = k;
        this.b = t;
    }

    @Override
    public final void a(q1 imageReader) {
        // Tag 17 feeds the zero-shutter-lag buffer, tag 25 counts and forwards to a queue reader,
        // and any other tag treats b as an ImageCaptureHandler.
        switch (this.a) {
            case 17: {
                ZeroShutterLagControl zslControl = (ZeroShutterLagControl) this.b;
                try {
                    // A null image means nothing new was available, so nothing is queued; an
                    // IllegalStateException is logged and swallowed so the reader callback keeps
                    // running.
                    CapturedImage image = imageReader.a();
                    if (image != null) {
                        zslControl.imageBuffer.enqueue(image);
                    }
                } catch (IllegalStateException e) {
                    CameraLog.logError("ZslControlImpl", "Failed to acquire latest image IllegalStateException = " + e.getMessage());
                }
                return;
            }
            case 25: {
                ImageQueueReader reader = (ImageQueueReader) this.b;
                // The count is raised under the reader's lock before the image is handled, so
                // other code holding that lock sees the increment before processing starts.
                synchronized (reader.lock) {
                    reader.imageCount++;
                }
                reader.handleImage(imageReader);
                return;
            }
            default: {
                ImageCaptureHandler handler = (ImageCaptureHandler) this.b;
                try {
                    CapturedImage image = imageReader.a();
                    if (image != null) {
                        handler.deliverImage(image);
                    } else {
                        // A null image with an active request is turned into a capture failure for
                        // that request; with no current request the missing image is ignored.
                        CaptureRequestEntry entry = handler.currentRequest;
                        if (entry != null) {
                            int requestId = entry.requestId;
                            CaptureFailure failure = new CaptureFailure("Failed to acquire latest image", null);
                            com.android.billingclient.api.p0_2.h();
                            // The request id is captured first and currentRequest is read again,
                            // so the failure is applied only if the same request is still current
                            // and not one that replaced it.
                            CaptureRequestEntry current = handler.currentRequest;
                            if (current != null && current.requestId == requestId) {
                                RequestTracker tracker = current.tracker;
                                PictureRequest request = tracker.request;
                                com.android.billingclient.api.p0_2.h();
                                // An aborted tracker gets no failure handling at all, neither
                                // retry nor callback.
                                if (!tracker.aborted) {
                                    com.android.billingclient.api.p0_2.h();
                                    int retries = request.remainingRetries;
                                    boolean retrying;
                                    // Uses up one retry when any remain; for example
                                    // remainingRetries 1 becomes 0 and the request is retried,
                                    // while a later failure at 0 is final.
                                    if (retries > 0) {
                                        request.remainingRetries = retries - 1;
                                        retrying = true;
                                    } else {
                                        retrying = false;
                                    }
                                    // Only a final failure is handed to the request's app executor
                                    // together with the failure object.
                                    if (!retrying) {
                                        com.android.billingclient.api.p0_2.h();
                                        request.appExecutor.execute(new PairRunnable(11, request, failure));
                                    }
                                    // The tracker is finished and its callback told of the failure
                                    // before any retry is started, so the retry begins with the
                                    // old attempt closed.
                                    tracker.finish();
                                    tracker.callback.onFailure(failure);
                                    if (retrying) {
                                        tracker.retryHandler.retry(request);
                                    }
                                }
                            }
                        }
                    }
                } catch (IllegalStateException e) {
                    // Same failure path as a null image, but the caught exception is attached as
                    // the cause of the CaptureFailure.
                    CaptureRequestEntry entry = handler.currentRequest;
                    if (entry != null) {
                        int requestId = entry.requestId;
                        CaptureFailure failure = new CaptureFailure("Failed to acquire latest image", e);
                        com.android.billingclient.api.p0_2.h();
                        CaptureRequestEntry current = handler.currentRequest;
                        if (current != null && current.requestId == requestId) {
                            RequestTracker tracker = current.tracker;
                            PictureRequest request = tracker.request;
                            com.android.billingclient.api.p0_2.h();
                            if (!tracker.aborted) {
                                com.android.billingclient.api.p0_2.h();
                                int retries = request.remainingRetries;
                                boolean retrying = false;
                                if (retries > 0) {
                                    request.remainingRetries = retries - 1;
                                    retrying = true;
                                }
                                if (!retrying) {
                                    com.android.billingclient.api.p0_2.h();
                                    request.appExecutor.execute(new PairRunnable(11, request, failure));
                                }
                                tracker.finish();
                                tracker.callback.onFailure(failure);
                                if (retrying) {
                                    tracker.retryHandler.retry(request);
                                }
                            }
                        }
                    }
                }
                return;
            }
        }
    }

    @Override
    public final com.google.common.util.concurrent.q0_2 apply(Object input) {
        // Tag 1 delegates to the wrapped function, 15 waits for a camera result with a timeout, 16
        // checks session surfaces, and any other tag asks the wrapped controller for its future.
        switch (this.a) {
            case 1:
                return (com.google.common.util.concurrent.q0_2) ((androidx.camera.lifecycle.d_2) this.b).invoke(input);
            case 15: {
                TimedCaptureStep step = (TimedCaptureStep) this.b;
                com.google.common.util.concurrent.q0_2 future;
                // Only an input of Boolean.TRUE starts waiting; false or null returns the empty
                // immediate result without touching the camera control.
                if (Boolean.TRUE.equals((Boolean) input)) {
                    long timeoutNanos = step.timeoutNanos;
                    ScheduledExecutorService scheduler = step.scheduler;
                    CameraControlCore cameraControl = step.cameraControl;
                    LogUtil logUtil = new LogUtil(5);
                    // Converts the step's nanosecond timeout to milliseconds by integer division,
                    // so 1,500,000,000 ns becomes 1500 ms and anything under one millisecond
                    // becomes 0.
                    long timeoutMillis = timeoutNanos / 1000000L;
                    ResultWaiter waiter = new ResultWaiter(logUtil);
                    // The waiter is registered on the camera control before its future is
                    // observed, so results that arrive immediately are not missed.
                    cameraControl.addResultListener(waiter);
                    IndexedTask listenerTask = new IndexedTask(13, cameraControl, waiter);
                    OrderedExecutor executor = cameraControl.executor;
                    CompleterFuture waiterFuture = waiter.future;
                    // When the waiter's future completes, a task holding the control and the
                    // waiter runs on the control's own executor.
                    waiterFuture.delegate.addListener(listenerTask, executor);
                    // The waiter's future is wrapped in a timeout resolver on the step's
                    // scheduler, and that is what callers receive.
                    future = ExifUtil.toFuture(new TimeoutResolver(timeoutMillis, waiterFuture, scheduler, 0));
                } else {
                    future = ImmediateResult.EMPTY;
                }
                return future;
            }
            case 16: {
                ArrayList surfaces = (ArrayList) this.b;
                List list = (List) input;
                Objects.toString(list);
                CameraLog.logDebug("SyncCaptureSessionBase");
                // An empty list fails with IllegalArgumentException; a null entry fails with
                // "Surface closed" for the surface at the same index in b, so [s0, null, s2]
                // reports b.get(1); otherwise all futures are combined. The two lists must be
                // index-aligned.
                return list.isEmpty() ? new ImmediateResult(1, new IllegalArgumentException("Unable to open capture session without surfaces")) : list.contains(null) ? new ImmediateResult(1, new c1_2("Surface closed", (d1_2) surfaces.get(list.indexOf(null)))) : FutureLists.allOf(list);
            }
            default: {
                androidx.camera.view.a_2 controller = (androidx.camera.view.a_2) this.b;
                return controller.d.h();
            }
        }
    }

    /**
     * Passes every value straight to the wrapped StateRelay, whatever the tag.
     */
    @Override
    public final void b(Object value) {
        ((StateRelay) this.b).accept(value);
    }

    @Override
    public final Object c() {
        // Each branch does its database work inside one transaction that commits only if no
        // exception is thrown before setTransactionSuccessful.
        switch (this.a) {
            case 7: {
                EventDatabase store = (EventDatabase) ((MetricsStore) this.b);
                int metricsDefault = ClientMetrics.DEFAULT_VALUE;
                // The pager starts with an empty list and empty fourth slot so the row mapper can
                // fill it while reading dropped-event rows.
                Pager pager = new Pager(16, false);
                pager.first = null;
                pager.second = new ArrayList<>();
                pager.third = null;
                pager.fourth = "";
                HashMap map = new HashMap<>();
                SQLiteDatabase database = store.getDatabase();
                database.beginTransaction();
                try {
                    // Rows of log_event_dropped are mapped together with the store, the map and
                    // the pager into the ClientMetrics that is returned.
                    ClientMetrics metrics = (ClientMetrics) EventDatabase.readCursor(database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]), new e1_2(4, store, map, pager));
                    database.setTransactionSuccessful();
                    return metrics;
                } finally {
                    database.endTransaction();
                }
            }
            case 8: {
                EventDatabase store = (EventDatabase) ((EventQueue) this.b);
                // Events older than the configured maximum age are expired; with a clock of 10,000
                // ms and a maximum of 3,000 ms the cutoff is 7,000, and only timestamps strictly
                // below it qualify.
                long cutoff = store.clock.getTime() - store.config.maxEventAgeMillis;
                SQLiteDatabase database = store.getDatabase();
                database.beginTransaction();
                try {
                    String[] args = {String.valueOf(cutoff)};
                    // Counts per transport are read and recorded as MESSAGE_TOO_OLD before the
                    // delete, inside the same transaction, so the recorded drops match the rows
                    // removed.
                    Cursor cursor = database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", args);
                    try {
                        while (cursor.moveToNext()) {
                            int count = cursor.getInt(0);
                            String transportName = cursor.getString(1);
                            store.recordDroppedEvents(count, DropReason.MESSAGE_TOO_OLD, transportName);
                        }
                    } finally {
                        // The cursor is closed before the delete runs, even if recording a drop
                        // throws.
                        cursor.close();
                    }
                    int deleted = database.delete("events", "timestamp_ms < ?", args);
                    database.setTransactionSuccessful();
                    // Returns how many event rows were deleted, which is zero when none are old
                    // enough.
                    return Integer.valueOf(deleted);
                } finally {
                    database.endTransaction();
                }
            }
            case 9: {
                EventDatabase store = (EventDatabase) ((MetricsUploader) this.b).store;
                SQLiteDatabase database = store.getDatabase();
                database.beginTransaction();
                try {
                    // Clears the dropped-event counters and stamps the upload time together, so
                    // counts are never cleared without the timestamp moving, or the reverse.
                    database.compileStatement("DELETE FROM log_event_dropped").execute();
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.getTime()).execute();
                    database.setTransactionSuccessful();
                    return null;
                } finally {
                    database.endTransaction();
                }
            }
            default: {
                Pager pager = (Pager) this.b;
                // Default branch: b is a Pager whose second slot holds the event queue and whose
                // third slot receives each context.
                SQLiteDatabase database = ((EventDatabase) ((EventQueue) pager.second)).getDatabase();
                database.beginTransaction();
                List contexts;
                try {
                    // Selects each transport context that still has at least one event, once per
                    // context thanks to distinct.
                    contexts = (List) EventDatabase.readCursor(database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), new RowMapper(22));
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                // The loop runs after the transaction has ended, so the per-context calls do not
                // hold the database transaction open.
                for (EventContext context : (List<EventContext>) contexts) {
                    ((com.google.android.gms.internal.measurement.c_2) pager.third).D(context, 1, false);
                }
                return null;
            }
        }
    }

    @Override
    public final Object construct() {
        // Tag 3 builds from a Class held in b; any other tag builds from a Constructor held in b.
        switch (this.a) {
            case 3:
                return ConstructorConstructor.e((Class) this.b);
            default:
                return ConstructorConstructor.s((Constructor) this.b);
        }
    }

    /**
     * Returns the same wrapped object for every request, ignoring the supplied holder.
     */
    @Override
    public final Object d(SignalsHolder signalsHolder) {
        return this.b;
    }

    /**
     * Posts the batch as gzip-compressed JSON and turns the outcome into an n0_2 built from a
     * status code, a redirect URL or null, and a wait in milliseconds.
     */
    public final n0_2 e(Settings2 settings2) throws IOException {
        UploadBackend backend = (UploadBackend) this.b;
        URL url = (URL) settings2.url;
        if (Log.isLoggable(ExifUtil.buildTag("CctTransportBackend"), 4)) {
            String.format("Making request to: %s", url);
        }
        HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
        // Connects within 30 seconds; the read timeout comes from the backend.
        httpURLConnection.setConnectTimeout(30000);
        httpURLConnection.setReadTimeout(backend.readTimeout);
        httpURLConnection.setDoOutput(true);
        // Redirects are not followed automatically, so a redirect status can be returned with its
        // Location to the caller.
        httpURLConnection.setInstanceFollowRedirects(false);
        httpURLConnection.setRequestMethod("POST");
        httpURLConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.9"));
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
        httpURLConnection.setRequestProperty("Content-Type", "application/json");
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
        String apiKey = (String) settings2.apiKey;
        // The API key header is sent only when settings supply a non-null key.
        if (apiKey != null) {
            httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
        }
        // The gzip stream is closed before the outer stream, which finishes the compressed body
        // before the response is requested.
        try (OutputStream outputStream = httpURLConnection.getOutputStream();
             OutputStream gzipStream = new GZIPOutputStream(outputStream)) {
            PayloadHandler payloadHandler = backend.encoder;
            LogBatch batch = (LogBatch) settings2.payload;
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(gzipStream));
            EncoderConfig config = (EncoderConfig) payloadHandler.config;
            JsonStreamWriter jsonWriter = new JsonStreamWriter(writer, config.objectEncoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNulls);
            jsonWriter.write(batch);
            jsonWriter.finish();
            jsonWriter.writer.flush();
        } catch (ConnectException | UnknownHostException e) {
            ExifUtil.logError("CctTransportBackend", "Couldn't open connection, returning with 500", e);
            return new n0_2(500, null, 0L);
        } catch (EncodeFailure | IOException e) {
            ExifUtil.logError("CctTransportBackend", "Couldn't encode request, returning with 400", e);
            return new n0_2(400, null, 0L);
        }
        int responseCode = httpURLConnection.getResponseCode();
        if (Log.isLoggable(ExifUtil.buildTag("CctTransportBackend"), 4)) {
            String.format("Status Code: %d", Integer.valueOf(responseCode));
        }
        ExifUtil.logFormatted("CctTransportBackend", "Content-Type: %s", httpURLConnection.getHeaderField("Content-Type"));
        ExifUtil.logFormatted("CctTransportBackend", "Content-Encoding: %s", httpURLConnection.getHeaderField("Content-Encoding"));
        // Only 301, 302 and 307 count as redirects; the Location header becomes the URL in the
        // result.
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            return new n0_2(responseCode, new URL(httpURLConnection.getHeaderField("Location")), 0L);
        }
        // Any other non-200 status is returned with no URL and a zero wait.
        if (responseCode != 200) {
            return new n0_2(responseCode, null, 0L);
        }
        try (InputStream inputStream = httpURLConnection.getInputStream();
             InputStream responseStream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream) {
            // The server reply's next-request wait is the only value kept from the response body.
            long nextRequestWait = ServerReply.parse(new BufferedReader(new InputStreamReader(responseStream))).nextRequestWaitMillis;
            return new n0_2(responseCode, null, nextRequestWait);
        }
    }

    public final void f(ResultPayload result) {
        // Both branches post to the main looper, so the result is delivered on the main thread
        // whichever thread calls f.
        switch (this.a) {
            case 5: {
                ra_2 listener = (ra_2) this.b;
                new Handler(Looper.getMainLooper()).post(new ActionRunnable(16, listener, result));
                return;
            }
            default: {
                t1 delegate = (t1) this.b;
                new Handler(Looper.getMainLooper()).post(new ActionRunnable(17, delegate, result));
                return;
            }
        }
    }

    /**
     * When the deferred component becomes available, the provider's instance is stored in the
     * holder's reference.
     */
    @Override
    public final void g(DeferredProvider provider) {
        DeferredComponentHolder holder = (DeferredComponentHolder) this.b;
        Log.isLoggable("FirebaseCrashlytics", 3);
        holder.reference.set((DeferredComponentHolder) provider.get());
    }

    public final void h(BitmapUtil event) {
        PreviewView previewView = (PreviewView) this.b;
        // A StateEvent logs a warning only when the preview view's h field is set; other events
        // cause no visible effect.
        if (event instanceof StateEvent) {
            if (previewView.h != null) {
                CameraLog.logWarn("CameraController");
            }
        } else {
            PreviewView.a_2 defaultMode = PreviewView.p;
        }
    }

    @Override
    public final Object k(FutureCompleter completer) {
        // Both branches attach work to the completer and return a text label that names the
        // operation.
        switch (this.a) {
            case 0: {
                PermissionFragmentHolder permissionFragmentHolder = (PermissionFragmentHolder) this.b;
                // The fetch runs on a background executor with the completer, and the label
                // includes the current uptime, for example "holder [fetch@12345]".
                BitmapUtil.backgroundExecutor().execute(new ActionRunnable(10, permissionFragmentHolder, completer));
                return permissionFragmentHolder + " [fetch@" + SystemClock.uptimeMillis() + ']';
            }
            default: {
                o2_2 streamState = (o2_2) this.b;
                // The completer's hash code is stored under the stream-update key, linking this
                // completer to the update it waits for.
                Integer hash = Integer.valueOf(completer.hashCode());
                ((y1_2) streamState.b.g).a.put("androidx.camera.video.VideoCapture.streamUpdate", hash);
                // The done flag is shared by the callback and the cancel listener so that each can
                // see whether the other has already run.
                AtomicBoolean done = new AtomicBoolean(false);
                StreamUpdateCallback callback = new StreamUpdateCallback(done, completer, streamState);
                // The cancel listener runs on a direct executor, so cancellation handling happens
                // on the cancelling thread.
                completer.addCancelListener(new ads_mobile_sdk.f0_2(11, done, streamState, callback), BitmapUtil.directExecutor());
                streamState.b.b(callback);
                // The label uses the key and the hash in hex, so a hash of 6699 yields
                // "androidx.camera.video.VideoCapture.streamUpdate[0x1a2b]".
                return String.format("%s[0x%x]", "androidx.camera.video.VideoCapture.streamUpdate", Integer.valueOf(completer.hashCode()));
            }
        }
    }

    /**
     * Releases one count of the wrapped latch when the task completes, whether it succeeded or
     * failed, and yields no value.
     */
    @Override
    public final Object then(PendingTask task) {
        ((CountDownLatch) this.b).countDown();
        return null;
    }

    @Override
    public final PendingTask then(Object result) {
        // Tag 19 ignores the result and returns a task completed with the wrapped installation
        // info via b_2.r.
        switch (this.a) {
            case 19:
                return com.google.firebase.b_2.r((InstallationInfo) this.b);
            // The token from the auth result is set as a header on the wrapped connection before a
            // null-valued task is returned, so that request carries the token.
            default:
                ((HttpURLConnection) this.b).setRequestProperty("X-Goog-Firebase-Installations-Auth", ((AuthToken) result).token);
                return com.google.firebase.b_2.r(null);
        }
    }
}
