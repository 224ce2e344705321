package app.camera.control;

public final class ResetFocusRunnable implements Runnable {
    
    public final CameraSetupListener owner;

    /**
     * Keeps the owning `CameraSetupListener` so this runnable can reach the helper's motion sensor.
     */
    public ResetFocusRunnable(CameraSetupListener owner) {
        this.owner = owner;
    }

    /**
     * Clears the paused flag of the motion sensor, so it processes events again.
     */
    @Override
    public final void run() {
        // While paused, the sensor resets its readings on every event. Clearing the flag restarts
        // tracking from a fresh baseline.
        ShakeDetector rotationListener = owner.owner.sensor;

        if (rotationListener != null) rotationListener.paused = false;
    }
}
