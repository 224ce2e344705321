/*
 * Shared helper that, on first use, reads the ratio and camera id once from PreferenceStore into
 * final fields and takes the MotionSensor singleton as its orientation source.
 */
package camera;

import android.os.Handler;

import app.prefs.PreferenceStore;

public final class CameraHelper {

    public static final CameraHelper INSTANCE = new CameraHelper();

    public final Handler handler = new Handler();

    public final int ratio;

    public final int cameraId;

    public final MotionSensor orientation;

    public CameraHelper() {
        new FocusCallback(this);

        final String ratioKey = "key_camera_ratio";
        final String cameraIdKey = "key_camera_id";

        PreferenceStore pref = PreferenceStore.instance;

        // The fields are not assigned yet, so their default of 0 is the fallback.
        int ratio = 0;

        this.ratio = pref.prefs.getInt(ratioKey, ratio);

        int cameraId = 0;

        this.cameraId = pref.prefs.getInt(cameraIdKey, cameraId);
        this.orientation = MotionSensor.INSTANCE;

        // Points the sensor's listener at this helper; MotionSensor casts the listener's target
        // back to CameraHelper.
        this.orientation.listener = new ZoomObserver(this);
    }
}
