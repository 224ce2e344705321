/*
 * Holds an icon and a root layout for a RecyclerView row; both fields stay null until a caller
 * assigns them.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public ImageView icon;
    public RelativeLayout rootLayout;

    public ItemViewHolder(View view) {
        super(view);
    }
}
