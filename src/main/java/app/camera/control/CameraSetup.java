/*
 * Reads the ratio and camera id preferences once, when SHARED is created, and connects
 * ShakeDetector.SHARED to this instance through a ZoomObserver. ShakeDetector later casts that
 * observer's target back to CameraSetup to reach its sensor field, so the target must stay a
 * CameraSetup.
 */
package app.camera.control;

import android.os.Handler;

import app.prefs.PreferenceStore;

public final class CameraSetup {
    public static final CameraSetup SHARED = new CameraSetup();
    public final int cameraId;
    public final Handler handler = new Handler();
    public final ShakeDetector sensor;
    public final int ratio;

    public CameraSetup() {
        new CameraSetupListener(this);
        PreferenceStore preferenceStore = PreferenceStore.instance;
        this.ratio = preferenceStore.prefs.getInt("key_camera_ratio", 0);
        this.cameraId = preferenceStore.prefs.getInt("key_camera_id", 0);
        this.sensor = ShakeDetector.SHARED;
        this.sensor.listener = new ZoomObserver(this);
    }
}
