/*
 * Routes picker callbacks into the owning BuildEditFragment's edit list. The constructor's type
 * decides how much of an item gets overwritten. onTimeItemSelected stores a time format index either on
 * the selected edit item or through WatermarkSettings under the current watermark tag. onPicked
 * writes the title, content and selection state into buildEdits at the given position and then asks
 * the fragment to refresh the list. Only the default branch of onPicked also calls
 * refreshSwitches, so types 0 to 2 change the list without redrawing the watermark here. Positions
 * go straight to buildEdits.get, so they must fall inside the list.
 */
package edit;

import android.view.View;

import app.task.TitleInputListener;
import edit.WatermarkSettings;
import hc.OnTimeItemSelectListener;
import task.FileNameListener;
import app.task.CountClickListener;
import app.watermark.edit.BuildEditFragment;

import com.melvevel.project.data.db.BuildEditBean;


// BuildEditFragment 中编辑项的回调类
// 该类通过构造函数传入 owner 和 type，实现不同类型回调逻辑
public final class EditItemCallback implements
        TitleInputListener,        // 内容变化监听（标题 + 内容）
        OnTimeItemSelectListener,
        CountClickListener,
        FileNameListener
{

    // 当前回调的类型，用于区分回调逻辑
    public final int type;

    // 指向持有回调的 Fragment 实例
    public final BuildEditFragment owner;

    /**
     * 构造函数
     *
     * @param fragment 回调所关联的 BuildEditFragment 实例
     * @param type     当前回调的类型
     */
    public EditItemCallback(BuildEditFragment fragment, int type) {
        this.type = type;
        this.owner = fragment;
    }

    /**
     * 时间格式选择发生变化时回调
     */
    @Override
    public void onTimeItemSelected(int type, int current) {
        // This method branches on its own type parameter, which hides the field. Values other than
        // 0 and 1 only reach the final call after the branches.
        if (0 == type) {
            // 类型 0：更新当前选中编辑项的时间格式
            BuildEditBean bean = this.owner.buildEdits.get(this.owner.selectedPosition);
            bean.timePosition = current;
        } else if (1 == type) {
            // Type 1 stores the index against the watermark tag instead of an edit item, then
            // redraws the watermark.
            WatermarkSettings.setDateFormatIndex(current, this.owner.themeTag);
            this.owner.refreshSwitches();

            // 同步最新内容到 UI
            if (this.owner.contentEditView != null && this.owner.contentEditView.getVisibility() == View.VISIBLE) {
                this.owner.contentEditView.setFormatText(current);
            }
        }
        // 刷新列表
        this.owner.buildAdapter.notifyDataSetChanged();
    }

    /**
     * 回调时携带位置、标题和内容
     */
    @Override
    public void onPicked(int position, String titleText, String contentText) {
        switch (type) {
            case 0: {
                // Null content means nothing was picked. The item is only deselected and keeps its
                // old title and content.
                if (contentText == null) {
                    // [不选择固定内容]：取消选中并刷新界面
                    this.owner.buildEdits.get(position).isSelect = false;
                    this.owner.refreshAdapter();
                } else {

                    // Type 0 replaces the title only at position 7. For example, position 3 gets
                    // the new content but keeps its old title.
                    if (position == 7) {
                        this.owner.buildEdits.get(position).title = titleText;
                    }

                    // [正常选择固定内容]：更新内容并设置为选中状态
                    this.owner.buildEdits.get(position).content = contentText;
                    this.owner.buildEdits.get(position).isSelect = true;
                    this.owner.refreshAdapter();
                }

                break;
            }
            // Types 1 and 2 behave the same way: title and content are both replaced on a pick.
            case 1: {
                if (contentText == null) {

                    // [不选择固定内容]：取消选中并刷新界面
                    this.owner.buildEdits.get(position).isSelect = false;
                    this.owner.refreshAdapter();
                } else {
                    // [正常选择固定内容]：更新标题、内容并设置为选中状态
                    this.owner.buildEdits.get(position).title = titleText;
                    this.owner.buildEdits.get(position).content = contentText;
                    this.owner.buildEdits.get(position).isSelect = true;
                    this.owner.refreshAdapter();
                }

                break;
            }
            case 2: {
                if (contentText == null) {

                    // [不选择固定内容]：取消选中并刷新界面
                    this.owner.buildEdits.get(position).isSelect = false;
                    this.owner.refreshAdapter();
                } else {
                    // [正常选择固定内容]：更新标题、内容并设置为选中状态
                    this.owner.buildEdits.get(position).title = titleText;
                    this.owner.buildEdits.get(position).content = contentText;
                    this.owner.buildEdits.get(position).isSelect = true;
                    this.owner.refreshAdapter();
                }
                break;
            }
            // Any other type also redraws the watermark after the list refresh, on both the
            // deselect path and the pick path.
            default: {
                if (contentText == null) {

                    // [不选择固定内容]：取消选中并刷新界面
                    this.owner.buildEdits.get(position).isSelect = false;
                    this.owner.refreshAdapter();
                    this.owner.refreshSwitches();
                } else {

                    // Position 0 keeps its existing title, while every other position takes
                    // titleText.
                    if (position != 0) {
                        this.owner.buildEdits.get(position).title = titleText;
                    }

                    // [正常选择固定内容]：更新内容并设置为选中状态
                    this.owner.buildEdits.get(position).content = contentText;
                    this.owner.buildEdits.get(position).isSelect = true;
                    this.owner.refreshAdapter();
                    this.owner.refreshSwitches();
                }

                break;
            }

        }
    }

}
