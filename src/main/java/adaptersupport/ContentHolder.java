package adaptersupport;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melvevel.project.ui.pictureedit.view.PTAddImageView;

/**
 * Collage content row: the picture grid, or the add-picture view while it is empty.
 */
public final class ContentHolder extends RecyclerView.ViewHolder {
    public RecyclerView recyclerView;
    public PTAddImageView addImageView;

    public ContentHolder(View view) {
        super(view);
    }
}
