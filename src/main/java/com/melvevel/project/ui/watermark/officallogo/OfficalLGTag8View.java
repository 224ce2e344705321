/*
 * Fills one watermark tag layout from per-tag values in WatermarkSettings. findViews binds the
 * root and four text views and sets tagName, which keys every settings lookup in setData, so
 * findViews has to run before setData. setData then applies, in order, text sizes, alpha, margins,
 * texts and colours, and finally decides whether the security line shows.
 */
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

import edit.WatermarkSettings;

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

        // Every WatermarkSettings read in setData uses this key, so calling setData before
        // findViews would read settings under whatever tagName held before.
        tagName = "OfficalLG_Tag8";
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.officallg_tag8;
    }

    @Override
    public void setData() {
        // This logo scale is passed to all four setTextSize calls, while the bottom and security
        // texts also get their own multiplier on the base size first.
        float scale = WatermarkSettings.getLogoScale(tagName);

        float bottomTextScale = WatermarkSettings.getMarkScale(tagName);
        float spacingScale = WatermarkSettings.getSecuritySizeScale(tagName);

        setTextSize(titleText,textSize,scale);
        setTextSize(contentText,textSize,scale);
        // For example, bottomTextSize 10 with a mark scale of 1.2 passes a base of 12, and the
        // shared logo scale goes along with it.
        setTextSize(bottomText,bottomTextSize * bottomTextScale,scale);
        setTextSize(securityText,securityTextSize * spacingScale,scale);

        // 透明度
        float rootAlpha = WatermarkSettings.getAlpha(tagName);
        // The root alpha is also multiplied into the alphas set on the bottom and security texts
        // below, e.g. root 0.5 and mark alpha 0.8 set 0.4 on bottomText.
        rootView.setAlpha(rootAlpha);

        float bottomTextAlpha = WatermarkSettings.getMarkAlpha(tagName);
        bottomText.setAlpha(bottomTextAlpha * rootAlpha);

        float securityAlpha = WatermarkSettings.getSecurityAlpha(tagName);
        securityText.setAlpha(securityAlpha * rootAlpha);

        // 边距
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) rootView.getLayoutParams();
        // The cast just before needs rootView's params to be FrameLayout.LayoutParams, i.e.
        // rootView must sit directly in a FrameLayout, or it throws ClassCastException.
        layoutParams.rightMargin = WatermarkSettings.getRightMargin(tagName);
        layoutParams.bottomMargin = WatermarkSettings.getBottomMargin(tagName);
        // Changing fields on the params object alone requests no layout, and setLayoutParams
        // triggers one so the new margins take effect.
        rootView.setLayoutParams(layoutParams);

        // As with the root, these casts need bottomText and securityText to be direct children of
        // a LinearLayout.
        LinearLayout.LayoutParams bottomTextLayoutParams = (LinearLayout.LayoutParams) bottomText.getLayoutParams();
        bottomTextLayoutParams.rightMargin = WatermarkSettings.getMarkRightMargin(tagName);
        bottomTextLayoutParams.topMargin = WatermarkSettings.getMarkTopMargin(tagName);
        bottomText.setLayoutParams(bottomTextLayoutParams);

        LinearLayout.LayoutParams spacingTextLayoutParams = (LinearLayout.LayoutParams) securityText.getLayoutParams();
        spacingTextLayoutParams.rightMargin = WatermarkSettings.getSecurityRightMargin(tagName);
        spacingTextLayoutParams.topMargin = WatermarkSettings.getSecurityTopMargin(tagName);
        securityText.setLayoutParams(spacingTextLayoutParams);

        titleText.setText(WatermarkSettings.getTitle(tagName));
        String titleColor = WatermarkSettings.getTextColor(tagName, "key_textcolor_title_type", defaultTextColor);
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so every
        // stored or default colour must be in a form it accepts, such as #RRGGBB or #AARRGGBB.
        titleText.setTextColor(Color.parseColor(titleColor));

        contentText.setText(WatermarkSettings.getContent(tagName));
        String contentColor = WatermarkSettings.getTextColor(tagName, "key_textcolor_content_type", defaultTextColor);
        contentText.setTextColor(Color.parseColor(contentColor));

        bottomText.setText(WatermarkSettings.getBottomText(tagName));
        String bottomTextColor = WatermarkSettings.getTextColor(tagName, "key_textcolor_bttom_type", defaultTextColor);
        bottomText.setTextColor(Color.parseColor(bottomTextColor));

        String spacingTextContent = WatermarkSettings.getSecurityText(tagName);
        boolean custom = WatermarkSettings.isCustomSecurityText(tagName);
        // The line shows when the custom flag is set or the configured text is non-empty, so with
        // the flag set and both texts empty it is visible but blank.
        if(custom || !TextUtils.isEmpty(spacingTextContent)){
            securityText.setVisibility(VISIBLE);
            // a custom security text, when set, replaces the configured one
            if(!TextUtils.isEmpty(customSecurityText) && custom){
                spacingTextContent = customSecurityText;
            }

            securityText.setText(spacingTextContent);
            String spacingTextColor = WatermarkSettings.getTextColor(tagName, "key_textcolor_security_type", defaultTextColor);
            securityText.setTextColor(Color.parseColor(spacingTextColor));
        }else{
            // GONE, unlike INVISIBLE, also removes the line from layout, so it takes up no space
            // in the watermark.
            securityText.setVisibility(GONE);
        }
    }

}
