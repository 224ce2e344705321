/*
 * Row holder that exposes three icons and three layouts as public fields; the constructor binds
 * none of them, so the code that creates it must assign each one.
 */
package history;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public ImageView iconLeft, iconRight;

    public RelativeLayout contentLayout;
    public RelativeLayout itemLayout, actionLayout;
    public ImageView iconMiddle;

    public ItemViewHolder(View view) {
        super(view);
    }
}
