/*
 * Holds the text and delete image of a content-history row, filled in when EditItemAdapter
 * inflates that row.
 */
package app.task;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class TextImageViewHolder extends RecyclerView.ViewHolder {
    public TextView contentText;
    public ImageView deleteImage;

    public TextImageViewHolder(View itemView) {
        super(itemView);
    }
}
