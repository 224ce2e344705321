/*
 * Shows a brand-logo row with an on/off switch and a thumbnail, both driven by the PTEditDataBean
 * passed to setPTEditData. Tapping the row opens PictureCropActivity for the bean's ptTag. Tapping
 * the switch flips isBrandLogo and redraws the row, unless the flag is off and there is no logo
 * path, in which case it opens the crop screen instead. initView must run before setPTEditData,
 * and setPTEditData before any click, because both read the looked-up views and editData.
 */
package com.melvevel.project.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.android.billingclient.api.WatermarkImageLoader;

import com.melvevel.project.R;
import com.melvevel.project.data.db.PTEditDataBean;
import com.melvevel.project.ui.base.BaseView;
import com.melvevel.project.ui.pictureedit.PictureCropActivity;

import app.picture.select.ViewClickListener;

public class PTLogoHeadView extends BaseView implements View.OnClickListener {

    public ImageView selectImg, logoImg;

    public PTEditDataBean editData;

    public PTLogoHeadView(@NonNull Context context) {
        super(context);
    }

    public PTLogoHeadView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void initView() {
        selectImg = findViewById(R.id.view_logohead_selectImg);
        selectImg.setOnClickListener(this);
        logoImg = findViewById(R.id.view_logohead_logoImg);

        findViewById(R.id.view_logohead_rootRel).setOnClickListener(this);
    }

    @Override
    public int getViewLayoutID() {
        return R.layout.view_logohead;
    }

    @Override
    public final void onClick(View view) {
        if (view.getId() == R.id.view_logohead_rootRel) {
            // Passes 1 and the bean's ptTag; a null editData throws here.
            PictureCropActivity.start(1, getContext(), editData.ptTag);
        } else if (view.getId() == R.id.view_logohead_selectImg) {
            // Toggling is allowed when turning the logo off, or when turning it on with a logo
            // already chosen; for example, isBrandLogo false with an empty brandLogo goes to the
            // crop screen.
            if (editData.isBrandLogo || !TextUtils.isEmpty(editData.brandLogo)) {
                editData.isBrandLogo = !editData.isBrandLogo;
                // Redraws the switch and thumbnail from the same bean, which now holds the changed
                // flag.
                setPTEditData(editData);
            } else {
                PictureCropActivity.start(1, getContext(), editData.ptTag);
            }
        }
    }

    public void setViewClickListener(ViewClickListener listener) {
    }

    public void setPTEditData(PTEditDataBean bean) {
        editData = bean;

        boolean isBrandLogo = editData.isBrandLogo;
        if (isBrandLogo) {
            selectImg.setImageResource(R.drawable.icon_switch_p);
        } else {
            selectImg.setImageResource(R.drawable.icon_switch_n);
        }

        String brandLogo = editData.brandLogo;
        if (!TextUtils.isEmpty(brandLogo)) {
            // When a logo path exists, the image is loaded and the placeholder background is
            // cleared; otherwise the image is blanked and the picture icon shows as the
            // background.
            WatermarkImageLoader.loadUncached(logoImg, brandLogo);
            logoImg.setBackgroundResource(R.drawable.empty);
        } else {
            logoImg.setImageResource(R.drawable.empty);
            logoImg.setBackgroundResource(R.drawable.icon_pic);
        }
    }

}
