/*
 * Draws a text watermark with a title, a content line and optional security text. All three are
 * sized, faded, placed and colored from WatermarkSettings entries under the tag OfficalLG_Tag0.
 * findViews binds the four views and sets tagName. setData reads every setting through that tag,
 * so it depends on findViews having run. Each text line is shown only while its stored text is
 * non-empty, so a rebind after a setting is cleared hides that line again.
 */
package com.melvevel.project.ui.watermark.officallogo;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvevel.project.R;

import edit.WatermarkSettings;

public class OfficalLGTag0View extends BaseOfficalLGView {
    public View rootView;
    public TextView securityText;
    public TextView titleText;
    public TextView contentText;

    public OfficalLGTag0View(@NonNull Context context) {
        super(context);
    }

    public OfficalLGTag0View(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override // com.melvevel.project.ui.watermark.officallogo.BaseOfficalLGView
    public final void findViews() {
        this.rootView = findViewById(R.id.officallg_tag0_rootView);
        this.titleText = (TextView) findViewById(R.id.officallg_tag0_titleText);
        this.contentText = (TextView) findViewById(R.id.officallg_tag0_contentText);
        this.securityText = (TextView) findViewById(R.id.officallg_tag0_securityText);
        this.tagName = "OfficalLG_Tag0";
    }

    @Override // com.melvevel.project.ui.watermark.officallogo.BaseOfficalLGView
    public int getContentViewLayoutID() {
        return R.layout.officallg_tag0;
    }

    @Override // com.melvevel.project.ui.watermark.officallogo.BaseOfficalLGView
    public void setData() {
        String str = this.tagName;
        float fontScale = WatermarkSettings.getLogoScale(str);
        float securityScale = WatermarkSettings.getSecuritySizeScale(str);
        // Title and content share the base textSize. Only the security line gets an extra size
        // scale on top of fontScale.
        setTextSize(this.titleText, this.textSize, fontScale);
        setTextSize(this.contentText, this.textSize, fontScale);
        setTextSize(this.securityText, this.securityTextSize * securityScale, fontScale);
        float rootAlpha = WatermarkSettings.getAlpha(str);
        this.rootView.setAlpha(rootAlpha);
        // Only the security line has its own alpha, which is multiplied by the root alpha; 0.8
        // times 0.5 gives 0.4. Title and content use the root alpha alone.
        float securityAlpha = WatermarkSettings.getSecurityAlpha(str);
        this.securityText.setAlpha(securityAlpha * rootAlpha);
        ViewGroup.LayoutParams rootParams = this.rootView.getLayoutParams();
        // rootView's parent must be a FrameLayout, or this cast throws ClassCastException.
        FrameLayout.LayoutParams rootParamsF = (FrameLayout.LayoutParams) rootParams;
        rootParamsF.rightMargin = WatermarkSettings.getRightMargin(str);
        rootParamsF.bottomMargin = WatermarkSettings.getBottomMargin(str);
        this.rootView.setLayoutParams(rootParamsF);
        ViewGroup.LayoutParams securityParams = this.securityText.getLayoutParams();
        // Here the security text's parent must be a LinearLayout.
        LinearLayout.LayoutParams securityParamsL = (LinearLayout.LayoutParams) securityParams;
        securityParamsL.rightMargin = WatermarkSettings.getSecurityRightMargin(str);
        securityParamsL.topMargin = WatermarkSettings.getSecurityTopMargin(str);
        this.securityText.setLayoutParams(securityParamsL);
        String titleText = WatermarkSettings.getTitle(str);
        boolean titleEmpty = TextUtils.isEmpty(titleText);
        // defaultTextColor is the fallback when no color is stored for any of the three lines.
        // Color.parseColor throws IllegalArgumentException if a stored or default string cannot be
        // parsed.
        String defaultColor = this.defaultTextColor;
        if (!titleEmpty) {
            this.titleText.setVisibility(View.VISIBLE);
            this.titleText.setText(titleText);
            String titleColorHex = WatermarkSettings.getTextColor(this.tagName, "key_textcolor_title_type", defaultColor);
            int titleColor = Color.parseColor(titleColorHex);
            this.titleText.setTextColor(titleColor);
        } else {
            this.titleText.setVisibility(View.GONE);
        }
        String contentText = WatermarkSettings.getContent(str);
        if (!TextUtils.isEmpty(contentText)) {
            this.contentText.setVisibility(View.VISIBLE);
            this.contentText.setText(contentText);
            String colorHex = WatermarkSettings.getTextColor(this.tagName, "key_textcolor_content_type", defaultColor);
            int color = Color.parseColor(colorHex);
            this.contentText.setTextColor(color);
        } else {
            this.contentText.setVisibility(View.GONE);
        }
        String securityText = WatermarkSettings.getSecurityText(str);
        boolean customSecurityEnabled = WatermarkSettings.isCustomSecurityText(str);
        // The security line is shown when the custom toggle is on, even if the stored text is
        // empty.
        if (customSecurityEnabled || !TextUtils.isEmpty(securityText)) {
            this.securityText.setVisibility(View.VISIBLE);
            // The custom text is preferred only when it is non-empty and the toggle is on;
            // otherwise the stored text is used.
            String customSecurityText = !TextUtils.isEmpty(this.customSecurityText) && customSecurityEnabled ? this.customSecurityText : securityText;
            this.securityText.setText(customSecurityText);
            String colorHex = WatermarkSettings.getTextColor(this.tagName, "key_textcolor_security_type", defaultColor);
            int color = Color.parseColor(colorHex);
            this.securityText.setTextColor(color);
            return;
        }
        this.securityText.setVisibility(View.GONE);
    }
}
