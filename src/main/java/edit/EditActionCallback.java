/*
 * Bundles content, coordinate, change and menu callbacks for a BuildEditFragment into one object.
 * The constructor's type decides whether onPicked replaces the title. Every handler reads
 * and changes the owner's state directly, including buildEdits, selectedPosition, themeTag and
 * the views it holds. onLatLngSelected writes the picked index into latlonPosition on edit items,
 * and onScaleChanged refreshes the rows. select opens the content view, the coordinate list,
 * the host activity's edit menu or the theme screen, depending on the menu position.
 */
package edit;


import android.util.Log;
import android.view.View;

import app.task.TitleInputListener;
import hc.OnLatLngSelectListener;
import task.EditCallback;
import task.FormatListener;
import viewhelper.ScaleChangeCallback;
import app.watermark.edit.BuildEditFragment;

import com.melvevel.project.data.db.BuildEditBean;
import com.melvevel.project.location.LocationUtil;
import com.melvevel.project.ui.camera.CameraActivity;
import com.melvevel.project.ui.pictureedit.PictureFastEditActivity;
import com.melvevel.project.ui.pictureedit.PictureVideoEditActivity;
import com.melvevel.project.ui.view.list.LatLngListView;
import com.melvevel.project.ui.wmedit.WaterMarkThemeActivity;

import java.util.List;

import edit.WatermarkSettings;

public final class EditActionCallback implements
        TitleInputListener,
        FormatListener,
        OnLatLngSelectListener,
        ScaleChangeCallback,
        EditCallback
{
    // EditActionCallback 实现了 5 个接口，用于处理编辑项内容变化、经纬度选择和编辑变化等回调


    // 类型标识，用于区分内容回调的逻辑
    public final int type;

    // 当前 EditActionCallback 所属的 BuildEditFragment。
    // 通过构造函数传入，用于在各个事件响应中调用其方法或访问其数据
    public final BuildEditFragment owner;

    public EditActionCallback(BuildEditFragment fragment, int type) {
        this.type = type;
        this.owner = fragment;
    }

    /**
     * 回调时携带位置、标题和内容
     */
    @Override
    public void onPicked(int index, String title, String content) {
        // Type 0 replaces both title and content. Any other type keeps the title. A null content
        // only deselects the item in both cases.
        switch (type) {
            case 0: {
                if (content == null) {
                    // [不选择固定内容]：取消选中并刷新界面
                    this.owner.buildEdits.get(index).isSelect = false;
                    this.owner.refreshAdapter();
                } else {
                    // [正常选择固定内容]：更新标题、内容并设置为选中状态
                    this.owner.buildEdits.get(index).title = title;
                    this.owner.buildEdits.get(index).content = content;
                    this.owner.buildEdits.get(index).isSelect = true;
                    this.owner.refreshAdapter();
                }
                break;
            }
            default: {
                if (content == null) {
                    // [不选择固定内容]：取消选中并刷新界面
                    this.owner.buildEdits.get(index).isSelect = false;
                    this.owner.refreshAdapter();
                } else {

                    // [正常选择固定内容]：只更新内容并设置为选中状态
                    this.owner.buildEdits.get(index).content = content;
                    this.owner.buildEdits.get(index).isSelect = true;
                    this.owner.refreshAdapter();
                }
                break;
            }
        }
    }

    @Override
    public void onLatLngSelected(int position) {
        // 打印日志，输出当前选择的经纬度索引，用于调试
        StringBuilder builder = new StringBuilder("setContent: position = ").append(position).append(", ");
        // This logs at error level, so it is written on every selection.
        Log.e("ceshi", builder.append(owner.selectedPosition).toString());

        // 水印为 "Custom2" 时，同时设置第 4 和第 5 个编辑项
        if ("Custom2".equals(owner.themeTag)) {
            ((BuildEditBean) owner.buildEdits.get(4)).latlonPosition = position;
            ((BuildEditBean) owner.buildEdits.get(5)).latlonPosition = position;
        }
        // 将当前选中编辑项的经纬度索引设置为用户刚刚选择的索引
        ((BuildEditBean) owner.buildEdits.get(owner.selectedPosition)).latlonPosition = position;
        // 刷新列表
        owner.buildAdapter.notifyDataSetChanged();

        // 如果格式选择视图当前处于显示状态，则更新其格式化文本
        if (owner.contentEditView != null && owner.contentEditView.getVisibility() == View.VISIBLE) {
            owner.contentEditView.setFormatText(position);
        }
    }


    @Override
    public void onScaleChanged() {
        // Each edit change redraws the whole watermark. Nothing else is refreshed here.
        owner.refreshSwitches();
    }

    @Override
    public void select(int position) {
        // Positions 1 to 4 each trigger one action. Any other value does nothing.
        if (position == 1) {
            // Shows the common content view in mode 1, seeded with the location text stored for
            // the current watermark tag.
            owner.timeListView.showItems(1, WatermarkSettings.getDateFormatIndex(owner.themeTag));
        } else if (position == 2) {
            // 显示经纬度列表View
            LatLngListView mLatLngListView = owner.latLngListView;
            mLatLngListView.setVisibility(View.VISIBLE);

            // 获取经纬度格式列表
            final List<String> list = LocationUtil.INSTANCE.getCoordinateFormats();
            // 设置列表适配器中的数据
            mLatLngListView.adapter.setDataList(list);

        } else if (position == 3) {
            // 根据当前宿主Activity类型，调用对应的处理方法
            if (owner.getActivity() instanceof CameraActivity) {
                final CameraActivity activity = (CameraActivity) owner.getActivity();
                activity.showLocationPanel();
            } else if (owner.getActivity() instanceof PictureVideoEditActivity) {
                final PictureVideoEditActivity activity = (PictureVideoEditActivity) owner.getActivity();
                activity.openLocation();
            } else if (owner.getActivity() instanceof PictureFastEditActivity) {
                final PictureFastEditActivity activity = (PictureFastEditActivity) owner.getActivity();
                activity.showLocation();
            }
        } else if (position == 4) {
            // 启动水印主题页面，参数为水印 "Custom2"
            WaterMarkThemeActivity.start(owner.requireContext(), "Custom2");
        }
    }


}
