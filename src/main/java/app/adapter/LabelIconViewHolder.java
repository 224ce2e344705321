/*
 * RecyclerView holder for an icon and a label, left null by the constructor for the creating
 * adapter to fill in.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class LabelIconViewHolder extends RecyclerView.ViewHolder {
    public ImageView icon;
    public TextView label;

    public LabelIconViewHolder(View itemView) {
        super(itemView);
    }
}
