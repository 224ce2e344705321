/*
 * Handles taps on a saved LngLatHistoryBean entry: one kind deletes the entry from the database
 * and reloads the adapter's list, the other writes its value into whichever LngLatView input
 * matches the adapter's selected index.
 */
package app.adapter;

import android.view.View;
import android.widget.EditText;

import app.ui.dispatch.HistoryListAdapter;

import com.melvevel.project.data.db.LngLatHistoryBean;
import com.melvevel.project.ui.view.LngLatView;

import database.DbHolder;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

public final class LngLatHistoryClickListener implements View.OnClickListener {
    public final LngLatHistoryBean bean;
    public final HistoryListAdapter owner;
    /**
     * Fixed by the constructor used: 0 for deleting, 1 for filling an input.
     */
    public final int kind;


    public LngLatHistoryClickListener(HistoryListAdapter historyListAdapter, LngLatHistoryBean lngLatHistoryBean) {
        this.kind = 0;
        this.owner = historyListAdapter;
        this.bean = lngLatHistoryBean;
    }

    /**
     * The input to fill is chosen at click time from owner.selectedIndex, not at construction.
     */
    public LngLatHistoryClickListener(HistoryListAdapter historyListAdapter, int index, LngLatHistoryBean selectLngLat) {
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


                int selectedIndex = this.owner.selectedIndex;
                LngLatView lngLatView = (LngLatView) this.owner.owner;

                bean = this.bean;

                // Index 0 fills firstInput and an index equal to lngLatView.secondIndex fills
                // secondInput; any other index changes nothing, and the cursor is put at the end
                // of the written text.
                if (selectedIndex == 0) {
                    lngLatView.firstInput.setText("" + bean.lnglat);
                    input = lngLatView.firstInput;
                    input.setSelection(input.getText().length());
                } else if (selectedIndex == lngLatView.secondIndex) {
                    lngLatView.secondInput.setText("" + bean.lnglat);
                    input = lngLatView.secondInput;
                    input.setSelection(input.getText().length());
                }
                return;

            default:
                bean = this.bean;

                manager = DbHolder.manager;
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
