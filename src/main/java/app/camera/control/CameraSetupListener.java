package app.camera.control;

import android.hardware.Camera;

/**
 * Implements the `Camera.AutoFocusCallback` to react to completing an auto-focus
 * operation by scheduling a delayed cleanup via `ResetFocusRunnable`.
 */
public final class CameraSetupListener implements Camera.AutoFocusCallback {
    public final CameraSetup owner;

    public CameraSetupListener(CameraSetup owner) {
        this.owner = owner;
    }

    // Resumes the motion sensor 500 ms after focusing ends.
    @Override
    public final void onAutoFocus(boolean success, Camera camera) {
        // Success is not checked, so the sensor resumes 500 ms later even after a failed focus.
        owner.handler.postDelayed(new ResetFocusRunnable(this), 500L);
    }
}
