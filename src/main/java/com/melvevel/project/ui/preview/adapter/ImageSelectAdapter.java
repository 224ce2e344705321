package com.melvevel.project.ui.preview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.handlers.ActionClickListener;
import app.ui.handlers.GenericClickListener;
import app.ui.handlers.SelectViewHolder;

import com.bumptech.glide.Glide;
import com.melvevel.project.R;
import com.melvevel.project.data.db.ALbumBean;

import java.util.ArrayList;

import photo.edit.PictureSelectFragment;

/**
 * Grid adapter for picking items. In select mode each cell adds a check mark and a tap target over
 * the thumbnail.
 */
public class ImageSelectAdapter extends RecyclerView.Adapter {
    public final Context context;
    public PictureSelectFragment listener;
    public boolean selectMode;
    public ArrayList<ALbumBean> items;

    public ImageSelectAdapter(Context context) {
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        // A null list counts as empty rather than failing.
        if (this.items == null) {
            return 0;
        }
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int i) {
        // This cast holds only because onCreateViewHolder always creates a SelectViewHolder.
        SelectViewHolder selectViewHolder = (SelectViewHolder) holder;
        ALbumBean albumBean = this.items.get(i);
        Glide.with(this.context).load(albumBean.albumPath).into(selectViewHolder.thumbImage);
        // Type 1 shows the state badge. Any other value hides it.
        if (albumBean.type == 1) {
            selectViewHolder.stateImage.setVisibility(View.VISIBLE);
        } else {
            selectViewHolder.stateImage.setVisibility(View.GONE);
        }
        // Holders are recycled, so each branch must reset every view it touches. If a reset is
        // dropped, a cell keeps the selection look of an earlier item.
        if (this.selectMode) {
            selectViewHolder.selectLayout.setVisibility(View.VISIBLE);
            selectViewHolder.coverImage.setVisibility(View.VISIBLE);
            // The cover view is shown only for selected items, together with the blue check icon.
            if (albumBean.isSelect) {
                selectViewHolder.emptyView.setVisibility(View.VISIBLE);
                selectViewHolder.checkImage.setImageResource(R.drawable.icon_circle_select_blue);
            } else {
                selectViewHolder.checkImage.setImageResource(R.drawable.icon_circle_select_n);
                selectViewHolder.emptyView.setVisibility(View.GONE);
            }
            // The listener captures position i at bind time.
            selectViewHolder.coverImage.setOnClickListener(new ActionClickListener(i, this,2));
        } else {
            selectViewHolder.selectLayout.setVisibility(View.GONE);
            selectViewHolder.coverImage.setVisibility(View.GONE);
        }
        selectViewHolder.thumbImage.setOnClickListener(new GenericClickListener(this, selectViewHolder, i, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Passing the parent with false gives RecyclerView layout params without attaching the
        // view. RecyclerView attaches it itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_imageselect, viewGroup, false);
        SelectViewHolder selectViewHolder = new SelectViewHolder(view);
        selectViewHolder.thumbImage = view.findViewById(R.id.item_imageselect_image);
        selectViewHolder.emptyView = view.findViewById(R.id.item_imageselect_coverImg);
        selectViewHolder.selectLayout = view.findViewById(R.id.item_imageselect_selectRel);
        selectViewHolder.checkImage = view.findViewById(R.id.item_imageselect_selectImage);
        selectViewHolder.stateImage = view.findViewById(R.id.item_imageselect_videoPlay);
        selectViewHolder.coverImage = view.findViewById(R.id.item_imageselect_expandImg);
        return selectViewHolder;
    }
}
