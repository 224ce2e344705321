/*
 * Supplies a watermark tag that only inflates the offical_tagempty layout. It binds no views and
 * applies no data, so it keeps no state of its own.
 */
package com.melvevel.project.ui.watermark.officallogo;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvevel.project.R;

public class OfficalLGEmptyView extends BaseOfficalLGView {
    public OfficalLGEmptyView(@NonNull Context context) {
        super(context);
    }

    public OfficalLGEmptyView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override // com.melvevel.project.ui.watermark.officallogo.BaseOfficalLGView
    public final void findViews() {
    }

    @Override // com.melvevel.project.ui.watermark.officallogo.BaseOfficalLGView
    public int getContentViewLayoutID() {
        return R.layout.offical_tagempty;
    }

    @Override // com.melvevel.project.ui.watermark.officallogo.BaseOfficalLGView
    public void setData() {
    }
}
