/*
 * Feeds every touch event on its view to both the ScaleGestureDetector and the GestureDetector
 * held in the detectors object, scale detector first.
 */
package app.camera.control;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.google.android.gms.internal.consent_sdk.b0_2;

public final class TouchListener implements View.OnTouchListener {
    public final b0_2 detectors;

    public TouchListener(b0_2 detectors) {
        this.detectors = detectors;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Forward the event to the scale and gesture detectors
        ((ScaleGestureDetector) this.detectors.b).onTouchEvent(motionEvent);
        ((GestureDetector) this.detectors.c).onTouchEvent(motionEvent);
        // Returning true claims the touch, so the view keeps receiving the rest of the gesture
        // after the first down event.
        return true;
    }
}
