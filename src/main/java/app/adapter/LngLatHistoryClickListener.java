/*
 * Handles taps on a saved LngLatHistoryBean entry: one kind deletes the entry from the database
 * and reloads the adapter's list, the other writes its value into whichever LngLatView input
 * matches the adapter's selected index.
 */
package app.adapter;

import android.view.View;
import android.widget.EditText;

import history.HistoryAdapter;

import com.melvevel.project.data.db.LngLatHistoryBean;
import com.melvevel.project.ui.view.LngLatView;

import database2.DatabaseHolder;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

public final class LngLatHistoryClickListener implements View.OnClickListener {
    public final LngLatHistoryBean bean;
    public final HistoryAdapter owner;
    /**
     * Fixed by the constructor used: 0 for deleting, 1 for filling an input.
     */
    public final int kind;


    public LngLatHistoryClickListener(HistoryAdapter historyListAdapter, LngLatHistoryBean lngLatHistoryBean) {
        this.kind = 0;
        this.owner = historyListAdapter;
        this.bean = lngLatHistoryBean;
    }

    /**
     * The input to fill is chosen at click time from owner.selectedIndex, not at construction.
     */
    public LngLatHistoryClickListener(HistoryAdapter historyListAdapter, int index, LngLatHistoryBean selectLngLat) {
        this.kind = 1;
        this.owner = historyListAdapter;
        this.bean = selectLngLat;
    }

    @Override
    public final void onClick(View clicked) {

        LngLatHistoryBean bean ;
        DbManager manager;
        EditText input;
        switch (kind) {


            case 1:


                int selectedIndex = this.owner.selectedPosition;
                LngLatView lngLatView = (LngLatView) this.owner.owner;

                bean = this.bean;

                // Index 0 fills firstInput and an index equal to lngLatView.latitudeType fills
                // secondInput; any other index changes nothing, and the cursor is put at the end
                // of the written text.
                if (selectedIndex == 0) {
                    lngLatView.longitudeEdit.setText("" + bean.lnglat);
                    input = lngLatView.longitudeEdit;
                    input.setSelection(input.getText().length());
                } else if (selectedIndex == lngLatView.latitudeType) {
                    lngLatView.latitudeEdit.setText("" + bean.lnglat);
                    input = lngLatView.latitudeEdit;
                    input.setSelection(input.getText().length());
                }
                return;

            default:
                bean = this.bean;

                manager = DatabaseHolder.db;
                // With no manager the delete is skipped, and a DbException is only printed; in
                // both cases the list is still reloaded below.
                if (manager != null) {
                    try {
                        manager.delete(bean);
                    } catch (DbException e) {
                        e.printStackTrace();
                    }
                }

                this.owner.loadLngLatHistory();
        }
    }
}
