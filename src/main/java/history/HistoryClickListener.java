/*
 * Handles taps on list-row buttons. It picks its behaviour from an action code fixed at
 * construction and casts the stored adapter and target to the types that code expects. Action 0
 * asks for delete confirmation on a LogoStore, 1 and 2 delete a history entry and refresh a
 * HistoryAdapter, and 3 toggles an edit option and saves the selected indices to preferences. Any
 * other code toggles a BuildEditBean in an EditItemAdapter and refreshes its BuildEditFragment. An
 * adapter or target of the wrong type for its action fails only when clicked, with a
 * ClassCastException.
 */
package history;

import com.melvevel.project.db.util.DBWMContentHistoryUtil;
import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.task.EditItemAdapter;
import app.adapter.EditOptionAdapter;
import app.util.AppUtils;
import app.view.MultiModeDispatcher;
import app.watermark.edit.BuildEditFragment;

import com.melvevel.project.R;
import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.data.db.BuildEditBean;
import com.melvevel.project.data.db.WMContentHistoryBean;
import com.melvevel.project.data.db.WMCustomFileHistoryBean;
import com.melvevel.project.ui.view.EditCustomContentView;

import database2.DatabaseHolder;

import com.melvevel.project.location.LocationTracker;

import app.prefs.PreferenceStore;

import java.util.ArrayList;
import java.util.List;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

/**
 * 列表item各种按钮的点击监听器，按action区分处理
 */

public final class HistoryClickListener implements
        View.OnClickListener {

    /**
     * The row's bean; its class depends on action: WMCustomFileHistoryBean, WMContentHistoryBean
     * or BuildEditBean.
     */
    public final Object target;
    public final int action;
    public final RecyclerView.Adapter<?> adapter;

    /**
     * Performs no checks; the caller must match adapter and target to the action.
     */
    public HistoryClickListener(RecyclerView.Adapter<?> adapter, Object target, int action) {
        this.action = action;
        this.adapter = adapter;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0: {
                LogoStore logoStore = (LogoStore) adapter;
                // Nothing is deleted here; the confirmation callback passes the LogoStore, the
                // target and code 0 on to the next step.
                AppUtils.showDeleteConfirm((Activity) logoStore.context, new app.ui.dispatch.MultiTypeCallback(0, new app.ui.dispatch.ItemClickListener(logoStore, target, 0)));
                break;
            }
            case 1: {
                WMCustomFileHistoryBean historyBean = (WMCustomFileHistoryBean) target;
                DbManager dbManager = DatabaseHolder.db;
                if (dbManager != null) {
                    try {
                        // A missing database or a DbException skips the delete, but the list is
                        // still reloaded afterwards.
                        dbManager.delete(historyBean);
                    } catch (DbException e) {
                        e.printStackTrace();
                    }
                }

                HistoryAdapter historyAdapter = (HistoryAdapter) adapter;
                historyAdapter.reloadCustomFileHistory();
                break;
            }
            case 2: {
                WMContentHistoryBean contentBean = (WMContentHistoryBean) target;
                DBWMContentHistoryUtil.deleteItem(contentBean);
                HistoryAdapter historyAdapter = (HistoryAdapter) adapter;
                List<WMContentHistoryBean> allItems = DBWMContentHistoryUtil.getData();
                ArrayList<WMContentHistoryBean> currentItems = (ArrayList<WMContentHistoryBean>) historyAdapter.items;
                currentItems.clear();
                if (allItems != null) currentItems.addAll(allItems);
                historyAdapter.notifyDataSetChanged();

                EditCustomContentView editCustomContentView = (EditCustomContentView) (historyAdapter.owner);
                View historyTitle = editCustomContentView.historyTitle;
                // Emptiness is read through the owner's adapter field, which is expected to be
                // this same HistoryAdapter.
                if (!((ArrayList<WMContentHistoryBean>) editCustomContentView.adapter.items).isEmpty()) {
                    historyTitle.setVisibility(View.VISIBLE);
                } else {
                    historyTitle.setVisibility(View.GONE);
                }
                break;
            }
            case 3: {
                BuildEditBean buildEditBean = (BuildEditBean) target;
                // The flag is flipped before the index string is built, so the saved value already
                // includes this tap.
                buildEditBean.isSelect = !buildEditBean.isSelect;
                EditOptionAdapter fileNameAdapter = (EditOptionAdapter) adapter;
                fileNameAdapter.notifyDataSetChanged();
                ArrayList<BuildEditBean> customList = (ArrayList<BuildEditBean>) fileNameAdapter.source;
                StringBuffer mStringBuffer = new StringBuffer();
                // Builds a comma-separated list of selected indices; selections at 0, 2 and 5 give
                // "0,2,5", and no selection saves an empty string.
                for (int i = 0; i < customList.size(); i++) {
                    if (customList.get(i).isSelect) {
                        if (mStringBuffer.toString() == null || mStringBuffer.toString().length() == 0) {
                            mStringBuffer.append(i + "");
                        } else {
                            mStringBuffer.append("," + i);
                        }
                    }
                }

                String value = mStringBuffer.toString();
                Log.e("ceshi", "setFileNamePosition: value == " + value);
                PreferenceStore.instance.putString("key_filename_position_filenameutilEngineering", value);
                break;
            }
            default: {
                EditItemAdapter editItemAdapter = (EditItemAdapter) adapter;
                BuildEditFragment buildEditFragment = (BuildEditFragment) editItemAdapter.editHost;

                BuildEditBean bean = (BuildEditBean) target;
                // Only a change from unselected to selected can trigger onItemClick; deselecting
                // just refreshes.
                boolean selected = bean.isSelect;
                bean.isSelect = !selected;
                if (!selected) {
                    // Empty or hidden content always triggers onItemClick. Visible content
                    // triggers it only when LocationTracker.accuracy is 0 and the theme and
                    // position pair is Custom 4, Engineering 8 or Coordinates 4.
                    if (!TextUtils.isEmpty(bean.content) && !bean.content.equals(BaseApplication.getString2(R.string.hidden))) {
                        int position = bean.position;
                        if (LocationTracker.INSTANCE.accuracy == 0.0F) {
                            String themeTag = buildEditFragment.themeTag;
                            if ("Custom".equals(themeTag) && position == 4
                                    || "Engineering".equals(themeTag) && position == 8
                                    || "Coordinates".equals(themeTag) && position == 4) {
                                editItemAdapter.onItemClick(bean.position);
                            }
                        }
                    } else {
                        editItemAdapter.onItemClick(bean.position);
                    }
                }
                // The adapter and the fragment's switches are refreshed on every tap, whether the
                // bean was selected or deselected.
                editItemAdapter.notifyDataSetChanged();
                buildEditFragment.refreshSwitches();

                break;
            }
        }
    }

}
