package camera;

import com.melvevel.project.util.camera.CameraGLSurfaceView;

import app.prefs.PreferenceStore;

public final class FocusRunnable implements Runnable {
    public final CameraGLSurfaceView cameraView;
    public final float x;
    public final float y;

    /**
     * @param cameraView The view whose focus flag is set when this runs.
     * @param x The x-coordinate, or -1 together with y when no point is given.
     * @param y The y-coordinate, or -1 together with x when no point is given.
     */
    public FocusRunnable(CameraGLSurfaceView cameraView, float x, float y) {
        this.cameraView = cameraView;
        this.x = x;
        this.y = y;
    }

    @Override
    public final void run() {
        CameraGLSurfaceView cameraView = this.cameraView;

        // Only the exact pair (-1, -1) means no point; a single -1 coordinate takes the other
        // branch.
        if (x == -1.0f && y == -1.0f) {
            // Loads the shared camera helper before reading the camera id.
            CameraHelper helper = CameraHelper.INSTANCE;
            int cameraId = PreferenceStore.instance.prefs.getInt("key_camera_id", 0);
        } else {
            int screenWidth = cameraView.getWidth();
            int screenHeight = cameraView.getHeight();

            CameraHelper helper = CameraHelper.INSTANCE;
            int cameraId = PreferenceStore.instance.prefs.getInt("key_camera_id", 0);
        }

        // Focus is re-enabled after either branch, and nothing else on the view is changed.
        cameraView.isEnableFocus = true;
    }
}
