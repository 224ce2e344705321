/*
 * Holds one row's views. The constructor only passes the view to RecyclerView.ViewHolder, so all six view fields
 * start null and must be assigned before they are used.
 */
package app.ui.dispatch;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public ImageView iconLeft;
    public ImageView iconRight;
    public RelativeLayout buttonLayout;
    public RelativeLayout contentLayout;
    public ImageView iconBadge;
    public RelativeLayout footerLayout;

    public ItemViewHolder(View view) {
        super(view);
    }
}
