/*
 * Runnable that performs one refresh on the video edit activity, chosen by kind at construction.
 * Kind 0 applies the current watermark tag to the watermark fragment. Kind 1 depends on editMode:
 * mode 0 updates the picture fragment's title layout and mode 1 re-places the video preview. Every
 * other kind updates the picture fragment's title layout.
 */
package app.pictureedit.callbacks;

import com.melvevel.project.ui.pictureedit.PictureVideoEditActivity;

import app.editpicture.PictureEditFragment;

/** Runs UI refresh tasks for the video edit screen. */
public final class VideoEditTask implements Runnable {
    public final int kind;
    public final PictureVideoEditActivity activity;
    public VideoEditTask(PictureVideoEditActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:                {
                activity.watermarkFragment.applyWaterMark(activity.watermarkTag);
                break;
            }
            case 1:                {
    // Any editMode other than 0 or 1 makes this branch do nothing.
    if (activity.editMode == 0) {
                    PictureEditFragment fragment = activity.pictureFragment;
                int n = fragment.currentItem;
                fragment.updateTitleLayout();
                } else if (activity.editMode == 1) {
                    activity.videoFragment.adjustPreviewLayout();
                }
                break;
            }
            case 2:                {
    PictureEditFragment fragment = activity.pictureFragment;
                int n = fragment.currentItem;
                fragment.updateTitleLayout();
                break;
            }
            default:                {
    PictureEditFragment fragment = activity.pictureFragment;
                int n = fragment.currentItem;
                fragment.updateTitleLayout();
                break;
            }
        }
    }
}
