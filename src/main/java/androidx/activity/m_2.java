/*
 * Bundles deferred actions that each need a target, an int and a second object; run() dispatches
 * on a and casts b and d to the types each case expects. Cases 0 and 1 deliver results by request
 * code through n_2. Case 2 passes a finished future to a combining future, case 3 reads an asset
 * into a completer, and case 6 starts an exposure change. The remaining cases forward the int and
 * the object to wrapped callbacks or a relay.
 */
package androidx.activity;

import android.content.Intent;
import android.content.IntentSender;
import android.content.res.AssetFileDescriptor;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;

import androidx.camera.core.impl.g0_2;

import assets.AssetTask;

import camera.CameraControl;
import camera.DeviceCallbackWrapper;
import camera.ExposureListener;
import camera.SessionCallbackWrapper;

import checks.Preconditions;

import colors.ColorSelectListener;

import com.google.common.util.concurrent.q0_2;

import contract.SyncResult;

import ads.cache.util.ViewUtils;

import dispatch.Relay;

import errors.AssetException;

import exposure.PrefsHelper;

import futures.Completer;

import imaging.InactiveCameraException;

import java.io.IOException;
import java.util.concurrent.Future;

import locks.LockedCounter;

import logging.LogUtil;

/**
 * Runs one of several small tasks, chosen by {@link #a}, with a target object, an int value and an extra object.
 */
public final class m_2 implements Runnable {
    public final int a;
    public final Object b;
    public final int c;
    public final Object d;

    public m_2(Object b, int c, Object d, int a) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 0: {
                n_2 registry = (n_2) this.b;
                int requestCode = this.c;
                Object value = ((SyncResult) this.d).value;
                // The request code is mapped to a key through a, and an unknown code is ignored.
                String key = (String) registry.a.get(requestCode);
                if (key != null) {
                    androidx.activity.result.d_2 callbackHolder = (androidx.activity.result.d_2) registry.e.get(key);
                    // With no holder, or no callback in it, the value is parked in f under the key
                    // and the key is removed from g. Otherwise the value is delivered only if the
                    // key was still in d, and removing it there stops a second result for the same
                    // key from being delivered.
                    if ((callbackHolder != null ? callbackHolder.a : null) == null) {
                        registry.g.remove(key);
                        registry.f.put(key, value);
                    } else {
                        androidx.activity.result.b_2 callback = callbackHolder.a;
                        if (registry.d.remove(key)) {
                            callback.a(value);
                        }
                    }
                }
                return;
            }
            case 1: {
                n_2 registry = (n_2) this.b;
                int requestCode = this.c;
                IntentSender.SendIntentException exception = (IntentSender.SendIntentException) this.d;
                // The send failure becomes a result for the same request code: registry.a receives
                // 0 and an intent carrying the INTENT_SENDER_REQUEST action, with the exception as
                // an extra.
                registry.a(requestCode, 0, new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", exception));
                return;
            }
            case 2: {
                com.google.common.util.concurrent.w_2 combined = (com.google.common.util.concurrent.w_2) this.b;
                Future future = (q0_2) this.d;
                int index = this.c;
                try {
                    // A cancelled input clears l and cancels the combined future with false.
                    // Otherwise s records the future at its index. In both cases t(null) runs in
                    // the finally.
                    if (future.isCancelled()) {
                        combined.l = null;
                        combined.cancel(false);
                    } else {
                        combined.s(index, future);
                    }
                } finally {
                    combined.t(null);
                }
                return;
            }
            case 3: {
                AssetTask task = (AssetTask) this.b;
                AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) this.d;
                int index = this.c;
                com.google.android.material.datepicker.c_2 picker = task.picker;
                Completer completer = task.completer;
                picker.m(completer);
                String content;
                try {
                    content = ViewUtils.readString(assetFileDescriptor, picker.a, true);
                } catch (IOException | UnsupportedOperationException e) {
                    completer.setException(new g0_2("Retrieving error failed: " + e.getMessage()));
                    return;
                } catch (AssetException e) {
                    LogUtil.report("unreachable");
                    return;
                }
                // On success, the content is handed to i together with the completer and the int
                // index.
                picker.i(completer, index, content);
                return;
            }
            case 4:
                ((androidx.camera.core.impl.o_2) this.b).c(this.c, (ColorSelectListener) this.d);
                return;
            case 5:
                ((androidx.camera.core.impl.o_2) this.b).b(this.c, (androidx.camera.core.impl.z) this.d);
                return;
            case 6: {
                PrefsHelper helper = (PrefsHelper) this.b;
                Completer completer = (Completer) this.d;
                int value = this.c;
                CameraControl control = (CameraControl) helper.control;
                // An inactive camera resets the counter to zero under its lock and fails the
                // completer with InactiveCameraException.
                if (!helper.active) {
                    LockedCounter counter = (LockedCounter) helper.lockHolder;
                    synchronized (counter.lock) {
                        counter.count = 0;
                    }
                    completer.setException(new InactiveCameraException("Camera is not active."));
                } else {
                    // For an active camera, reset runs first. Both running slots must then be
                    // empty before a new listener for the value is stored with its completer.
                    helper.reset();
                    Preconditions.checkState("mRunningCompleter should be null when starting set a new exposure compensation value", ((Completer) helper.runningCompleter) == null);
                    Preconditions.checkState("mRunningCaptureResultListener should be null when starting set a new exposure compensation value", ((ExposureListener) helper.runningListener) == null);
                    ExposureListener listener = new ExposureListener(value, completer);
                    helper.runningListener = listener;
                    helper.runningCompleter = completer;
                    // The listener is added before the parameters are submitted, so it is already
                    // registered when they are sent.
                    control.addCaptureListener(listener);
                    control.submitParameters();
                }
                return;
            }
            case 7: {
                // Cases 7 and 8 unwrap a camera2 callback and pass on the int as the sequence id
                // or the error code, unchanged.
                SessionCallbackWrapper wrapper = (SessionCallbackWrapper) this.b;
                CameraCaptureSession cameraCaptureSession = (CameraCaptureSession) this.d;
                int sequenceId = this.c;
                ((CameraCaptureSession.CaptureCallback) wrapper.wrapped).onCaptureSequenceAborted(cameraCaptureSession, sequenceId);
                return;
            }
            case 8: {
                DeviceCallbackWrapper wrapper = (DeviceCallbackWrapper) this.b;
                CameraDevice camera = (CameraDevice) this.d;
                int error = this.c;
                ((CameraDevice.StateCallback) wrapper.wrapped).onError(camera, error);
                return;
            }
            // Any other case number sends the int and the object to the relay's target.
            default: {
                Relay relay = (Relay) this.b;
                int code = this.c;
                Object payload = this.d;
                relay.target.deliver(code, payload);
                return;
            }
        }
    }

    /**
     * Sets the same fields as the first constructor, with the object and the int swapped in the
     * argument list.
     */
    public m_2(Object b, Object d, int c, int a) {
        this.a = a;
        this.b = b;
        this.d = d;
        this.c = c;
    }
}
