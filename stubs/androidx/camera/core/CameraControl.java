/*
 * Stand-in for CameraX's androidx.camera.core.CameraControl: zoom, torch, exposure and focus requests,
 * which the StandInCamera device keeps as its state. Only the members the app calls.
 */
package androidx.camera.core;

import com.google.common.util.concurrent.ListenableFuture;

public interface CameraControl {
    ListenableFuture<Void> enableTorch(boolean torch);

    ListenableFuture<Void> setZoomRatio(float ratio);

    ListenableFuture<Integer> setExposureCompensationIndex(int value);

    ListenableFuture<Void> startFocusAndMetering(FocusMeteringAction action);
}
