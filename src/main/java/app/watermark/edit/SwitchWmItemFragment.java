/*
 * Shows the saved items of one watermark type in a `RecyclerView` and lets the user pick, delete
 * or add one. `initViews` wires the list, its `EditItemAdapter` and three buttons.
 * `refreshItems(type)` loads babies from `CommonUtils` or build names from `WatermarkUtils`, fills
 * the adapter's display strings, keeps the raw list on the adapter, then restores
 * `selectedPosition` from `PreferenceStore`. `ItemActionListener` changes `selectedPosition` and
 * calls `refreshItems` after deletes. Button clicks go to `activity` as `ItemSwitchCallback`
 * actions and are dropped when it is null.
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

import app.torrifen.CommonUtils;
import app.task.EditItemAdapter;
import app.ui.base.BaseInflateFragment;
import watermark.WatermarkUtils;

import edit.WatermarkSettings;

import app.prefs.PreferenceStore;

import java.util.List;

public class SwitchWmItemFragment extends BaseInflateFragment implements View.OnClickListener {
    public EditItemAdapter adapter;
    public RecyclerView switchRecycler;
    public Button addProjectButton;
    /**
     * Set by `refreshItems`; chooses both the data source and the preference key for the
     * selection.
     */
    public String wmType;
    /**
     * Index of the selected row, mirrored in a preference key per `wmType`.
     */
    public int selectedPosition;
    /**
     * Not assigned here; when non-null it must implement `ItemSwitchCallback`, since every
     * callback casts it.
     */
    public BaseActivity activity;

    @Override
    public final int layoutResId() {
        return R.layout.fragment_switchwmitem;
    }

    @Override
    public final void initViews(View rootView) {
        switchRecycler = rootView.findViewById(R.id.fragment_switchwmitem_locationRecyclerView);

        addProjectButton = rootView.findViewById(R.id.fragment_switchwmitem_addProject);
        addProjectButton.setOnClickListener(this);

        // Close and the empty area both send action 0.
        rootView.findViewById(R.id.fragment_switchwmitem_close).setOnClickListener(this);
        rootView.findViewById(R.id.fragment_switchwmitem_empty).setOnClickListener(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        switchRecycler.setLayoutManager(linearLayoutManager);

        // The adapter gets this fragment as its owner, which `ItemActionListener` casts back to
        // reach `wmType` and `selectedPosition`.
        adapter = new EditItemAdapter(this);

        switchRecycler.setAdapter(adapter);
        addProjectButton.setText("+ "+getString(R.string.add) );

    }

    public final void refreshItems(String type) {
        List items;
        int count;

        wmType = type;
        if (WatermarkSettings.isBabyType(type)) {
            items = CommonUtils.queryBabies();
            if (items != null) {
                // Raw entry count, used below to clamp the saved selection; a null list counts as
                // 0.
                count = items.size();
            } else {
                count = 0;
            }
            EditItemAdapter adapter = this.adapter;
            List<String> names = adapter.items;
            // The adapter's own name list is reused, so it is cleared before the refill to drop
            // rows from the previous type.
            names.clear();
            // Store the baby list
            adapter.editHost = items;
            if (items != null) {
                for (int i = 0; i < ((List) adapter.editHost).size(); i++) {
                    BabyBean baby = (BabyBean) ((List) adapter.editHost).get(i);
                    names.add(WatermarkSettings.formatName(baby.name));
                }
                // The group-photo entry is added after the babies only when the list is non-null,
                // so names has count + 1 rows and the baby clamp below allows an index equal to
                // count.
                names.add(BaseApplication.getString2(R.string.group_photo_mode));
            }
            adapter.notifyDataSetChanged();
        } else {
            items = WatermarkUtils.getBuildNames(wmType);
            if (items != null) {
                count = items.size();
            } else {
                count = 0;
            }
            EditItemAdapter adapter2 = this.adapter;
            List<String> titles = adapter2.items;
            titles.clear();
            // store the name list
            adapter2.context = items;
            if (items != null) {
                for (int i = 0; i < ((List) adapter2.context).size(); i++) {
                    BuildNameBean name = (BuildNameBean) ((List) adapter2.context).get(i);
                    titles.add(name.title);
                }
            }
            // The adapter is redrawn before the selection below is restored.
            adapter2.notifyDataSetChanged();
        }

        int saved;
        // Each type reads its own key, defaulting to 0; a type matching none of these branches
        // leaves `selectedPosition` as it was.
        if ("Custom".equals(this.wmType)) {
            saved = PreferenceStore.instance.prefs
                    .getInt("key_wmcustomutil_select", 0);
            selectedPosition = saved;
            // A saved index past the end is pulled to the last row and written back, e.g. 3 items
            // and saved 5 gives 2; an empty list gives -1.
            if (saved >= count) {
                selectedPosition = count - 1;
                PreferenceStore.instance.putInt(selectedPosition,
                        "key_wmcustomutil_select");
            }
        } else if ("Engineering".equals(this.wmType)) {
            saved = PreferenceStore.instance.prefs
                    .getInt("key_wmengineerutil_select", 0);
            selectedPosition = saved;
            if (saved >= count) {
                selectedPosition = count - 1;
                PreferenceStore.instance.putInt(selectedPosition,
                        "key_wmengineerutil_select");
            }
        } else if ("Coordinates".equals(this.wmType)) {
            saved = PreferenceStore.instance.prefs
                    .getInt("key_wmcoordinatesutil_select", 0);
            selectedPosition = saved;
            if (saved >= count) {
                selectedPosition = count - 1;
                PreferenceStore.instance.putInt(selectedPosition,
                        "key_wmcoordinatesutil_select");
            }
        } else if ("Custom2".equals(this.wmType)) {
            saved = PreferenceStore.instance.prefs
                    .getInt("key_wmcustom2util_select", 0);
            selectedPosition = saved;
            if (saved >= count) {
                selectedPosition = count - 1;
                PreferenceStore.instance.putInt(selectedPosition,
                        "key_wmcustom2util_select");
            }
        } else if ("Custom3".equals(this.wmType)) {
            saved = PreferenceStore.instance.prefs
                    .getInt("key_wmcustom3util_select", 0);
            selectedPosition = saved;
            if (saved >= count) {
                selectedPosition = count - 1;
                PreferenceStore.instance.putInt(selectedPosition,
                        "key_wmcustom3util_select");
            }
        } else if (WatermarkSettings.isBabyType(this.wmType)) {
            saved = PreferenceStore.instance.prefs
                    .getInt("key_dbbabyutil_select_babyposition", 0);
            selectedPosition = saved;
            // The limit is count, not count - 1, because of the extra group-photo row, e.g. 2
            // babies and saved 4 gives 2, that row; this clamp is not written back.
            if (saved > count) {
                selectedPosition = count;
            }
        }
    }

    @Override
    public final void onClick(View clickedView) {
        // Close or empty sends action 0, add sends 1; nothing is sent while `activity` is null.
        if (clickedView.getId() == R.id.fragment_switchwmitem_close || clickedView.getId() == R.id.fragment_switchwmitem_empty) {
            if (activity != null) {
                ((ItemSwitchCallback) activity).onActionSelected(0);
            }
        } else if (clickedView.getId() == R.id.fragment_switchwmitem_addProject) {
            if (activity != null) {
                ((ItemSwitchCallback) activity).onActionSelected(1);
            }
        }
    }
}
