/*
 * footView is not set by the constructor; it stays null until something assigns it.
 */
package adaptersupport;

import androidx.recyclerview.widget.RecyclerView;

import com.melvevel.project.ui.pictureedit.view.PTFootView;

/**
 * Collage row 2: the footer view.
 */
public final class FootHolder extends RecyclerView.ViewHolder {
    public PTFootView footView;

    public FootHolder(PTFootView view) {
        super(view);
    }
}
