/*
 * Watches touches on a preview image. During a move with at least two pointers, it asks the
 * adapter's PreviewActivity to show the item at the captured position. It never consumes the
 * event.
 */
package app.ui.handlers;

import android.view.MotionEvent;
import android.view.View;

public final class MultiTouchListener implements View.OnTouchListener {
    public final PreviewPathAdapter adapter;
    public final int position;

    public MultiTouchListener(PreviewPathAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // A move with two or more fingers is treated like a click on the item.
        if ((motionEvent.getAction() & motionEvent.getActionMasked()) == 2 && motionEvent.getPointerCount() >= 2) {
            // ACTION_MOVE is 2; and-ing getAction with getActionMasked leaves the masked action,
            // so pointer-index bits do not affect the test.
            com.melvevel.project.ui.preview.PreviewActivity previewActivity = (com.melvevel.project.ui.preview.PreviewActivity) adapter.activity;
            if (previewActivity != null) previewActivity.showItem(position);
            // Returning false lets the view process the event normally, so the click listener on
            // the same image still gets taps.
            return false;
        }
        return false;
    }
}
