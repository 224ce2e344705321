/*
 * Runnable that performs one refresh on the fast edit activity, chosen by kind: 0 applies the
 * current watermark tag's theme to the watermark fragment, and every other value updates the
 * record fragment's title layout.
 */
package app.pictureedit.callbacks;

import com.melvevel.project.ui.pictureedit.PictureFastEditActivity;

import app.editpicture.PictureEditFragment;

/** Runs UI refresh tasks for the fast edit screen. */
public final class FastEditTask implements Runnable {
    public final int kind;
    public final PictureFastEditActivity activity;
    public FastEditTask(PictureFastEditActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // kind is fixed at construction, so each instance always performs the same refresh; the
        // fragments must exist when it runs, since they are used without null checks.
        switch (kind) {
            case 0:                {
                activity.watermarkFragment.applyTheme(activity.watermarkTag);
                break;
            }
            case 1:                {
    activity.recordFragment.updateTitleLayout();
                break;
            }
            case 2:                {
    PictureEditFragment fragment = activity.recordFragment;
                int n = fragment.currentItem;
                fragment.updateTitleLayout();
                break;
            }
            default:                {
    PictureEditFragment fragment = activity.recordFragment;
                int n = fragment.currentItem;
                fragment.updateTitleLayout();
                break;
            }
        }
    }
}
