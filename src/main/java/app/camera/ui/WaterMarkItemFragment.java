package app.camera.ui;

import app.util.AppUtils;
import app.watermark.WatermarkUtils;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvevel.project.R;
import com.melvevel.project.data.info.WaterMarkItemBean;
import com.melvevel.project.ui.camera.adapter.WaterMarkItemAdapter;

import app.ui.base.BaseInflateFragment;
import app.camera.helpers.MultiDelegate;

import java.util.ArrayList;
import java.util.List;

/**
 * 水印Item
 */
public class WaterMarkItemFragment extends BaseInflateFragment {

    public WaterMarkItemAdapter adapter;
    public RecyclerView recyclerView;

    public int itemType;/*0普通   1：工作水印   2：白牌水印*/

    @Override
    public final int layoutResId() {
        return R.layout.fragment_watermarkitem;
    }

    /**
     * Fills a three-column grid from the itemType argument: 2 and 1 build fixed lists, and
     * anything else uses AppUtils.buildWaterMarkItems(). The arguments bundle must be non-null.
     */
    @Override
    public final void initViews(View root) {
        recyclerView = (RecyclerView) root.findViewById(R.id.fragment_watermarkitem_recycleview);

        Bundle bundle = this.arguments;
        // A missing key keeps the current field value, 0 for a fresh fragment.
        itemType = bundle.getInt("itemType", itemType);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(context(), 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        adapter = new WaterMarkItemAdapter(getParentContext());
        recyclerView.setAdapter(adapter);

        List<WaterMarkItemBean> items = new ArrayList<>();
        if (itemType== 2){
            int[] imgIds;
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

            // The shared tag array is filled only when null; an array set elsewhere is used as it
            // stands and must line up with the images.
            if (AppUtils.waterMarkTagNames == null) {
                AppUtils.waterMarkTagNames = new String[]{"Baby0", "Baby1", "Travel", "Week0", "Week1", "PhoneBrand", "Copyright", "DDMoment"};
            }

            String[] tags = AppUtils.waterMarkTagNames;
            String[] names = new String[]{AppUtils.getString2(R.string.baby), AppUtils.getString2(R.string.baby),
                    AppUtils.getString2(R.string.travel_log), AppUtils.getString2(R.string.week), AppUtils.getString2(R.string.week),
                    AppUtils.getString2(R.string.phoneBrand), AppUtils.getString2(R.string.copyright),
                    AppUtils.getString2(R.string.timestamp)};
            // imgIds, names and tags are read by the same index, and imgIds sets the count. All
            // three must keep eight entries in the same order; a shorter names or tags array
            // throws ArrayIndexOutOfBoundsException.
            for (int i = 0; i < imgIds.length; i++) {
                WaterMarkItemBean item = new WaterMarkItemBean();
                item.drawableID = imgIds[i];
                item.name = names[i];
                item.waterMarkTag = tags[i];

                // Only the first three entries, indexes 0 to 2, are editable.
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

            // The work tags must have at least thirteen entries, one per image, in the same order.
            String[] tags = AppUtils.getWorkTypes();

            String[] names = new String[]{AppUtils.getString2(R.string.mark), AppUtils.getString2(R.string.customize), AppUtils.getString2(R.string.engineering)
                    , AppUtils.getString2(R.string.coordinates), AppUtils.getString2(R.string.customize) + "2", AppUtils.getString2(R.string.customize) + "3"
                    , AppUtils.getString2(R.string.work_record), AppUtils.getString2(R.string.work_record)
                    , AppUtils.getString2(R.string.security_patrol), AppUtils.getString2(R.string.security_patrol)
                    , AppUtils.getString2(R.string.coordinates), AppUtils.getString2(R.string.mark), AppUtils.getString2(R.string.mark)};
            for (int i = 0; i < imgIds.length; i++) {
                WaterMarkItemBean item = new WaterMarkItemBean();
                item.drawableID = imgIds[i];
                item.name = names[i];
                item.waterMarkTag = tags[i];
                // Every work entry is editable.
                item.isEnableEdit = true;
                items.add(item);
            }
        } else {//其他
            items = AppUtils.buildWaterMarkItems();
        }

        // The adapter's own list is emptied and refilled in place rather than replaced.
        ArrayList adapterItems = adapter.items;
        adapterItems.clear();
        if (adapterItems != null) {
            adapterItems.addAll(items);
        }
        adapter.d();
        // Kind 0 with this fragment as delegate routes selections to
        // TaggedDispatcher.onItemSelected, which casts the delegate back to this class.
        adapter.itemListener = new TaggedDispatcher(0, this);

        adapter.clickListener = new MultiDelegate(9, this);
    }
}
