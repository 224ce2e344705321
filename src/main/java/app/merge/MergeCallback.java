package app.merge;

import app.camera2.CaptureCallback;
import app.pictureedit.EditCallback;

/**
 * Edit-finished callback chosen by kind. Kind 2 is the camera: the saved photo's path goes to the
 * camera fragment, which re-arms the shutter and shows the new thumbnail.
 */
public final class MergeCallback implements EditCallback {
    public final int kind;
    public final Object target;

    public MergeCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onEditDone(String path) {
        if (kind == 2) {
            ((CaptureCallback) target).fragment.onMediaSaved(path);
        }
    }
}
