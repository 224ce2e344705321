/*
 * Holds the collage header view; headView starts null, since the constructor only hands the view
 * to ViewHolder.
 */
package adaptersupport;

import androidx.recyclerview.widget.RecyclerView;

import com.melvevel.project.ui.pictureedit.ptheaderview.PTSupervisorHeadView;

/**
 * Collage row 0: the header view.
 */
public final class HeadHolder extends RecyclerView.ViewHolder {
    public PTSupervisorHeadView headView;

    public HeadHolder(PTSupervisorHeadView view) {
        super(view);
    }
}
