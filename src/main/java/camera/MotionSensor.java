/*
 * Detects when the device comes to rest after moving, using accelerometer readings truncated to
 * whole units. The single INSTANCE registers itself with the SensorManager at class load, and
 * onSensorChanged runs a small state machine over state, lastX to lastZ, moving and lastMoveTime.
 * Setting paused makes each event clear that state, so detection restarts from no reading. Once
 * rest is found, the CameraHelper target of the listener is checked.
 */
package camera;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.melvevel.project.app.BaseApplication;

import java.util.Calendar;

import app.prefs.PreferenceStore;

public final class MotionSensor implements SensorEventListener {

    public ZoomObserver listener;
    public Sensor sensor;
    public boolean registered;
    public Calendar lastTime;

    // 0: no reading yet, 1: still, 2: moving
    public int state;
    public boolean moving;
    public int lastX;
    public int lastY;
    public int lastZ;
    public long lastMoveTime;
    public boolean paused;

    public static final MotionSensor INSTANCE;

    static {
        MotionSensor motionSensor = new MotionSensor();
        motionSensor.state = 0;

        motionSensor.registered = false;
        motionSensor.moving = false;
        motionSensor.paused = false;
        motionSensor.lastMoveTime = 0L;
        BaseApplication app = BaseApplication.instance;

        SensorManager sensorManager = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);

        // - TYPE_ACCELEROMETER
        if (sensorManager != null) motionSensor.sensor = sensorManager.getDefaultSensor(1);

        // - init state
        motionSensor.state = 0;
        motionSensor.moving = false;
        motionSensor.lastX = 0;
        motionSensor.lastY = 0;
        motionSensor.lastZ = 0;
        // registered is set before the listener is added, and no code in this class clears it.
        motionSensor.registered = true;

        sensorManager.registerListener(motionSensor, motionSensor.sensor, 3); // SENSOR_DELAY_NORMAL
        INSTANCE = motionSensor;
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        Sensor device = event.sensor;

        if (device != null) {
            // A paused sensor discards each reading and zeroes the tracking fields, so the first
            // reading after unpausing only stores a baseline.
            if (paused) {
                state = 0;
                moving = false;
                lastX = 0;
                lastY = 0;
                lastZ = 0;

                return;
            }

            if (device.getType() == Sensor.TYPE_ACCELEROMETER) {
                // The casts truncate toward zero, so 9.8 becomes 9 and -0.7 becomes 0; shifts
                // within one unit go unseen.
                int x = (int) event.values[0];
                int y = (int) event.values[1];
                int z = (int) event.values[2];
                lastTime = Calendar.getInstance();

                long now = lastTime.getTimeInMillis();
                int nowSecond = lastTime.get(Calendar.SECOND);

                if (state != 0) {
                    int dx = Math.abs(lastX - x);
                    int dy = Math.abs(lastY - y);
                    int dz = Math.abs(lastZ - z);

                    // One axis changing by 1 gives length 1, counted as still; two axes changing
                    // by 1 give about 1.414, above 1.4, counted as moving.
                    double length = Math.sqrt(dx * dx + dy * dy + dz * dz);

                    if (length > 1.4D) state = 2;
                    else {
                        // The first still reading after movement restarts the timer, so the 500 ms
                        // are counted from that reading.
                        if (state == 2) {
                            lastMoveTime = now;
                            moving = true;
                        }

                        // the device has been still for more than 500 ms after moving
                        if (moving && now - lastMoveTime > 500L) {
                            if (!paused) {
                                moving = false;

                                ZoomObserver observer = listener;

                                if (observer != null) {
                                    MotionSensor sensor = (((CameraHelper) observer.target).orientation);

                                    if (!sensor.registered || !sensor.paused) {
                                        int cameraId = PreferenceStore.instance.prefs.getInt("key_camera_id", 0);
                                    }
                                }


                            }
                        }

                        // moving is set again only after a reading above 1.4 switches state back
                        // to 2.
                        state = 1;
                    }
                } else {
                    // The first reading, or the first after a pause, stores a baseline and marks
                    // the device still without comparing.
                    lastMoveTime = now;
                    state = 1;
                }

                // update motion sensor properties
                lastX = x;
                lastY = y;
                lastZ = z;
            }
        }
    }
}
