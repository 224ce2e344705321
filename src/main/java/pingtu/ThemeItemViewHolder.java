package pingtu;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row of the collage theme list (item_ptbottom_theme): theme picture, cover, the "edit" strip with
 * its icon and text, and the label of the empty theme. The adapter assigns the views.
 */
public final class ThemeItemViewHolder extends RecyclerView.ViewHolder {
    public LinearLayout editLinear;
    public View editIcon;
    public View editText;
    public ImageView image;
    public ImageView coverImage;
    public TextView emptyText;

    public ThemeItemViewHolder(View itemView) {
        super(itemView);
    }
}
