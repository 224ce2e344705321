/*
 * Holds one row view for a `RecyclerView`; icon, title and container start null and must be
 * assigned by the code that binds the row.
 */
package app.watermark.edit;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class WatermarkItemViewHolder extends RecyclerView.ViewHolder {
    public ImageView icon;
    public TextView title;
    public RelativeLayout container;

    public WatermarkItemViewHolder(View view) {
        super(view);
    }
}
