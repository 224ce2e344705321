/*
 * Shows a list of watermark choices, each row with a picture and a title, and highlights the row
 * whose tag matches the tag stored in preferences. onCreateViewHolder inflates a row and keeps its
 * child views in a WaterMarkViewHolder, and onBindViewHolder fills them from the WaterMarkItemBean
 * at that position. Each row's content area gets a WaterMarkClickListener built with code 1, and
 * the highlighted row's edit area gets one built with code 0.
 */
package com.melvevel.project.ui.camera.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.melvevel.project.R;
import com.melvevel.project.data.info.WaterMarkItemBean;

import java.util.ArrayList;

import app.camera.helpers.MultiDelegate;

import app.prefs.PreferenceStore;

import selection.ItemSelectListener;

import watermark2.WaterMarkClickListener;
import watermark2.WaterMarkViewHolder;

public class WaterMarkItemAdapter extends RecyclerView.Adapter {

    /**
     * Raw list that backs the rows, and its size is the item count. Every entry must be a
     * WaterMarkItemBean, because onBindViewHolder casts each one without a check.
     */
    public final ArrayList items;
    public final Context context;

    public ItemSelectListener listener;
    public MultiDelegate clickListener;

    public WaterMarkItemAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns WaterMarkViewHolder
        // instances.
        WaterMarkViewHolder waterMarkViewHolder = (WaterMarkViewHolder) holder;
        WaterMarkItemBean bean = (WaterMarkItemBean) this.items.get(position);

        // The stored tag is read again on every bind, with "Moment" used when nothing is stored,
        // so a new selection shows only after the rows are bound again.
        String selectTag = PreferenceStore.instance.prefs.getString("key_watermark_tag_selected", "Moment");
        waterMarkViewHolder.image.setImageResource(bean.drawableID);
        waterMarkViewHolder.bottomTitle.setText(bean.name);
        // A match shows the edit overlay with its framed background and wires a click with code 0.
        // Any other row hides the overlay and clears its background, because a recycled holder may
        // still carry the state of a highlighted row.
        if (bean.waterMarkTag.equals(selectTag)) {
            waterMarkViewHolder.editLayout.setVisibility(View.VISIBLE);
            waterMarkViewHolder.editIcon.setVisibility(View.VISIBLE);
            waterMarkViewHolder.editText.setVisibility(View.VISIBLE);
            waterMarkViewHolder.editIcon.setImageResource(R.drawable.img_wm_edit);
            waterMarkViewHolder.editLayout.setBackgroundResource(R.drawable.frame_wmitem_p);
            waterMarkViewHolder.editLayout.setOnClickListener(new WaterMarkClickListener(this, position, 0));
        } else {
            waterMarkViewHolder.editIcon.setVisibility(View.GONE);
            waterMarkViewHolder.editLayout.setVisibility(View.GONE);
            waterMarkViewHolder.editText.setVisibility(View.GONE);
            waterMarkViewHolder.editLayout.setBackgroundResource(R.color.empty);
        }

        // The position is captured when the row is bound, so the listener reports the index as it
        // was at bind time.
        waterMarkViewHolder.contentRoot.setOnClickListener(new WaterMarkClickListener(this, position, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View root = LayoutInflater
                .from(this.context)
                .inflate(R.layout.item_watermarkitem, parent, false);
        WaterMarkViewHolder viewHolder = new WaterMarkViewHolder(root);
        viewHolder.editLayout = (LinearLayout) root.findViewById(R.id.item_watermarkitem_editRel);
        viewHolder.contentRoot = root.findViewById(R.id.item_watermarkitem_contentRootRel);
        viewHolder.image = root.findViewById(R.id.item_watermarkitem_img);
        viewHolder.editIcon = root.findViewById(R.id.item_watermarkitem_isEditIcon);
        viewHolder.editText = root.findViewById(R.id.item_watermarkitem_isEditText);
        viewHolder.bottomTitle = root.findViewById(R.id.item_watermarkitem_bottomTitle);

        return viewHolder;
    }
}
