/*
 * Turns raw device orientation degrees into rotation values for one of two hosts, chosen by the
 * constructor. With a CameraActivity, it snaps readings to coarse angles and pushes them to the
 * camera fragment. With an androidx RotationProvider, it maps readings to quarter-turn indices and
 * notifies every registered listener on that listener's own executor. lastRotation keeps the last
 * snapped value between calls.
 */
package app.camera.helpers;

import ads_mobile_sdk.uf;

import android.content.Context;
import android.view.OrientationEventListener;

import androidx.camera.view.RotationProvider;

import app.camera.ui.CameraFragment;

import com.melvevel.project.ui.camera.CameraActivity;

import java.util.ArrayList;
import java.util.List;

import orientation.RotationListenerEntry;

public final class CameraOrientationListener extends OrientationEventListener {
    public final int kind;
    public final Object host;
    /**
     * Starts at -1 in provider mode, so the first valid reading always differs and is dispatched.
     * In activity mode it starts at 0.
     */
    public int lastRotation;

    public CameraOrientationListener(RotationProvider rotationProvider, Context context) {
        super(context);
        this.kind = 1;
        this.host = rotationProvider;
        this.lastRotation = -1;
    }

    public CameraOrientationListener(CameraActivity activity, CameraActivity contextActivity) {
        super(contextActivity);
        this.kind = 0;
        this.host = activity;
        this.lastRotation = 0;
    }

    @Override
    public final void onOrientationChanged(int i) {
        int rotation;
        switch (this.kind) {
            case 0:
                // A reading of -1 means the device is close to flat and has no usable angle, so it
                // is ignored.
                if (i == -1) {
                    return;
                }
                // Only readings near the four axes update lastRotation; any other angle keeps the
                // previous value. For example, 95 gives 90, 180 gives 0, and 45 leaves the value
                // unchanged.
                if (i > 350 || i < 10) {
                    this.lastRotation = 0;
                } else if (i > 80 && i < 100) {
                    this.lastRotation = 90;
                } else if (i > 170 && i < 190) {
                    this.lastRotation = 0;
                } else if (i > 260 && i < 280) {
                    this.lastRotation = 270;
                }

                CameraActivity activity = (CameraActivity) this.host;
                CameraFragment fragment = activity.cameraFragment;
                // When pendingFlag is set, it overrides the reading and forces 270.
                if (fragment.pendingFlag) {
                    this.lastRotation = 270;
                }
                // Nothing reaches the fragment until the activity's adRequested flag is set, and
                // updateRotation runs only when the value actually changes.
                if (activity.adRequested) {
                    rotation = this.lastRotation;
                    if (fragment.rotation != rotation) {
                        fragment.rotation = rotation;
                        fragment.updateRotation();
                    }
                }
                return;
            default:
                if (i == -1) {
                    return;
                }
                // Map degrees to a quarter-turn rotation index
                if (i < 315 && i >= 45) {
                    // For example, 100 gives 3, 180 gives 2, 300 gives 1, and both 320 and 20 give
                    // 0.
                    if (i >= 225) {
                        rotation = 1;
                    } else if (i >= 135) {
                        rotation = 2;
                    } else {
                        rotation = 3;
                    }
                } else {
                    rotation = 0;
                }
                if (this.lastRotation == rotation) {
                    return;
                }
                this.lastRotation = rotation;
                List<RotationListenerEntry> listeners;
                RotationProvider rotationProvider = (RotationProvider) this.host;
                // The listener map is copied inside the synchronized block, so each listener's
                // executor runs outside the lock.
                synchronized (rotationProvider.a) {
                    listeners = new ArrayList<>(rotationProvider.c.values());
                }
                if (listeners.isEmpty()) {
                    return;
                } else {
                    for (RotationListenerEntry listener : listeners) {
                        listener.executor.execute(new uf(rotation, listener, 5));
                    }
                    return;
                }
        }
    }
}
