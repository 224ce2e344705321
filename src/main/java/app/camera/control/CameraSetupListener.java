/*
 * Auto-focus callback of CameraSetup, as camera/FocusCallback is of the older camera.CameraHelper:
 * 500 ms after a focus ends, whether or not it succeeded, the shake detector resumes.
 */
package app.camera.control;

import android.hardware.Camera;

public final class CameraSetupListener implements Camera.AutoFocusCallback {
    public final CameraSetup owner;

    public CameraSetupListener(CameraSetup owner) {
        this.owner = owner;
    }

    @Override
    public final void onAutoFocus(boolean success, Camera camera) {
        owner.handler.postDelayed(() -> owner.sensor.paused = false, 500L);
    }
}
