/*
 * Shows a three-column grid of watermark entries for one item type, read from the fragment
 * arguments, and passes taps to the parent fragment, which holds the selection. Tapping an entry
 * sets that entry's tag as the parent's current watermark and then redraws the grid. The edit
 * action asks the parent to select the entry's tag. The parent must be a WaterMarkGroupFragment.
 */
package com.melvevel.project.ui.camera.fragment;

import android.os.Bundle;
import android.os.Message;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.melvevel.project.R;
import com.melvevel.project.data.info.WaterMarkItemBean;
import com.melvevel.project.interinface.ItemClickListener;
import com.melvevel.project.ui.base.BaseFragment;
import com.melvevel.project.ui.camera.adapter.WaterMarkItemAdapter;
import com.melvevel.project.ui.watermark.data.WaterMarkDataManager;

public class WaterMarkItemFragment extends BaseFragment {

    @BindView(R.id.fragment_watermarkitem_recycleview)
    RecyclerView recyclerView;

    private int itemType;
    private WaterMarkItemAdapter waterMarkItemAdapter;

    public static WaterMarkItemFragment newInstance(Bundle args) {
        WaterMarkItemFragment fragment = new WaterMarkItemFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentLayoutID() {
        return R.layout.fragment_watermarkitem;
    }

    @Override
    public void handleMessage(Message msg) {

    }

    @Override
    protected void initViewUI() {
        // Arguments must have been set, as newInstance does, or getArguments() returns null. When
        // the "itemType" key is absent, the fallback is the field's current value, which is 0 on
        // the first call.
        itemType = getArguments().getInt("itemType", itemType);

        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        waterMarkItemAdapter = new WaterMarkItemAdapter(getContext());
        recyclerView.setAdapter(waterMarkItemAdapter);
        // The grid's contents are fixed at this point by the item type. Nothing else in the
        // fragment reloads them.
        waterMarkItemAdapter.setData(WaterMarkDataManager.getWaterMarkData(itemType));
        //选择水印
        waterMarkItemAdapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void clickItem(int position) {
                WaterMarkItemBean waterMarkItemBean;
                // The adapter's data list is read directly, so position must index the list passed
                // to setData above.
                waterMarkItemBean = waterMarkItemAdapter.data.get(position);
                setCurrentWaterMark(waterMarkItemBean.waterMarkTag);
                // Every cell is redrawn, not only the tapped one, so the cell that was selected
                // before can also be updated.
                notifyDataSetChanged();
            }
        });
        //设置编辑水印
        waterMarkItemAdapter.setEditWMListener(new WaterMarkItemAdapter.EditWMListener() {
            @Override
            public void editWM(int position) {
                WaterMarkItemBean waterMarkItemBean;
                waterMarkItemBean = waterMarkItemAdapter.data.get(position);
                if (getWaterMarkGroupFragment() != null) {
                    getWaterMarkGroupFragment().selectWaterMarkItem(waterMarkItemBean.waterMarkTag);
                }
            }
        });
    }

    /**
     * The null check covers calls made before initViewUI has created the adapter.
     */
    public void notifyDataSetChanged() {
        if (waterMarkItemAdapter != null) {
            waterMarkItemAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 设置选中某个水印
     * waterMarkTag 水印标签
     */
    private void setCurrentWaterMark(String waterMarkTag) {
        if (getWaterMarkGroupFragment() != null) {
            getWaterMarkGroupFragment().setCurrentWaterMark(waterMarkTag);
        }
    }

    /**
     * Returns null when the fragment is not nested, which is why both callers check for null. A
     * parent of any other type makes the cast throw ClassCastException.
     */
    private WaterMarkGroupFragment getWaterMarkGroupFragment() {
        return ((WaterMarkGroupFragment) getParentFragment());
    }

}
