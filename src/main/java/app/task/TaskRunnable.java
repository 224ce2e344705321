/*
 * Packs many unrelated background jobs into one Runnable. The integer kind picks the job, and
 * three untyped payload slots carry its inputs, which run() casts to whatever that kind expects.
 * The jobs cover crash-report pacing, upload and redirect callbacks for a Cronet request,
 * consent-form loading, WorkManager worker lifecycle and constraint tracking, Binder calls to
 * remote session services, and analytics steps such as event filtering, default-parameter storage
 * and app instance id lookup. The constructors decide which slot receives which argument, so a
 * caller must match both the kind and the constructor to the slot layout that run() reads for that
 * kind.
 */
package app.task;

import aidl.HpoaService;
import aidl.HpoaServiceProxy;
import aidl.HsdpService;
import aidl.HsdpServiceProxy;

import analytics.ActivityTracker;
import analytics.AlarmController;
import analytics.AppCoordinator;
import analytics.AppMeasurementImpl;
import analytics.ConfigStore;
import analytics.ConsentType;
import analytics.EventNames;
import analytics.EventStore;
import analytics.EventUtils;
import analytics.LoggerHolder;
import analytics.MeasurementService;
import analytics.MeasurementServiceImpl;
import analytics.NetworkClient;
import analytics.ProfileLogger;
import analytics.ResponseDelivery;
import analytics.ServiceClient;
import analytics.WorkerScheduler;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteException;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.Trace;
import android.text.TextUtils;
import android.util.Log;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.background.systemalarm.ConstraintProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxyUpdateReceiver;

import app.dispatch.CallbackDispatcher;
import app.dispatch.ContinuationHolder;
import app.dispatch2.TaskDispatcher;
import app.filename.ActionHandler;
import app.filename.HpoaClient;
import app.filename.HpoaClientImpl;
import app.filename.PrewarmTarget;
import app.filename.ServiceConnectionManager;
import app.filename.SessionCallback;
import app.filename.SessionUpdateState;
import app.filename.StartSessionCallback;
import app.holder.ConsentState;
import app.holder.FormProvider;
import app.picture.AppHelper;

import background.BackgroundCall;

import checks.Require;

import com.android.billingclient.api.e0_2;
import com.android.billingclient.api.z;
import com.android.project.jni.FFmpegCmd;
import com.google.android.gms.internal.consent_sdk.b0_2;
import com.google.android.gms.internal.consent_sdk.e6;
import com.google.android.gms.internal.consent_sdk.f_2;
import com.google.android.gms.internal.consent_sdk.g0_2;
import com.google.android.gms.internal.consent_sdk.g7_2;
import com.google.android.gms.internal.consent_sdk.j7_2;
import com.google.android.gms.internal.consent_sdk.l_2;
import com.google.android.gms.internal.consent_sdk.m_2;
import com.google.android.gms.internal.consent_sdk.o_2;
import com.google.android.gms.internal.consent_sdk.p_2;
import com.google.android.gms.internal.measurement.d2_2;
import com.google.android.gms.internal.measurement.h0_2;
import com.google.android.gms.internal.measurement.l2_2;
import com.google.android.gms.internal.measurement.m0_2;
import com.google.android.gms.internal.measurement.m2_2;
import com.google.android.gms.internal.measurement.n3_2;
import com.google.android.gms.internal.measurement.o2_2;
import com.google.android.gms.internal.measurement.p2_2;
import com.google.android.gms.internal.measurement.y0_2;
import com.google.android.gms.internal.play_billing.u0_2;
import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzas;
import com.google.android.gms.measurement.internal.zzau;
import com.google.android.gms.measurement.internal.zzlk;
import com.google.android.gms.measurement.internal.zzq;
import com.google.android.play.core.hsdp.protocol.PrewarmRequest;
import com.google.common.util.concurrent.k0_2;
import com.google.common.util.concurrent.q0_2;

import consent.ConsentStatus;

import cronet.CallbackFailure;
import cronet.CallbackWrapper;
import cronet.CronetRequest;
import cronet.RequestConnection;
import cronet.UploadDataSinkBase;
import cronet.UploadDataSinkImpl;
import cronet.UploadStep;

import edit.ContentEditListener;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import merge.MergeCallback;

import org.chromium.net.CronetException;
import org.chromium.net.InlineExecutionProhibitedException;
import org.chromium.net.UrlResponseInfo;
import org.json.JSONException;
import org.json.JSONObject;

import parcel.ParcelHelper;

import provider.CompositeProvider;

import report.CrashReport;

import result.ResultHandler;

import store.CopyrightStore;

import tasks.TaskSource;

import tracing.Tracer;

import uri.UriBuilder;

import util.Failures;

import work.WorkLogger;
import work.WorkResult;

import workconstraint.ConstraintScheduler;

import workfuture.SettableResult;

import workimpl.ExecutionTracker;
import workimpl.WorkerRunner;

import workspec.WorkSpecRecord;

import workutil.ComponentSwitch;

/**
 * A single-use task whose behaviour is fixed when it is built. run() dispatches on kind and relies
 * on the payload slots holding the types that branch casts to, so a mismatch shows up as a
 * ClassCastException only when the task runs.
 */
public final class TaskRunnable implements Runnable {
    // Selects which task run() performs on the three payload slots.
    public final int kind;
    /**
     * The three slots have no fixed meaning: each kind reads them in its own order, and kind 4
     * also writes payload1 to record that it refused to run inline.
     */
    public Object payload1;
    public Object payload2;
    public Object payload3;

    /**
     * All payloads stay null until they are assigned through the public fields.
     */
    public TaskRunnable(int i) {
        this.kind = i;
    }

    /**
     * Direct mapping: a goes to payload1, b to payload2 and c to payload3.
     */
    public TaskRunnable(int i, Object a, Object b, Object c) {
        this.kind = i;
        this.payload1 = a;
        this.payload2 = b;
        this.payload3 = c;
    }

    /**
     * Rotates the arguments: a lands in payload2, b in payload3 and c in payload1. A call passing
     * (x, y, z) is therefore read by run() as payload1 = z, payload2 = x and payload3 = y.
     */
    public TaskRunnable(Object a, Object b, Object c, int i, boolean z) {
        this.kind = i;
        this.payload2 = a;
        this.payload3 = b;
        this.payload1 = c;
    }

    /**
     * Fixes kind 4. The wrapped runnable goes to payload2 and the thread to compare against goes
     * to payload3; payload1 starts null and is filled only if run() executes on that same thread.
     */
    public TaskRunnable(Runnable r, Thread t) {
        this.kind = 4;
        this.payload2 = r;
        this.payload3 = t;
    }

    /**
     * Fixes kind 25, an HTTP request that HttpURLConnection sends as GET because no method is set.
     * The string must pass Require.notEmpty and is only checked, while the client, URL and
     * callback fill payload3, payload2 and payload1.
     */
    public TaskRunnable(NetworkClient client, String str, URL url, MergeCallback callback) {
        this.kind = 25;
        this.payload3 = client;
        Require.notEmpty(str);
        this.payload2 = url;
        this.payload1 = callback;
    }

    /**
     * Handles kind 22. It rewrites referrer-sourced campaign events, then optionally runs the
     * event through a per-app evaluator before handing one or more events to service.logEvent.
     * Every path that does not throw logs at least one event.
     */
    private final void filterEvent() {
        MeasurementServiceImpl service = (MeasurementServiceImpl) this.payload1;
        AppMeasurementImpl engine = service.engine;
        zzau event = (zzau) this.payload2;
        String name = event.f;
        zzas params = event.g;
        // A _cmp event whose _cis param is "referrer broadcast" or "referrer API" is renamed to
        // _cmpx; the new event keeps the original g, h and i fields, so only the name changes.
        // Events with no params or an empty bundle pass through unchanged.
        if ("_cmp".equals(name) && params != null) {
            BaseBundle bundle = params.f;
            if (bundle.size() != 0) {
                String source = bundle.getString("_cis");
                if ("referrer broadcast".equals(source) || "referrer API".equals(source)) {
                    engine.logger().info.logArg(event.toString(), "Event has been filtered ");
                    event = new zzau("_cmpx", event.g, event.h, event.i);
                }
            }
        }
        // eventName captures the possibly renamed name, so the evaluator and every later log line
        // see _cmpx rather than _cmp.
        String eventName = event.f;
        zzq app = (zzq) this.payload3;
        ConfigStore configStore = engine.configStore;
        AlarmController alarmController = engine.alarmController;
        AppMeasurementImpl.checkInitialized(configStore);
        String appId = app.f;
        // An empty app id, a missing config or a config whose q() is zero all skip evaluation and
        // fall through to logging the event unchanged at the end.
        if (!TextUtils.isEmpty(appId)) {
            d2_2 config = (d2_2) configStore.configs.get(appId);
            if (config != null && config.q() != 0) {
                engine.logger().verbose.logArg(appId, "EES config found for");
                ConfigStore currentStore = engine.configStore;
                AppMeasurementImpl.checkInitialized(currentStore);
                h0_2 evaluator;
                if (TextUtils.isEmpty(appId)) {
                    evaluator = null;
                } else {
                    evaluator = (h0_2) currentStore.evaluators.get(appId);
                }
                // With a config present but no loaded evaluator, the event is logged unchanged
                // just below and the method returns.
                if (evaluator != null) {
                    b0_2 outcome = null;
                    boolean applied = false;
                    // outcome is read before evaluation, so it is non-null whenever applied
                    // becomes true. A y0_2 thrown during conversion or evaluation leaves applied
                    // false, and the original event is sent.
                    try {
                        outcome = evaluator.c;
                        AppMeasurementImpl.checkInitialized(alarmController);
                        HashMap map = AlarmController.toParamMap(true, event.g.M());
                        // The name goes through the EventNames tables first; when translate
                        // returns null, the untranslated name is passed to the evaluator instead.
                        String translated = EventNames.translate(eventName, EventNames.sourceNames, EventNames.targetNames);
                        String evaluatedName = translated == null ? eventName : translated;
                        applied = evaluator.b(new com.google.android.gms.internal.measurement.b_2(evaluatedName, event.i, map));
                    } catch (y0_2 e) {
                        engine.logger().error.logArgs(app.g, "EES error. appId, eventName", eventName);
                    }
                    if (!applied) {
                        engine.logger().verbose.logArg(eventName, "EES was not applied to event");
                        service.logEvent(event, app);
                        return;
                    }
                    // When the outcome's c and b differ, the edited c is converted and logged in
                    // place of the original; when they are equal, the original event object is
                    // logged. Exactly one of the two is ever logged.
                    if (!((com.google.android.gms.internal.measurement.b_2) outcome.c)
                            .equals((com.google.android.gms.internal.measurement.b_2) outcome.b)) {
                        engine.logger().verbose.logArg(eventName, "EES edited event");
                        AppMeasurementImpl.checkInitialized(alarmController);
                        service.logEvent(AlarmController.toEvent((com.google.android.gms.internal.measurement.b_2) outcome.c), app);
                    } else {
                        service.logEvent(event, app);
                    }
                    // Extra events the evaluator created in outcome.d are logged after the main
                    // one, in list order, each converted through AlarmController.toEvent.
                    if (!((ArrayList) outcome.d).isEmpty()) {
                        ArrayList createdEvents = (ArrayList) outcome.d;
                        int size = createdEvents.size();
                        int index = 0;
                        while (index < size) {
                            Object item = createdEvents.get(index);
                            index++;
                            com.google.android.gms.internal.measurement.b_2 createdEvent = (com.google.android.gms.internal.measurement.b_2) item;
                            engine.logger().verbose.logArg(createdEvent.a, "EES logging created event");
                            AppMeasurementImpl.checkInitialized(alarmController);
                            service.logEvent(AlarmController.toEvent(createdEvent), app);
                        }
                    }
                    return;
                }
                engine.logger().verbose.logArg(appId, "EES not loaded for");
                service.logEvent(event, app);
                return;
            }
        }
        service.logEvent(event, app);
    }

    /**
     * Handles kind 25. It must run on the scheduler's worker thread, which checkOnWorkerThread
     * checks. The result is never returned directly: every outcome goes through deliverResponse,
     * which posts it back onto that scheduler.
     */
    private final void performHttpRequest() {
        NetworkClient client = (NetworkClient) this.payload3;
        AppCoordinator coordinator = (AppCoordinator) client.owner;
        WorkerScheduler scheduler = coordinator.scheduler;
        AppCoordinator.checkStarted(scheduler);
        scheduler.checkOnWorkerThread();
        // If the connection fails before getResponseCode returns, the code stays 0 and the headers
        // stay null. A delivery carrying code 0 together with an exception therefore means no
        // status was read.
        int responseCode = 0;
        Map<String, List<String>> headers = null;
        HttpURLConnection connection = null;
        byte[] body;
        try {
            URLConnection urlConnection = ((URL) this.payload2).openConnection();
            if (!(urlConnection instanceof HttpURLConnection)) {
                throw new IOException("Failed to obtain HTTP connection");
            }
            connection = (HttpURLConnection) urlConnection;
            // Caching is off, the connect timeout is one minute and the read timeout one second
            // longer. Redirects are not followed, so a 3xx code and its headers reach the callback
            // as they are.
            connection.setDefaultUseCaches(false);
            connection.setConnectTimeout(60000);
            connection.setReadTimeout(61000);
            connection.setInstanceFollowRedirects(false);
            connection.setDoInput(true);
            responseCode = connection.getResponseCode();
            headers = connection.getHeaderFields();
            InputStream stream = null;
            try {
                ByteArrayOutputStream output = new ByteArrayOutputStream();
                // For status codes of 400 and above, HttpURLConnection.getInputStream throws. That
                // lands in the IOException branch with responseCode and headers already filled in.
                stream = connection.getInputStream();
                byte[] buffer = new byte[1024];
                // Copies the body in 1024-byte chunks until read returns -1 or 0. For example, a
                // 2500-byte body takes reads of 1024, 1024 and 452 bytes before the end.
                while (true) {
                    int read = stream.read(buffer);
                    if (read <= 0) {
                        break;
                    }
                    output.write(buffer, 0, read);
                }
                body = output.toByteArray();
            } finally {
                if (stream != null) {
                    stream.close();
                }
            }
        } catch (IOException e) {
            // Any IOException, from opening, reading or closing, is delivered as an error with a
            // null body, and the method then returns normally.
            if (connection != null) {
                connection.disconnect();
            }
            deliverResponse(responseCode, e, null, headers);
            return;
        } catch (Throwable th) {
            // Any other throwable is still delivered, with neither error nor body, before it is
            // rethrown to the worker thread.
            if (connection != null) {
                connection.disconnect();
            }
            deliverResponse(responseCode, null, null, headers);
            throw th;
        }
        // The connection is disconnected before delivery, so the callback receives only the copied
        // byte array, never a live stream.
        connection.disconnect();
        deliverResponse(responseCode, null, body, headers);
    }

    /**
     * Handles kind 26. The whole run holds the monitor of the AtomicReference in payload2, and the
     * finally block calls notify on it, so one waiter on that reference is woken per run whether
     * the id was found, denied or failed. The reference is set to the id on success and to null
     * when consent is denied; it is left as it was when the service is missing or the remote call
     * fails.
     */
    private final void fetchAppInstanceId() {
        synchronized ((AtomicReference) this.payload2) {
            try {
                ActivityTracker tracker = ((AppCoordinator) ((ServiceClient) this.payload1).owner).tracker;
                AppCoordinator.checkReady(tracker);
                boolean granted = tracker.consentSettings().isGranted(ConsentType.ANALYTICS_STORAGE);
                ServiceClient client = (ServiceClient) this.payload1;
                // Without analytics storage consent, the cached id and the stored preference are
                // both cleared, so a denial also wipes any id saved by an earlier run.
                if (granted) {
                    MeasurementService service = client.service;
                    if (service == null) {
                        LoggerHolder logger = ((AppCoordinator) client.owner).logger;
                        AppCoordinator.checkStarted(logger);
                        logger.error.log("Failed to get app instance id");
                    } else {
                        zzq app = (zzq) this.payload3;
                        ((AtomicReference) this.payload2).set(service.getAppInstanceId(app));
                        // A null id from the service is placed in the reference but neither cached
                        // nor stored. refresh still runs once the service has answered.
                        String instanceId = (String) ((AtomicReference) this.payload2).get();
                        if (instanceId != null) {
                            ProfileLogger profile = ((AppCoordinator) ((ServiceClient) this.payload1).owner).profile;
                            AppCoordinator.checkPresent(profile);
                            profile.cachedInstanceId.set(instanceId);
                            ActivityTracker instanceIdTracker = ((AppCoordinator) ((ServiceClient) this.payload1).owner).tracker;
                            AppCoordinator.checkReady(instanceIdTracker);
                            instanceIdTracker.instanceIdPref.store(instanceId);
                        }
                        ((ServiceClient) this.payload1).refresh();
                    }
                } else {
                    LoggerHolder logger = ((AppCoordinator) client.owner).logger;
                    AppCoordinator.checkStarted(logger);
                    logger.debug.log("Analytics storage consent denied; will not get app instance id");
                    ProfileLogger profile = ((AppCoordinator) ((ServiceClient) this.payload1).owner).profile;
                    AppCoordinator.checkPresent(profile);
                    profile.cachedInstanceId.set(null);
                    ActivityTracker instanceIdTracker = ((AppCoordinator) ((ServiceClient) this.payload1).owner).tracker;
                    AppCoordinator.checkReady(instanceIdTracker);
                    instanceIdTracker.instanceIdPref.store(null);
                    ((AtomicReference) this.payload2).set(null);
                }
            } catch (RemoteException e) {
                LoggerHolder logger = ((AppCoordinator) ((ServiceClient) this.payload1).owner).logger;
                AppCoordinator.checkStarted(logger);
                logger.error.logArg(e, "Failed to get app instance id");
            } finally {
                ((AtomicReference) this.payload2).notify();
            }
        }
    }

    /**
     * Handles kind 27 with the same consent and service rules as kind 26, but delivers the result
     * to the m0_2 receiver instead of an AtomicReference. instanceId stays null on denial, a
     * missing service or a RemoteException, and the finally block sends whatever it holds. The
     * receiver therefore always gets exactly one answer, possibly null.
     */
    private final void fetchAppInstanceIdSync() {
        zzq app = (zzq) this.payload2;
        m0_2 receiver = (m0_2) this.payload3;
        ServiceClient client = (ServiceClient) this.payload1;
        AppCoordinator coordinator = (AppCoordinator) client.owner;
        String instanceId = null;
        try {
            ActivityTracker tracker = coordinator.tracker;
            AppCoordinator.checkReady(tracker);
            if (!tracker.consentSettings().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                LoggerHolder logger = coordinator.logger;
                AppCoordinator.checkStarted(logger);
                logger.debug.log("Analytics storage consent denied; will not get app instance id");
                ProfileLogger profile = coordinator.profile;
                AppCoordinator.checkPresent(profile);
                profile.cachedInstanceId.set(null);
                ActivityTracker instanceIdTracker = coordinator.tracker;
                AppCoordinator.checkReady(instanceIdTracker);
                instanceIdTracker.instanceIdPref.store(null);
            } else {
                MeasurementService service = client.service;
                if (service == null) {
                    LoggerHolder logger = coordinator.logger;
                    AppCoordinator.checkStarted(logger);
                    logger.error.log("Failed to get app instance id");
                } else {
                    instanceId = service.getAppInstanceId(app);
                    if (instanceId != null) {
                        ProfileLogger profile = coordinator.profile;
                        AppCoordinator.checkPresent(profile);
                        profile.cachedInstanceId.set(instanceId);
                        ActivityTracker instanceIdTracker = coordinator.tracker;
                        AppCoordinator.checkReady(instanceIdTracker);
                        instanceIdTracker.instanceIdPref.store(instanceId);
                    }
                    client.refresh();
                }
            }
        } catch (RemoteException e) {
            LoggerHolder logger = coordinator.logger;
            AppCoordinator.checkStarted(logger);
            logger.error.logArg(e, "Failed to get app instance id");
        } finally {
            EventUtils utils = coordinator.utils;
            AppCoordinator.checkReady(utils);
            utils.sendString(instanceId, receiver);
        }
    }

    /**
     * Wraps a finished HTTP exchange in a ResponseDelivery that refers back to this runnable and
     * posts it to the owning scheduler. In the calls made by performHttpRequest, at most one of
     * the error and the body is non-null.
     */
    public void deliverResponse(int i, IOException iOException, byte[] bArr, Map map) {
        WorkerScheduler scheduler = ((AppCoordinator) ((NetworkClient) this.payload3).owner).scheduler;
        AppCoordinator.checkStarted(scheduler);
        scheduler.post(new ResponseDelivery(this, i, iOException, bArr, map));
    }

    /**
     * Dispatches on kind, with each case reading the payload slots in its own order. Kinds 22, 25,
     * 26 and 27 delegate to the private methods above. Any kind not listed, including negative
     * values, takes the default branch, which pushes default event parameters to the remote
     * measurement service.
     */
    @Override
    public final void run() {
        int i = this.kind;
        switch (i) {
            case 0: {
                // Kind 0 sends one crash report, resets the dropped counter to zero, then blocks
                // this thread to pace the next send.
                Object[] args = new Object[1];
                ReportQueue queue = (ReportQueue) this.payload1;
                queue.send((CrashReport) this.payload2, (TaskSource) this.payload3);
                ((AtomicInteger) queue.counter.dropped).set(0);
                // The delay is the per-send interval (60000 ms divided by ratePerMinute) scaled by
                // base raised to step(), capped at one hour. With ratePerMinute 10, base 2 and
                // step 3, that is 6000 × 8 = 48000 ms. A ratePerMinute of 0 makes the interval
                // infinite, so while the power is positive the cap yields a full hour.
                double interval = 60000.0d / queue.ratePerMinute;
                double delay = Math.min(3600000.0d, Math.pow(queue.base, queue.step()) * interval);
                Locale locale = Locale.US;
                args[0] = delay / 1000.0d;
                String.format(locale, "%.2f", args);
                Log.isLoggable("FirebaseCrashlytics", 3);
                // An interruption only ends the wait early; the task then returns normally.
                try {
                    Thread.sleep((long) delay);
                } catch (InterruptedException ignored) {
                }
                break;
            }
            case 1: {
                // Kind 1 runs one upload step inside a trace section labelled with payload3. An
                // error thrown by the step becomes a request failure wrapped in CallbackFailure
                // rather than escaping. Only errors outside that inner catch reach the outer one,
                // where the section is still ended and any error from ending it is attached as
                // suppressed.
                Tracer.begin("Cronet JavaUploadDataSinkBase#executeOnUploadExecutor " + (String) this.payload3 + " running callback");
                UploadDataSinkBase sink = (UploadDataSinkBase) this.payload2;
                UploadStep step = (UploadStep) this.payload1;
                try {
                    CronetRequest request = ((UploadDataSinkImpl) sink).request;
                    try {
                        step.execute();
                    } catch (Throwable error) {
                        request.fail(new CallbackFailure("Exception received from UploadDataProvider", error));
                    }
                } catch (Throwable failure) {
                    try {
                        Trace.endSection();
                    } catch (Throwable suppressed) {
                        failure.addSuppressed(suppressed);
                    }
                    throw failure;
                }
                // The section is also closed on the normal path, keeping begin and end balanced.
                Trace.endSection();
                break;
            }
            case 2: {
                // Kind 2 follows a redirect. The location is resolved against the request's
                // current URL, so a relative "next" against a path ending in "/dir/page" becomes a
                // path ending in "/dir/next", while an absolute location replaces the URL
                // outright. The result becomes pendingUrl and is appended to urlChain before
                // transition runs.
                CronetRequest request = (CronetRequest) this.payload2;
                String location = (String) this.payload3;
                RequestConnection connection = (RequestConnection) this.payload1;
                String resolved = request.pendingUrl = URI.create(request.currentUrl).resolve(location).toString();
                request.urlChain.add(resolved);
                request.transition(2, 3, new k0_2(8, request, connection));
                break;
            }
            case 3: {
                // Kind 3 reports a failure to the user callback. An exception from onFailed goes
                // to reportCallbackError instead of propagating, so cleanup and the decrement of
                // the engine's activeRequests count happen exactly once on every run.
                CallbackWrapper wrapper = (CallbackWrapper) this.payload2;
                UrlResponseInfo info = (UrlResponseInfo) this.payload3;
                CronetException error = (CronetException) this.payload1;
                try {
                    wrapper.callback.onFailed(wrapper.request, info, error);
                } catch (Exception e) {
                    CronetRequest.reportCallbackError(wrapper.request, "onFailed", e);
                }
                wrapper.cleanup();
                wrapper.request.engine.activeRequests.decrementAndGet();
                break;
            }
            case 4:
                // Kind 4 will not run the wrapped runnable on the thread given at construction. On
                // that thread it stores an InlineExecutionProhibitedException in payload1 and
                // throws nothing; on any other thread it runs the runnable directly.
                if (Thread.currentThread() == ((Thread) this.payload3)) {
                    this.payload1 = new InlineExecutionProhibitedException();
                } else {
                    ((Runnable) this.payload2).run();
                }
                break;
            case 5:
                // Kinds 5 and 6 forward their slots to static methods on e0_2 in the order
                // payload2, payload3, payload1. With the rotating constructor, the arguments
                // therefore arrive in the order they were passed.
                e0_2.J((e0_2) this.payload2, (TaskDispatcher) this.payload3, (ResultHandler) this.payload1);
                break;
            case 6:
                e0_2.I((e0_2) this.payload2, (CopyrightStore) this.payload3, (ContentEditListener) this.payload1);
                break;
            case 7: {
                // Kind 7 delivers a named message with a JSON body to handlers. An empty name does
                // nothing and the name is lower-cased. Empty data becomes an empty JSON object,
                // and data that cannot be parsed abandons the whole task.
                String name = (String) this.payload2;
                if (!TextUtils.isEmpty(name)) {
                    String data = (String) this.payload3;
                    String normalizedName = name.toLowerCase();
                    JSONObject json;
                    if (TextUtils.isEmpty(data)) {
                        json = new JSONObject();
                    } else {
                        try {
                            json = new JSONObject(data);
                        } catch (JSONException e) {
                            break;
                        }
                    }
                    g0_2[] handlers = (g0_2[]) this.payload1;
                    json.toString();
                    // Each handler gets the message on its own executor while this thread blocks
                    // on the result. The first handler returning true stops the loop, and a
                    // handler that throws, or an interrupted wait, just moves on to the next. For
                    // handlers answering false, true, false, only the first two run.
                    for (g0_2 handler : handlers) {
                        FutureTask futureTask = new FutureTask<>(new com.android.billingclient.api.t_2(3, handler, normalizedName, json));
                        handler.f().execute(futureTask);
                        try {
                            if ((Boolean) futureTask.get()) {
                                break;
                            }
                        } catch (ExecutionException e) {
                            e.getCause();
                        } catch (InterruptedException ignored) {
                        }
                    }
                }
                break;
            }
            case 8: {
                // Kind 8 posts the dispatcher notification first. Then, unless the status is
                // NOT_REQUIRED, it assembles a consent form from the provider graph and posts it
                // with formLoader to f0_2.a. Null form resources stop the work after a log line,
                // with no form built.
                com.google.android.gms.internal.consent_sdk.c_2 consentClient = (com.google.android.gms.internal.consent_sdk.c_2) this.payload2;
                CallbackDispatcher dispatcher = (CallbackDispatcher) this.payload3;
                ConsentState state = (ConsentState) this.payload1;
                g7_2 notifyTask = new g7_2(dispatcher);
                ((Handler) consentClient.b).post(notifyTask);
                if ((ConsentStatus) state.status != ConsentStatus.NOT_REQUIRED) {
                    o_2 formLoader = (o_2) consentClient.e;
                    p_2 resources = (p_2) formLoader.b.get();
                    if (resources == null) {
                        Log.e("UserMessagingPlatform",
                                "Failed to load and cache a form due to null consent form resources.");
                    } else {
                        com.google.android.gms.internal.consent_sdk.b_2 component = (com.google.android.gms.internal.consent_sdk.b_2) formLoader.a.l();
                        com.google.android.gms.internal.consent_sdk.c_2 graph = component.a;
                        e6 applicationProvider = (e6) graph.b;
                        j7_2 webViewProvider = j7_2.a(new e6(3, applicationProvider));
                        e6 resourcesProvider = new e6(7, resources);
                        e6 formProvider = new e6(6);
                        e6 appProvider = (e6) graph.b;
                        j7_2 executorProvider = (j7_2) graph.f;
                        f_2 handlerProvider = (f_2) graph.i;
                        j7_2 infoProvider = (j7_2) graph.c;
                        CompositeProvider composite = new CompositeProvider(appProvider, webViewProvider, executorProvider, handlerProvider, formProvider, infoProvider, 3);
                        m_2 clientProvider = new m_2(webViewProvider, composite);
                        j7_2 storeProvider = (j7_2) graph.d;
                        j7_2 loaderProvider = (j7_2) graph.g;
                        j7_2 formFactory = j7_2.a(new FormProvider(appProvider, storeProvider, webViewProvider, infoProvider, resourcesProvider, clientProvider, loaderProvider, 3));
                        // formProvider.b may be filled only once, with the form factory, before
                        // l() builds the form; a second assignment goes to Failures.alreadySet
                        // instead.
                        if ((j7_2) formProvider.b == null) {
                            formProvider.b = formFactory;
                            com.google.android.gms.internal.consent_sdk.k_2 form = (com.google.android.gms.internal.consent_sdk.k_2) formProvider.l();
                            // The form's m flag is set before the form is posted together with
                            // formLoader.
                            form.m = true;
                            com.google.android.gms.internal.consent_sdk.f0_2.a.post(new l_2(0, formLoader, form));
                        } else {
                            Failures.alreadySet();
                        }
                    }
                }
                break;
            }
            case 9: {
                // Kind 9 waits for the future and reports its boolean to the ExecutionTracker
                // under the id in payload3. An interrupted or failed wait reports true, because
                // that is the starting value.
                boolean succeeded = true;
                try {
                    succeeded = (Boolean) ((SettableResult) this.payload1).get();
                } catch (InterruptedException | ExecutionException ignored) {
                }
                ((ExecutionTracker) this.payload2).onExecuted((String) this.payload3, succeeded);
                break;
            }
            case 10: {
                // Kind 10 waits for the prerequisite future in payload2, then starts the worker
                // and chains the worker's future into payload3, also keeping it on the runner as
                // innerFuture. Any throwable, from the wait or from startWork, fails payload3
                // instead of escaping.
                SettableResult future = (SettableResult) this.payload3;
                WorkerRunner runner = (WorkerRunner) this.payload1;
                try {
                    ((q0_2) this.payload2).get();
                    WorkLogger logger = WorkLogger.get();
                    String tag = WorkerRunner.TAG;
                    String workerClassName = runner.spec.workerClassName;
                    logger.debug();
                    future.set(runner.innerFuture = runner.worker.startWork());
                } catch (Throwable th) {
                    future.setException(th);
                }
                break;
            }
            case 11: {
                // Kind 11 collects the worker's outcome. A null result is logged as a failure and
                // nothing is stored, and a cancellation is logged at info. Interruption or an
                // execution failure is logged with its cause. Only a non-null result is stored in
                // runner.result.
                String workerName = (String) this.payload3;
                WorkerRunner runner = (WorkerRunner) this.payload1;
                try {
                    Exception failure;
                    try {
                        WorkResult workResult = (WorkResult) ((SettableResult) this.payload2).get();
                        if (workResult == null) {
                            WorkLogger.get().error(WorkerRunner.TAG, runner.spec.workerClassName + " returned a null result. Treating it as a failure.");
                            return;
                        }
                        WorkLogger logger = WorkLogger.get();
                        String tag = WorkerRunner.TAG;
                        String.format("%s returned a %s result.", runner.spec.workerClassName, workResult);
                        logger.debug();
                        runner.result = workResult;
                        return;
                    } catch (CancellationException e) {
                        WorkLogger logger = WorkLogger.get();
                        String tag = WorkerRunner.TAG;
                        logger.info(e);
                        return;
                    } catch (InterruptedException e) {
                        failure = e;
                    } catch (ExecutionException e) {
                        failure = e;
                    }
                    WorkLogger.get().errorWithCause(WorkerRunner.TAG, workerName + " failed because it threw an exception/error", failure);
                } finally {
                    // Being in finally, runner.finish() runs after every branch, including the
                    // early returns above.
                    runner.finish();
                }
                break;
            }
            case 12:
                // Kind 12 makes two calls and then sets AppHelper.initialized; if either call
                // throws, the flag keeps its previous value.
                FFmpegCmd.a((ArrayList) this.payload2);
                ((androidx.recyclerview.widget.c_2) this.payload3).f((String) this.payload1);
                AppHelper.initialized = true;
                break;
            case 13: {
                // Kind 13 applies constraint-proxy settings from the intent. Each missing extra
                // reads as false and so disables its proxy component. For an intent carrying only
                // KEY_NETWORK_STATE_PROXY_ENABLED set to true, only NetworkStateProxy ends up
                // enabled.
                BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult) this.payload1;
                Context context = (Context) this.payload3;
                Intent intent = (Intent) this.payload2;
                try {
                    boolean batteryNotLow = intent.getBooleanExtra("KEY_BATTERY_NOT_LOW_PROXY_ENABLED", false);
                    boolean batteryCharging = intent.getBooleanExtra("KEY_BATTERY_CHARGING_PROXY_ENABLED", false);
                    boolean storageNotLow = intent.getBooleanExtra("KEY_STORAGE_NOT_LOW_PROXY_ENABLED", false);
                    boolean networkState = intent.getBooleanExtra("KEY_NETWORK_STATE_PROXY_ENABLED", false);
                    WorkLogger logger = WorkLogger.get();
                    int marker = ConstraintProxyUpdateReceiver.a;
                    logger.debug();
                    ComponentSwitch.setEnabled(context, ConstraintProxy.BatteryNotLowProxy.class, batteryNotLow);
                    ComponentSwitch.setEnabled(context, ConstraintProxy.BatteryChargingProxy.class, batteryCharging);
                    ComponentSwitch.setEnabled(context, ConstraintProxy.StorageNotLowProxy.class, storageNotLow);
                    ComponentSwitch.setEnabled(context, ConstraintProxy.NetworkStateProxy.class, networkState);
                } finally {
                    // Being in finally, finish() always completes the pending broadcast, even if a
                    // component switch throws.
                    pendingResult.finish();
                }
                break;
            }
            case 14: {
                // Kind 14 looks up the work spec by id and tracks it only when it exists and has
                // constraints. Under the scheduler lock, the spec is stored by id, added to
                // tracked, and the tracker is handed the whole tracked collection. Other holders
                // of the lock see these three updates together.
                WorkSpecRecord spec = ((WorkDatabase) this.payload2).n().l((String) this.payload3);
                if (spec != null && spec.hasConstraints()) {
                    Object lock = ((ConstraintScheduler) this.payload1).lock;
                    synchronized (lock) {
                        ((ConstraintScheduler) this.payload1).specs.put((String) this.payload3, spec);
                        ((ConstraintScheduler) this.payload1).tracked.add(spec);
                        ConstraintScheduler scheduler = (ConstraintScheduler) this.payload1;
                        scheduler.tracker.replace(scheduler.tracked);
                    }
                }
                break;
            }
            case 15: {
                // Kind 15 sends the bundle and session callback to the HsdpService proxy with
                // transaction code 4. With no bound service nothing is sent, and remote failures
                // are logged rather than thrown.
                ActionHandler actionHandler = (ActionHandler) this.payload2;
                Bundle bundle = (Bundle) this.payload3;
                SessionCallback callback = (SessionCallback) this.payload1;
                try {
                    HsdpService service = (HsdpService) actionHandler.connection.service;
                    if (service != null) {
                        com.google.android.gms.internal.measurement.x_2 proxy = (HsdpServiceProxy) service;
                        Parcel parcel = proxy.v();
                        int marker = ParcelHelper.MARKER;
                        // Parcels are read back sequentially, so the int, then the bundle, then
                        // the callback binder must keep this order.
                        parcel.writeInt(1);
                        bundle.writeToParcel(parcel, 0);
                        parcel.writeStrongBinder(callback);
                        proxy.x(parcel, 4);
                    }
                } catch (DeadObjectException e) {
                    Log.e("HsdpClientImpl", "hsdpService is dead", e);
                } catch (RemoteException e) {
                    Log.e("HsdpClientImpl", "Failed to call hsdpService.endSession", e);
                }
                break;
            }
            case 16: {
                // Kind 16 shows the HPOA UI for the offering. The two ints come from the caller
                // activity, but the package name and window token come from the client's own
                // activity. A null token, as returned while that view is not attached to a window,
                // only logs an error.
                HpoaClient hpoaClient = (HpoaClient) ((SessionUpdateState) this.payload2).holder.clientProvider.obtain();
                String offering = (String) this.payload3;
                Activity callerActivity = (Activity) this.payload1;
                int first = n3_2.b0(callerActivity);
                int second = n3_2.Z(callerActivity);
                HpoaClientImpl clientImpl = (HpoaClientImpl) hpoaClient;
                Activity activity = clientImpl.activity;
                String packageName = activity.getPackageName();
                IBinder windowToken = activity.getWindow().getDecorView().getWindowToken();
                if (windowToken == null) {
                    Log.e("HpoaClientImpl", "Window token is null, cannot show HPOA UI.");
                } else {
                    clientImpl.show(offering, packageName, windowToken, first, second);
                }
                break;
            }
            case 17: {
                // Kind 17 starts a session through the HpoaService proxy with transaction code 1,
                // using the same bundle-then-callback layout as kind 15. No bound service means
                // nothing is sent, and a RemoteException is only logged.
                Bundle bundle = (Bundle) this.payload3;
                HpoaClientImpl clientImpl = (HpoaClientImpl) this.payload2;
                StartSessionCallback callback = (StartSessionCallback) this.payload1;
                try {
                    ServiceConnectionManager serviceConnectionManager = clientImpl.connectionManager;
                    if (serviceConnectionManager == null) {
                        throw null;
                    }
                    HpoaService service = (HpoaService) serviceConnectionManager.service;
                    if (service != null) {
                        com.google.android.gms.internal.measurement.x_2 proxy = (HpoaServiceProxy) service;
                        Parcel parcel = proxy.v();
                        int marker = ParcelHelper.MARKER;
                        parcel.writeInt(1);
                        bundle.writeToParcel(parcel, 0);
                        parcel.writeStrongBinder(callback);
                        proxy.x(parcel, 1);
                    }
                } catch (RemoteException e) {
                    Log.e("HpoaClientImpl", "Failed to call hpoaService.startSession", e);
                }
                break;
            }
            case 18: {
                // Kind 18 builds one PrewarmRequest per target from its package, a URI built from
                // package, path and query, and its options. It then sends the caller package, the
                // list and a new SessionCallback wrapping continuationHolder with transaction code
                // 1. An empty target list still makes the call, with an empty list.
                ActionHandler actionHandler = (ActionHandler) this.payload2;
                List targets = (List) this.payload3;
                ContinuationHolder continuationHolder = (ContinuationHolder) this.payload1;
                try {
                    HsdpService service = (HsdpService) actionHandler.connection.service;
                    if (service != null) {
                        String packageName = actionHandler.context.getPackageName();
                        ArrayList requests = new ArrayList<>();
                        for (PrewarmTarget target : (List<PrewarmTarget>) targets) {
                            String targetPackage;
                            requests.add(new PrewarmRequest(targetPackage = target.packageName, UriBuilder.build(targetPackage, target.path, target.query).toString(), target.options));
                        }
                        SessionCallback callback = new SessionCallback(actionHandler, continuationHolder);
                        com.google.android.gms.internal.measurement.x_2 proxy = (HsdpServiceProxy) service;
                        Parcel parcel = proxy.v();
                        parcel.writeString(packageName);
                        parcel.writeTypedList(requests);
                        int marker = ParcelHelper.MARKER;
                        parcel.writeStrongBinder(callback);
                        proxy.x(parcel, 1);
                    }
                } catch (DeadObjectException e) {
                    Log.e("HsdpClientImpl", "hsdpService is dead", e);
                } catch (RemoteException e) {
                    Log.e("HsdpClientImpl", "Failed to call hsdpService.prewarm", e);
                }
                break;
            }
            case 19: {
                // Kind 19 runs the background call on this thread and posts the outcome to the
                // handler for the listener. An exception is dropped and the listener receives
                // null, so a failure looks the same as a null result.
                Object callResult = null;
                try {
                    callResult = ((BackgroundCall) this.payload2).call();
                } catch (Exception ignored) {
                }
                z listener = (z) this.payload3;
                ((Handler) this.payload1).post(new u0_2(23, listener, callResult));
                break;
            }
            case 20: {
                // Kind 20 sanitizes and stores default event parameters for appId on the event
                // store's worker thread. The bundle is copied before keys are removed, so the
                // caller's bundle keeps its entries.
                MeasurementServiceImpl service = (MeasurementServiceImpl) this.payload2;
                String appId = (String) this.payload3;
                Bundle parameters = (Bundle) this.payload1;
                EventStore eventStore = service.engine.store;
                AppMeasurementImpl.checkInitialized(eventStore);
                eventStore.assertWorkerThread();
                eventStore.assertInitialized();
                AppCoordinator appCoordinator = (AppCoordinator) eventStore.owner;
                Require.notEmpty(appId);
                Require.notEmpty("dep");
                TextUtils.isEmpty("");
                zzas sanitized;
                if (parameters != null && !parameters.isEmpty()) {
                    Bundle bundle = new Bundle(parameters);
                    Iterator<String> iterator = bundle.keySet().iterator();
                    // Null keys, and values that normalizeValue turns into null, are removed; the
                    // rest are written back through putValue. For {"a": 1, "b": v} where v
                    // normalizes to null, only "a" is saved.
                    while (iterator.hasNext()) {
                        String key = iterator.next();
                        if (key == null) {
                            LoggerHolder nameLogger = appCoordinator.logger;
                            AppCoordinator.checkStarted(nameLogger);
                            nameLogger.error.log("Param name can't be null");
                            iterator.remove();
                            continue;
                        }
                        EventUtils utils = appCoordinator.utils;
                        AppCoordinator.checkReady(utils);
                        Object value = utils.normalizeValue(bundle.get(key), key);
                        if (value == null) {
                            LoggerHolder valueLogger = appCoordinator.logger;
                            AppCoordinator.checkStarted(valueLogger);
                            valueLogger.warn.logArg(appCoordinator.names.formatParam(key), "Param value can't be null");
                            iterator.remove();
                            continue;
                        }
                        EventUtils putUtils = appCoordinator.utils;
                        AppCoordinator.checkReady(putUtils);
                        putUtils.putValue(value, key, bundle);
                    }
                    sanitized = new zzas(bundle);
                } else {
                    // A null or empty input still produces a stored row, holding an empty
                    // parameter set.
                    sanitized = new zzas(new Bundle());
                }
                BaseBundle values = sanitized.f;
                AlarmController alarmController = eventStore.engine.alarmController;
                AppMeasurementImpl.checkInitialized(alarmController);
                // The sanitized values are packed into an m2_2 message, one p2_2 entry per key
                // with its value set by setParamValue, and serialized to bytes for the parameters
                // column.
                l2_2 builder = m2_2.u();
                builder.e();
                m2_2.F(0L, (m2_2) builder.b);
                for (String key : values.keySet()) {
                    o2_2 param = p2_2.u();
                    param.g(key);
                    Object value = values.get(key);
                    Require.notNull(value);
                    alarmController.setParamValue(param, value);
                    builder.h(param);
                }
                byte[] data = ((m2_2) builder.c()).c();
                LoggerHolder saveLogger = appCoordinator.logger;
                AppCoordinator.checkStarted(saveLogger);
                saveLogger.verbose.logArgs(appCoordinator.names.format(appId), "Saving default event parameters, appId, data size", data.length);
                ContentValues contentValues = new ContentValues();
                contentValues.put("app_id", appId);
                contentValues.put("parameters", data);
                try {
                    // Conflict algorithm 5 is SQLiteDatabase.CONFLICT_REPLACE, so a conflicting
                    // row is replaced rather than kept. A -1 result or a SQLiteException is
                    // logged, and the task ends without retrying.
                    if (eventStore.database().insertWithOnConflict("default_event_params", null, contentValues, 5) == -1L) {
                        AppCoordinator.checkStarted(saveLogger);
                        saveLogger.error.logArg(LoggerHolder.safeAppId(appId), "Failed to insert default event parameters (got -1). appId");
                    }
                } catch (SQLiteException e) {
                    AppCoordinator.checkStarted(saveLogger);
                    saveLogger.error.logArgs(LoggerHolder.safeAppId(appId), "Error storing default event parameters. appId", e);
                }
                break;
            }
            case 21: {
                // Kind 21 starts the engine, then deletes a conditional property whose h value has
                // a null f(), or sets it otherwise.
                zzq app = (zzq) this.payload3;
                AppMeasurementImpl engine = ((MeasurementServiceImpl) this.payload1).engine;
                engine.ensureStarted();
                zzac property = (zzac) this.payload2;
                if (property.h.f() == null) {
                    engine.deleteConditionalProperty(property, app);
                } else {
                    engine.setConditionalProperty(property, app);
                }
                break;
            }
            case 22:
                filterEvent();
                break;
            case 23: {
                // Kind 23 starts the engine, then passes the event and the string in payload3 to
                // processEvent.
                AppMeasurementImpl engine = ((MeasurementServiceImpl) this.payload1).engine;
                engine.ensureStarted();
                engine.processEvent((zzau) this.payload2, (String) this.payload3);
                break;
            }
            case 24: {
                // Kind 24 applies the same null-means-delete rule to user properties, deleting by
                // the property's g.
                zzq app = (zzq) this.payload3;
                AppMeasurementImpl engine = ((MeasurementServiceImpl) this.payload1).engine;
                engine.ensureStarted();
                zzlk property = (zzlk) this.payload2;
                if (property.f() == null) {
                    engine.deleteUserProperty(property.g, app);
                } else {
                    engine.setUserProperty(property, app);
                }
                break;
            }
            case 25:
                performHttpRequest();
                break;
            case 26:
                fetchAppInstanceId();
                break;
            case 27:
                fetchAppInstanceIdSync();
                break;
            default: {
                // The default branch sends the bundle in payload3 as default event parameters to
                // the bound service for the app. With no service, or on a RemoteException, it only
                // logs, and the parameters are not sent.
                zzq app = (zzq) this.payload2;
                ServiceClient client = (ServiceClient) this.payload1;
                MeasurementService service = client.service;
                AppCoordinator appCoordinator = (AppCoordinator) client.owner;
                if (service == null) {
                    LoggerHolder logger = appCoordinator.logger;
                    AppCoordinator.checkStarted(logger);
                    logger.error.log("Failed to send default event parameters to service");
                } else {
                    try {
                        service.setDefaultEventParameters((Bundle) this.payload3, app);
                    } catch (RemoteException e) {
                        LoggerHolder logger = appCoordinator.logger;
                        AppCoordinator.checkStarted(logger);
                        logger.error.logArg(e, "Failed to send default event parameters to service");
                    }
                }
                break;
            }
        }
    }
}
