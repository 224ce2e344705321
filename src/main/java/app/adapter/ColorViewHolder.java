/*
 * RecyclerView holder whose icon and root layout are assigned by the creating adapter after
 * construction, not looked up here.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class ColorViewHolder extends RecyclerView.ViewHolder {
    public ImageView icon;
    public RelativeLayout rootLayout;

    public ColorViewHolder(View itemView) {
        super(itemView);
    }
}
