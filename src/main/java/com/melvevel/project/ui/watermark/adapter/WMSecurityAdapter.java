/*
 * Shows a security string one character per row. setContent left-pads the string, stores it in
 * chars and rebinds every row. Each row sizes its single character from sizeScale and
 * spacingScale. It colors the character from the security text color stored under the
 * OfficalLG_Tag7 tag, defaulting to "#ffffffff".
 */
package com.melvevel.project.ui.watermark.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvevel.project.R;

import holder.SecurityHolder;

import edit.WatermarkSettings;

public class WMSecurityAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Null until setContent runs, in which case getItemCount reports no rows.
     */
    public char[] chars;
    public float sizeScale;
    public float spacingScale;

    public WMSecurityAdapter(Context context) {
        this.context = context;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        char[] chars = this.chars;
        return chars == null ? 0 : chars.length;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        TextView securityText = ((SecurityHolder) holder).securityText;
        securityText.setText(Character.toString(this.chars[pos]));

        securityText.setPadding(0, 0, 0, 0);
        float securitySize = 5.5f;
        // Size is 5.5 × spacingScale × sizeScale in dp; spacing 1.0 and size 2.0 give 11dp. Both
        // scales start at 0 until setContent sets them.
        float textSize = (securitySize * this.spacingScale) * this.sizeScale;
        securityText.setTextSize(1, textSize);

        // The color is read on every bind, so a stored color change shows on the next rebind.
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        String colorString = WatermarkSettings.getTextColor("OfficalLG_Tag7", "key_textcolor_security_type", "#ffffffff");
        int parsedColor = Color.parseColor(colorString);
        securityText.setTextColor(parsedColor);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.item_security, parent, false);
        SecurityHolder holder = new SecurityHolder(inflate);
        TextView securityText = (TextView) inflate.findViewById(R.id.item_security_securityText);
        holder.securityText = securityText;
        return holder;
    }

    public final void setContent(String text, float sizeScale, float spacingScale) {
        this.sizeScale = sizeScale;
        this.spacingScale = spacingScale;
        // Null or empty input becomes "", so the length check below always has a string.
        if (TextUtils.isEmpty(text)) {
            text = "";
        }
        // Prepend two spaces for each character short of 17
        int remain = 17 - text.length();
        // Each missing character adds two spaces. For "ABC", remain is 14, so 28 spaces are
        // prepended, giving 31 characters. Text of 17 or more characters is left unpadded.
        if (remain > 0) {
            StringBuffer spaceBuf = new StringBuffer();
            for (int i = 0; i < remain; i++) {
                spaceBuf.append("  ");
            }
            text = spaceBuf.toString() + text;
        }
        this.chars = text.toCharArray();
        // Every row is rebound because both the length and the scales may have changed.
        notifyDataSetChanged();
    }
}
