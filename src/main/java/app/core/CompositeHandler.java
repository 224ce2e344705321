/*
 * One class serving many unrelated roles, picked by constructor and kind: capture-session and
 * camera-quirk wrappers, insets and node providers, content-info building, binder location
 * requests, crash and analytics forwarding, image-plane access, and measurement session tracking.
 * Every role keeps its collaborator in the single delegate field, and each method casts delegate
 * to the type it needs. A method must therefore only be called on an instance built for its role,
 * or it throws ClassCastException. The session methods share the coordinator's ActivityTracker:
 * checkAppForeground and onSessionResumed mark a session pending, and beginSession clears it.
 */
package app.core;

import ads_mobile_sdk.t5_2;

import android.app.ActivityManager;
import android.content.ClipData;
import android.hardware.camera2.CameraCaptureSession;
import android.media.Image;
import android.media.MediaCodec;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Parcel;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;

import androidx.camera.camera2.internal.compat.quirk.AeFpsRangeLegacyQuirk;
import androidx.camera.camera2.internal.compat.quirk.CaptureSessionOnClosedNotCalledQuirk;
import androidx.camera.camera2.internal.compat.quirk.TorchFlashRequiredFor3aUpdateQuirk;
import androidx.camera.core.impl.i2_2;

import app.accessibility.NodeInfo;
import app.accessibility.NodeProviderApi26;
import app.accessibility.NodeProviderBase;
import app.actions.ActionHandler;
import app.analytics.EventReceiver;
import app.api.ClientCall;
import app.api.ListenerKey;
import app.api.ListenerNotifier;
import app.camera2.CameraFragmentListener;
import app.camera2.WatermarkFragment;
import app.capture.CameraModes;
import app.common.CancelTokenStub;
import app.common.Checks;
import app.content.ContentInfoBuilder;
import app.content.ContentInfoHolder;
import app.content.InsetsControllerApi30;
import app.crash.AnalyticsBridge;
import app.crash.CrashController;
import app.crash.CrashCore;
import app.crash.LogEventTask;
import app.crash.TaskWaiter;
import app.crash.UncaughtExceptionTask;
import app.crashreport.EventListenerHost;
import app.executor.DeferredRunnable;
import app.futures.ResultCallback;
import app.host.FragmentHost;
import app.insets.InsetsControllerLegacy;
import app.listeners.ContentEditListener;
import app.location.CurrentLocationListener;
import app.location.DirectExecutor;
import app.location.LocationClient;
import app.location.LocationListenerHolder;
import app.location.LocationResultBinder;
import app.location.LocationServiceProxy;
import app.location.ParcelWriter;
import app.locationrequest.LocationFeatures;
import app.locationrequest.LocationRequestBuilder;
import app.locationrequest.LocationResultBase;
import app.logging.LogChannel;
import app.measurement.ActivityTracker;
import app.measurement.AppAppIdPlaceholder;
import app.measurement.AppCoordinator;
import app.measurement.AppMeasurementImpl;
import app.measurement.FeatureFlags;
import app.measurement.LoggerHolder;
import app.measurement.MeasurementContext;
import app.measurement.ProfileLogger;
import app.measurement.ResponseCallback;
import app.merge.ErrorListener;
import app.merge.MergeCallback;
import app.tasks.PendingTask;
import app.tasks.TaskSource;
import app.ui.dispatch.MultiTypeCallback;
import app.watermark2.CameraLog;
import app.watermark2.ImageHandle;

import com.google.android.gms.internal.location.zzee;
import com.google.android.gms.internal.measurement.e7_2;
import com.google.android.gms.internal.measurement.f7_2;
import com.google.android.gms.internal.measurement.o8_2;
import com.google.android.gms.location.CurrentLocationRequest;
import com.melvevel.project.ui.base.BaseActivity;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

public class CompositeHandler implements ClientCall, ListenerNotifier, ResultCallback, FragmentHost, EventReceiver, EventListenerHost, ActionHandler, ResponseCallback, ContentInfoBuilder {

    /**
     * Role tag fixed at construction; constructors set 0, 23, 24, 25 or the caller's value, and
     * onFailure and onSuccess act on 5 and 17.
     */
    public final int kind;
    /**
     * Collaborator for the current role. Its runtime type is whatever the constructor or
     * setListener stored. It may be null, which onEvent and needsTorchFlash tolerate but most
     * other methods dereference without a check.
     */
    public Object delegate;

    /**
     * Only kind 26 builds a delegate here, choosing the API 26 node provider when available; every
     * other kind leaves delegate null.
     */
    public CompositeHandler(int kind) {
        this.kind = kind;
        switch (kind) {
            case 26:
                if (Build.VERSION.SDK_INT >= 26) {
                    this.delegate = new NodeProviderApi26(this);
                } else {
                    this.delegate = new NodeProviderBase(this);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Kind 23; the delegate made here is what setLinkUri, setFlags, setExtras and build cast to
     * ContentInfo.Builder.
     */
    public CompositeHandler(ClipData clip, int flags) {
        this.kind = 23;

        delegate = t5_2.h(clip, flags);
    }

    /**
     * Kind 0. From API 28 the session is wrapped without the handler; earlier releases wrap it
     * together with a SessionHandlerWrapper around the handler.
     */
    public CompositeHandler(CameraCaptureSession delegate, Handler handler) {
        this.kind = 0;

        if (Build.VERSION.SDK_INT >= 28) {
            this.delegate = new CaptureSessionApi28(delegate, null);
        } else {
            this.delegate = new ContentEditListener(delegate, new SessionHandlerWrapper(handler));
        }
    }

    /**
     * The caller pairs kind with a matching delegate, for example kind 5 with a MergeCallback
     * whose target is an ErrorListener, or kind 17 with an ImageHandle, as onFailure expects.
     */
    public CompositeHandler(int kind, Object delegate) {
        this.kind = kind;

        this.delegate = delegate;
    }

    /**
     * Kind 25; picks InsetsControllerApi30 on API 30 and above, and the legacy controller
     * otherwise.
     */
    public CompositeHandler(View view) {
        kind = 25;

        if (Build.VERSION.SDK_INT >= 30) {
            InsetsControllerApi30 impl = new InsetsControllerApi30(view);
            impl.view = view;
            delegate = impl;
        } else {
            delegate = new InsetsControllerLegacy(view);
        }
    }

    /**
     * Kinds 9 and 11 store what holder.d returns for their quirk class, possibly null, and
     * needsTorchFlash expects the kind 11 form. Any other kind stores a field of
     * AeFpsRangeLegacyQuirk, or null when that quirk is absent.
     */
    public CompositeHandler(i2_2 holder, int kind) {
        this.kind = kind;
        switch (kind) {
            case 9:
                delegate = holder.d(CaptureSessionOnClosedNotCalledQuirk.class);
                break;
            case 11:
                delegate = holder.d(TorchFlashRequiredFor3aUpdateQuirk.class);
                break;
            default:
                AeFpsRangeLegacyQuirk quirk = (AeFpsRangeLegacyQuirk) holder.d(AeFpsRangeLegacyQuirk.class);
                if (quirk == null) {
                    delegate = null;
                } else {
                    delegate = quirk.a;
                }
                break;
        }
    }

    /**
     * Kind 24; delegate starts as an empty CopyOnWriteArrayList.
     */
    public CompositeHandler(androidx.activity.d_2 delegate) {
        this.kind = 24;

        this.delegate = new CopyOnWriteArrayList<>();
        new HashMap<>();
    }

    private void reportError(Throwable throwable) {
    }

    /**
     * Serializes an event as a name plus one parameter entry per Bundle key; for example, name
     * "open" with a=1 gives {"name":"open","parameters":{"a":1}}. params must be non-null, and
     * org.json throws JSONException for values such as NaN.
     */
    public static String buildEventJson(String name, Bundle params) throws JSONException {
        JSONObject event = new JSONObject();
        JSONObject parameters = new JSONObject();
        for (String key : params.keySet()) {
            parameters.put(key, params.get(key));
        }

        event.put("name", name);
        event.put("parameters", parameters);
        return event.toString();
    }

    @Override
    public void onResponse(String eventType, int token, Throwable delegate, byte[] payload, Map headers) {
        ((AppMeasurementImpl) this.delegate).handleResponse(eventType, token, delegate, payload, headers);
    }

    /**
     * Requests one current location for the CurrentLocationRequest held in delegate and hands the
     * TaskSource receiver to whichever callback the chosen route builds. The client's features
     * pick the route: the newest binder call, an older binder call taking a raw callback binder,
     * or a fallback that registers an ordinary listener.
     */
    @Override
    public void accept(Object schedulerHandle, Object emitter) {
        try {
            TaskSource receiver = (TaskSource) emitter;
            LocationClient client = (LocationClient) schedulerHandle;
            CurrentLocationRequest request = (CurrentLocationRequest) delegate;
            if (client.hasFeature(LocationFeatures.latestFeature)) {
                com.google.android.gms.internal.measurement.x_2 stub = (LocationServiceProxy) client.getService();
                LocationResultBinder callback = new LocationResultBinder(receiver);
                zzee currentLocationRequest = new zzee(4, null, callback, null, null);
                Parcel parcel = stub.v();
                ParcelWriter.writeParcelable(parcel, request);
                ParcelWriter.writeParcelable(parcel, currentLocationRequest);
                Parcel reply = stub.w(parcel, 92);
                IBinder binder = reply.readStrongBinder();
                int token = CancelTokenStub.typeCode;
                if (binder != null) {
                    binder.queryLocalInterface("com.google.android.gms.common.internal.ICancelToken");
                }
                reply.recycle();

            } else if (client.hasFeature(LocationFeatures.baseFeature)) {
                // The older call writes the callback binder straight into the parcel, where the
                // newer one wraps it in a zzee; each uses its own call code.
                com.google.android.gms.internal.measurement.x_2 stub = (LocationServiceProxy) client.getService();
                LocationResultBinder callback = new LocationResultBinder(receiver);
                Parcel parcel = stub.v();
                ParcelWriter.writeParcelable(parcel, request);
                parcel.writeStrongBinder(callback);
                Parcel reply = stub.w(parcel, 87);
                IBinder binder = reply.readStrongBinder();
                int token = CancelTokenStub.typeCode;
                if (binder != null) {
                    binder.queryLocalInterface("com.google.android.gms.common.internal.ICancelToken");
                }
                reply.recycle();

            } else {
                CurrentLocationListener listener = new CurrentLocationListener(client, receiver);
                DirectExecutor executor = DirectExecutor.INSTANCE;
                Checks.notNull(executor, "Executor must not be null");
                com.android.billingclient.api.c_2 executorRunner = new com.android.billingclient.api.c_2(executor, listener);
                Objects.requireNonNull((ListenerKey) executorRunner.b);

                ContentEditListener callback = new ContentEditListener(23, executorRunner, receiver, false);
                TaskSource mediator = new TaskSource();
                // Rebuilds the request as a location request. Min update interval is set to 0;
                // duration, granularity, max update age, bypass, throttle and work source are
                // copied over; singleUpdate is set to true.
                LocationRequestBuilder builder = new LocationRequestBuilder(request.h, 0L);
                builder.setMinUpdateIntervalMillis(0L);
                long interval = request.i;
                // Checks.argument rejects a non-positive duration before it is copied into
                // durationMillis.
                Checks.argument("durationMillis must be greater than 0", interval > 0L);

                builder.durationMillis = interval;
                int granularity = request.g;

                // Only 0, 1 and 2 are accepted; for example, granularity 3 throws
                // IllegalArgumentException with 3 in the message, and throttle below gets the same
                // check.
                boolean valid = granularity == 0 || granularity == 1 || granularity == 2;

                Object[] args = new Object[]{granularity};
                if (!valid) {
                    throw new IllegalArgumentException(String.format("granularity %d must be a Granularity.GRANULARITY_* constant", args));
                }

                builder.granularity = granularity;
                builder.setMaxUpdateAgeMillis(request.f);
                builder.bypass = request.j;
                int throttle = request.k;
                valid = throttle == 0 || throttle == 1 || throttle == 2;

                args = new Object[]{throttle};
                if (!valid) {
                    throw new IllegalArgumentException(String.format("throttle behavior %d must be a ThrottleBehavior.THROTTLE_* constant", args));
                }

                builder.throttleBehavior = throttle;
                builder.singleUpdate = true;
                builder.workSource = request.l;
                client.registerListener(callback, builder.build(), mediator);

                mediator.task.addListener(new MultiTypeCallback(28, receiver));

            }
        } catch (Throwable thrown) {
            // Any failure, including IllegalArgumentException from the checks above and checked
            // exceptions from the binder calls, reaches the caller as the original throwable,
            // unwrapped, through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void setLinkUri(Uri uri) {
        t5_2.r((ContentInfo.Builder) this.delegate, uri);
    }

    @Override
    public ContentInfoHolder build() {
        // Finishes the platform builder and wraps the ContentInfo in a MergeCallback inside a
        // ContentInfoHolder.
        ContentInfo info = ((ContentInfo.Builder) this.delegate).build();
        return new ContentInfoHolder(new MergeCallback(info));
    }

    @Override
    public void setListener(AnalyticsBridge bridge) {
        // Stores the bridge that onEvent later reads, replacing any earlier delegate; passing null
        // turns onEvent into a no-op.
        this.delegate = bridge;
        Log.isLoggable("FirebaseCrashlytics", 3);
    }

    public NodeInfo getRenderer(int id) {
        return null;
    }

    public NodeInfo getSurface(int id) {
        return null;
    }

    public ByteBuffer getBuffer2() {
        // delegate must be an Image.Plane here, as for getPixelStride2 and getRowStride2.
        return ((android.media.Image.Plane) this.delegate).getBuffer();
    }

    @Override
    public void notifyListener(Object result) {
        LocationResultBase locationResult = (LocationResultBase) result;
        ((LocationListenerHolder) this.delegate).callback.invoke();
    }

    @Override
    public void dispatchResult() {
        // Sends the fragment's text to its host activity as onResult(0, text). Nothing happens
        // when the fragment has no host, and the host must implement CameraFragmentListener.
        WatermarkFragment fragment = (WatermarkFragment) this.delegate;
        String text = fragment.text;
        fragment.text = text;
        BaseActivity activity = fragment.hostActivity;
        if (activity != null) {
            ((CameraFragmentListener) activity).onResult(0, text);
        }

    }

    public int getPixelStride2() {
        return ((android.media.Image.Plane) this.delegate).getPixelStride();
    }

    public int getRowStride2() {
        return ((android.media.Image.Plane) this.delegate).getRowStride();
    }

    public void recordUncaughtException(com.google.android.gms.internal.consent_sdk.c_2 settingsProvider, Thread thread, Throwable ex) {
        // Locks the controller, so concurrent callers wait their turn. It then submits an
        // UncaughtExceptionTask stamped with the current time to the controller's worker and
        // blocks until that task finishes. A timeout or other failure while waiting is logged, not
        // rethrown.
        CrashController controller = (CrashController) this.delegate;
        synchronized (controller) {
            Objects.toString(ex);
            thread.getName();
            Log.isLoggable("FirebaseCrashlytics", 3);

            long timestamp = System.currentTimeMillis();
            PendingTask task = controller.worker.submitTask(new UncaughtExceptionTask(controller, timestamp, ex, thread, settingsProvider));
            try {
                TaskWaiter.await(task);
                return;
            } catch (TimeoutException e) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
                return;
            } catch (Exception e) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e);
                return;
            }
        }
    }


    public boolean handleCommand(int command, int startId, Bundle extras) {
        return false;
    }

    /**
     * Returns true when the quirk is present and either the API level is below 28 or
     * CameraModes.resolveAeMode(characteristics, 5) returns something other than 5. For example,
     * API 29 with a result of 5 gives false, and without the quirk the result is always false.
     */
    public boolean needsTorchFlash() {
        boolean needed;
        TorchFlashRequiredFor3aUpdateQuirk quirk = (TorchFlashRequiredFor3aUpdateQuirk) this.delegate;
        if (quirk != null) {
            CameraCharacteristicsHolder characteristics = quirk.a;
            needed = Build.VERSION.SDK_INT < 28 || CameraModes.resolveAeMode(characteristics, 5) != 5;
        } else {
            needed = false;
        }

        CameraLog.isDebugEnabled("UseFlashModeTorchFor3aUpdate");
        return needed;
    }

    @Override
    public void onEvent(String name, Bundle params) {
        AnalyticsBridge bridge = (AnalyticsBridge) this.delegate;
        if (bridge != null) {
            try {
                // Formats the event as "$A$:" plus its JSON and queues a LogEventTask on the
                // controller's worker with the milliseconds since core.startTime; for example, a
                // start of 1000 and a current time of 4500 give 3500.
                String event = "$A$:" + buildEventJson(name, params);
                CrashCore core = bridge.core;
                long elapsed = System.currentTimeMillis() - core.startTime;
                CrashController controller = core.controller;
                controller.worker.submit(new LogEventTask(controller, elapsed, event));
            } catch (JSONException e) {
                // Events whose parameters cannot be serialized are dropped.
            }
        }

    }

    @Override
    public void onFailure(Throwable throwable) {
        // Kind 5 reports to the ErrorListener that is the MergeCallback's target, with code 1 for
        // MediaCodec.CodecException and 0 for anything else. Kind 17 closes the ImageHandle, and
        // other kinds ignore failures.
        switch (kind) {
            case 5:
                boolean isCodecException = throwable instanceof MediaCodec.CodecException;
                ErrorListener listener = (ErrorListener) ((MergeCallback) delegate).target;
                if (isCodecException) {
                    MediaCodec.CodecException codecException = (MediaCodec.CodecException) throwable;
                    listener.onError(1, codecException.getMessage(), codecException);
                } else {
                    listener.onError(0, throwable.getMessage(), throwable);
                }
                break;
            case 17:
                ((ImageHandle) delegate).close();
                break;
            default:
                break;
        }
    }

    @Override
    public void onSuccess(Object result) {
        // Kinds 5 and 17 ignore success, and every other kind runs the DeferredRunnable held in
        // delegate. The cast to Void means any non-null result throws ClassCastException.
        switch (kind) {
            case 5: {
                Void value = (Void) result;
                break;
            }
            case 17: {
                Void value = (Void) result;
                break;
            }
            default: {
                Void value = (Void) result;
                ((DeferredRunnable) this.delegate).run();
                break;
            }
        }
    }

    /**
     * Must run on the worker thread. If the current session has expired, it marks a new session
     * pending and starts it at once only when the process is in the foreground; otherwise the
     * pending flag stays set for onSessionResumed to act on.
     */
    public void checkAppForeground() {
        MeasurementContext context = (MeasurementContext) this.delegate;

        context.checkOnWorkerThread();

        AppCoordinator appCoordinator = (AppCoordinator) context.coordinator;
        ActivityTracker tracker = appCoordinator.tracker;
        AppCoordinator.verifyTracker(tracker);

        appCoordinator.clock.getClass();

        if (tracker.isSessionExpired(System.currentTimeMillis())) {
            tracker = appCoordinator.tracker;
            AppCoordinator.verifyTracker(tracker);
            tracker.newSessionPending.set(true);

            ActivityManager.RunningAppProcessInfo appProcessInfo = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(appProcessInfo);
            // Importance 100 is the foreground level, as the log message says. The session begins
            // with notify false, so no _aib entry is added.
            if (appProcessInfo.importance == 100) {
                LoggerHolder loggerHolder = appCoordinator.logger;
                AppCoordinator.verifyLogger(loggerHolder);
                loggerHolder.debug.log("Detected application was in foreground");
                appCoordinator.clock.getClass();
                beginSession(System.currentTimeMillis(), false);
            }

        }

    }

    /**
     * Picks a channel from kind: 1 is verbose, 2 an error channel, 4 debug, 5 a warning channel,
     * and anything else, including 3, info. For 2 and 5 isError is checked before fatal; for
     * example, kind 2 with isError false and fatal true selects internalError.
     */
    public void logEvent(int kind, String name, List parameters, boolean isError, boolean fatal) {
        AppCoordinator coordinator = (AppCoordinator) ((AppAppIdPlaceholder) this.delegate).coordinator;

        LogChannel logger;
        switch (kind - 1) {
            case 0: {
                LoggerHolder loggerHolder = coordinator.logger;
                AppCoordinator.verifyLogger(loggerHolder);
                logger = loggerHolder.verbose;
                break;
            }
            case 1:
                if (isError) {
                    LoggerHolder loggerHolder = coordinator.logger;
                    AppCoordinator.verifyLogger(loggerHolder);
                    logger = loggerHolder.serviceError;
                } else if (!fatal) {
                    LoggerHolder loggerHolder = coordinator.logger;
                    AppCoordinator.verifyLogger(loggerHolder);
                    logger = loggerHolder.error;
                } else {
                    LoggerHolder loggerHolder = coordinator.logger;
                    AppCoordinator.verifyLogger(loggerHolder);
                    logger = loggerHolder.internalError;
                }
                break;
            case 3: {
                LoggerHolder loggerHolder = coordinator.logger;
                AppCoordinator.verifyLogger(loggerHolder);
                logger = loggerHolder.debug;
                break;
            }
            case 4:
                if (isError) {
                    LoggerHolder loggerHolder = coordinator.logger;
                    AppCoordinator.verifyLogger(loggerHolder);
                    logger = loggerHolder.serviceWarning;
                } else if (!fatal) {
                    LoggerHolder loggerHolder = coordinator.logger;
                    AppCoordinator.verifyLogger(loggerHolder);
                    logger = loggerHolder.warning;
                } else {
                    LoggerHolder loggerHolder = coordinator.logger;
                    AppCoordinator.verifyLogger(loggerHolder);
                    logger = loggerHolder.internalWarning;
                }
                break;
            default: {
                LoggerHolder loggerHolder = coordinator.logger;
                AppCoordinator.verifyLogger(loggerHolder);
                logger = loggerHolder.info;
                break;
            }
        }


        Object tag;
        Object first;
        // Up to three parameters are forwarded; an empty list, or one with four or more entries,
        // logs only name and drops the values.
        switch (parameters.size()) {
            case 1:
                first = parameters.get(0);
                logger.logWithArg(first, name);
                break;
            case 2:
                first = parameters.get(0);
                tag = parameters.get(1);
                logger.logWithTwoArgs(first, name, tag);
                break;
            case 3:
                first = parameters.get(0);
                tag = parameters.get(1);
                Object obj = parameters.get(2);
                logger.logWithThreeArgs(name, first, tag, obj);
                break;
            default:
                logger.log(name);
                break;
        }
    }

    /**
     * Checks expiry against timestamp before overwriting lastActiveTime. On expiry it marks a new
     * session pending and resets the session manager when that flag is enabled. The pending flag,
     * set here or earlier by checkAppForeground, then triggers beginSession with the caller's
     * notify.
     */
    public void onSessionResumed(long timestamp, boolean notify) {
        MeasurementContext context = (MeasurementContext) this.delegate;
        context.checkOnWorkerThread();
        context.checkInitialized();
        AppCoordinator coordinator = (AppCoordinator) context.coordinator;
        ActivityTracker tracker = coordinator.tracker;
        AppCoordinator.verifyTracker(tracker);
        if (tracker.isSessionExpired(timestamp)) {
            tracker = coordinator.tracker;
            AppCoordinator.verifyTracker(tracker);
            tracker.newSessionPending.set(true);
            o8_2.b();
            if (coordinator.config.isFlagEnabled(null, FeatureFlags.sessionResetFlag)) {
                coordinator.getSessionManager().reset();
            }
        }

        tracker = coordinator.tracker;
        AppCoordinator.verifyTracker(tracker);
        tracker.lastActiveTime.set(timestamp);
        tracker = coordinator.tracker;
        AppCoordinator.verifyTracker(tracker);
        if (tracker.newSessionPending.get()) {
            this.beginSession(timestamp, notify);
        }

    }

    /**
     * Does nothing when the coordinator is disabled, leaving any pending flag set. Otherwise it
     * updates lastActiveTime, sets the _sid user property and the tracker's sessionId, and clears
     * the pending flag. It then records an _s event, followed by an _ssr event when the referrer
     * flag is on and a referrer is stored.
     */
    public void beginSession(long timestamp, boolean notify) {
        MeasurementContext context = (MeasurementContext) this.delegate;
        context.checkOnWorkerThread();
        AppCoordinator coordinator = (AppCoordinator) context.coordinator;
        if (coordinator.isEnabled()) {
            ActivityTracker tracker = coordinator.tracker;
            AppCoordinator.verifyTracker(tracker);
            tracker.lastActiveTime.set(timestamp);
            coordinator.clock.getClass();
            long elapsedRealtime = SystemClock.elapsedRealtime();
            LoggerHolder loggerHolder = coordinator.logger;
            AppCoordinator.verifyLogger(loggerHolder);
            loggerHolder.debug.logWithArg(elapsedRealtime, "Session started, time");
            // The session id is the timestamp in whole seconds; for example, 5999 ms gives 5.
            long sessionId = timestamp / 1000L;
            Long boxedSessionId = sessionId;
            ProfileLogger profile = coordinator.profile;
            AppCoordinator.verifyProfile(profile);
            profile.setUserProperty(timestamp, boxedSessionId, "auto", "_sid");
            tracker = coordinator.tracker;
            AppCoordinator.verifyTracker(tracker);
            tracker.sessionId.set(sessionId);
            tracker = coordinator.tracker;
            AppCoordinator.verifyTracker(tracker);
            tracker.newSessionPending.set(false);
            Bundle params = new Bundle();
            params.putLong("_sid", sessionId);
            // _aib is added only when the background-session flag is enabled and notify is true;
            // checkAppForeground always passes false.
            if (coordinator.config.isFlagEnabled(null, FeatureFlags.backgroundSessionFlag) && notify) {
                params.putLong("_aib", 1L);
            }

            profile = coordinator.profile;
            AppCoordinator.verifyProfile(profile);
            profile.recordEvent("auto", "_s", params, timestamp);
            ((f7_2) e7_2.b.a.f()).getClass();
            if (coordinator.config.isFlagEnabled(null, FeatureFlags.referrerFlag)) {
                tracker = coordinator.tracker;
                AppCoordinator.verifyTracker(tracker);
                String referrer = tracker.referrer.get();
                if (!TextUtils.isEmpty(referrer)) {
                    params = new Bundle();
                    params.putString("_ffr", referrer);
                    profile = coordinator.profile;
                    AppCoordinator.verifyProfile(profile);
                    profile.recordEvent("auto", "_ssr", params, timestamp);
                }
            }
        }

    }

    @Override
    public void setExtras(Bundle extras) {
        t5_2.s((ContentInfo.Builder) this.delegate, extras);
    }

    @Override
    public void setFlags(int flags) {
        t5_2.q((ContentInfo.Builder) this.delegate, flags);
    }

    // Rethrows checked exceptions from the binder calls without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T erases to Throwable at run time, so the original exception is
        // thrown and the declared RuntimeException is never returned.
        throw (T) thrown;
    }
}
