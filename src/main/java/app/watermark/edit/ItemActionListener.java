/*
 * Handles a click on one row of the watermark item list, with `type` choosing the action: 0
 * deletes the row and any other value selects it. A delete removes the row's bean from
 * `DatabaseHolder.db`, shifts the fragment's `selectedPosition`, saves it under the preference key
 * for its `wmType`, then calls `refreshItems` to reload. A select stores the row index, saves it
 * under the same key, sends action 0 to the activity and redraws the adapter. Both paths need
 * `holder.owner` to be a `SwitchWmItemFragment` and the adapter to hold the list that
 * `refreshItems` stored.
 */
package app.watermark.edit;

import android.view.View;

import com.melvevel.project.data.db.BabyBean;
import com.melvevel.project.data.db.BuildNameBean;
import com.melvevel.project.ui.base.BaseActivity;

import app.task.EditItemAdapter;

import database2.DatabaseHolder;

import edit.WatermarkSettings;

import app.prefs.PreferenceStore;

import java.util.List;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

public final class ItemActionListener implements View.OnClickListener {
    /**
     * 0 means delete; every other value means select.
     */
    public final int type;
    public final EditItemAdapter holder;
    /**
     * Adapter index of the clicked row, used both to look up the bean and as the new selection.
     */
    public final int position;

    public ItemActionListener(EditItemAdapter holder, int position, int type) {
        this.type = type;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View clickedView) {
        switch (this.type) {
            case 0:
                EditItemAdapter holder = this.holder;
                SwitchWmItemFragment fragment = (SwitchWmItemFragment) holder.owner;
                if (WatermarkSettings.isBabyType(fragment.wmType)) {
                    // For baby types the raw list is the one `refreshItems` stored in `editHost`,
                    // indexed by the same position as the display names.
                    BabyBean bean = (BabyBean) ((List) holder.editHost).get(position);
                    DbManager dbManager = DatabaseHolder.db;
                    // The delete is skipped when no database is open or the entry is null, and a
                    // `DbException` is only printed, so the selection update and refresh still
                    // run.
                    if (dbManager != null) {
                        if (bean != null) {
                            try {
                                dbManager.delete(bean);
                            } catch (DbException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    // Here `>=` also moves the selection when the selected row itself is deleted,
                    // e.g. selected 2, delete 2 gives 1; selected 0, delete 0 gives -1, which the
                    // next check clamps to 0.
                    if (fragment.selectedPosition >= position) {
                        int newPosition = fragment.selectedPosition - 1;
                        fragment.selectedPosition = newPosition;
                    }
                    if (fragment.selectedPosition < 0) {
                        fragment.selectedPosition = 0;
                    }
                    // The baby selection is written back every time, even when it did not change.
                    PreferenceStore.instance.putInt(fragment.selectedPosition, "key_dbbabyutil_select_babyposition");
                } else {
                    BuildNameBean bean2 = (BuildNameBean) ((List) holder.context).get(position);
                    DbManager dbManager2 = DatabaseHolder.db;
                    if (dbManager2 != null) {
                        if (bean2 != null) {
                            try {
                                dbManager2.delete(bean2);
                            } catch (DbException e2) {
                                e2.printStackTrace();
                            }
                        }
                    }
                    // Deleting before the selection moves it up one; refreshItems clamps an index
                    // that now runs past the end.
                    if (fragment.selectedPosition > position) {
                        fragment.selectedPosition--;
                        // The index is saved only when it shifted, e.g. selected 3, delete 1 gives
                        // 2; deleting the selected row leaves the index, so it then points at the
                        // row that followed.
                        if ("Custom".equals(fragment.wmType)) {
                            PreferenceStore.instance.putInt(fragment.selectedPosition, "key_wmcustomutil_select");
                        } else if ("Engineering".equals(fragment.wmType)) {
                            PreferenceStore.instance.putInt(fragment.selectedPosition, "key_wmengineerutil_select");
                        } else if ("Coordinates".equals(fragment.wmType)) {
                            PreferenceStore.instance.putInt(fragment.selectedPosition, "key_wmcoordinatesutil_select");
                        } else if ("Custom2".equals(fragment.wmType)) {
                            PreferenceStore.instance.putInt(fragment.selectedPosition, "key_wmcustom2util_select");
                        } else if ("Custom3".equals(fragment.wmType)) {
                            PreferenceStore.instance.putInt(fragment.selectedPosition, "key_wmcustom3util_select");
                        }
                    }
                }
                // Must run after the save: `refreshItems` re-queries the list, rebuilds the names
                // and re-reads the saved index, clamping it to the new count.
                fragment.refreshItems(fragment.wmType);
                return;
            default:
                EditItemAdapter holder2 = this.holder;
                SwitchWmItemFragment switchWmItemFragment = (SwitchWmItemFragment) holder2.owner;
                // The selection is the tapped row's index taken as is.
                switchWmItemFragment.selectedPosition = position;
                if ("Custom".equals(switchWmItemFragment.wmType)) {
                    PreferenceStore.instance.putInt(switchWmItemFragment.selectedPosition, "key_wmcustomutil_select");
                } else if ("Engineering".equals(switchWmItemFragment.wmType)) {
                    PreferenceStore.instance.putInt(switchWmItemFragment.selectedPosition, "key_wmengineerutil_select");
                } else if ("Coordinates".equals(switchWmItemFragment.wmType)) {
                    PreferenceStore.instance.putInt(switchWmItemFragment.selectedPosition, "key_wmcoordinatesutil_select");
                } else if ("Custom2".equals(switchWmItemFragment.wmType)) {
                    PreferenceStore.instance.putInt(switchWmItemFragment.selectedPosition, "key_wmcustom2util_select");
                } else if ("Custom3".equals(switchWmItemFragment.wmType)) {
                    PreferenceStore.instance.putInt(switchWmItemFragment.selectedPosition, "key_wmcustom3util_select");
                } else if (WatermarkSettings.isBabyType(switchWmItemFragment.wmType)) {
                    PreferenceStore.instance.putInt(switchWmItemFragment.selectedPosition, "key_dbbabyutil_select_babyposition");
                }
                BaseActivity activity = switchWmItemFragment.activity;
                // The activity must implement `ItemSwitchCallback`; action 0 is the same one the
                // fragment's close button sends.
                if (activity != null) {
                    ((ItemSwitchCallback) activity).onActionSelected(0);
                }
                // Redraws every row so the selection mark moves to the new index.
                holder2.notifyDataSetChanged();
                return;
        }
    }
}
