/*
 * Feeds a strip of thumbnails for the pictures being edited and draws a yellow frame on the one at
 * selectedPosition. setItems replaces the contents of the adapter's own list, pulls
 * selectedPosition back into the new range and redraws every row. Tapping a thumbnail goes to an
 * IndexClickListener that carries the row's position and this adapter.
 */
package com.melvevel.project.ui.pictureedit.adapter;

import app.ui.handlers.ActionClickListener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.melvevel.project.R;
import com.melvevel.project.data.info.PictureBean;

import java.util.ArrayList;
import java.util.List;

import app.pictureedit.callbacks.VideoEditHandlers;

import adaptersupport.PreviewViewHolder;

/**
 * 图片编辑预览适配器
 */
public class PictureEditPreviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Index of the framed row; setItems keeps it in range, and onBindViewHolder compares each
     * position against it.
     */
    public int selectedPosition;

    public final Context context;
    public VideoEditHandlers clickListener;
    public final ArrayList<PictureBean> items;

    public PictureEditPreviewAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.item_editpicture_preview, parent, false);
        PreviewViewHolder holder = new PreviewViewHolder(contentView);
        holder.imageView = contentView.findViewById(R.id.item_editpicture_preview_img);
        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int postion) {
        PreviewViewHolder holderView = (PreviewViewHolder) holder;
        // Both branches set the background because holders are recycled and would otherwise keep a
        // stale frame.
        if (postion == selectedPosition) {
            holderView.imageView.setBackgroundResource(R.drawable.kuang_yellow);
        } else {
            holderView.imageView.setBackgroundResource(R.drawable.empty);
        }
        RequestManager requestManager = Glide.with(context);
        RequestBuilder load = requestManager.load(items.get(postion).albumPath);
        load.into(holderView.imageView);
        // The position is captured when the row is bound, so a row that moves without being
        // rebound still reports its old index.
        holderView.imageView.setOnClickListener(new ActionClickListener(postion, this, 14));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItems(List<PictureBean> items) {
        // The elements are copied into the adapter's own final list, and the caller's list object
        // is not kept.
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }

        // Examples: selectedPosition 5 with 3 new items becomes 2; -1 with 3 items becomes 0; 0
        // with an empty list becomes -1, so no row is framed.
        if (selectedPosition >= this.items.size()) {
            selectedPosition = this.items.size() - 1;
        } else if (selectedPosition < 0) {
            selectedPosition = 0;
        }

        notifyDataSetChanged();
    }
}
