/*
 * Callbacks for a PreviewActivity. onResult posts a PreviewUiTask of kind 0 to the activity's
 * handler, which later refreshes the pager on that handler's thread; with a null handler the
 * result is dropped. onReady clamps the current index into the album list, hands the selected
 * album to b_2.f and its path to j3_2.n, then refreshes the pager.
 */
package app.ui.callbacks;

import android.os.Handler;

import com.google.android.gms.internal.measurement.j3_2;
import com.melvevel.project.data.db.ALbumBean;
import com.melvevel.project.ui.preview.PreviewActivity;

import common.ReadyCallback;

import watermark.ResultCallback;

public final class PreviewCallbacks implements ResultCallback, ReadyCallback {
    public final PreviewActivity activity;

    public PreviewCallbacks(PreviewActivity previewActivity) {
        this.activity = previewActivity;
    }

    @Override
    public void onResult(String result) {
        Handler handler = this.activity.handler;
        if (handler != null) {
            handler.post(new PreviewUiTask(0, this));
        }
    }

    @Override
    public void onReady(boolean success) {
        // Nothing happens on failure or an empty list, so get below is never called on an empty
        // list.
        if (success && this.activity.pagerAdapter.items.size() > 0) {
            // Keep the current index inside the album list.
            if (this.activity.currentIndex < 0) {
                this.activity.currentIndex = 0;
            } else if (this.activity.currentIndex >= this.activity.pagerAdapter.items.size()) {
                this.activity.currentIndex = this.activity.pagerAdapter.items.size() - 1;
            }
            org.chromium.support_lib_boundary.util.b_2.f((ALbumBean) this.activity.pagerAdapter.items.get(this.activity.currentIndex));
            j3_2.n(((ALbumBean) this.activity.pagerAdapter.items.get(this.activity.currentIndex)).albumPath);
            this.activity.refreshPager();
        }
    }
}
