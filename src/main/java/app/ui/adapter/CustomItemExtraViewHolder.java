/*
 * Holds view references for one row of the fuller custom item layout. The constructor only passes
 * the item view up, so each field stays null until assigned elsewhere.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class CustomItemExtraViewHolder extends RecyclerView.ViewHolder {
    public TextView titleText;
    public TextView subtitleText;
    public ImageView iconImage;
    public ImageView checkImage;
    public ImageView actionImage;
    public ImageView deleteImage;
    public RelativeLayout rootLayout;
    public ImageView badgeImage;

    public CustomItemExtraViewHolder(View itemView) {
        super(itemView);
    }
}
