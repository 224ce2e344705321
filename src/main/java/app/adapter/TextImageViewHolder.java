/*
 * RecyclerView holder for an icon and a title; both fields stay null until the adapter that
 * creates it assigns them.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class TextImageViewHolder extends RecyclerView.ViewHolder {
    public ImageView icon;
    public TextView title;

    public TextImageViewHolder(View itemView) {
        super(itemView);
    }
}
