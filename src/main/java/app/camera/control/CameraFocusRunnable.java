/*
 * Carries a tap position on a CameraGLSurfaceView and, when run, turns focusing back on for that
 * view. The pair (-1, -1) marks a request with no tap point and takes the first branch, while
 * every other pair takes the second. Both paths end by setting isEnableFocus to true.
 */
package app.camera.control;

import com.melvevel.project.util.camera.CameraGLSurfaceView;

import app.prefs.PreferenceStore;

public final class CameraFocusRunnable implements Runnable {
    public final CameraGLSurfaceView surfaceView;
    public final float x;
    public final float y;

    public CameraFocusRunnable(CameraGLSurfaceView cameraGLSurfaceView, float f, float f2) {
        this.surfaceView = cameraGLSurfaceView;
        this.x = f;
        this.y = f2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (this.x == -1.0f && this.y == -1.0f) {
            CameraSetup.SHARED.getClass();
            PreferenceStore.instance.prefs.getInt("key_camera_id", 0);
        } else {
            CameraGLSurfaceView cameraGLSurfaceView2 = this.surfaceView;
            cameraGLSurfaceView2.getWidth();
            cameraGLSurfaceView2.getHeight();
            CameraSetup.SHARED.getClass();
            PreferenceStore.instance.prefs.getInt("key_camera_id", 0);
        }
        this.surfaceView.isEnableFocus = true;
    }
}
