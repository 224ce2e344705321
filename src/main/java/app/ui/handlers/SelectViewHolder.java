/*
 * Holds the views of a selectable image row; GenericClickListener kind 1 reads the visibility of
 * selectLayout to decide whether a tap toggles selection.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class SelectViewHolder extends RecyclerView.ViewHolder {
    public ImageView checkImage;
    public ImageView thumbImage;
    public ImageView coverImage;
    public View emptyView;
    public ImageView stateImage;
    public RelativeLayout selectLayout;

    public SelectViewHolder(View view) {
        super(view);
    }
}
