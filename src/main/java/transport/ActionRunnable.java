/*
 * Bundles many unrelated one-shot actions into one Runnable. The constructor stores an integer
 * selector and two operands, and run() switches on the selector, casts the operands to the types
 * that case expects, and carries out that case. The cases include the latch-releasing task that
 * UploadCallback starts, timing a call and reporting its latency, setting thread priority before
 * running a task, adding overlay views, and dispatching input. Others deliver observable values,
 * set up and tear down surfaces for the single- and dual-input GL processors, wire providers,
 * finish jobs, read script results, unbind a service, and write bytes to a descriptor stream. No
 * state is shared between cases, and an instance always runs the same case.
 */
package transport;

import app.crypto.v_2;

import ads.cache.util.ViewUtils;

import ads_mobile_sdk.al3;
import ads_mobile_sdk.bw;
import ads_mobile_sdk.c2;
import ads_mobile_sdk.ch;
import ads_mobile_sdk.e62;
import ads_mobile_sdk.el3;
import ads_mobile_sdk.g44;
import ads_mobile_sdk.i01;
import ads_mobile_sdk.i44;
import ads_mobile_sdk.ka_2;
import ads_mobile_sdk.lx2;
import ads_mobile_sdk.o1_2;
import ads_mobile_sdk.r2_2;
import ads_mobile_sdk.ra_2;
import ads_mobile_sdk.s9_2;
import ads_mobile_sdk.x6_2;

import android.app.job.JobParameters;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.database.SQLException;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.util.Size;
import android.view.InputEvent;
import android.view.MotionEvent;
import android.view.Surface;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.b0_2;
import androidx.activity.h_2;
import androidx.camera.core.impl.d1_2;
import androidx.camera.core.impl.g0_2;
import androidx.camera.core.impl.t1;
import androidx.camera.core.impl.u1_2;
import androidx.camera.core.impl.v1_2;
import androidx.camera.core.impl.z0_2;
import androidx.camera.core.impl.z1_2;

import app.crypto.DeliveryContext;
import app.crypto.EventTransport;

import camera.CameraLog;
import camera.OutputSurface;
import camera.OutputSurfaceEvent;
import camera.SurfaceProvisionRequest;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.common.util.concurrent.w_2;
import com.google.common.util.concurrent.x0_2;
import com.google.firebase.components.p_2;

import app.dispatch.DispatchHolder;

import dual.DualReleaseCallback;
import dual.DualRenderer;
import dual.DualSurfaceProcessor;

import engine.EngineException;

import executors.CameraExecutor;

import functional.ValueConsumer;

import futures.AdapterFuture;
import futures.FutureCompleter;

import glutil.GlChecks;

import holder.PermissionFragmentHolder;

import inject.ProviderListener;
import inject.ValueProvider;

import java.io.IOException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicReference;

import jsengine.EvaluationException;
import jsengine.EvaluationTask;
import jsengine.SandboxConnection;
import jsengine.SandboxInstance;

import processing.GlRenderer;
import processing.GlSurfaceProcessor;
import processing.OutputSurfaceEntry;
import processing.SnapshotRequest;
import processing.SurfaceReleaseCallback;

import results.ResultPayload;

import tasks.ResultTask;

import transport.EventPriority;

import util.LogUtil;

/**
 * Which operand types a selector needs is fixed only by the switch in run(). Pairing a selector
 * with operands of other classes fails with ClassCastException when run() executes, not at
 * construction.
 */
public final class ActionRunnable implements Runnable {
    public final int type;
    public final Object payload;
    public final Object arg;

    public ActionRunnable(int type, Object payload, Object arg) {
        this.type = type;
        this.payload = payload;
        this.arg = arg;
    }

    @Override
    public final void run() {
        // Any selector outside 0..28, negatives included, falls through to the default
        // byte-writing case.
        switch (this.type) {
            case 0:
                // UploadCallback starts this case on its own thread, and the latch here is the one
                // that callback waits on for up to two seconds.
                RateLimiter rateLimiter = (RateLimiter) this.payload;
                CountDownLatch countDownLatch = (CountDownLatch) this.arg;
                try {
                    EventTransport uploader = rateLimiter.uploader;
                    DeliveryContext highestContext = ((DeliveryContext) uploader.context).withPriority(EventPriority.HIGHEST);
                    v_2.a().d.a(highestContext, 1);
                } catch (SQLException e) {
                    // Ignored; the latch is released either way.
                }
                // The count-down sits after the try, so the waiter is released whether the call
                // returned or threw SQLException. Any other exception skips this line and leaves
                // the waiter to time out.
                countDownLatch.countDown();
                return;
            case 1:
                al3 signalOwner = (al3) this.payload;
                lx2 signalRequest = (lx2) this.arg;
                i44 signalClient = signalOwner.a;
                signalClient.getClass();
                ka_2 latencyReporter = signalClient.c;
                // The start time is taken before both nested calls on signalClient, so the elapsed
                // figure covers both of them.
                long currentTimeMillis = System.currentTimeMillis();
                try {
                    signalClient.a(signalClient.a(signalRequest));
                    // On success the elapsed milliseconds are reported with the fixed code 3000. A
                    // g44 failure uses the exception's own code, any other exception uses 4010,
                    // and both failure paths rethrow as r2_2(2).
                    long elapsedMillis = System.currentTimeMillis() - currentTimeMillis;
                    latencyReporter.a.a(3000, elapsedMillis, null, null);
                    new ResultTask().complete(Boolean.TRUE);
                } catch (g44 e) {
                    latencyReporter.a(e.a, System.currentTimeMillis() - currentTimeMillis, e);
                    throw new r2_2(2);
                } catch (Exception e) {
                    latencyReporter.a(4010, System.currentTimeMillis() - currentTimeMillis, e);
                    throw new r2_2(2);
                }
                // This line runs only after a successful call, because both catch blocks throw.
                // The stored string is the fixed prefix followed by the request's a.y() value.
                signalOwner.h.set("2.996215036." + signalRequest.a.y());
                return;
            case 2:
                Integer num = (Integer) this.payload;
                Runnable runnable = (Runnable) this.arg;
                // The bw(21, num) value goes to c2.b before the calling thread's priority is
                // changed to num. The runnable then runs on that same thread at that priority.
                c2.b(new bw(21, num));
                android.os.Process.setThreadPriority(num.intValue());
                runnable.run();
                return;
            case 3:
                e62 overlayHost = (e62) this.payload;
                String str = (String) this.arg;
                // Holding the host's monitor makes the d check and the view insertion one step for
                // any other code that locks the same host. Once d reads true, no overlay is added.
                synchronized (overlayHost) {
                    if (!overlayHost.d.get()) {
                        FrameLayout frameLayout = overlayHost.c;
                        Context context = frameLayout.getContext();
                        // A host whose layout has no context is skipped silently.
                        if (context != null) {
                            FrameLayout overlay = new FrameLayout(context);
                            // Both dimensions are -1, which is MATCH_PARENT, so the overlay covers
                            // the whole host layout before ch.l fills it from str.
                            overlay.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                            ch.l(context, overlay, str);
                            frameLayout.addView(overlay);
                        }
                    }
                }
                return;
            case 4:
                el3 eventHandler = (el3) this.payload;
                InputEvent inputEvent = (InputEvent) this.arg;
                try {
                    eventHandler.b(inputEvent);
                    return;
                } finally {
                    // Recycling in finally returns the MotionEvent to the platform pool even when
                    // the handler throws, so the handler must not keep the event afterwards. Other
                    // InputEvent kinds, such as key events, are not recycled.
                    if (inputEvent instanceof MotionEvent) {
                        ((MotionEvent) inputEvent).recycle();
                    }
                }
            case 5:
                i01 scheduler = (i01) this.payload;
                x0_2 future = (x0_2) this.arg;
                // The work is only handed to scheduler.c; nothing beyond that runs on the current
                // thread.
                scheduler.c.execute(new s9_2(scheduler, future, 1, 0L, 1));
                return;
            case 6:
                ComponentActivity componentActivity = (ComponentActivity) this.payload;
                b0_2 dispatcher = (b0_2) this.arg;
                int i = ComponentActivity.t;
                componentActivity.b.a(new h_2(dispatcher, componentActivity));
                return;
            case 7:
                z0_2 observable = (z0_2) this.payload;
                z1_2 observer = (z1_2) this.arg;
                try {
                    // Lets the compiler accept the checked catches below.
                    if (false) {
                        throw (ExecutionException) null;
                    }
                    if (false) {
                        throw (InterruptedException) null;
                    }
                    // The observer receives the value read through observable.a.b. Only the two
                    // checked exception types are routed to onError, and anything else propagates
                    // out of run().
                    observer.a(observable.a.b);
                    return;
                } catch (ExecutionException executionError) {
                    observer.onError(executionError);
                    return;
                } catch (InterruptedException interruption) {
                    observer.onError(interruption);
                    return;
                }
            case 8:
                d1_2 deferrableSurface = (d1_2) this.payload;
                String stackTrace = (String) this.arg;
                try {
                    // This blocks until the termination future e completes. Only then is the
                    // static counter n decremented and passed, with m's value, to e(...) as a
                    // normal termination.
                    deferrableSurface.e.get();
                    deferrableSurface.e(d1_2.n.decrementAndGet(), d1_2.m.get(), "Surface terminated");
                    return;
                } catch (Exception terminationError) {
                    // When the future fails, the message is logged together with the stack trace
                    // captured by whoever queued this action. An IllegalArgumentException is then
                    // thrown, and building it under deferrableSurface.a reads the closed flag and
                    // the use count as one consistent snapshot.
                    StringBuilder sb = new StringBuilder();
                    sb.append("Unexpected surface termination for ");
                    sb.append(deferrableSurface);
                    sb.append("\nStack Trace:\n");
                    sb.append(stackTrace);
                    CameraLog.error("DeferrableSurface", sb.toString());
                    synchronized (deferrableSurface.a) {
                        String format = String.format("DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.", new Object[]{deferrableSurface, deferrableSurface.c, Integer.valueOf(deferrableSurface.b)});
                        throw new IllegalArgumentException(format, terminationError);
                    }
                }
            case 9:
                PermissionFragmentHolder permissionFragmentHolder = (PermissionFragmentHolder) this.payload;
                u1_2 wrapper = (u1_2) this.arg;
                ((androidx.lifecycle.b0_2) permissionFragmentHolder.liveData).i(wrapper);
                return;
            case 10:
                PermissionFragmentHolder valueHolder = (PermissionFragmentHolder) this.payload;
                FutureCompleter completer = (FutureCompleter) this.arg;
                v1_2 result = (v1_2) ((androidx.lifecycle.b0_2) valueHolder.liveData).d();
                // A null value means nothing has been posted yet, so the completer fails rather
                // than completing with null.
                if (result == null) {
                    completer.setException(new IllegalStateException("Observable has not yet been initialized with a value."));
                    return;
                } else {
                    completer.set(result.a);
                    return;
                }
            case 11:
                u1_2 activeWrapper = (u1_2) this.payload;
                v1_2 update = (v1_2) this.arg;
                // The update's a value reaches callback b only while flag a reads true. Otherwise
                // the update is dropped without any error.
                if (activeWrapper.a.get()) {
                    update.getClass();
                    activeWrapper.b.a(update.a);
                    return;
                }
                return;
            case 12:
                FutureCompleter cancelCompleter = (FutureCompleter) this.payload;
                AdapterFuture pendingFuture = (AdapterFuture) this.arg;
                // The completer is resolved with null first, and only then is the future cancelled
                // with mayInterruptIfRunning set to true.
                cancelCompleter.set(null);
                pendingFuture.cancel(true);
                return;
            case 13:
                ((w_2) this.payload).t((com.google.common.collect.l_2) this.arg);
                return;
            case 14:
                p_2 optionalProvider = (p_2) this.payload;
                ValueProvider provided = (ValueProvider) this.arg;
                // A b equal to the sentinel p_2.d marks a provider that has no value yet. Any
                // later call only logs the once-only message and leaves the first value in place.
                if (optionalProvider.b == p_2.d) {
                    ProviderListener listener;
                    synchronized (optionalProvider) {
                        listener = optionalProvider.a;
                        optionalProvider.a = null;
                        // Listener and value are swapped under the lock, but onProvided is called
                        // after the lock is released, so the callback never runs while the monitor
                        // is held.
                        optionalProvider.b = provided;
                    }
                    listener.onProvided(provided);
                    return;
                }
                LogUtil.report("provide() can be called only once.");
                return;
            case 15:
                com.google.firebase.components.o_2 lazySet = (com.google.firebase.components.o_2) this.payload;
                ValueProvider lazyValue = (ValueProvider) this.arg;
                synchronized (lazySet) {
                    // While b is null, the unresolved provider is queued in a. Once b exists, the
                    // provider is resolved at once with get() and its value added. The lock makes
                    // the null check and the add a single step for other code locking lazySet.
                    if (lazySet.b == null) {
                        lazySet.a.add(lazyValue);
                    } else {
                        lazySet.b.add(lazyValue.get());
                    }
                }
                return;
            case 16:
                ((ra_2) this.payload).onSuccess((ResultPayload) this.arg);
                return;
            case 17:
                ((t1) this.payload).f((ResultPayload) this.arg);
                return;
            case 18:
                JobInfoSchedulerService jobInfoSchedulerService = (JobInfoSchedulerService) this.payload;
                JobParameters jobParameters = (JobParameters) this.arg;
                int serviceConstant = JobInfoSchedulerService.a;
                // Passing false to jobFinished tells the platform not to reschedule this job.
                jobInfoSchedulerService.jobFinished(jobParameters, false);
                return;
            case 19:
                GlSurfaceProcessor processor = (GlSurfaceProcessor) this.payload;
                OutputSurface output = (OutputSurface) this.arg;
                CameraExecutor executor = processor.glExecutor;
                x6_2 outputListener = new x6_2(2, processor, output);
                OutputSurfaceEntry outputEntry = (OutputSurfaceEntry) output;
                // The entry hands out its Surface with x6_2 as a listener on the GL executor. The
                // surface is then registered with the renderer and stored in outputSurfaces under
                // its entry, so later lookups by entry find the same Surface.
                Surface outputSurface = outputEntry.getSurface(executor, outputListener);
                processor.renderer.registerOutputSurface(outputSurface);
                processor.outputSurfaces.put(outputEntry, outputSurface);
                return;
            case 20:
                ((GlSurfaceProcessor) this.payload).pendingSnapshots.add((SnapshotRequest) this.arg);
                return;
            case 21:
                GlSurfaceProcessor frameProcessor = (GlSurfaceProcessor) this.payload;
                SurfaceProvisionRequest surfaceRequest = (SurfaceProvisionRequest) this.arg;
                // The count is raised before the checks, so it goes up even if checkInitialized or
                // checkGlThread throws.
                frameProcessor.inputSurfaceCount++;
                GlRenderer glRenderer = frameProcessor.renderer;
                // The renderer must be initialized and this code must run on its GL thread,
                // because the new SurfaceTexture is built around the renderer's texture name.
                GlChecks.checkInitialized(glRenderer.initialized, true);
                GlChecks.checkGlThread(glRenderer.glThread);
                int textureName = glRenderer.textureId;
                android.graphics.SurfaceTexture surfaceTexture = new android.graphics.SurfaceTexture(textureName);
                Size size = surfaceRequest.resolution;
                // The buffer size is set to the requested resolution, for example 1920x1080, so
                // producers fill buffers of that size instead of a default size.
                surfaceTexture.setDefaultBufferSize(size.getWidth(), size.getHeight());
                Surface surface = new Surface(surfaceTexture);
                CameraExecutor requestExecutor = frameProcessor.glExecutor;
                // The info listener and the release callback both run on the GL executor.
                // SurfaceReleaseCallback receives the processor, the request, the texture and the
                // surface.
                surfaceRequest.setInfoListener(requestExecutor, new o1_2(7, frameProcessor, surfaceRequest));
                surfaceRequest.provideSurface(surface, requestExecutor, new SurfaceReleaseCallback(frameProcessor, surfaceRequest, surfaceTexture, surface));
                // Frame-available callbacks go to the processor itself on glHandler, so each new
                // frame is handled on the GL thread.
                surfaceTexture.setOnFrameAvailableListener(frameProcessor, frameProcessor.glHandler);
                return;
            case 22:
                OutputSurfaceEntry closedEntry = (OutputSurfaceEntry) this.payload;
                ((ValueConsumer) ((AtomicReference) this.arg).get()).accept(new OutputSurfaceEvent(closedEntry));
                return;
            case 23:
                DualSurfaceProcessor dualProcessor = (DualSurfaceProcessor) this.payload;
                SurfaceProvisionRequest dualRequest = (SurfaceProvisionRequest) this.arg;
                dualProcessor.inputSurfaceCount++;
                DualRenderer dualRenderer = dualProcessor.renderer;
                boolean primary = dualRequest.isPrimary;
                Size dualSize = dualRequest.resolution;
                GlChecks.checkInitialized(dualRenderer.initialized, true);
                GlChecks.checkGlThread(dualRenderer.glThread);
                // isPrimary picks which of the renderer's two textures backs the new
                // SurfaceTexture. The resolution is then applied as in the single-input case.
                int dualTextureName = primary ? dualRenderer.primaryTextureId : dualRenderer.secondaryTextureId;
                android.graphics.SurfaceTexture dualTexture = new android.graphics.SurfaceTexture(dualTextureName);
                dualTexture.setDefaultBufferSize(dualSize.getWidth(), dualSize.getHeight());
                Surface dualSurface = new Surface(dualTexture);
                dualRequest.provideSurface(dualSurface, dualProcessor.glExecutor, new DualReleaseCallback(dualProcessor, dualTexture, dualSurface));
                // The primary texture is stored and the case returns without a frame listener.
                // Only the secondary texture registers the processor for frame-available callbacks
                // on glHandler.
                if (primary) {
                    dualProcessor.primaryTexture = dualTexture;
                    return;
                }
                dualProcessor.secondaryTexture = dualTexture;
                dualTexture.setOnFrameAvailableListener(dualProcessor, dualProcessor.glHandler);
                return;
            case 24:
                DualSurfaceProcessor dualOutputProcessor = (DualSurfaceProcessor) this.payload;
                OutputSurface dualOutput = (OutputSurface) this.arg;
                CameraExecutor dualExecutor = dualOutputProcessor.glExecutor;
                // This follows the single-input output case, except that x6_2 is built with
                // selector 3 and the dual renderer receives the surface.
                x6_2 dualListener = new x6_2(3, dualOutputProcessor, dualOutput);
                OutputSurfaceEntry dualEntry = (OutputSurfaceEntry) dualOutput;
                Surface dualOutputSurface = dualEntry.getSurface(dualExecutor, dualListener);
                dualOutputProcessor.renderer.registerOutputSurface(dualOutputSurface);
                dualOutputProcessor.outputSurfaces.put(dualEntry, dualOutputSurface);
                return;
            case 25:
                ((x6_2) this.arg).accept((SandboxInstance) ((DispatchHolder) this.payload).value);
                return;
            case 26:
                ((ValueConsumer) this.payload).accept((SandboxInstance) this.arg);
                return;
            case 27:
                EvaluationTask evaluationTask = (EvaluationTask) this.payload;
                AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) this.arg;
                com.google.android.material.datepicker.c_2 resultReader = evaluationTask.resultReader;
                FutureCompleter resultCompleter = evaluationTask.completer;
                // The completer is handed to the reader through m before the read, so the reader
                // has it even when the read then fails.
                resultReader.m(resultCompleter);
                String resultText;
                try {
                    resultText = ViewUtils.readString(assetFileDescriptor, resultReader.a, false);
                } catch (IOException | UnsupportedOperationException readError) {
                    StringBuilder errorText = new StringBuilder("Retrieving result failed: ");
                    errorText.append(readError.getMessage());
                    resultCompleter.setException(new g0_2(errorText.toString()));
                    return;
                } catch (EngineException engineError) {
                    if (engineError.getMessage() != null) {
                        String message = engineError.getMessage();
                        resultCompleter.setException(new EvaluationException(message));
                        return;
                    }
                    EvaluationException evaluationException = new EvaluationException();
                    resultCompleter.setException(evaluationException);
                    return;
                }
                // For each of the three handled outcomes the completer is settled exactly once.
                // Any other exception leaves it unsettled and propagates.
                resultCompleter.set(resultText);
                return;
            case 28:
                ((Context) this.payload).unbindService((SandboxConnection) this.arg);
                return;
            // The whole array is written and flushed, and a write failure is only logged. The
            // stream is closed in finally whatever happens, which also closes its
            // ParcelFileDescriptor, and errors from close are ignored.
            default:
                byte[] bytes = (byte[]) this.payload;
                ParcelFileDescriptor.AutoCloseOutputStream autoCloseOutputStream = (ParcelFileDescriptor.AutoCloseOutputStream) this.arg;
                try {
                    autoCloseOutputStream.write(bytes);
                    autoCloseOutputStream.flush();
                    return;
                } catch (IOException writeError) {
                    Log.e("JavaScriptEngineUtils", "Writing to outputStream failed", writeError);
                    return;
                } finally {
                    try {
                        autoCloseOutputStream.close();
                    } catch (IOException closeError) {
                    }
                }
        }
    }
}
