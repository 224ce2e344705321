/*
 * Reacts to a boolean result by opening PictureCropActivity from the held SetActivity, passing 4
 * when kind is 0 and 2 otherwise.
 */
package app.listeners;

import com.melvevel.project.ui.pictureedit.PictureCropActivity;
import com.melvevel.project.ui.set.SetActivity;

import app.prefs.BooleanCallback;

/**
 * A BooleanCallback that opens PictureCropActivity from a SetActivity.
 */
public final class PictureCropCallback implements BooleanCallback {

    public final int kind;
    public final SetActivity activity;

    public PictureCropCallback(SetActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onUpdated(boolean success) {
        // The success flag is ignored; the activity opens on every callback.
        switch (kind) {
            case 0 -> PictureCropActivity.start(4, activity, null);
            default -> PictureCropActivity.start(2, activity, null);
        }
    }
}
