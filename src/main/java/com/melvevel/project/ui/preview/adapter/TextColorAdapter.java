package com.melvevel.project.ui.preview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.handlers.ActionClickListener;
import app.ui.handlers.ItemViewHolder;

import com.melvevel.project.R;
import com.melvevel.project.app.BaseApplication;

import listener.ColorSelectListener;

import watermark.WatermarkColors;

// 文字编辑
public class TextColorAdapter extends RecyclerView.Adapter {
    public final Context context;
    public ColorSelectListener colorListener;

  public TextColorAdapter(Context context) {
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        int[] colorIds = WatermarkColors.textColorIds;
        // The count is fixed at 38. onBindViewHolder indexes textColorIds by position, so that
        // array must hold at least 38 ids.
        return 38;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int i) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        // Each swatch fills its icon background with the colour resolved from the id at the same
        // index.
        itemViewHolder.icon.setBackgroundColor(BaseApplication.getColor2(WatermarkColors.textColorIds[i]));
        // A tap reports position i with action code 3. The other adapters use 1 and 2.
        itemViewHolder.rootLayout.setOnClickListener(new ActionClickListener(i, this, 3));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_textcolor, viewGroup, false);
        ItemViewHolder itemViewHolder = new ItemViewHolder(view);
        itemViewHolder.rootLayout = view.findViewById(R.id.item_textcolor_rel);
        itemViewHolder.icon = (ImageView) view.findViewById(R.id.item_textcolor_img);
        return itemViewHolder;
    }
}
