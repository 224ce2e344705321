/*
 * RecyclerView holder for an icon and a title, both left null by the constructor for the creating
 * adapter to assign.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class TitleIconViewHolder extends RecyclerView.ViewHolder {
    public ImageView icon;
    public TextView title;

    public TitleIconViewHolder(View itemView) {
        super(itemView);
    }
}
