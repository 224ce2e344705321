package listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row of the save-folder list: the row body, the folder name, and the select area with its icon.
 */
public final class WorkPathViewHolder extends RecyclerView.ViewHolder {
    public RelativeLayout itemLayout;
    public TextView titleText;
    public RelativeLayout selectedLayout;
    public ImageView iconView;

    public WorkPathViewHolder(View view) {
        super(view);
    }
}
