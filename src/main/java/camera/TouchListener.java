/*
 * Forwards every touch on the view to the scale detector and the gesture detector held in the
 * holder's b and c fields, scale first.
 */
package camera;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

public final class TouchListener implements View.OnTouchListener {

    public final com.google.android.gms.internal.measurement.c_2 holder;

    public TouchListener(com.google.android.gms.internal.measurement.c_2 holder) {
        this.holder = holder;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View v, MotionEvent event) {
        // Feed the event to both the scale and the gesture detector
        ((ScaleGestureDetector) this.holder.b).onTouchEvent(event);
        ((GestureDetector) this.holder.c).onTouchEvent(event);

        // Returning true consumes the event, so the view keeps receiving the rest of the gesture.
        return true;
    }
}
