package com.melvevel.project.ui.watermark.officallogo;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.f0_2;

import com.melvevel.project.R;

import config.WatermarkConfig;

import storage.PreferenceHelper;

/**
 * Logo tag showing a stored picture plus an optional security line. Size, alpha and margins come
 * from WatermarkConfig under its tag.
 */
public class OfficalLGPictureView extends BaseOfficalLGView {
    public ImageView imageView;
    public View rootView;
    public TextView securityText;

    public OfficalLGPictureView(@NonNull Context context) {
        super(context);
    }

    public OfficalLGPictureView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override // com.melvevel.project.ui.watermark.officallogo.BaseOfficalLGView
    public final void initViews() {
        this.rootView = findViewById(R.id.officallg_picture_rootView);
        this.imageView = (ImageView) findViewById(R.id.officallg_picture_img);
        this.securityText = (TextView) findViewById(R.id.officallg_picture_securityText);
        // Every config lookup in setData is keyed by tag, so initViews must run before setData.
        this.tag = "OfficalLG_TagPicture";
    }

    @Override // com.melvevel.project.ui.watermark.officallogo.BaseOfficalLGView
    public int getContentViewLayoutID() {
        return R.layout.officallg_picture;
    }

    @Override // com.melvevel.project.ui.watermark.officallogo.BaseOfficalLGView
    public void setData() {
        String str = this.tag;
        float fontScale = WatermarkConfig.getFontScale(str);
        float imageScale = WatermarkConfig.getImageScale(str);
        float securityScale = WatermarkConfig.getSecurityScale(str);
        // The security size is multiplied by securityScale and then passed with fontScale.
        setTextSize(this.securityText, this.securityTextSize * securityScale, fontScale);
        float imageDp = 55.0f;
        // The image base size is 55dp times imageScale, so a scale of 1.5 gives 82.5dp.
        setViewGroupViewSize(this.imageView, imageDp * imageScale, -1.0f, fontScale);
        float rootAlpha = WatermarkConfig.getRootAlpha(str);
        float imageAlpha = WatermarkConfig.getImageAlpha(str);
        float securityAlpha = WatermarkConfig.getSecurityAlpha(str);
        this.rootView.setAlpha(rootAlpha);
        // Each child's own alpha is its configured alpha times rootAlpha. For example, a root of
        // 0.8 and an image of 0.5 give 0.4.
        this.imageView.setAlpha(imageAlpha * rootAlpha);
        this.securityText.setAlpha(securityAlpha * rootAlpha);
        ViewGroup.LayoutParams rootParams = this.rootView.getLayoutParams();
        // This cast requires rootView's parent to be a FrameLayout. The image and security casts
        // below require a RelativeLayout.
        FrameLayout.LayoutParams rootParamsF = (FrameLayout.LayoutParams) rootParams;
        rootParamsF.rightMargin = WatermarkConfig.getRootRightMargin(str);
        rootParamsF.bottomMargin = WatermarkConfig.getRootBottomMargin(str);
        // Setting the params back requests a new layout so the changed margins take effect.
        this.rootView.setLayoutParams(rootParamsF);
        ViewGroup.LayoutParams imgParams = this.imageView.getLayoutParams();
        RelativeLayout.LayoutParams imgParamsR = (RelativeLayout.LayoutParams) imgParams;
        imgParamsR.rightMargin = WatermarkConfig.getImageRightMargin(str);
        imgParamsR.bottomMargin = WatermarkConfig.getImageBottomMargin(str);
        this.imageView.setLayoutParams(imgParamsR);
        ViewGroup.LayoutParams securityParams = this.securityText.getLayoutParams();
        RelativeLayout.LayoutParams securityParamsR = (RelativeLayout.LayoutParams) securityParams;
        securityParamsR.rightMargin = WatermarkConfig.getSecurityRightMargin(str);
        securityParamsR.topMargin = WatermarkConfig.getSecurityTopMargin(str);
        this.securityText.setLayoutParams(securityParamsR);
        // The picture comes from the path saved under key_OfficalLogoUtil_logopath.
        String logoPath = PreferenceHelper.prefs.getString("key_OfficalLogoUtil_logopath");
        f0_2.u(this.imageView, logoPath);
        String securityText = WatermarkConfig.getSecurityText(str);
        boolean customSecurityEnabled = WatermarkConfig.isCustomSecurityEnabled(str);
        // The security line shows when custom security is enabled or the configured text is
        // non-empty.
        if (customSecurityEnabled || !TextUtils.isEmpty(securityText)) {
            this.securityText.setVisibility(View.VISIBLE);
            // Custom text wins only when it is non-empty and enabled. Otherwise the configured
            // text is used, and that may be empty even though the view is visible.
            String customSecurityText = !TextUtils.isEmpty(this.customSecurityText) && customSecurityEnabled ? this.customSecurityText : securityText;
            this.securityText.setText(customSecurityText);
            String colorHex = WatermarkConfig.getTextColor(this.tag, "key_textcolor_security_type", this.defaultTextColor);
            // parseColor throws on a malformed stored color.
            int color = Color.parseColor(colorHex);
            this.securityText.setTextColor(color);
            // Returning early skips the hide below.
            return;
        }
        this.securityText.setVisibility(View.GONE);
    }
}
