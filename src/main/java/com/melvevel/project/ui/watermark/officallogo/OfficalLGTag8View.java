package com.melvevel.project.ui.watermark.officallogo;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvevel.project.R;

import config.WatermarkConfig;

/**
 * Official-logo watermark with title, content, bottom and security lines. Every size, alpha,
 * margin, text and color comes from WatermarkConfig under tag.
 */
public class OfficalLGTag8View extends BaseOfficalLGView {

    public View rootView;
    public TextView titleText;
    public TextView contentText;
    public TextView bottomText;
    public TextView securityText;

    public OfficalLGTag8View(@NonNull Context context) {
        super(context);
    }

    public OfficalLGTag8View(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void findViews() {

        rootView = findViewById(R.id.officallg_tag8_rootView);
        titleText = findViewById(R.id.officallg_tag8_titleText);
        contentText = findViewById(R.id.officallg_tag8_contentText);
        bottomText = findViewById(R.id.officallg_tag8_bottomText);
        securityText = findViewById(R.id.officallg_tag8_securityText);

        // Every WatermarkConfig lookup in setData is keyed by this tag.
        tag = "OfficalLG_Tag8";
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.officallg_tag8;
    }

    @Override
    public void setData() {
        // The title scale is passed to all four texts. Bottom and security also fold their own
        // scale into the base size: bottomBaseSize 12 with bottomTextScale 1.5 passes 18.
        float scale = WatermarkConfig.getTitleTextScale(tag);

        float bottomTextScale = WatermarkConfig.getBottomTextScale(tag);
        float spacingScale = WatermarkConfig.getSecurityTextScale(tag);

        setTextSize(titleText,baseSize,scale);
        setTextSize(contentText,baseSize,scale);
        setTextSize(bottomText,bottomBaseSize * bottomTextScale,scale);
        setTextSize(securityText,securityBaseSize * spacingScale,scale);

        // 透明度
        float rootAlpha = WatermarkConfig.getRootAlpha(tag);
        rootView.setAlpha(rootAlpha);

        float bottomTextAlpha = WatermarkConfig.getBottomAlpha(tag);
        // Bottom and security alphas are multiplied by the root alpha, e.g. 0.5 × 0.8 gives 0.4.
        bottomText.setAlpha(bottomTextAlpha * rootAlpha);

        float securityAlpha = WatermarkConfig.getSecurityAlpha(tag);
        securityText.setAlpha(securityAlpha * rootAlpha);

        // 边距
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) rootView.getLayoutParams();
        // The cast above needs rootView's parent to be a FrameLayout, or it throws
        // ClassCastException.
        layoutParams.rightMargin = WatermarkConfig.getRootMarginRight(tag);
        layoutParams.bottomMargin = WatermarkConfig.getRootMarginBottom(tag);
        // Setting the params again is what applies the new margins.
        rootView.setLayoutParams(layoutParams);

        // bottomText and securityText must sit in a LinearLayout for these casts to hold.
        LinearLayout.LayoutParams bottomTextLayoutParams = (LinearLayout.LayoutParams) bottomText.getLayoutParams();
        bottomTextLayoutParams.rightMargin = WatermarkConfig.getBottomMarginRight(tag);
        bottomTextLayoutParams.topMargin = WatermarkConfig.getBottomMarginTop(tag);
        bottomText.setLayoutParams(bottomTextLayoutParams);

        LinearLayout.LayoutParams spacingTextLayoutParams = (LinearLayout.LayoutParams) securityText.getLayoutParams();
        spacingTextLayoutParams.rightMargin = WatermarkConfig.getSecurityMarginRight(tag);
        spacingTextLayoutParams.topMargin = WatermarkConfig.getSecurityMarginTop(tag);
        securityText.setLayoutParams(spacingTextLayoutParams);

        titleText.setText(WatermarkConfig.getTitleText(tag));
        String titleColor = WatermarkConfig.getTextColor(tag, "key_textcolor_title_type", defaultColor);
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so each
        // configured color must be a valid color string.
        titleText.setTextColor(Color.parseColor(titleColor));

        contentText.setText(WatermarkConfig.getContentText(tag));
        String contentColor = WatermarkConfig.getTextColor(tag, "key_textcolor_content_type", defaultColor);
        contentText.setTextColor(Color.parseColor(contentColor));

        bottomText.setText(WatermarkConfig.getBottomText(tag));
        String bottomTextColor = WatermarkConfig.getTextColor(tag, "key_textcolor_bttom_type", defaultColor);
        bottomText.setTextColor(Color.parseColor(bottomTextColor));

        String spacingTextContent = WatermarkConfig.getSecurityText(tag);
        boolean custom = WatermarkConfig.isCustomSecurity(tag);
        // The security line shows when custom is set even if the configured text is empty. It is
        // hidden only when neither holds.
        if(custom || !TextUtils.isEmpty(spacingTextContent)){
            securityText.setVisibility(VISIBLE);
            // a custom security text, when set, replaces the configured one
            if(!TextUtils.isEmpty(securityOverride) && custom){
                // The override applies only when custom is set. If custom is set and both texts
                // are empty, the line stays visible with no text.
                spacingTextContent = securityOverride;
            }

            securityText.setText(spacingTextContent);
            String spacingTextColor = WatermarkConfig.getTextColor(tag, "key_textcolor_security_type", defaultColor);
            securityText.setTextColor(Color.parseColor(spacingTextColor));
        }else{
            securityText.setVisibility(GONE);
        }
    }

}
