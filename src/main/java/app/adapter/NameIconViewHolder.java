/*
 * RecyclerView holder for an icon and a name, whose views are assigned by the creating adapter
 * rather than the constructor.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class NameIconViewHolder extends RecyclerView.ViewHolder {
    public ImageView icon;
    public TextView name;

    public NameIconViewHolder(View itemView) {
        super(itemView);
    }
}
