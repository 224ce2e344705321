/*
 * Handles taps and data refresh for the rows of the Custom watermark editor, where each position
 * has a fixed role: 0 a free note, 1 time, 2 location, 3 coordinates, 4 altitude and 5 weather.
 * clickItem sends each row to a matching picker on the fragment or its host activity, and
 * showEditDialog edits the note text. setCustomData recomputes every row except the note whenever
 * it is called. The fragment's data list is changed in place and redrawn through initRecycleData.
 */
package com.melvevel.project.ui.watermark.util;

import android.view.View;

import com.melvevel.project.data.db.BuildEditBean;
import com.melvevel.project.location.LocationUtil;
import com.melvevel.project.ui.camera.CameraActivity;
import com.melvevel.project.ui.pictureedit.PictureVideoEditActivity;
import com.melvevel.project.ui.view.EditContentView;
import com.melvevel.project.ui.wmedit.BuildEditFragment;
import com.melvevel.project.util.CountryUtil;
import com.melvevel.project.util.TimeUtil;

public class WMCustomEditUtil {

    /**
     * A tap on position 4, 5 or any other index does nothing; those rows only show values that
     * setCustomData computes.
     */
    public static void clickItem(BuildEditFragment editFragment, int position) {
        switch (position) {
            case 0:
                showEditDialog(editFragment, position);
                break;
            case 1://时间
                editFragment.timeListViewShow();
                break;
            case 2://显示位置
                // The location page belongs to the host activity, so only these two hosts can show
                // it; under any other activity the tap does nothing.
                if (editFragment.getActivity() instanceof CameraActivity) {
                    ((CameraActivity) editFragment.getActivity()).showLocationPage();
                }else if (editFragment.getActivity() instanceof PictureVideoEditActivity) {
                    ((PictureVideoEditActivity) editFragment.getActivity()).showLocationPage();
                }
                break;
            case 3://经纬度显示
                editFragment.latLngListViewShow();
                break;
        }
    }

    /**
     * Passes null as the editable title, so only the content can change, and on confirm the title
     * is never written back.
     */
    public static void showEditDialog(final BuildEditFragment editFragment, final int position) {
        String input = editFragment.data.get(position).content;
        EditContentView editContentView = editFragment.editContentView;
        editContentView.setVisibility(View.VISIBLE);
        editContentView.setData(position, editFragment.data.get(position).title, null, input);
        editContentView.setClickListener(new EditContentView.ClickListener() {
            @Override
            public void onClick(int editPosition, String editTitle, String input) {
                if (input == null) {//取消键
                    editFragment.data.get(editPosition).isSelect = false;
                    editFragment.initRecycleData();
                } else {
                    editFragment.data.get(editPosition).content = input;
                    editFragment.data.get(editPosition).isSelect = true;
                    editFragment.initRecycleData();
                }
            }
        });
    }

    /**
     * Unlike the Custom2 and Custom3 helpers, this overwrites rows 1 to 5 whether or not they
     * already hold text, so anything typed there is replaced on each call. Row 0 keeps whatever
     * the user set.
     */
    public static void setCustomData(BuildEditFragment editFragment, BuildEditBean editBean) {
        switch (editBean.position) {
            case 0:
                //备注 可自定义
                break;
            case 1:
                // Reads timePosition from the row at editBean.position in the fragment's list, not
                // from editBean itself, and uses it to index the time list built for the
                // fragment's date format. An index outside that list makes get throw.
                editBean.content = TimeUtil.getTimeList(editFragment.getDateFormatPosition()).get(editFragment.data.get(editBean.position).timePosition);
                break;
            case 2:
                if (editFragment.selectLocation == null) {
                    editBean.content = LocationUtil.INSTANCE().getAoiName();
                } else {
                    editBean.content = editFragment.selectLocation;
                }
                break;
            case 3:
                // For Chinese, isClick is set true and the row shows the entry at latlonPosition
                // from getLatLngList. Otherwise isClick is false and the row shows the single
                // getLatLng string.
                if (CountryUtil.isChinaLanguage()) {
                    editBean.isClick = true;
                    editBean.content = LocationUtil.INSTANCE().getLatLngList().get(editBean.latlonPosition);
                } else {//非中文只有经纬度
                    editBean.isClick = false;
                    editBean.content = LocationUtil.INSTANCE().getLatLng();
                }
                break;
            case 4:
                editBean.content = LocationUtil.INSTANCE().getAltitude();
                break;
            case 5:
                editBean.content = LocationUtil.getWeather();//天气
                break;
        }
    }
}
