package adaptersupport;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row of the video picker: thumbnail, selected cover, select area and its circle.
 */
public final class VideoViewHolder extends RecyclerView.ViewHolder {
    public ImageView image;
    public View coverImg;
    public View selectRel;
    public ImageView selectImg;

    public VideoViewHolder(View view) {
        super(view);
    }
}
