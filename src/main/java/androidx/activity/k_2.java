/*
 * Bundles many unrelated deferred actions into one Runnable. The constructor stores a case number
 * and a target, and run() casts the target to the type that case expects and calls into it. A case
 * number paired with the wrong target fails with ClassCastException only when run() executes. Case
 * 0 works with l_2, which posts this runnable to run its stored task. The other cases hand work to
 * camera, lifecycle, recording, rendering and surface code, and every throwable from a case leaves
 * run() without being wrapped.
 */
package androidx.activity;

import actions.ActionCallback;

import ads_mobile_sdk.PendingCall;
import ads_mobile_sdk.SuccessCallback;
import ads_mobile_sdk.TripleRunnable;

import android.app.Activity;
import android.app.Application;
import android.hardware.camera2.CameraDevice;
import android.os.Build;
import android.os.Handler;

import androidx.camera.core.impl.d3_2;
import androidx.camera.core.impl.e1_2;
import androidx.camera.core.impl.t1;
import androidx.lifecycle.f0_2;

import assets.AssetSession;

import binding.SurfaceOwner;

import camera.BatchDispatcher;
import camerax.CameraController;
import camera.CameraState;
import camera.CaptureSessionOwner;
import app.dispatch.DispatchHolder;
import camera.ReopenScheduler;
import camera.SessionCallback;

import checks.Preconditions;

import com.google.common.util.concurrent.k0_2;

import compat.AvailabilityRelay;

import effects.Refresher;

import futures.CompleterFuture;

import holders.CameraRef;

import imaging.ImageCache;
import imaging.Logs;
import imaging.RequestInfo;
import imaging.Resource;

import java.lang.reflect.Method;
import java.util.AbstractMap;
import java.util.Collection;
import java.util.LinkedHashSet;

import listeners.ListenerHost;

import recreation.ActivityRecreator;
import recreation.RecreationCallbacks;

import registration.ListenerRegistry;

import rendering.Renderer;

import results.StatusResult;

import runnables.PairRunnable;

import surfaces.RenderLoop;
import surfaces.SurfaceEntry;
import surfaces.SurfaceMap;

import tracking.Updater;

import video.OutputTask;
import video.Recorder;
import video.RecordingState;
import video.VideoOutput;

import view.Pager;

/**
 * Runs one of several small tasks, chosen by {@link #a}, on the object held in {@link #b}.
 */
public final class k_2 implements Runnable {
    public final int a;
    public final Object b;

    /**
     * Nothing is checked here; a mismatched case number and target only fail when run() casts b.
     */
    public k_2(int a, Object b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public final void run() {
        try {
            switch (this.a) {
                case 0: {
                    // Runs the task that l_2.execute stored, then clears it so it runs once. If
                    // l_2.onDraw already ran and cleared the task, nothing happens.
                    l_2 executor = (l_2) this.b;
                    Runnable pendingRunnable = executor.b;
                    if (pendingRunnable != null) {
                        pendingRunnable.run();
                        executor.b = null;
                    }
                    return;
                }
                case 1:
                    ComponentDialog.a((ComponentDialog) this.b);
                    return;
                case 2: {
                    DispatchHolder holder = (DispatchHolder) this.b;
                    // The open is attempted only if the camera is still PENDING_OPEN when this
                    // runs; if its state has moved on, the call is skipped.
                    if (holder.camera.state == CameraState.PENDING_OPEN) {
                        holder.camera.tryOpen(false);
                    }
                    return;
                }
                case 3: {
                    CameraRef ref = (CameraRef) this.b;
                    // Refresh happens only for a camera that is in the OPENED state at the moment
                    // this runs.
                    if (((CameraController) ref.target).state == CameraState.OPENED) {
                        ((CameraController) ref.target).refresh();
                    }
                    return;
                }
                case 4:
                    ((CompleterFuture) this.b).cancel(true);
                    return;
                case 5: {
                    f0_2 owner = (f0_2) this.b;
                    androidx.lifecycle.u_2 registry = owner.f;
                    // When b is zero, c is set and ON_PAUSE goes to f's e method. ON_STOP follows
                    // only when a is zero and c is set, so pause is always dispatched before stop.
                    // For example, with a and b both zero, one run sends ON_PAUSE, then ON_STOP,
                    // and sets both c and d.
                    if (owner.b == 0) {
                        owner.c = true;
                        registry.e(androidx.lifecycle.l_2.ON_PAUSE);
                    }
                    if (owner.a == 0 && owner.c) {
                        registry.e(androidx.lifecycle.l_2.ON_STOP);
                        owner.d = true;
                    }
                    return;
                }
                case 6:
                    ((SuccessCallback) this.b).onSuccess(new StatusResult(7));
                    return;
                case 7: {
                    Pager pager = (Pager) this.b;
                    ListenerHost host = (ListenerHost) pager.listenerHost;
                    // The listener wraps the pager itself and is registered on the pager's own
                    // listener host.
                    t1 listener = new t1(10, pager);
                    ((ListenerRegistry) host).register(listener);
                    return;
                }
                case 8:
                    ((Resource) this.b).close();
                    return;
                case 9: {
                    RenderLoop renderLoop = (RenderLoop) this.b;
                    // The released flag is set before cleanup, so it already reads true while
                    // cleanup runs; case 11 does the same for a Renderer.
                    renderLoop.released = true;
                    renderLoop.cleanup();
                    return;
                }
                case 10: {
                    AbstractMap surfaces = (SurfaceMap) ((com.google.android.gms.internal.measurement.c_2) this.b).d;
                    // A null map means there is nothing to release. Otherwise each entry is
                    // released in the map's value order, and a throwing release stops the loop and
                    // propagates out of run().
                    if (surfaces != null) {
                        for (SurfaceEntry entry : (Collection<SurfaceEntry>) surfaces.values()) {
                            entry.release();
                        }
                    }
                    return;
                }
                case 11: {
                    Renderer renderer = (Renderer) this.b;
                    renderer.released = true;
                    renderer.cleanup();
                    return;
                }
                case 12: {
                    // Same release pass as case 10, reading the map from a SurfaceOwner instead.
                    AbstractMap surfaces = (SurfaceMap) ((SurfaceOwner) this.b).surfaces;
                    if (surfaces != null) {
                        for (SurfaceEntry entry : (Collection<SurfaceEntry>) surfaces.values()) {
                            entry.release();
                        }
                    }
                    return;
                }
                case 13:
                    ((PendingCall) this.b).getClass();
                    return;
                case 14:
                    ((AssetSession) this.b).finish();
                    return;
                case 15: {
                    Activity activity = (Activity) this.b;
                    // A finishing activity is left alone, and no recreate is attempted.
                    if (!activity.isFinishing()) {
                        Handler mainHandler = ActivityRecreator.mainHandler;
                        Method relaunchMethod = ActivityRecreator.relaunchMethod;
                        int sdk = Build.VERSION.SDK_INT;
                        // From API 28 on, recreate() is used directly and the reflective path is
                        // never touched.
                        if (sdk >= 28) {
                            activity.recreate();
                            return;
                        }
                        // Before API 28 the activity is relaunched through the activity thread; any failure falls back to recreate().
                        if ((sdk != 26 && sdk != 27 || relaunchMethod != null)
                                && (ActivityRecreator.stopMethod != null || ActivityRecreator.legacyStopMethod != null)) {
                            // Reached only if API 26 and 27 have the relaunch method available and
                            // at least one of the two stop methods exists. If the condition fails,
                            // the plain recreate() at the end is used.
                            try {
                                Object token = ActivityRecreator.tokenField.get(activity);
                                // A null token or a null activity thread leaves the try without
                                // returning and ends in the plain recreate() below.
                                if (token != null) {
                                    Object activityThread = ActivityRecreator.activityThreadField.get(activity);
                                    if (activityThread != null) {
                                        Application application = activity.getApplication();
                                        RecreationCallbacks callbacks = new RecreationCallbacks(activity);
                                        // The callbacks are registered, and a runnable holding
                                        // them and the token is posted to the main handler, before
                                        // the relaunch or recreate call starts.
                                        application.registerActivityLifecycleCallbacks(callbacks);
                                        mainHandler.post(new k0_2(11, callbacks, token));
                                        try {
                                            if (sdk == 26 || sdk == 27) {
                                                Boolean no = Boolean.FALSE;
                                                // On API 26 and 27 the activity thread's relaunch
                                                // method is invoked reflectively with the token,
                                                // nulls, zero and false flags. On older levels
                                                // recreate() is called while the callbacks are
                                                // registered.
                                                relaunchMethod.invoke(activityThread, token, null, null, 0, no, null, null, no, no);
                                            } else {
                                                activity.recreate();
                                            }
                                        } finally {
                                            // Posted in finally, so the application and callbacks
                                            // are handed on even if the relaunch throws. That
                                            // throw then reaches the catch, and recreate() still
                                            // runs.
                                            mainHandler.post(new PairRunnable(12, application, callbacks));
                                        }
                                        return;
                                    }
                                }
                            } catch (Throwable ignored) {
                                // Falls back to a plain recreate below.
                            }
                        }
                        // Fallback for every path above that did not return, including a caught
                        // failure.
                        activity.recreate();
                    }
                    return;
                }
                case 16: {
                    RecordingState state = (RecordingState) ((ActionCallback) this.b).recording;
                    // Nothing is scheduled once the recording state is marked finished.
                    if (!state.finished) {
                        Logs.check("Recorder");
                        RequestInfo request = state.request;
                        d3_2 config = state.config;
                        Recorder recorder = state.recorder;
                        // The request and config are read now and captured in the listener. The
                        // listener is added to the recorder's future with the recorder's own
                        // executor.
                        recorder.getFuture().addListener(new TripleRunnable(10, state, request, config), recorder.executor);
                    }
                    return;
                }
                case 17:
                    ((VideoOutput) this.b).update();
                    return;
                case 18:
                    ((OutputTask) this.b).completer.set(null);
                    return;
                case 19: {
                    CameraController controller = (CameraController) this.b;
                    // Both flags are cleared first, so every branch below starts with no
                    // config-and-close pass queued or running.
                    controller.configAndCloseQueued = false;
                    controller.configAndCloseRunning = false;
                    controller.debugLog("OpenCameraConfigAndClose is done, state: " + controller.state);
                    // Ordinals 1 and 4 finish closing, which first requires that no sessions are
                    // open. Ordinal 6 either reopens or, with a nonzero error code, logs the error
                    // name and notifies it. Any other state is only logged.
                    int ordinal = controller.state.ordinal();
                    if (ordinal != 1 && ordinal != 4) {
                        if (ordinal != 6) {
                            controller.debugLog("OpenCameraConfigAndClose finished while in state: " + controller.state);
                        } else {
                            int errorCode = controller.errorCode;
                            if (errorCode != 0) {
                                controller.debugLog("OpenCameraConfigAndClose in error: ".concat(CameraController.errorName(errorCode)));
                                controller.stateNotifier.notifyError();
                            } else {
                                controller.tryOpen(false);
                            }
                        }
                    } else {
                        Preconditions.checkState(null, controller.openSessions.isEmpty());
                        controller.finishClose();
                    }
                    return;
                }
                case 20:
                    ((CameraDevice) this.b).close();
                    return;
                case 21: {
                    androidx.lifecycle.o0_2 pending = (androidx.lifecycle.o0_2) this.b;
                    if (!pending.b) {
                        // The reopen proceeds only while b is false, and at that point the camera
                        // must be in REOPENING or REOPENING_QUIRK.
                        Preconditions.checkState(null,
                                ((ReopenScheduler) pending.d).camera.state == CameraState.REOPENING
                                        || ((ReopenScheduler) pending.d).camera.state == CameraState.REOPENING_QUIRK);
                        // shouldForceOpen chooses between a forced and a normal open; both are
                        // called with true.
                        boolean forceOpen = ((ReopenScheduler) pending.d).shouldForceOpen();
                        CameraController controller = ((ReopenScheduler) pending.d).camera;
                        if (forceOpen) {
                            controller.tryForceOpen(true);
                        } else {
                            controller.tryOpen(true);
                        }
                    }
                    return;
                }
                case 22:
                    ((CaptureSessionOwner) this.b).listener.onClosed();
                    return;
                case 23:
                    ((ImageCache) this.b).clear();
                    return;
                case 24: {
                    BatchDispatcher dispatcher = (BatchDispatcher) this.b;
                    // Holding the lock keeps the pending list stable while it is dispatched. The
                    // finally clears it even if dispatch throws, so a failing batch is dropped and
                    // not dispatched again on the next run.
                    synchronized (dispatcher.lock) {
                        if (!dispatcher.pending.isEmpty()) {
                            try {
                                dispatcher.dispatch(dispatcher.pending);
                            } finally {
                                dispatcher.pending.clear();
                            }
                        }
                    }
                    return;
                }
                case 25:
                    // Each callback is passed to its own notifyState, in the set's insertion
                    // order.
                    for (SessionCallback callback : (LinkedHashSet<SessionCallback>) this.b) {
                        callback.notifyState(callback);
                    }
                    return;
                case 26:
                    ((AvailabilityRelay) this.b).callback.onCameraAccessPrioritiesChanged();
                    return;
                case 27:
                    ((Refresher) this.b).refresh();
                    return;
                case 28:
                    ((Updater) this.b).update();
                    return;
                default:
                    ((e1_2) this.b).d();
                    return;
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; its RuntimeException return type only lets this line be
            // written as a throw. Callers of run() therefore see the original throwable, not a
            // wrapper.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged, including checked ones.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
