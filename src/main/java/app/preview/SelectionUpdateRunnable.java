package app.preview;

import android.view.View;

import com.melvevel.project.ui.preview.PictureMoreActivity;

import java.util.ArrayList;

import app.adapter.BackgroundTask;
import photo.edit.PictureSelectFragment;

/**
 * UI step after BackgroundTask 27 deleted the selected album items: kind 0 reloads the grid from
 * the album rows, kind 1 hides the progress panel and returns to preview mode.
 */
public final class SelectionUpdateRunnable implements Runnable {
    public final BackgroundTask task;
    public final int kind;

    public SelectionUpdateRunnable(BackgroundTask task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        PictureMoreActivity activity = (PictureMoreActivity) task.target;
        if (kind == 0) {
            PictureSelectFragment fragment = activity.selectPictureFragment;
            fragment.showAlbums((ArrayList) org.chromium.support_lib_boundary.util.b_2.j());
            activity.updateSelectCount();
        } else {
            activity.progressLayout.setVisibility(View.GONE);
            activity.setEditMode(true);
        }
    }
}
