package dialog;

import android.view.View;

import com.melvevel.project.ui.preview.PictureMoreActivity;

import app.adapter.BackgroundTask;
import common.ReadyCallback;

/**
 * Answer of PictureMoreActivity's delete confirmation: on OK the selected items are deleted off the
 * main thread (BackgroundTask 27) while the progress panel shows.
 */
public final class DeleteConfirmListener implements ReadyCallback {
    public final PictureMoreActivity activity;

    public DeleteConfirmListener(PictureMoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReady(boolean success) {
        if (!success) {
            return;
        }
        activity.progressLayout.setVisibility(View.VISIBLE);
        new Thread(new BackgroundTask(27, (Object) activity)).start();
    }
}
