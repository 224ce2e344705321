/*
 * Shared accelerometer still-detector that registers itself with the sensor service when the class
 * loads and compares each sample with the previous one. A change beyond the threshold marks the
 * device as moving. Once readings stay below the threshold for more than 500 ms after movement,
 * the listener's CameraSetup is consulted. While paused is set, every sample clears the tracking,
 * so detection restarts from scratch afterwards.
 */
package app.camera.control;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.melvevel.project.app.BaseApplication;

import java.util.Calendar;

import app.prefs.PreferenceStore;

public final class ShakeDetector implements SensorEventListener {
    public static final ShakeDetector SHARED;
    public Sensor accelerometer;
    public ZoomObserver listener;
    public boolean paused;
    public boolean pendingStill;
    public boolean registered;
    /**
     * 0 means no previous sample, 1 steady, 2 moving.
     */
    public int state;
    /**
     * Time of the first steady sample after movement.
     */
    public long stillSince;
    public Calendar now;
    public int lastX;
    public int lastY;
    public int lastZ;

    static {
        ShakeDetector shakeDetector = new ShakeDetector();
        shakeDetector.state = 0;
        shakeDetector.registered = false;
        shakeDetector.pendingStill = false;
        shakeDetector.paused = false;
        shakeDetector.stillSince = 0L;
        SensorManager sensorManager = (SensorManager) BaseApplication.instance.getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager != null) {
            // Type 1 is the accelerometer.
            shakeDetector.accelerometer = sensorManager.getDefaultSensor(1);
        }
        shakeDetector.state = 0;
        shakeDetector.pendingStill = false;
        shakeDetector.lastX = 0;
        shakeDetector.lastY = 0;
        shakeDetector.lastZ = 0;
        shakeDetector.registered = true;
        // Rate 3 is SensorManager.SENSOR_DELAY_NORMAL.
        sensorManager.registerListener(shakeDetector, shakeDetector.accelerometer, 3);
        SHARED = shakeDetector;
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int i) {
    }

    // Tracks accelerometer movement and reacts once the device has been still for half a second
    @Override
    public final void onSensorChanged(SensorEvent sensorEvent) {
        Sensor sensor = sensorEvent.sensor;
        if (sensor != null) {
            // Because each paused sample resets state to 0, the first sample after resuming only
            // seeds the stored axes.
            if (this.paused) {
                this.state = 0;
                this.pendingStill = false;
                this.lastX = 0;
                this.lastY = 0;
                this.lastZ = 0;
                return;
            }
            if (sensor.getType() == 1) {
                // Axes are truncated to ints, so a change that stays within one whole unit, such
                // as 9.1 to 9.8, counts as no motion.
                int i = (int) sensorEvent.values[0];
                int i2 = (int) sensorEvent.values[1];
                int i3 = (int) sensorEvent.values[2];
                this.now = Calendar.getInstance();
                long timeInMillis = this.now.getTimeInMillis();
                this.now.get(13);
                if (this.state != 0) {
                    int abs = Math.abs(this.lastX - i);
                    int abs2 = Math.abs(this.lastY - i2);
                    int abs3 = Math.abs(this.lastZ - i3);
                    // Movement is the Euclidean distance between integer samples: a step of 1 on
                    // one axis gives 1.0 and stays steady, while 1 on two axes gives about 1.414
                    // and counts as moving.
                    if (Math.sqrt((abs2 * abs2) + (abs * abs) + (abs3 * abs3)) > 1.4d) {
                        this.state = 2;
                    } else {
                        // Only the first steady sample after movement starts the 500 ms timer, so
                        // continued stillness does not restart it.
                        if (this.state == 2) {
                            this.stillSince = timeInMillis;
                            this.pendingStill = true;
                        }
                        // Example: movement stops at t=1000 ms, and a steady sample at t=1600
                        // exceeds 500 ms and fires once; pendingStill then stays false until the
                        // next movement.
                        if (this.pendingStill && timeInMillis - this.stillSince > 500 && !this.paused) {
                            this.pendingStill = false;
                            ZoomObserver zoomObserver = this.listener;
                            if (zoomObserver != null) {
                                ShakeDetector shakeDetector = ((CameraSetup) zoomObserver.target).sensor;
                                if (!shakeDetector.registered || !shakeDetector.paused) {
                                    PreferenceStore.instance.prefs.getInt("key_camera_id", 0);
                                }
                            }
                        }
                        this.state = 1;
                    }
                } else {
                    this.stillSince = timeInMillis;
                    this.state = 1;
                }
                this.lastX = i;
                this.lastY = i2;
                this.lastZ = i3;
            }
        }
    }
}
