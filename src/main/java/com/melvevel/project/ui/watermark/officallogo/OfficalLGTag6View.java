/*
 * Builds a watermark preview holding a single CircleTextView title, sized, faded, positioned and
 * coloured from WatermarkSettings under the tag name set in findViews. findViews also fixes a base
 * text size once, and setData multiplies it by the stored logo scale each time it runs. setData
 * relies on findViews having run first.
 */
package com.melvevel.project.ui.watermark.officallogo;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvevel.project.util.DimenUtil;

import com.melvevel.project.R;
import com.melvevel.project.ui.view.CircleTextView;

import edit.WatermarkSettings;

/**
 * @description: 水印预览View对象
 */
public class OfficalLGTag6View extends BaseOfficalLGView {
    public View rootView;
    public CircleTextView titleText;
    public float baseTextSize;

    public OfficalLGTag6View(@NonNull Context context) {
        super(context);
    }

    public OfficalLGTag6View(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void findViews() {
        rootView = findViewById(R.id.officallg_tag6_rootView);
        titleText = findViewById(R.id.officallg_tag6_titleText);
        tagName = "OfficalLG_Tag6";
        // The base size is 10 dp in whole pixels, fixed once here; setData scales it instead of
        // reading the inherited textSize.
        baseTextSize = DimenUtil.dpToPxInt(10.0F);
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.officallg_tag6;
    }

    @Override
    public void setData() {
        float sizeScale = WatermarkSettings.getLogoScale(tagName);
        setViewGroupViewSize(titleText, 100.0F, 25.0F, sizeScale);
        // The value passed is the base pixel size times the logo scale; with scale 1.5 it is one
        // and a half times the pixel count of 10 dp.
        titleText.setTextSize(baseTextSize * sizeScale);

        // 整体不透明度
        float wholeAlpha = WatermarkSettings.getAlpha(tagName);
        rootView.setAlpha(wholeAlpha);
        // 右下角位置改变
        FrameLayout.LayoutParams rootLayoutParams = (FrameLayout.LayoutParams) rootView.getLayoutParams();
        rootLayoutParams.rightMargin = WatermarkSettings.getRightMargin(tagName);
        rootLayoutParams.bottomMargin = WatermarkSettings.getBottomMargin(tagName);
        rootView.setLayoutParams(rootLayoutParams);
        // 标题
        String title = WatermarkSettings.getTitle(tagName);
        // 数据为空不显示；
        if (TextUtils.isEmpty(title)) {
            // A null or empty title hides the circle title completely, and its colour is not read.
            titleText.setVisibility(GONE);
        } else {
            titleText.setVisibility(VISIBLE);
            titleText.setPaintText(title);
            // The colour falls back to the CircleTextView's own defaultColor and reaches setColor
            // as a string, without Color.parseColor.
            String color = WatermarkSettings.getTextColor(tagName, "key_textcolor_title_type", titleText.defaultColor);
            titleText.setColor(color);
        }
    }

}
