/*
 * Handles edits to the rows of the Custom2 watermark editor held in a BuildEditFragment. A tap
 * opens the fragment's shared EditContentView for that row, and the dialog's answer is written
 * back into the fragment's data list. setCustom2Data fills empty rows from time, location and
 * device sources. Rows are addressed by their index in editFragment.data, so position must be in
 * range. The list is changed in place, and initRecycleData is called after each change to redraw
 * it.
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

public class WMCustom2EditUtil {

    /**
     * Every position opens the text dialog, including the time row, which in the Custom3 helper
     * opens a list instead.
     */
    public static void clickItem(BuildEditFragment editFragment, final int position) {
        showEditDialog(editFragment, position);
    }

    /**
     * Passes the row title both as the heading and as the editable title, so the user can rename
     * the row as well as change its content. The listener is set anew on each call and acts on the
     * position the view reports back, not on the captured one.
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
                // A null input means the dialog was cancelled; the row is deselected, but its
                // title and content are kept.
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
     * Fills only rows whose content is null or empty, so typed values and a time filled earlier
     * stay as they are. For example, row 4 with empty content gets the longitude turned into text
     * by the + "" concatenation. Rows 0 and 1 and any index above 8 are never touched.
     */
    public static void setCustom2Data(BuildEditFragment editFragment, BuildEditBean editBean) {
        //不需要重置的 直接返回
        if (!TextUtils.isEmpty(editBean.content)) return;
        switch (editBean.position) {
            case 2:
                editBean.content = TimeFormatUtil.getYuanDaoTime(WMThemeUtil.getDateFormatPosition(editFragment.mWaterMarkTag));
                break;//时间
            case 3:
                // A location picked in the fragment takes precedence over the area name from
                // LocationUtil.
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
