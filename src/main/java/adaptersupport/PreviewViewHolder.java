package adaptersupport;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Thumbnail of one picture in the edit screen's preview strip.
 */
public final class PreviewViewHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;

    public PreviewViewHolder(View view) {
        super(view);
    }
}
