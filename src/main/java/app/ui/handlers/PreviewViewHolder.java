/*
 * Holds a preview row's image, play overlay, empty placeholder and progress bar, which
 * PreviewPathAdapter assigns after inflating item_preview.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

public final class PreviewViewHolder extends RecyclerView.ViewHolder {
    public ImageView emptyImage;
    public ImageView image;
    public ProgressBar progress;
    public ImageView videoPlay;

    public PreviewViewHolder(View view) {
        super(view);
    }
}
