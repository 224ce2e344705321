/*
 * Click handler for a watermark list row, made with the adapter, the row position and a mode. Mode
 * 0 looks up the row's WaterMarkItemBean through the adapter's delegate, records its tag on the
 * group fragment and sends it to the activity as action 0; any other mode reports the position to
 * the adapter's ItemSelectListener.
 */
package watermark2;

import android.view.View;

import com.melvevel.project.data.info.WaterMarkItemBean;
import com.melvevel.project.ui.base.BaseActivity;
import com.melvevel.project.ui.camera.adapter.WaterMarkItemAdapter;

import app.camera.ui.OnWatermarkActionListener;
import selection.ItemSelectListener;
import app.camera.ui.WaterMarkGroupFragment;
import app.camera.ui.WaterMarkItemFragment;
import app.camera.helpers.MultiDelegate;

public final class WaterMarkClickListener implements View.OnClickListener {
    public final int mode;
    public final WaterMarkItemAdapter adapter;
    /**
     * Captured when the listener is made, so it must still index the same item when the click
     * arrives.
     */
    public final int position;

    public WaterMarkClickListener(WaterMarkItemAdapter adapter, int position, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                MultiDelegate delegate = adapter.clickListener;

                if (delegate != null) {
                    WaterMarkItemFragment itemFragment = (WaterMarkItemFragment) delegate.target;
                    WaterMarkItemBean bean = (WaterMarkItemBean) itemFragment.adapter.items.get(position);

                    // Store the selected tag on the group fragment and pass it to its activity.
                    WaterMarkGroupFragment groupFragment = (WaterMarkGroupFragment) itemFragment.groupFragment;
                    if (groupFragment != null) {
                        String tag = groupFragment.selectedTag = bean.waterMarkTag;
                        BaseActivity activity = groupFragment.activity;
                        // The activity is cast to OnWatermarkActionListener, so it must implement
                        // that interface; a missing delegate, fragment or activity ends the click
                        // quietly.
                        if (activity != null) ((OnWatermarkActionListener) activity).onWatermarkAction(0, tag);
                    }
                }
                return;
            }
            default: {
                ItemSelectListener listener = adapter.listener;

                if (listener != null) listener.onItemSelected(position);
                return;
            }
        }
    }
}
