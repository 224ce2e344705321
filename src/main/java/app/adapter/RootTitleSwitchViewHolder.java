/*
 * RecyclerView holder for a clickable root layout, a title and a switch icon; EditOptionAdapter
 * assigns all three right after inflating item_fileeditname.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class RootTitleSwitchViewHolder extends RecyclerView.ViewHolder {
    public RelativeLayout rootLayout;
    public TextView title;
    public ImageView switchIcon;

    public RootTitleSwitchViewHolder(View itemView) {
        super(itemView);
    }
}
