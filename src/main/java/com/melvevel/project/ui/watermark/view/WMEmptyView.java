/*
 * Watermark view that only supplies its layout to BaseWaterMarkView, while finding views, binding
 * data and applying a theme all do nothing.
 */
package com.melvevel.project.ui.watermark.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvevel.project.R;

/**
 * 水印——空
 */
public class WMEmptyView extends BaseWaterMarkView {
    public WMEmptyView(@NonNull Context context) {super(context);}
    public WMEmptyView(@NonNull Context context, @Nullable AttributeSet attrs) {super(context, attrs);}

    @Override
    public int getContentLayoutID() {return R.layout.wm_view_empty;}
    /**
     * Final, so subclasses cannot add view lookups here.
     */
    @Override
    public final void findViews() {}
    @Override
    public void setWMData() {}
    @Override
    public void setWMTheme() {}
}
