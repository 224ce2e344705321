package app.ui.handlers;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.g1_2;

/**
 * Holds one row's icon and root layout.
 */
public final class ItemViewHolder extends g1_2 {
    public ImageView icon;
    public RelativeLayout rootLayout;

    public ItemViewHolder(View view) {
        super(view);
    }
}
