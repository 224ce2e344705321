/*
 * Holds the views of one watermark list row; the constructor only hands the row view to h1_2, so
 * all six view fields stay null until they are assigned after construction.
 */
package app.watermark;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.h1_2;

public final class WaterMarkViewHolder extends h1_2 {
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
