package app.camera2;

import android.view.MotionEvent;
import android.view.View;

import com.melvevel.project.ui.camera.CameraActivity;

/**
 * Handles preview taps, acting only on ACTION_UP.
 */
public final class CameraTouchListener implements View.OnTouchListener
{
    public final CameraFragment owner;

    public CameraTouchListener( CameraFragment fragment )
    {
        owner = fragment;
    }

    public final boolean onTouch( View view, MotionEvent event )
    {
        if ( event.getAction() == MotionEvent.ACTION_UP )
        {
            float x = event.getX();
            float y = event.getY();

            CameraFragment cameraFragment = owner;
            // The tap is mapped to the watermark corner for the current rotation. At 90 both axes
            // are flipped, at 270 raw coordinates are used, and otherwise y is measured from the
            // bottom.
            float yFromBottom = cameraFragment.cameraView.getHeight() - y;

            float adjustedX;
            float adjustedY;
            if ( cameraFragment.rotation == 90 )
            {
                adjustedY = yFromBottom;
                adjustedX = cameraFragment.cameraView.getWidth() - x;
            }
            else if ( cameraFragment.rotation == 270 )
            {
                adjustedX = x;
                adjustedY = y;
            }
            else
            {
                adjustedX = x;
                adjustedY = yFromBottom;
            }

            // The watermark hit box is 500 x 350 px in the mapped coordinates, while focus below
            // uses the raw touch point.
            if ( adjustedX < 500.0f && adjustedY < 350.0f )
            {
                // Assumes the host is a CameraActivity; any other host throws ClassCastException.
                CameraActivity cameraActivity = ( CameraActivity ) cameraFragment.getActivity();
                cameraActivity.onWatermarkTagClicked( cameraActivity.watermarkTag );
            }

            if ( x > 0.0f && y > 0.0f && x <= cameraFragment.cameraView.getWidth() && y <= cameraFragment.cameraView.getHeight() )
                cameraFragment.cameraView.startAutoFocus( x, y );
        }

        // Returning false leaves the event unconsumed, so other handlers still receive it.
        return false;
    }
}
