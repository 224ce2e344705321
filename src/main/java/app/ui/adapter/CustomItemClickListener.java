/*
 * Click handler for one custom item row, with behavior chosen by kind. Kind 0 flips the item's
 * selected flag, saves it through the shared database manager when one is set, and redraws the
 * list. Any other kind opens a delete confirmation whose callback holds this listener.
 */
package app.ui.adapter;

import app.util.AppUtils;

import android.app.Activity;
import android.view.View;

import com.melvevel.project.data.db.CustomItemEditBean;
import com.melvevel.project.ui.wmedit.adapter.CustomItemEditAdapter;

import app.ui.dispatch.MultiTypeCallback;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

import database2.DatabaseHolder;

public final class CustomItemClickListener implements View.OnClickListener {
    public final CustomItemEditAdapter adapter;
    public final CustomItemEditBean item;
    public final int kind;
    
    @Override
    public final void onClick(final View button) {
        switch (this.kind) {
            default: {
                // Casts mContext to Activity, so the adapter must have been built with an Activity
                // context or this throws.
                AppUtils.showDeleteConfirm((Activity)adapter.mContext, new MultiTypeCallback(21, this));
                break;
            }
            case 0: {
                // Toggles the selection and stores it
                final CustomItemEditBean item = this.item;
                item.isSelect = !item.isSelect;
                // When no database is set, the flipped flag lives only in memory but is still
                // shown after the refresh.
                final DbManager db = DatabaseHolder.db;
                if (db != null) {
                    try {
                        db.saveOrUpdate(item);
                    }
                    catch (DbException ex) {
                        // A failed save is only logged, so the screen can show a selection state
                        // that was never stored.
                        ex.printStackTrace();
                    }
                }
                // Redraws every row, not only the clicked one.
                this.adapter.notifyDataSetChanged();
            }
        }
    }

    public CustomItemClickListener(CustomItemEditAdapter adapter, CustomItemEditBean item, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.item = item;
    }
}
