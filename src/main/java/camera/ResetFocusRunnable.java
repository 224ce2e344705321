package camera;

public final class ResetFocusRunnable implements Runnable {
    
    public final FocusCallback owner;

    /**
     * Keeps the owning `FocusCallback` so this runnable can reach the helper's motion sensor.
     */
    public ResetFocusRunnable(FocusCallback owner) {
        this.owner = owner;
    }

    /**
     * Clears the paused flag of the motion sensor, so it processes events again.
     */
    @Override
    public final void run() {
        // While paused, the sensor resets its readings on every event. Clearing the flag restarts
        // tracking from a fresh baseline.
        MotionSensor rotationListener = owner.owner.orientation;

        if (rotationListener != null) rotationListener.paused = false;
    }
}
