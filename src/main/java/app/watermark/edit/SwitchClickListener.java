/*
 * Handles a tap on one row of the watermark item list. Kind 0 deletes the row's record and any
 * other kind selects it. Both paths work through the SwitchWaterMarkItemFragment found in the
 * adapter's host field. Deletion removes the bean from the database, shifts the stored
 * selection and calls loadItems. Selection writes the position under the preference key for the
 * fragment's current type and sends onSelect(0) to the activity.
 */
package app.watermark.edit;

import android.view.View;

import com.melvevel.project.data.db.BabyBean;
import com.melvevel.project.data.db.BuildNameBean;
import com.melvevel.project.ui.base.BaseActivity;

import database2.DatabaseHolder;

import app.adapter.EditItemAdapter;

import java.util.List;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

import app.prefs.PreferenceStore;

import edit.WatermarkSettings;

public final class SwitchClickListener implements View.OnClickListener {

    public final int kind;

    public final EditItemAdapter holder;

    /**
     * Captured when the listener is built, so it is the row index at that moment.
     */
    public final int position;

    public SwitchClickListener(EditItemAdapter holder, int position, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // 0: 删除条目, 其他: 选中条目
        switch (kind) {
            case 0:
                {
                    // holder.host must be the fragment, or the cast fails.
                    SwitchWaterMarkItemFragment fragment = (SwitchWaterMarkItemFragment) holder.host;
                    if (WatermarkSettings.isBabyWaterMark(fragment.currentType)) {
                        // Baby beans are read from holder.owner and build names from
                        // holder.context, the lists loadItems stored.
                        BabyBean babyBean = (BabyBean) ((List) holder.owner).get(position);
                        DbManager dbHolder = DatabaseHolder.db;
                        if (dbHolder != null && babyBean != null) {
                            try {
                                dbHolder.delete(babyBean);
                            } catch (DbException e) {
                                e.printStackTrace();
                            }
                        }
                        // Keeps the selection on the same item. For example, selected 3 and delete
                        // 1 gives 2; delete 3 also gives 2; selected 0 and delete 0 gives -1,
                        // clamped to 0.
                        if (fragment.selectedPosition >= position) {
                            fragment.selectedPosition--;
                        }
                        if (fragment.selectedPosition < 0) {
                            fragment.selectedPosition = 0;
                        }

                        // putInt takes the value first and the key second.
                        PreferenceStore.instance.putInt(
                                fragment.selectedPosition, "key_dbbabyutil_select_babyposition");
                    } else {
                        // Build-name deletions shift the stored selection up one when an earlier
                        // row goes away; loadItems clamps it if it now runs past the end.
                        BuildNameBean buildNameBean = (BuildNameBean) ((List) holder.context).get(position);
                        DbManager dbHolder = DatabaseHolder.db;
                        if (dbHolder != null && buildNameBean != null) {
                            try {
                                dbHolder.delete(buildNameBean);
                            } catch (DbException e) {
                                e.printStackTrace();
                            }
                        }
                        if (fragment.selectedPosition > position) {
                            fragment.selectedPosition--;
                            if ("Custom".equals(fragment.currentType)) {
                                PreferenceStore.instance.putInt(fragment.selectedPosition, "key_wmcustomutil_select");
                            } else if ("Engineering".equals(fragment.currentType)) {
                                PreferenceStore.instance.putInt(fragment.selectedPosition, "key_wmengineerutil_select");
                            } else if ("Coordinates".equals(fragment.currentType)) {
                                PreferenceStore.instance.putInt(fragment.selectedPosition, "key_wmcoordinatesutil_select");
                            } else if ("Custom2".equals(fragment.currentType)) {
                                PreferenceStore.instance.putInt(fragment.selectedPosition, "key_wmcustom2util_select");
                            } else if ("Custom3".equals(fragment.currentType)) {
                                PreferenceStore.instance.putInt(fragment.selectedPosition, "key_wmcustom3util_select");
                            }
                        }
                    }
                    // Reloading rebuilds the labels and re-reads the selection from preferences.
                    fragment.loadItems(fragment.currentType);
                }
                break;

            default:
                {
                    SwitchWaterMarkItemFragment fragment = (SwitchWaterMarkItemFragment) holder.host;
                    fragment.selectedPosition = position;
                    // Each listed type has its own key. Any other type keeps only the in-memory
                    // selectedPosition.
                    if ("Custom".equals(fragment.currentType)) {
                        PreferenceStore.instance.putInt(
                                position, "key_wmcustomutil_select");
                    } else if ("Engineering".equals(fragment.currentType)) {
                        PreferenceStore.instance.putInt(
                                position, "key_wmengineerutil_select");
                    } else if ("Coordinates".equals(fragment.currentType)) {
                        PreferenceStore.instance.putInt(
                                position, "key_wmcoordinatesutil_select");
                    } else if ("Custom2".equals(fragment.currentType)) {
                        PreferenceStore.instance.putInt(
                                position, "key_wmcustom2util_select");
                    } else if ("Custom3".equals(fragment.currentType)) {
                        PreferenceStore.instance.putInt(
                                position, "key_wmcustom3util_select");
                    } else if (WatermarkSettings.isBabyWaterMark(fragment.currentType)) {
                        PreferenceStore.instance.putInt(
                                position, "key_dbbabyutil_select_babyposition");
                    }
                    BaseActivity activity = fragment.activity;
                    if (activity != null) {
                        ((OnItemSelectListener) activity).onSelect(0);
                    }
                    // Redraws the rows so the new selection shows.
                    holder.notifyDataSetChanged();
                }
                break;
        }
    }
}
