package app.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list item holder with two layouts, a title and an icon.
 */
public final class ItemViewHolder extends RecyclerView.ViewHolder {

    public RelativeLayout itemLayout;
    public RelativeLayout selectedLayout;
    public TextView titleText;
    public ImageView iconView;

    /**
     * Only the item view is passed up; the four fields stay null until assigned.
     */
    public ItemViewHolder(View itemView) {
        super(itemView);
    }
}
