package adaptersupport;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.melvevel.project.R;
import com.melvevel.project.data.info.PictureBean;

import java.util.ArrayList;

/**
 * Grid of the collage's pictures. spanCount 1 shows each picture full width; otherwise sizeType
 * picks the cell shape (0 = 3:4, else 9:16). A cell's delete button removes its picture from the
 * shared list.
 */
public final class PingTuGridAdapter extends RecyclerView.Adapter {
    public Context context;
    public int spanCount = 3;
    public int sizeType;
    public PingTuEditListener listener;
    public ArrayList items;

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_pt_picture, parent, false);
        return new CellHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CellHolder cell = (CellHolder) holder;
        String path = ((PictureBean) items.get(position)).albumPath;
        // Exactly one of the three image views is visible per cell; holders are recycled.
        ImageView shown;
        if (spanCount == 1) {
            shown = cell.image;
            cell.image34.setVisibility(View.GONE);
            cell.image916.setVisibility(View.GONE);
        } else if (sizeType == 0) {
            shown = cell.image34;
            cell.image.setVisibility(View.GONE);
            cell.image916.setVisibility(View.GONE);
        } else {
            shown = cell.image916;
            cell.image.setVisibility(View.GONE);
            cell.image34.setVisibility(View.GONE);
        }
        shown.setVisibility(View.VISIBLE);
        Glide.with(context).load(path).into(shown);
        cell.deleteRel.setOnClickListener(v -> {
            items.remove(position);
            notifyDataSetChanged();
            if (listener != null) {
                listener.onPictureRemoved();
            }
        });
    }

    static final class CellHolder extends RecyclerView.ViewHolder {
        final RelativeLayout rootRel;
        final RelativeLayout deleteRel;
        final ImageView image;
        final ImageView image34;
        final ImageView image916;

        CellHolder(View view) {
            super(view);
            rootRel = view.findViewById(R.id.item_pt_picture_rootRel);
            deleteRel = view.findViewById(R.id.item_pt_picture_deleteRel);
            image = view.findViewById(R.id.item_pt_picture_image);
            image34 = view.findViewById(R.id.item_pt_picture_image34);
            image916 = view.findViewById(R.id.item_pt_picture_image916);
        }
    }
}
