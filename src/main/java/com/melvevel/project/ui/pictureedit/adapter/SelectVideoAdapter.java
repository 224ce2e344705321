/*
 * Shows video items as thumbnails with a selection circle, and the item matching selectedBean is
 * marked. Each bind loads the thumbnail with Glide and compares the row's albumPath with the
 * selected bean's, so selection works by path, not by object. Taps go to SelectClickListener
 * instances that carry the adapter and the row position.
 */
package com.melvevel.project.ui.pictureedit.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.melvevel.project.R;
import com.melvevel.project.data.info.PictureBean;

import java.util.ArrayList;

import app.pictureedit.callbacks.SelectVideoFragment;

import adaptersupport.SelectClickListener;
import adaptersupport.VideoViewHolder;

/**
 * 选择视频
 */
public class SelectVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    public final ArrayList<PictureBean> items;
    public SelectVideoFragment listener;

    /**
     * Null means nothing is selected; a change appears on screen only after the affected rows are
     * rebound.
     */
    public PictureBean selectedBean;

    public SelectVideoAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.item_selectvideo, parent, false);
        VideoViewHolder holder = new VideoViewHolder(contentView);
        holder.image = contentView.findViewById(R.id.item_selectvideo_image);
        holder.coverImg = contentView.findViewById(R.id.item_selectvideo_coverImg);
        holder.selectRel = contentView.findViewById(R.id.item_selectvideo_selectRel);
        holder.selectImg = contentView.findViewById(R.id.item_selectvideo_selectImg);
        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VideoViewHolder videoHolder = (VideoViewHolder) holder;
        RequestManager requestManager = Glide.with(context);
        RequestBuilder load = requestManager.load(items.get(position).albumPath);
        ImageView image = videoHolder.image;
        View coverImg = videoHolder.coverImg;
        ImageView selectImg = videoHolder.selectImg;
        load.into(image);
        // Because the match is by albumPath, every row with the same path as selectedBean is
        // marked, even when it holds a different bean. A row whose albumPath is null throws
        // NullPointerException here.
        if (selectedBean != null && items.get(position).albumPath.equals(selectedBean.albumPath)) {
            selectImg.setImageResource(R.drawable.icon_circle_select_blue);
            coverImg.setVisibility(View.VISIBLE);
        } else {
            selectImg.setImageResource(R.drawable.icon_circle_select_n);
            coverImg.setVisibility(View.GONE);
        }
        ((VideoViewHolder) holder).selectRel.setOnClickListener(new SelectClickListener(this,position,0));
        image.setOnClickListener(new SelectClickListener(this,position,1));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

}
