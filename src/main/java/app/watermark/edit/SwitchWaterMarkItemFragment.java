/*
 * Shows the selectable entries for one watermark type: babies for baby watermarks, stored build
 * names for the rest. It also keeps the selected index in step with preferences. loadItems fills
 * the adapter's label list and stores the bean list on the adapter, in owner for babies and in
 * context otherwise. SwitchClickListener later reads those lists by row position. activity must be
 * set and implement OnItemSelectListener, or the close, add and select taps are dropped.
 */
package app.watermark.edit;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvevel.project.R;
import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.data.db.BabyBean;
import com.melvevel.project.data.db.BuildNameBean;
import com.melvevel.project.ui.base.BaseActivity;

import app.filename.FileNameUtil;

import app.adapter.EditItemAdapter;

import app.ui.base.BaseInflateFragment;

import java.util.ArrayList;
import java.util.List;

import app.prefs.PreferenceStore;

import ads.AdHelper;

import edit.WatermarkSettings;

public class SwitchWaterMarkItemFragment extends BaseInflateFragment implements View.OnClickListener {

    public RecyclerView locationRecycler;
    public Button addProjectButton;
    public EditItemAdapter adapter;
    /**
     * Can become -1 for non-baby types whose list is empty, since the clamp is count - 1.
     */
    public int selectedPosition;
    public String currentType;
    public BaseActivity activity;

    @Override
    public final int layoutResId() {
        return R.layout.fragment_switchwmitem;
    }

    @Override
    public final void initViews(View contentView) {

        locationRecycler = contentView.findViewById(R.id.fragment_switchwmitem_locationRecyclerView);
        addProjectButton = contentView.findViewById(R.id.fragment_switchwmitem_addProject);
        addProjectButton.setOnClickListener(this);
        contentView.findViewById(R.id.fragment_switchwmitem_close).setOnClickListener(this);
        contentView.findViewById(R.id.fragment_switchwmitem_empty).setOnClickListener(this);

        LinearLayoutManager manager = new LinearLayoutManager(requireContext());
        locationRecycler.setLayoutManager(manager);
        adapter = new EditItemAdapter(this);
        locationRecycler.setAdapter(adapter);

        addProjectButton.setText("+ " + getString(R.string.add));
    }

    @Override
    public final void onClick(View view) {
        // Close and the empty area both send 0; the add button sends 1.
        if (view.getId() == R.id.fragment_switchwmitem_close || view.getId() == R.id.fragment_switchwmitem_empty) {
            BaseActivity baseActivity = activity;
            if (baseActivity != null) {
                ((OnItemSelectListener) baseActivity).onSelect(0);
            }
        } else if (view.getId() == R.id.fragment_switchwmitem_addProject) {
            BaseActivity baseActivity2 = activity;
            if (baseActivity2 != null) {
                ((OnItemSelectListener) baseActivity2).onSelect(1);
            }
        }
    }

    public final void loadItems(String type) {
        // Stored first, because the selection step below and later taps read it.
        currentType = type;
        List buildNames;
        int count;
        EditItemAdapter adapter;
        if (WatermarkSettings.isBabyWaterMark(type)) {
            buildNames = AdHelper.findAllBabies();
            count = buildNames != null ? buildNames.size() : 0;
            adapter = this.adapter;
            ArrayList items = adapter.items;
            items.clear();
            adapter.owner = buildNames;
            if (buildNames != null) {
                for (int i = 0; i < ((List) adapter.owner).size(); i++) {
                    items.add(WatermarkSettings.formatBabyName(((BabyBean) ((List) adapter.owner).get(i)).name));
                }
                // Baby lists get one extra trailing group-photo label. For example, 2 babies give
                // 3 labels while count stays 2.
                items.add(BaseApplication.getString2(R.string.group_photo_mode));
            }
            adapter.notifyDataSetChanged();
        } else {
            buildNames = FileNameUtil.queryBuildNames(type);
            // count is the number of beans, never the number of labels.
            count = buildNames != null ? buildNames.size() : 0;
            adapter = this.adapter;
            ArrayList items = adapter.items;
            items.clear();
            adapter.context = buildNames;
            if (buildNames != null) {
                for (int i = 0; i < ((List) adapter.context).size(); i++) {
                    items.add(((BuildNameBean) ((List) adapter.context).get(i)).title);
                }
            }
            adapter.notifyDataSetChanged();
        }

        int sel;
        if ("Custom".equals(currentType)) {
            sel = PreferenceStore.instance.prefs.getInt("key_wmcustomutil_select", 0);
            selectedPosition = sel;
            // Example: count 3 and stored 4 gives 2, which is written back; count 0 gives -1.
            if (sel >= count) {
                selectedPosition = count - 1;
                PreferenceStore.instance.putInt(selectedPosition, "key_wmcustomutil_select");
            }
        } else if ("Engineering".equals(currentType)) {
            sel = PreferenceStore.instance.prefs.getInt("key_wmengineerutil_select", 0);
            selectedPosition = sel;
            if (sel >= count) {
                selectedPosition = count - 1;
                PreferenceStore.instance.putInt(selectedPosition, "key_wmengineerutil_select");
            }
        } else if ("Coordinates".equals(currentType)) {
            sel = PreferenceStore.instance.prefs.getInt("key_wmcoordinatesutil_select", 0);
            selectedPosition = sel;
            if (sel >= count) {
                selectedPosition = count - 1;
                PreferenceStore.instance.putInt(selectedPosition, "key_wmcoordinatesutil_select");
            }
        } else if ("Custom2".equals(currentType)) {
            sel = PreferenceStore.instance.prefs.getInt("key_wmcustom2util_select", 0);
            selectedPosition = sel;
            if (sel >= count) {
                selectedPosition = count - 1;
                PreferenceStore.instance.putInt(selectedPosition, "key_wmcustom2util_select");
            }
        } else if ("Custom3".equals(currentType)) {
            sel = PreferenceStore.instance.prefs.getInt("key_wmcustom3util_select", 0);
            selectedPosition = sel;
            if (sel >= count) {
                selectedPosition = count - 1;
                PreferenceStore.instance.putInt(selectedPosition, "key_wmcustom3util_select");
            }
        } else if (WatermarkSettings.isBabyWaterMark(currentType)) {
            sel = PreferenceStore.instance.prefs.getInt("key_dbbabyutil_select_babyposition", 0);
            selectedPosition = sel;
            // Here selectedPosition may equal count, which is the group-photo row. With 2 babies a
            // stored 5 becomes 2, and this clamp is not written back.
            if (sel > count) {
                selectedPosition = count;
            }
        }
    }
}
