/*
 * Logo row for one watermark tag. setWMTag reads the enabled flag and the logo path from
 * WatermarkSettings, sets the switch icon and thumbnail, and records hasLogo. A tap on the row, or
 * on the switch while hasLogo is false, passes a DispatchHolder built with this view to b_2.m. A
 * switch tap while a logo exists flips the stored flag and re-runs setWMTag, so setWMTag should
 * run first so that wmTag, checked and hasLogo reflect the stored state.
 */
package com.melvevel.project.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import com.android.billingclient.api.WatermarkImageLoader;

import com.google.android.gms.internal.measurement.j3_2;
import com.google.firebase.b_2;
import com.melvevel.project.R;
import com.melvevel.project.ui.base.BaseView;

import app.dispatch.DispatchHolder;

import task.ViewClickCallback;

import edit.WatermarkSettings;

/**
 * Logo row of the watermark editor: a switch and a thumbnail, both driven by WatermarkSettings for
 * wmTag.
 */
public class LogoHeadView extends BaseView implements View.OnClickListener {
    public String wmTag;
    public String imagePath;
    //可用标记。
    public boolean hasLogo;
    //选中标记
    public boolean checked;

    public ImageView selectImg;
    public ImageView logoImg;
    public LogoHeadView(@NonNull Context context) {
        super(context);
    }

    public LogoHeadView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getViewLayoutID() {
        return R.layout.view_logohead;
    }

    @Override
    public void initView() {
        selectImg = findViewById(R.id.view_logohead_selectImg);
        selectImg.setOnClickListener(this);
        logoImg = findViewById(R.id.view_logohead_logoImg);

        findViewById(R.id.view_logohead_rootRel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.view_logohead_rootRel) {
            // getContext must be a FragmentActivity here, or the cast throws ClassCastException.
            b_2.m((FragmentActivity) getContext(), new DispatchHolder(3, this));
        } else if (v.getId() == R.id.view_logohead_selectImg) {
            if (!hasLogo) {
                b_2.m((FragmentActivity) getContext(), new DispatchHolder(3, this));
            } else {
                // Writes the opposite of the cached flag, then re-reads through setWMTag, so the
                // icon and thumbnail show what WatermarkSettings now reports.
                WatermarkSettings.setLogoChecked(wmTag, !checked);
                setWMTag(wmTag);
            }
        }
    }

    public void setWMTag(String tag) {
        this.wmTag = tag;
        checked = WatermarkSettings.isLogoEnabled(tag);
        if (checked) {
            selectImg.setImageResource(R.drawable.icon_switch_p);
        } else {
            selectImg.setImageResource(R.drawable.icon_switch_n);
        }

        String logoPath = WatermarkSettings.getLogoPath(wmTag);
        // When j3_2.a accepts logoPath, the path is loaded into logoImg through
        // WatermarkImageLoader.loadUncached and the placeholder background is replaced; otherwise
        // the image is cleared and icon_pic is shown as the background.
        if (j3_2.a(logoPath)) {
            WatermarkImageLoader.loadUncached(logoImg, logoPath);
            logoImg.setBackgroundResource(R.drawable.empty);
            hasLogo = true;
        } else {
            logoImg.setImageResource(R.drawable.empty);
            logoImg.setBackgroundResource(R.drawable.icon_pic);
            hasLogo = false;
        }
    }

    public void setViewClickListener(ViewClickCallback cb) {
    }
}
