/*
 * Shows chosen pictures in a grid, each with a delete control. setData keeps the caller's list as
 * mData and refreshes. Binding shows one of three image views and hides the other two: the plain
 * one when spanCount is 1, otherwise the 3:4 or 9:16 one chosen by sizeType. Each delete tap is
 * handed to an ActionClickListener built from the row position and this adapter.
 */
package com.melvevel.project.ui.pictureedit.adapter;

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

import adaptersupport.PingTuEditListener;
import app.ui.handlers.ActionClickListener;

public class PTRecyclerAdapter extends RecyclerView.Adapter {
    private Context mContext;
    /**
     * Public and held by reference, so outside changes appear only after a notify call.
     */
    public ArrayList<PictureBean> mData;
    private String ptTag;
    //图片类型:默认0：3：4, 1：9：16
    private int sizeType=0;
    //图片布局列数，1为单张
    private int spanCount=3;
    /** Told when the last picture has been deleted. */
    public PingTuEditListener listener;

    public PTRecyclerAdapter(Context context,String ptTag,int imageViewType,int sizeType) {
        this.mContext = context;
        this.ptTag = ptTag;
        this.sizeType = sizeType;
        // The constructor's imageViewType becomes spanCount, and only the value 1 switches rows to
        // the single-image view.
        this.spanCount = imageViewType;
    }

    public void setData(ArrayList<PictureBean> data) {
        this.mData = data;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_pt_picture,parent,false);
        MyViewHolder vh = new MyViewHolder(itemView);
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final MyViewHolder viewHolder = (MyViewHolder) holder;
        // The single-image layout uses the plain view whatever sizeType holds.
        if (spanCount == 1) {
            viewHolder.image.setVisibility(View.VISIBLE);
            viewHolder.image34.setVisibility(View.GONE);
            viewHolder.image916.setVisibility(View.GONE);
            Glide.with(mContext).load(mData.get(position).albumPath).into(viewHolder.image);
        } else {
            viewHolder.image.setVisibility(View.GONE);
            // Any sizeType other than 0 falls to the 9:16 view, so both 1 and 2 give the tall
            // image.
            if (sizeType == 0) {
                viewHolder.image34.setVisibility(View.VISIBLE);
                viewHolder.image916.setVisibility(View.GONE);
                Glide.with(mContext).load(mData.get(position).albumPath).into(viewHolder.image34);
            } else {
                viewHolder.image34.setVisibility(View.GONE);
                viewHolder.image916.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(mData.get(position).albumPath).into(viewHolder.image916);
            }
        }

        // A new listener is made on each bind, carrying the position the row had at that bind.
        viewHolder.deleteRel.setOnClickListener(new ActionClickListener(position, this, 12));

    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rootRel;
        RelativeLayout deleteRel;
        ImageView image;
        ImageView image34;
        ImageView image916;

        public MyViewHolder(View view) {
            super(view);
            rootRel=view.findViewById(R.id.item_pt_picture_rootRel);
            deleteRel=view.findViewById(R.id.item_pt_picture_deleteRel);

            image=view.findViewById(R.id.item_pt_picture_image);
            image34=view.findViewById(R.id.item_pt_picture_image34);
            image916=view.findViewById(R.id.item_pt_picture_image916);

        }
    }
}
