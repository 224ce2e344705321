/*
 * Handles double and confirmed single taps on the camera preview through the shared
 * CameraController, then moves the focus marker through the owner's PermissionHandler; both
 * handlers return true.
 */
package camera;

import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.camera.core.impl.h0_2;
import androidx.camera.view.PreviewView;

import app.camera.ui.CameraFragment;
import app.camera.ui.PermissionHandler;

import com.melvevel.project.ui.camera.CameraActivity;

// Handle gesture
public final class TouchGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final com.google.android.gms.internal.measurement.c_2 owner;
    public final PreviewView previewView;

    public TouchGestureListener(com.google.android.gms.internal.measurement.c_2 owner, PreviewView previewView) {
        super();
        this.owner = owner;
        this.previewView = previewView;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent e) {
        Log.e("MyCameraXTouchUtil", "gestureDetector onDoubleTap: ");
        // reset the zoom to 1x on double tap
        CameraController cameraX = CameraController.INSTANCE;
        h0_2 zoomControl = cameraX.zoomControl;

        // With zoomControl null nothing changes, including zoomRatio.
        if (zoomControl != null) {
            zoomControl.d(1.0f);

            cameraX = CameraController.INSTANCE;
            cameraX.zoomRatio = 1.0f;
        }
        return true;
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent e) {
        float motionEventX = e.getX();
        float motionEventY = e.getY();
        PreviewView previewView = this.previewView;

        // Exactly -1, -1 falls back to the preview centre with integer division, so a 1080x1920
        // view focuses at (540, 960).
        if (motionEventX == -1.0f && motionEventY == -1.0f) {
            CameraController controller = CameraController.INSTANCE;
            int centerX = previewView.getWidth() / 2;
            int centerY = previewView.getHeight() / 2;
            controller.focusAt(previewView, centerX, centerY);
        } else{
            CameraController.INSTANCE.focusAt(previewView,motionEventX,motionEventY);
        }

        // The holder's d field is cast to PermissionHandler; when it is null the focus is still
        // requested but no marker moves and no view is hidden.
        PermissionHandler permissionHandler = (PermissionHandler)this.owner.d;

        if (permissionHandler != null) {
            CameraFragment fragment = permissionHandler.owner;

            // Move the focus view to the tap position
            fragment.cameraFocus.setSurfaceXY(e.getX(), e.getY());

            // cameraSetTwoView is hidden only when the fragment's l() result is a CameraActivity.
            if (fragment.l() instanceof CameraActivity) {
                ((CameraActivity)fragment.l()).cameraSetTwoView.setVisibility(View.GONE);
            }
        }

        Log.e("MyCameraXTouchUtil", "gestureDetector onSingleTapConfirmed: ");
        return true;
    }
}
