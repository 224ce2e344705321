/*
 * Handles clicks on rows from several adapters. kind decides the action and how owner and payload
 * are cast: confirming a logo delete, deleting a custom-file or content history entry and
 * reloading, toggling a file-name position option and saving the selected indices, or toggling a
 * build-edit item. The owner passed in must be the adapter class that kind expects.
 */
package app.ui.dispatch;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melvevel.project.db.util.DBWMContentHistoryUtil;

import history.HistoryAdapter;
import history.LogoStore;

import com.melvevel.project.R;
import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.data.db.BuildEditBean;
import com.melvevel.project.data.db.WMContentHistoryBean;
import com.melvevel.project.data.db.WMCustomFileHistoryBean;
import com.melvevel.project.location.LocationUtil;
import com.melvevel.project.ui.view.EditCustomContentView;

import app.adapter.EditItemAdapter;
import app.adapter.EditOptionAdapter;
import app.watermark.edit.BuildEditFragment;

import app.prefs.PreferenceStore;


import app.watermark2.AppUtils;

import database2.DatabaseHolder;

import java.util.ArrayList;
import java.util.List;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

public final class ItemClickListener implements View.OnClickListener {
    /**
     * Chooses the onClick branch; 0 to 3 are explicit and any other value uses the build-edit
     * path.
     */
    public final int kind;
    public final RecyclerView.Adapter owner;
    public final Object payload;

    public ItemClickListener(RecyclerView.Adapter adapter, Object item, int kind) {
        this.kind = kind;
        this.owner = adapter;
        this.payload = item;
    }

    @Override
    public final void onClick(View view) {
        Object item = payload;
        RecyclerView.Adapter adapter = owner;

        switch (kind) {
            case 0:
                // Only opens a dialog here. The delete happens in MultiTypeCallback.onToggled type
                // 0, which reads payload and owner back from this listener.
                app.util.AppUtils.showDeleteConfirm((Activity) ((LogoStore) adapter).context,
                        new MultiTypeCallback(0, this));
                break;

            case 1:
                WMCustomFileHistoryBean wMCustomFileHistoryBean =
                        (WMCustomFileHistoryBean) item;

                // The history list is reloaded even when dbManager is null or the delete threw, so
                // the screen shows whatever the database still holds.
                DbManager db = DatabaseHolder.db;
                if (db != null) {
                    try {
                        db.delete(wMCustomFileHistoryBean);
                    } catch (DbException e) {
                        e.printStackTrace();
                    }
                }

                ((HistoryAdapter) adapter).reloadCustomFileHistory();
                break;


            case 2:
                WMContentHistoryBean wMContentHistoryBean = (WMContentHistoryBean) item;

                DBWMContentHistoryUtil.deleteItem(wMContentHistoryBean);

                HistoryAdapter historyListAdapter = (HistoryAdapter) adapter;
                List<WMContentHistoryBean> historyList = DBWMContentHistoryUtil.getData();

                // The adapter's list is cleared and refilled in place, and a null history leaves
                // it empty.
                List<WMContentHistoryBean> dataList = (List<WMContentHistoryBean>) historyListAdapter.items;
                dataList.clear();
                if (historyList != null) {
                    dataList.addAll(historyList);
                }
                historyListAdapter.notifyDataSetChanged();

                EditCustomContentView editCustomContentView =
                        (EditCustomContentView) historyListAdapter.owner;

                // The history panel is VISIBLE (0) only while the adapter has items and GONE (8)
                // otherwise.
                if (!(((ArrayList) editCustomContentView.adapter.items).isEmpty())) {
                    editCustomContentView.historyTitle.setVisibility(View.VISIBLE);
                } else {
                    editCustomContentView.historyTitle.setVisibility(View.GONE);
                }
                break;

            case 3:
                BuildEditBean buildEditBean = (BuildEditBean) item;
                buildEditBean.isSelect = !buildEditBean.isSelect;

                EditOptionAdapter editOptionAdapter = (EditOptionAdapter) adapter;

                editOptionAdapter.notifyDataSetChanged();

                List<BuildEditBean> buildList = (List<BuildEditBean>) editOptionAdapter.source;

                StringBuffer stringBuffer = new StringBuffer();
                // Joins the indices of selected options with commas and no leading comma. For
                // example, selections at 0, 2 and 5 give "0,2,5", and no selection stores an empty
                // string.
                for (int i = 0; i < buildList.size(); i++) {
                    if (buildList.get(i).isSelect) {
                        if (stringBuffer.toString() == null
                                || stringBuffer.toString().length() == 0) {
                            stringBuffer.append(i + "");

                        } else {
                            stringBuffer.append("," + i);
                        }
                    }

                }
                String param = stringBuffer.toString();
                Log.e("ceshi", "setFileNamePosition: value == " + param);

                // The key is always "key_filename_position_filenameutilEngineering", whichever
                // item was clicked.
                PreferenceStore.instance.putString("key_filename_position_" +
                        "filenameutil" + "Engineering", param);

                break;

            default:
                EditItemAdapter editItemAdapter = (EditItemAdapter) adapter;
                BuildEditFragment buildEditFragment = (BuildEditFragment) editItemAdapter.owner;
                BuildEditBean itemBean = (BuildEditBean) item;

                // z holds the state before the toggle, so handleItemClick can run only when an
                // item goes from unselected to selected.
                boolean z = itemBean.isSelect;
                itemBean.isSelect = !z;

                if (!z) {
                    // Empty or hidden content always calls handleItemClick. Real content calls it
                    // only when altitude is exactly 0 and the row is Custom position 4,
                    // Engineering position 8 or Coordinates position 4.
                    if (!TextUtils.isEmpty(itemBean.content)
                            && !itemBean.content.equals(BaseApplication.getString2(R.string.hidden))) {
                        int i2 = itemBean.position;

                        if (LocationUtil.getAltitude() == 0.0F) {
                            String watermarkType = buildEditFragment.themeTag;
                            if ("Custom".equals(watermarkType) && i2 == 4
                                    || "Engineering".equals(watermarkType) && i2 == 8
                                    || "Coordinates".equals(watermarkType) && i2 == 4) {

                                editItemAdapter.handleItemClick(itemBean.position);
                            }
                        }
                    } else {
                        editItemAdapter.handleItemClick(itemBean.position);
                    }
                }
                // Redraws the list and the fragment on every click, whether or not handleItemClick
                // ran.
                editItemAdapter.notifyDataSetChanged();
                buildEditFragment.refreshSwitches();
                break;
        }
    }
}
