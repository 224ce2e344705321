/*
 * Holds the views of one watermark list row; the constructor only hands the row view to the base holder, so
 * all six view fields stay null until they are assigned after construction.
 */
package app.watermark;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class WaterMarkViewHolder extends RecyclerView.ViewHolder {
    public LinearLayout containerLayout;
    public RelativeLayout contentLayout;
    public ImageView thumbView;
    public ImageView selectView;
    public TextView nameView;
    public TextView tagView;

    public WaterMarkViewHolder(View view) {
        super(view);
    }
}
