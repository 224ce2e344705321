/*
 * Stand-in for CameraX's androidx.camera.core.CameraInfo: what the StandInCamera device reports about
 * itself. Only the members the app calls.
 */
package androidx.camera.core;

import androidx.lifecycle.LiveData;

public interface CameraInfo {
    int getSensorRotationDegrees();

    LiveData<ZoomState> getZoomState();

    ExposureState getExposureState();
}
