/*
 * Holds view references for one location row. LocationClickListener reads the visibility of
 * selectImage and expandImage to interpret a row click, so both must be assigned before clicks
 * arrive.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class LocationViewHolder extends RecyclerView.ViewHolder {
    public TextView subtitleText;
    public ImageView expandImage;
    public RelativeLayout rootLayout;
    public ImageView deleteImage;
    public ImageView selectImage;
    public RelativeLayout selectLayout;

    public LocationViewHolder(View itemView) {
        super(itemView);
    }
}
