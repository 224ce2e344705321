/*
 * Handles edits to the rows of the Custom3 watermark editor held in a BuildEditFragment. Row 2 is
 * the capture time: a tap on it opens the fragment's time list, and each fill recomputes it. Every
 * other row is edited through the shared text dialog and filled from location or device sources
 * only while empty. Changes go straight into the fragment's data list by index and are redrawn
 * with initRecycleData.
 */
package com.melvevel.project.ui.watermark.util;

import android.text.TextUtils;
import android.view.View;

import com.melvevel.project.data.db.BuildEditBean;
import com.melvevel.project.location.LocationUtil;
import com.melvevel.project.ui.view.EditContentView;
import com.melvevel.project.ui.wmedit.BuildEditFragment;
import com.melvevel.project.util.PhoneUtil;
import com.melvevel.project.util.TimeFormatUtil;

public class WMCustom3EditUtil {

    /**
     * Row 2 opens the time list instead of the text dialog; every other row, including 0 and 1,
     * opens the dialog.
     */
    public static void clickItem(BuildEditFragment editFragment, int position) {
        switch (position) {
            case 2://拍摄时间
                editFragment.timeListViewShow();
                break;
            default:
                showEditDialog(editFragment, position);
                break;
        }
    }

    /**
     * Both title and content are editable here. The listener writes both back on confirm, and a
     * null input counts as cancel, which only deselects the row.
     */
    public static void showEditDialog(final BuildEditFragment editFragment, final int position) {
        String editTitle = editFragment.data.get(position).title;
        String input = editFragment.data.get(position).content;
        EditContentView editContentView = editFragment.editContentView;
        editContentView.setVisibility(View.VISIBLE);
        editContentView.setData(position, editFragment.data.get(position).title, editTitle, input);
        editContentView.setClickListener(new EditContentView.ClickListener() {
            @Override
            public void onClick(int editPosition, String editTitle, String input) {
                if (input == null) {//取消键
                    editFragment.data.get(editPosition).isSelect = false;
                    editFragment.initRecycleData();
                } else {
                    editFragment.data.get(editPosition).title = editTitle;
                    editFragment.data.get(editPosition).content = input;
                    editFragment.data.get(editPosition).isSelect = true;
                    editFragment.initRecycleData();
                }
            }
        });
    }

    /**
     * Row 2 is rebuilt through TimeFormatUtil.getYuanDaoTime with the tag's date format position
     * on every call, even when it already holds text. Other rows are filled only while empty. For
     * example, a row 5 holding a typed latitude keeps it, but row 2 is rewritten each time.
     */
    public static void setCustom3Data(BuildEditFragment editFragment, BuildEditBean editBean) {
        //需要重置的 直接初始化并返回
        if (editBean.position == 2) {
            editBean.content = TimeFormatUtil.getYuanDaoTime(WMThemeUtil.getDateFormatPosition(editFragment.mWaterMarkTag));
            return;
        }
        //不需要重置的 直接返回
        if (!TextUtils.isEmpty(editBean.content)) return;

        // Positions 0 and 1 and any index above 8 fall through unchanged.
        switch (editBean.position) {
            case 3:
                if (editFragment.selectLocation == null) {
                    editBean.content = LocationUtil.INSTANCE().getAoiName();
                } else {
                    editBean.content = editFragment.selectLocation;
                }
                break;//地址
            case 4:
                editBean.content = LocationUtil.INSTANCE().getLongitude() + "";
                break;//经度
            case 5:
                editBean.content = LocationUtil.INSTANCE().getLatitude() + "";
                break;//纬度
            case 6:
                editBean.content = LocationUtil.INSTANCE().getAltitude();
                break;//海拔
            case 7:
                editBean.content = LocationUtil.INSTANCE().getWeather();
                break;//天气
            case 8:
                editBean.content = PhoneUtil.getDeviceIMEI();
                break;
        }
    }
}
