/*
 * Holds the container, icon and label views of one row. The constructor leaves all three null, so
 * the creator must assign them.
 */
package app.watermark.edit;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {

    public RelativeLayout container;

    public ImageView icon;

    public TextView label;

    public ItemViewHolder(View itemView) {
        super(itemView);
    }
}
