/*
 * Handles taps and data refresh for the rows of the engineering watermark editor. A tap on row 5,
 * 7 or 9 opens the time list, the location page or the coordinate list, and every other row opens
 * the text dialog. setBuildingData recomputes rows 5 to 9 (time, weather, location, altitude and
 * coordinates) on each call. Row 0's title cannot be changed through the dialog. Changes go into
 * the fragment's data list in place and are redrawn through initRecycleData.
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

public class WMEngineerEditUtil {

    /**
     * Rows 6 (weather) and 8 (altitude) fall to the default branch and open the text dialog, so
     * text typed there lasts only until setBuildingData next runs.
     */
    public static void clickItem(BuildEditFragment editFragment, int position) {
        switch (position) {
            case 5://日期
                editFragment.timeListViewShow();
                break;
            case 7://位置
                // Only a CameraActivity or PictureVideoEditActivity host can show the location
                // page; under any other host the tap does nothing.
                if (editFragment.getActivity() instanceof CameraActivity) {
                    ((CameraActivity) editFragment.getActivity()).showLocationPage();
                }else if (editFragment.getActivity() instanceof PictureVideoEditActivity) {
                    ((PictureVideoEditActivity) editFragment.getActivity()).showLocationPage();
                }
                break;
            case 9://经纬度
                editFragment.latLngListViewShow();
                break;
            default:
                showEditDialog(editFragment, position);
                break;
        }
    }

    public static void showEditDialog(final BuildEditFragment editFragment, final int position) {
        String editTitle = editFragment.data.get(position).title;
        // Row 0 passes null as the editable title, as WMCustomEditUtil does for every row.
        // Together with the check in the listener, this keeps row 0's title fixed.
        if (position == 0) {
            editTitle = null;
        }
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
                    // Row 0's title is kept even if the dialog reports one; other rows take the
                    // edited title.
                    if (editPosition != 0) {
                        editFragment.data.get(editPosition).title = editTitle;
                    }
                    editFragment.data.get(editPosition).content = input;
                    editFragment.data.get(editPosition).isSelect = true;
                    editFragment.initRecycleData();
                }
            }
        });
    }

    /**
     * Overwrites rows 5 to 9 whether or not they hold text, and leaves every other row, including
     * edited rows below 5, unchanged. For example, row 9 in Chinese with latlonPosition 1 shows
     * the second entry of getLatLngList.
     */
    public static void setBuildingData(BuildEditFragment editFragment, BuildEditBean editBean) {
        switch (editBean.position) {
            case 5:
                // The time index comes from the row at this position in the fragment's list, and
                // the list is built for the fragment's date format; an index outside it makes get
                // throw.
                editBean.content = TimeUtil.getTimeList(editFragment.getDateFormatPosition()).get(editFragment.data.get(editBean.position).timePosition);
                break;
            case 6:
                editBean.content = LocationUtil.getWeather();//天气
                break;
            case 7:
                if (editFragment.selectLocation == null) {
                    editBean.content = LocationUtil.INSTANCE().getAoiName();
                } else {
                    editBean.content = editFragment.selectLocation;
                }
                break;
            case 8:
                editBean.content = LocationUtil.INSTANCE().getAltitude();
                break;
            case 9:
                // For Chinese, the row is marked clickable and shows the chosen format; for any
                // other language, it is not clickable and shows the single lat/lng string.
                if (CountryUtil.isChinaLanguage()) {
                    editBean.isClick = true;
                    editBean.content = LocationUtil.INSTANCE().getLatLngList().get(editBean.latlonPosition);
                } else {//非中文只有经纬度
                    editBean.isClick = false;
                    editBean.content = LocationUtil.INSTANCE().getLatLng();
                }
                break;
        }
    }
}
