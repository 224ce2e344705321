/*
 * Routes clicks inside one location row to the adapter's item listener as handleAction(location,
 * position, code). The clicked view's id picks the code: add gives 1, delete 2, select 3. For the
 * row root, the holder's current icons decide. Nothing happens when the adapter has no listener or
 * the id matches none of the four.
 */
package app.ui.adapter;

import android.view.View;

import com.melvevel.project.R;
import com.melvevel.project.data.db.LocationBean;
import com.melvevel.project.ui.wmedit.adapter.LocationAdapter;

public final class LocationClickListener implements View.OnClickListener {
    public final LocationAdapter adapter;
    public final int position;
    public final LocationBean location;
    public final LocationViewHolder holder;
    
    @Override
    public final void onClick(final View button) {
        if (button.getId() == R.id.item_location_rootRel) {
            if (adapter.itemClickListener != null) {
                // Order matters: a visible select icon wins over a visible expand icon. For
                // example, with both visible the call is (location, -1, 0), with -1 in place of
                // the position.
                if (this.holder.selectImage.getVisibility() == View.VISIBLE) {
                    adapter.itemClickListener.handleAction(location, -1, 0);
                }
                else if (this.holder.expandImage.getVisibility() == View.VISIBLE) {
                    adapter.itemClickListener.handleAction(location, position, 3);
                }
                else {
                    // When neither icon is visible, code 0 is sent with the real position.
                    adapter.itemClickListener.handleAction(location, position, 0);
                }
            }
        }
        else if (button.getId() == R.id.item_location_add) {
            if (adapter.itemClickListener != null) {
                adapter.itemClickListener.handleAction(location, position, 1);
            }
        }
        else if (button.getId() == R.id.item_location_delete) {
            if (adapter.itemClickListener != null) {
                adapter.itemClickListener.handleAction(location, position, 2);
            }
        }
        else if (button.getId() == R.id.item_location_select) {
            if (adapter.itemClickListener != null) {
                adapter.itemClickListener.handleAction(location, position, 3);
            }
        }
    }
    
    public LocationClickListener(LocationAdapter adapter, int position, final LocationViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
        // The bean is fetched once here, so a click reports the item that sat at this position
        // when the listener was built, even if the list has changed since.
        this.location = (LocationBean) adapter.arrayList.get(position);
    }
}
