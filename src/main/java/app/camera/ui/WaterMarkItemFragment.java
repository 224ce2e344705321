/*
 * Shows one page of watermark choices as a three-column grid and passes a tapped choice's tag to
 * the parent fragment. initViews must run first, since it sets recyclerView, groupFragment,
 * itemType and adapter, fills the adapter's list and registers this fragment as its selection
 * listener. onItemSelected then reads the tag at the tapped index, hands it to the parent's
 * applyWaterMark and redraws the grid.
 */
package app.camera.ui;

import app.util2.FileUtil;
import watermark.WatermarkUtils;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvevel.project.R;
import com.melvevel.project.data.info.WaterMarkItemBean;
import com.melvevel.project.ui.camera.adapter.WaterMarkItemAdapter;

import app.ui.base.BaseInflateFragment;
import app.camera.helpers.MultiDelegate;

import java.util.ArrayList;
import java.util.List;

import selection.ItemSelectListener;

/**
 * 水印Item
 */
public class WaterMarkItemFragment extends BaseInflateFragment implements ItemSelectListener {

    /**
     * Set in initViews; both onItemSelected here and the dispatcher's version index into its items
     * list.
     */
    public WaterMarkItemAdapter adapter;
    public RecyclerView recyclerView;
    /** The WaterMarkGroupFragment whose pager holds this page. */
    public Fragment groupFragment;

    public int itemType;/*0普通   1：工作水印   2：白牌水印*/

    @Override
    public final int layoutResId() {
        return R.layout.fragment_watermarkitem;
    }

    /**
     * Fills a three-column grid from the itemType argument: 2 and 1 build fixed lists, and
     * anything else uses FileUtil.getWaterMarkItems(). The arguments bundle must be non-null.
     */
    @Override
    public final void initViews(View root) {
        recyclerView = (RecyclerView) root.findViewById(R.id.fragment_watermarkitem_recycleview);

        // getParentFragment returns null when this fragment is not nested, and onItemSelected then
        // skips applying the tag.
        groupFragment = getParentFragment();
        Bundle bundle = getArguments();
        // When the key is absent, the current field value is kept, which is 0 on a new fragment.
        itemType = bundle.getInt("itemType", itemType);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(requireContext(), 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        adapter = new WaterMarkItemAdapter(requireContext());
        recyclerView.setAdapter(adapter);

        List<WaterMarkItemBean> items = new ArrayList<>();
        // Builds eight items from parallel arrays of images, names and tags that share each index,
        // so all three must keep the same length and order; only indices 0 to 2 are marked
        // editable.
        if (itemType== 2){
            int[] imgIds;
            // The language check swaps only the image ids; tags and names come from the same
            // sources either way.
            if (WatermarkUtils.isChinese()){
                imgIds = new int[]{R.drawable.img_wm_baby0,
                        R.drawable.img_wm_baby1,
                        R.drawable.img_wm_travel0, R.drawable.img_wm_mood0,
                        R.drawable.img_wm_mood1, R.drawable.img_wm_phonebrand,
                        R.drawable.img_wm_security, R.drawable.wm_ddmoment};
            }else{
                imgIds = new int[]{R.drawable.img_wm_baby0_en,
                        R.drawable.img_wm_baby1_en,
                        R.drawable.img_wm_travel0_en, R.drawable.img_wm_mood0_en,
                        R.drawable.img_wm_mood1_en, R.drawable.img_wm_phonebrand,
                        R.drawable.img_wm_security_en, R.drawable.wm_ddmoment_en};
            }

            // The default tags are created once and kept in the static field, so a value set there
            // earlier is used instead and must hold at least eight entries.
            if (FileUtil.otherTags == null) {
                FileUtil.otherTags = new String[]{"Baby0", "Baby1", "Travel", "Week0", "Week1", "PhoneBrand", "Copyright", "DDMoment"};
            }

            String[] tags = FileUtil.otherTags;
            String[] names = new String[]{FileUtil.getStringById(R.string.baby), FileUtil.getStringById(R.string.baby),
                    FileUtil.getStringById(R.string.travel_log), FileUtil.getStringById(R.string.week), FileUtil.getStringById(R.string.week),
                    FileUtil.getStringById(R.string.phoneBrand), FileUtil.getStringById(R.string.copyright),
                    FileUtil.getStringById(R.string.timestamp)};
            for (int i = 0; i < imgIds.length; i++) {
                WaterMarkItemBean item = new WaterMarkItemBean();
                item.drawableID = imgIds[i];
                item.name = names[i];
                item.waterMarkTag = tags[i];

                if (i <= 2)
                    item.isEnableEdit = true;
                else
                    item.isEnableEdit = false;
                items.add(item);
            }
        } else if (itemType == 1) {//work
            int[] imgIds;
            if (WatermarkUtils.isChinese()){
                imgIds = new int[]{R.drawable.img_wm_work0, R.drawable.img_wm_record1, R.drawable.img_wm_engineer
                        , R.drawable.img_wm_coordinates, R.drawable.img_wm_custom2, R.drawable.img_wm_custom2
                        , R.drawable.img_wm_work1, R.drawable.img_wm_work2
                        , R.drawable.img_wm_onduty, R.drawable.img_wm_onduty1
                        , R.drawable.img_wm_lonlat, R.drawable.icon_wm_yunzhijia, R.drawable.icon_wm_push1};
            }else {
                imgIds = new int[]{R.drawable.img_wm_work0_en, R.drawable.img_wm_record1_en, R.drawable.img_wm_engineer_en
                        , R.drawable.img_wm_coordinates_en, R.drawable.img_wm_custom2_en, R.drawable.img_wm_custom2_en
                        , R.drawable.img_wm_work1_en, R.drawable.img_wm_work2_en
                        , R.drawable.img_wm_onduty_en, R.drawable.img_wm_onduty1_en
                        , R.drawable.img_wm_lonlat, R.drawable.icon_wm_yunzhijia_en, R.drawable.icon_wm_push1_en};
            }

            // The tag array is indexed in step with the thirteen image ids, so it must hold at
            // least thirteen entries.
            String[] tags = FileUtil.getWorkTags();

            // Indices 4 and 5 share the same image, and the "2" and "3" suffixes on the customize
            // name are what tell them apart in the grid.
            String[] names = new String[]{FileUtil.getStringById(R.string.mark), FileUtil.getStringById(R.string.customize), FileUtil.getStringById(R.string.engineering)
                    , FileUtil.getStringById(R.string.coordinates), FileUtil.getStringById(R.string.customize) + "2", FileUtil.getStringById(R.string.customize) + "3"
                    , FileUtil.getStringById(R.string.work_record), FileUtil.getStringById(R.string.work_record)
                    , FileUtil.getStringById(R.string.security_patrol), FileUtil.getStringById(R.string.security_patrol)
                    , FileUtil.getStringById(R.string.coordinates), FileUtil.getStringById(R.string.mark), FileUtil.getStringById(R.string.mark)};
            for (int i = 0; i < imgIds.length; i++) {
                WaterMarkItemBean item = new WaterMarkItemBean();
                item.drawableID = imgIds[i];
                item.name = names[i];
                item.waterMarkTag = tags[i];
                item.isEnableEdit = true;
                items.add(item);
            }
        } else {//其他
            items = FileUtil.getWaterMarkItems();
        }

        // The adapter's own list is cleared and refilled in place rather than replaced, so running
        // initViews again shows only the new items.
        ArrayList adapterItems = adapter.items;
        adapterItems.clear();
        if (adapterItems != null) {
            adapterItems.addAll(items);
        }
        adapter.notifyDataSetChanged();
        // Selections come back to onItemSelected below.
        adapter.listener = this;

        adapter.clickListener = new MultiDelegate(9, this);
    }

    /**
     * A tapped item becomes the group's watermark, and the list is redrawn to move the selection.
     */
    @Override
    public void onItemSelected(int i) {
        // i must be a valid index into the adapter's items; only the item's tag is passed on.
        String str = ((WaterMarkItemBean) adapter.items.get(i)).waterMarkTag;
        WaterMarkGroupFragment v = (WaterMarkGroupFragment) groupFragment;
        if (v != null)
            v.applyWaterMark(str);
        // notifyDataSetChanged redraws every cell, not just the tapped one.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
