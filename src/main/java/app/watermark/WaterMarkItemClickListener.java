/*
 * Handles taps on watermark list items, with one listener built per item and bound to its adapter,
 * position and mode. Mode 0 goes from the adapter's listener to its WatermarkPanel, reads the item
 * at the stored position, records its tag on the WatermarkFragment and reports it to the hosting
 * activity. Any other mode only hands the position to the adapter's MergeCallback. A null anywhere
 * along either chain ends the click silently.
 */
package app.watermark;

import android.view.View;

import com.melvevel.project.data.info.WaterMarkItemBean;
import com.melvevel.project.ui.base.BaseActivity;
import com.melvevel.project.ui.camera.adapter.WaterMarkItemAdapter;

import app.callback.WatermarkAdapterCallback;

import app.camera2.CameraFragmentListener;
import app.camera2.WatermarkFragment;
import app.camera2.WatermarkPanel;

import app.listener.MergeCallback;

public final class WaterMarkItemClickListener implements View.OnClickListener {
    public final int mode;
    public final WaterMarkItemAdapter adapter;
    public final int position;

    /**
     * Argument order is adapter, position, mode: the second int, not the first, picks the branch
     * in onClick.
     */
    public WaterMarkItemClickListener(WaterMarkItemAdapter waterMarkItemAdapter, int i, int i2) {
        this.mode = i2;
        this.adapter = waterMarkItemAdapter;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                WatermarkAdapterCallback watermarkAdapterCallback = this.adapter.listener;
                if (watermarkAdapterCallback != null) {
                    // Look up the watermark at the clicked position
                    WatermarkPanel watermarkPanel = (WatermarkPanel) watermarkAdapterCallback.delegate;
                    // Uses the position fixed when this listener was created, and reads the item
                    // from the panel's itemAdapter list.
                    WaterMarkItemBean waterMarkItemBean = (WaterMarkItemBean) watermarkPanel.itemAdapter.items.get(this.position);
                    WatermarkFragment watermarkFragment = (WatermarkFragment) watermarkPanel.watermarkFragment;
                    if (watermarkFragment != null) {
                        // Remember the selected watermark tag
                        String str = waterMarkItemBean.waterMarkTag;
                        // The tag is kept on the fragment even if no activity is attached and the
                        // activity call below is skipped.
                        watermarkFragment.selectedTag = str;
                        BaseActivity baseActivity = watermarkFragment.activity;
                        if (baseActivity != null) {
                            // Notify the activity that the watermark has been changed
                            ((CameraFragmentListener) baseActivity).onWatermarkSelected(0, str);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            // Every mode other than 0 lands here.
            default:
                MergeCallback mergeCallback = this.adapter.callback;
                if (mergeCallback != null) {
                    mergeCallback.onItemClick(this.position);
                    return;
                }
                return;
        }
    }
}
