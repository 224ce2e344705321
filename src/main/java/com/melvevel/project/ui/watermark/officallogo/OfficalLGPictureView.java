/*
 * Draws a picture-logo watermark: a logo image loaded from a path in PreferenceStore, plus
 * optional security text. The image and text are sized, faded and placed by WatermarkSettings
 * entries read under the tag OfficalLG_TagPicture. findViews binds the three views and sets
 * tagName, which setData then uses for every lookup, so findViews must run first. Each call to
 * setData reapplies sizes, alpha, margins, image and text in one pass.
 */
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
import com.android.billingclient.api.WatermarkImageLoader;

import com.melvevel.project.R;

import edit.WatermarkSettings;

import app.prefs.PreferenceStore;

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
    public final void findViews() {
        this.rootView = findViewById(R.id.officallg_picture_rootView);
        this.imageView = (ImageView) findViewById(R.id.officallg_picture_img);
        this.securityText = (TextView) findViewById(R.id.officallg_picture_securityText);
        // This tag name keys every WatermarkSettings lookup in setData.
        this.tagName = "OfficalLG_TagPicture";
    }

    @Override // com.melvevel.project.ui.watermark.officallogo.BaseOfficalLGView
    public int getContentViewLayoutID() {
        return R.layout.officallg_picture;
    }

    @Override // com.melvevel.project.ui.watermark.officallogo.BaseOfficalLGView
    public void setData() {
        String str = this.tagName;
        // fontScale is passed as the last argument to both sizing calls below, so it affects the
        // image as well as the text.
        float fontScale = WatermarkSettings.getLogoScale(str);
        float imageScale = WatermarkSettings.getMarkScale(str);
        float securityScale = WatermarkSettings.getSecuritySizeScale(str);
        setTextSize(this.securityText, this.securityTextSize * securityScale, fontScale);
        float imageDp = 55.0f;
        // The image's base size of 55 is multiplied by the mark scale, so a mark scale of 1.2
        // gives 66.
        setViewGroupViewSize(this.imageView, imageDp * imageScale, -1.0f, fontScale);
        float rootAlpha = WatermarkSettings.getAlpha(str);
        float imageAlpha = WatermarkSettings.getMarkAlpha(str);
        float securityAlpha = WatermarkSettings.getSecurityAlpha(str);
        this.rootView.setAlpha(rootAlpha);
        // Each child's alpha is its own setting times the root alpha; a root of 0.8 and an image
        // alpha of 0.5 give 0.4.
        this.imageView.setAlpha(imageAlpha * rootAlpha);
        this.securityText.setAlpha(securityAlpha * rootAlpha);
        ViewGroup.LayoutParams rootParams = this.rootView.getLayoutParams();
        // The cast requires rootView's parent to be a FrameLayout; any other parent type throws
        // ClassCastException.
        FrameLayout.LayoutParams rootParamsF = (FrameLayout.LayoutParams) rootParams;
        rootParamsF.rightMargin = WatermarkSettings.getRightMargin(str);
        rootParamsF.bottomMargin = WatermarkSettings.getBottomMargin(str);
        this.rootView.setLayoutParams(rootParamsF);
        ViewGroup.LayoutParams imgParams = this.imageView.getLayoutParams();
        // The image and the security text must both sit in a RelativeLayout for these casts to
        // succeed.
        RelativeLayout.LayoutParams imgParamsR = (RelativeLayout.LayoutParams) imgParams;
        imgParamsR.rightMargin = WatermarkSettings.getMarkRightMargin(str);
        imgParamsR.bottomMargin = WatermarkSettings.getMarkBottomMargin(str);
        this.imageView.setLayoutParams(imgParamsR);
        ViewGroup.LayoutParams securityParams = this.securityText.getLayoutParams();
        RelativeLayout.LayoutParams securityParamsR = (RelativeLayout.LayoutParams) securityParams;
        securityParamsR.rightMargin = WatermarkSettings.getSecurityRightMargin(str);
        securityParamsR.topMargin = WatermarkSettings.getSecurityTopMargin(str);
        this.securityText.setLayoutParams(securityParamsR);
        // The logo path comes from one shared preference key, not from a tag-specific setting.
        String logoPath = PreferenceStore.instance.getString("key_OfficalLogoUtil_logopath");
        WatermarkImageLoader.load(this.imageView, logoPath);
        String securityText = WatermarkSettings.getSecurityText(str);
        boolean customSecurityEnabled = WatermarkSettings.isCustomSecurityText(str);
        // The text is shown when the custom toggle is on, even if the stored text is empty.
        if (customSecurityEnabled || !TextUtils.isEmpty(securityText)) {
            this.securityText.setVisibility(View.VISIBLE);
            // The custom text is used only when it is non-empty and the toggle is on. With the
            // toggle on but the custom text empty, the stored text is shown.
            String customSecurityText = !TextUtils.isEmpty(this.customSecurityText) && customSecurityEnabled ? this.customSecurityText : securityText;
            this.securityText.setText(customSecurityText);
            String colorHex = WatermarkSettings.getTextColor(this.tagName, "key_textcolor_security_type", this.defaultTextColor);
            int color = Color.parseColor(colorHex);
            this.securityText.setTextColor(color);
            // Returning early skips the GONE below, which only runs when there is nothing to show.
            return;
        }
        this.securityText.setVisibility(View.GONE);
    }
}
