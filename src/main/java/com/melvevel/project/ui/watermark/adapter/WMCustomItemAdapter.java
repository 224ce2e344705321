/*
 * Lists user-defined watermark items, with one TextView per CustomItemEditBean in items. Each
 * row's text joins the bean's title and content, and its text size and maximum width follow the
 * shared scales. The text is colored from colorIndex and the background is picked by the bean's
 * lightType. Row clicks go to itemStyle. Callers change items and the public fields, then notify
 * the adapter themselves.
 */
package com.melvevel.project.ui.watermark.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvevel.project.R;
import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.data.db.CustomItemEditBean;

import watermark.WatermarkColors;

import java.util.ArrayList;

import holder.CustomItemHolder;
import holder.ItemStyle;

import com.melvevel.project.util.TypfaceManager;

public class WMCustomItemAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Base maximum text width in dp before widthScale and textScale are applied; defaults to 260.
     */
    public float maxWidthDp;
    public float textScale;
    public float widthScale;
    public final ArrayList items;
    /**
     * Index into WatermarkColors.textColorIds and must stay within that array.
     */
    public int colorIndex = 0;
    /**
     * Optional click receiver; while it is null, row clicks do nothing.
     */
    public ItemStyle itemStyle;

    public WMCustomItemAdapter(Context context) {
        this.maxWidthDp = 260.0f;
        this.textScale = 1.0f;
        this.widthScale = 1.0f;
        this.context = context;
        this.items = new ArrayList();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        CustomItemHolder customItemHolder = (CustomItemHolder) holder;
        TextView textView = customItemHolder.textView;
        CustomItemEditBean customItemBean = (CustomItemEditBean) this.items.get(pos);

        // Title and content are joined with a full-width colon. When both are empty the text is
        // cleared.
        if (!TextUtils.isEmpty(customItemBean.title) && !TextUtils.isEmpty(customItemBean.content)) {
            textView.setText(customItemBean.title + "：" + customItemBean.content);
        } else if (!TextUtils.isEmpty(customItemBean.title) && TextUtils.isEmpty(customItemBean.content)) {
            textView.setText(customItemBean.title);
        } else if (TextUtils.isEmpty(customItemBean.title) && !TextUtils.isEmpty(customItemBean.content)) {
            textView.setText(customItemBean.content);
        } else {
            textView.setText("");
        }

        // Size is 14.5 times textScale in unit 1 (dp), so a scale of 2.0 gives 29dp.
        textView.setTextSize(1, 14.5f * this.textScale);
        textView.setTextColor(BaseApplication.getColor2(WatermarkColors.textColorIds[this.colorIndex]));
        // lightType 1 selects the half-highlight drawable. Any other value sets the empty color
        // instead, which also replaces a drawable left on a recycled row.
        if (customItemBean.lightType == 1) {
            textView.setBackgroundResource(R.drawable.count_show_half);
        } else {
            textView.setBackgroundColor(BaseApplication.getColor2(R.color.empty));
        }
        // Width in dp is 260 × widthScale × textScale, then converted to pixels. With both scales
        // at 1.0 and 1.2 this is 312dp, or 936px at density 3.0.
        textView.setMaxWidth((int) TypedValue.applyDimension(1, this.maxWidthDp * this.widthScale * this.textScale, this.context.getResources().getDisplayMetrics()));
        // The listener keeps the pos it was bound with but reads itemStyle at click time, so
        // assigning itemStyle after binding still takes effect.
        customItemHolder.rootLayout.setOnClickListener(v -> { if (itemStyle != null) itemStyle.onItemClick(pos); });
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.item_wmcustomitem, parent, false);
        CustomItemHolder customItemHolder = new CustomItemHolder(inflate);
        customItemHolder.rootLayout = (RelativeLayout) inflate.findViewById(R.id.item_wmcustomitem_rootRel);
        TextView textT = (TextView) inflate.findViewById(R.id.item_wmcustomitem_text);
        customItemHolder.textView = textT;
        // The typeface is set once when the row is created and is kept as rows are recycled.
        TypfaceManager.setTodayRegular(textT);
        return customItemHolder;
    }
}
