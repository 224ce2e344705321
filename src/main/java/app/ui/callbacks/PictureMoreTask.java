/*
 * Runnable whose action depends on kind, always working on owner.target cast to
 * PictureMoreActivity. Kind 0 passes the list from b_2.j() to the fragment's showAlbums and
 * refreshes the selection count. Every other kind hides the progress layout and turns edit mode
 * on.
 */
package app.ui.callbacks;

import android.view.View;
import app.adapter.BackgroundTask;

import com.melvevel.project.ui.preview.PictureMoreActivity;

import java.util.ArrayList;

public final class PictureMoreTask implements Runnable {
    public final int kind;
    public final BackgroundTask owner;

    public PictureMoreTask(BackgroundTask taskRunnable, int kind) {
        this.kind = kind;
        this.owner = taskRunnable;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                PictureMoreActivity activity = (PictureMoreActivity) this.owner.target;
                activity.selectPictureFragment.showAlbums((ArrayList) org.chromium.support_lib_boundary.util.b_2.j());
                activity.updateSelectCount();
                return;
            }
            // Any kind other than 0 lands here, not just 1.
            default: {
                PictureMoreActivity activity = (PictureMoreActivity) this.owner.target;
                activity.progressLayout.setVisibility(View.GONE);
                activity.setEditMode(true);
                return;
            }
        }
    }
}
