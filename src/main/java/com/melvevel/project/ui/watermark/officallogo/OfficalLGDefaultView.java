/*
 * Shows a fixed watermark logo and picks the Chinese or English drawable by
 * CountryUtil.isChinaLanguage each time setData runs. It reads no stored settings and sets no
 * tagName.
 */
package com.melvevel.project.ui.watermark.officallogo;

import com.melvevel.project.util.CountryUtil;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvevel.project.R;

public class OfficalLGDefaultView extends BaseOfficalLGView {
    public ImageView imageView;

    public OfficalLGDefaultView(@NonNull Context context) {
        super(context);
    }

    public OfficalLGDefaultView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override // com.melvevel.project.ui.watermark.officallogo.BaseOfficalLGView
    public final void findViews() {
        // setData uses imageView without a null check, so this lookup must run first and the
        // layout must contain the id.
        this.imageView = (ImageView) findViewById(R.id.officallg_tagdefault_image);
    }

    @Override // com.melvevel.project.ui.watermark.officallogo.BaseOfficalLGView
    public int getContentViewLayoutID() {
        return R.layout.officallg_tagdefault;
    }

    @Override // com.melvevel.project.ui.watermark.officallogo.BaseOfficalLGView
    public void setData() {
        // The language is checked on every call, so calling setData again after a locale change
        // updates the logo.
        boolean isChinese = CountryUtil.isChinaLanguage();
        ImageView iv = this.imageView;
        if (isChinese) {
            iv.setImageResource(R.drawable.icon_wm_logo);
        } else {
            iv.setImageResource(R.drawable.icon_wm_logo_en);
        }
    }
}
