/*
 * Binds a list of CustomItemEditBean rows into item_buildedit views inside a RecyclerView.
 * onCreateViewHolder inflates the row and stores its child views on a CustomItemExtraViewHolder.
 * onBindViewHolder reads the bean at that position, sets the switch icon, the texts and the
 * visibilities, and attaches click listeners that carry the adapter with the position or the bean.
 * The list starts empty and callers fill it through the public itemList; getItemCount reads its
 * size directly.
 */
package com.melvevel.project.ui.wmedit.adapter;

import app.ui.handlers.ActionClickListener;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvevel.project.R;
import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.data.db.CustomItemEditBean;

import java.util.ArrayList;

import app.watermark.edit.LonLatSelectCallback;

import app.ui.adapter.CustomItemExtraViewHolder;
import app.ui.adapter.CustomItemClickListener;

public class CustomItemEditAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public LonLatSelectCallback listener;

    public final Context mContext;


    /**
     * Backing data shared with callers; after changing it they must notify the adapter so that
     * rows rebind.
     */
    public final ArrayList<CustomItemEditBean> itemList;

    public CustomItemEditAdapter(Context context) {
        mContext = context;
        itemList = new ArrayList<>();
    }


    @Override
    public int getItemCount() {
        return itemList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns a CustomItemExtraViewHolder.
        final CustomItemExtraViewHolder viewHolder = (CustomItemExtraViewHolder) holder;
        final CustomItemEditBean itemBean = itemList.get(position);
        // Recycled rows keep their old state, so each branch here and below sets the view
        // explicitly instead of handling only one case.
        if(itemBean.isSelect){
            viewHolder.checkImage.setImageResource(R.drawable.icon_switch_p);
        }else{
            viewHolder.checkImage.setImageResource(R.drawable.icon_switch_n);
        }

        // The row listener gets the position and the adapter; the switch and badge listeners get
        // the bean itself, told apart by the codes 0 and 1.
        viewHolder.rootLayout.setOnClickListener(new ActionClickListener(position,CustomItemEditAdapter.this,10));
        viewHolder.checkImage.setOnClickListener(new CustomItemClickListener(this,itemBean,0));
        final TextView customItemContent = viewHolder.subtitleText;
        final ImageView changeImage = viewHolder.badgeImage;
        viewHolder.deleteImage.setVisibility(View.VISIBLE);
        changeImage.setVisibility(View.VISIBLE);
        changeImage.setOnClickListener(new CustomItemClickListener(this,itemBean,1));

        viewHolder.checkImage.setVisibility(View.VISIBLE);

        viewHolder.titleText.setText(itemBean.title);

        customItemContent.setText(itemBean.content);
        // Only an unselected item with empty content shows the hidden label; a selected item with
        // empty content shows blank text.
        if(TextUtils.isEmpty(itemBean.content) && itemBean.isSelect == false){
            customItemContent.setText(BaseApplication.getString2(R.string.hidden));
        }


        if(itemBean.isClick){
            viewHolder.iconImage.setVisibility(View.VISIBLE);
        }else{
            viewHolder.iconImage.setVisibility(View.GONE);
        }

        // actionImage appears only when lightType is exactly 1; any other value hides it.
        if (itemBean.lightType == 1) {
            viewHolder.actionImage.setVisibility(View.VISIBLE);
        }else{
            viewHolder.actionImage.setVisibility(View.GONE);
        }


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(mContext);
        final View itemView = inflater.inflate(R.layout.item_buildedit, parent, false);
        final CustomItemExtraViewHolder viewHolder = new CustomItemExtraViewHolder(itemView);

        // Field names differ from the ids they hold: badgeImage is the deleteImg view, and
        // deleteImage is the rightEmptyView.
        viewHolder.rootLayout = itemView.findViewById(R.id.item_buildedit_rootRel);
        viewHolder.checkImage = itemView.findViewById(R.id.item_buildedit_switchBtn);
        viewHolder.titleText = itemView.findViewById(R.id.item_buildedit_title);
        itemView.findViewById(R.id.item_buildedit_hint);
        viewHolder.subtitleText = itemView.findViewById(R.id.item_buildedit_content);
        itemView.findViewById(R.id.item_buildedit_redImg);
        viewHolder.iconImage = itemView.findViewById(R.id.item_buildedit_arrowImg);
        viewHolder.actionImage = itemView.findViewById(R.id.item_buildedit_lightImg);
        viewHolder.deleteImage = itemView.findViewById(R.id.item_buildedit_rightEmptyView);
        viewHolder.badgeImage = itemView.findViewById(R.id.item_buildedit_deleteImg);


        return viewHolder;
    }

}
