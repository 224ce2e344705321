/*
 * Holds view references for one row of the simpler custom item layout. The constructor assigns
 * none of them, so each starts null.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class CustomItemViewHolder extends RecyclerView.ViewHolder {
    public TextView titleText;
    public TextView subtitleText;
    public ImageView iconImage;
    public ImageView actionImage;
    public RelativeLayout rootLayout;

    public CustomItemViewHolder(View itemView) {
        super(itemView);
    }
}
