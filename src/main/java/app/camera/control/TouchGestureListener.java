/*
 * Turns taps on the camera preview into actions on CameraXController.SHARED: a single tap meters
 * focus at the tap point and moves the on-screen focus marker, and a double tap sets the zoom to
 * 1.0. The owner's d field supplies the CaptureCallback that leads to the CameraFragment. Both
 * handlers return true, so the gesture detector treats the event as consumed.
 */
package app.camera.control;

import android.view.View;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.camera.core.CameraControl;
import androidx.camera.view.PreviewView;

import com.google.android.gms.internal.consent_sdk.b0_2;
import com.melvevel.project.ui.camera.CameraActivity;

import app.camera2.CameraFragment;
import app.camera2.CaptureCallback;

public final class TouchGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final b0_2 owner;
    public final PreviewView previewView;

    public TouchGestureListener(b0_2 callback, PreviewView view) {
        this.owner = callback;
        this.previewView = view;
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent e) {
        float x = e.getX();
        float y = e.getY();
        PreviewView previewView = this.previewView;
        // (-1, -1) is read as a request for the center; the int width and height are halved with
        // integer division, so a 1081-pixel wide view centers at 540.
        if (x == -1.0f && y == -1.0f) {
            int width = previewView.getWidth();
            int height = previewView.getHeight();
            // Focus at the center of the view
            CameraXController
                    .SHARED.focusAt(previewView, width / 2, height / 2);
        } else {
            // Focus at the location of the tap
            CameraXController
                    .SHARED.focusAt(previewView, x, y);
        }
        CaptureCallback captureCallback = (CaptureCallback) this.owner.d;
        if (captureCallback != null) {
            CameraFragment cameraFragment = captureCallback.fragment;
            cameraFragment.focusView.setSurfaceXY(e.getX(), e.getY());
            // The extra view is hidden only when getActivity() returns a CameraActivity.
            if (cameraFragment.getActivity() instanceof CameraActivity) {
                CameraActivity cameraActivity = (CameraActivity) cameraFragment.getActivity();
                cameraActivity.cameraSetTwoView.setVisibility(View.GONE);
            }
        }
        Log.e("MyCameraXTouchUtil", "gestureDetector onSingleTapConfirmed: ");
        return true;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent e) {
        // Reset the camera to the default zoom level
        Log.e("MyCameraXTouchUtil", "gestureDetector onDoubleTap: ");
        CameraXController controller = CameraXController.SHARED;
        // zoomRatio is set to 1.0 only when a camera control exists; otherwise the double tap
        // changes nothing.
        CameraControl cameraControl = controller.cameraControl;
        if (cameraControl != null) {
            cameraControl.setZoomRatio(1.0f);
            controller.zoomRatio = 1.0f;
        }
        return true;
    }
}
