/*
 * Holds a watermark row's views for RecyclerView; the constructor only passes the row view to the
 * superclass, so every field stays null until assigned.
 */
package watermark2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class WaterMarkViewHolder extends RecyclerView.ViewHolder {
    public LinearLayout editLayout;
    public TextView editText;
    public ImageView editIcon;
    public TextView bottomTitle;
    public RelativeLayout contentRoot;
    public ImageView image;

    public WaterMarkViewHolder(View view) {
        super(view);
    }
}
