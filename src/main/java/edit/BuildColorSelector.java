/*
 * Keeps two independent selections for the watermark edit screen, a color panel index and an icon
 * index, and shows them in the views. onClick maps each known view id to a new index and then
 * calls updateSelection. updateSelection shows only the chosen panel and marks only the chosen
 * icon. A click on the half row instead opens the owner's halfBackgroundPicker. panels and icons
 * must be assigned before any click reaches updateSelection, and callback must be set for a half
 * row click to have any effect.
 */
package edit;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;


import app.watermark.edit.BuildEditFragment;

import com.melvevel.project.R;

/*
* 水印编辑中的颜色选择器
*
* */
public final class BuildColorSelector implements View.OnClickListener
{

    // 表示当前被选中的颜色项索引，初始默认为0（第一个颜色）
    public int selectedPanel = 0;

    // 表示当前被选中的图标索引，初始默认为0
    public int selectedIcon = 0;

    // 回调对象，用于处理半透明背景面板的点击
    public EditActionCallback callback;

    public TextView label;

    // 存储所有颜色选择面板的ImageView数组
    public ImageView[] panels;

    // 存储所有图标选择图标的ImageView数组
    public ImageView[] icons;

    /**
     * 更新颜色选择面板的显示状态
     * 根据当前选中索引，显示对应的颜色选择面板，隐藏其他面板
     */
    public void updateSelection() {
        // 遍历所有面板，根据选中索引设置可见性
        for (int i = 0; i < panels.length; i++) {
            // An index outside the array hides every panel. For example, selectedPanel 5 with five
            // panels leaves none visible.
            if (i == selectedPanel) {
                panels[i].setVisibility(View.VISIBLE);  // 显示当前选中的面板
            } else {
                panels[i].setVisibility(View.GONE);     // 隐藏其他面板
            }
        }

        // 更新图标显示状态，选中的图标显示蓝色圆圈，未选中的显示空心圆圈
        for (int i = 0; i < icons.length; i++) {
            // The same rule holds for icons: an out-of-range selectedIcon leaves every icon
            // unselected.
            if (i == selectedIcon) {
                icons[i].setImageResource(R.drawable.icon_circle_select_blue);  // 选中图标
            } else {
                icons[i].setImageResource(R.drawable.icon_unselect);  // 未选中图标
            }
        }
    }


    /**
     * 处理颜色选择器内所有控件的点击事件
     * 根据点击的不同控件ID，执行相应的逻辑处理和回调更新
     */
    @Override
    public void onClick(View v) {
        // Ids are compared one by one. A view whose id matches none of them changes nothing.
        if (v.getId() == R.id.fragment_build_colorRel0) {
            // 点击了第一个颜色选择面板
            selectedPanel = 0;  // 设置当前选中索引为0
            updateSelection();  // 更新面板显示
        } else if (v.getId() == R.id.fragment_build_colorRel1) {
            // 点击了第二个颜色选择面板
            selectedPanel = 1;  // 设置当前选中索引为1
            updateSelection();  // 更新面板显示
        } else if (v.getId() == R.id.fragment_build_colorRel2) {
            // 点击了第三个颜色选择面板
            selectedPanel = 2;  // 设置当前选中索引为2
            updateSelection();  // 更新面板显示
        } else if (v.getId() == R.id.fragment_build_colorRel3) {
            // 点击了第四个颜色选择面板
            selectedPanel = 3;  // 设置当前选中索引为3
            updateSelection();  // 更新面板显示
        } else if (v.getId() == R.id.fragment_build_colorRel4) {
            // 点击了第五个颜色选择面板
            selectedPanel = 4;  // 设置当前选中索引为4
            updateSelection();  // 更新面板显示
        } else if (v.getId() == R.id.fragment_build_halfRel) {
            // 点击了"半透明"背景面板，交给所属 Fragment 显示对应选择
            if (null != this.callback && v.getId() == R.id.fragment_build_halfRel) {
                BuildEditFragment owner = this.callback.owner;
                // The scale picker receives the watermark tag and the callback. The panel and icon
                // indexes are not changed here.
                owner.halfScaleView.show(owner.themeTag, this.callback);
            }
        } else if (v.getId() == R.id.fragment_build_halfImg) {
            // 点击了"半透明"图标
            selectedIcon = 0;  // 设置当前选中图标索引为0
            updateSelection();  // 更新图标显示状态
        } else if (v.getId() == R.id.fragment_build_allLinear) {
            // 点击了"不透明"图标
            selectedIcon = 1;  // 设置当前选中图标索引为1
            updateSelection();  // 更新图标显示状态
        } else if (v.getId() == R.id.fragment_build_emptyLinear) {
            // 点击了"透明"图标
            selectedIcon = 2;  // 设置当前选中图标索引为2
            // Icon indexes 0 to 2 match the half, all and empty views in that order.
            updateSelection();  // 更新图标显示状态
        }
    }


}
