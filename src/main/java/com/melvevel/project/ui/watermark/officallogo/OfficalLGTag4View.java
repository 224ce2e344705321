/*
 * Builds a watermark preview with title, content, bottom and optional security lines, reading
 * every value from WatermarkSettings under the tag name set in findViews. findViews binds the root
 * and the four text views. setData then sizes, fades, positions, fills and colours them, in that
 * order, and relies on the key and the fields already being set. Base sizes, colours and
 * customSecurityText are inherited.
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

/**
 * @description: 水印预览View对象
 */
public class OfficalLGTag4View extends BaseOfficalLGView {
    public View rootView;
    public TextView titleText;
    public TextView contentText;
    public TextView bottomText;
    public TextView securityText;


    public OfficalLGTag4View(@NonNull Context context) {
        super(context);
    }

    public OfficalLGTag4View(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void findViews() {
        rootView = findViewById(R.id.officallg_tag4_rootView);
        titleText = findViewById(R.id.officallg_tag4_titleText);
        contentText = findViewById(R.id.officallg_tag4_contentText);
        bottomText = findViewById(R.id.officallg_tag4_bottomText);
        securityText = findViewById(R.id.officallg_tag4_securityText);
        // The key for all lookups in setData; changing it makes this view show another tag's
        // stored settings.
        tagName = "OfficalLG_Tag4";
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.officallg_tag4;
    }

    @Override
    public void setData() {
        float sizeScale = WatermarkSettings.getLogoScale(tagName);
        // 部分不透明度
        float securityAlpha = WatermarkSettings.getSecurityAlpha(tagName);
        float securitySpacingScale = WatermarkSettings.getSecuritySizeScale(tagName);
        setTextSize(titleText, textSize, sizeScale);
        setTextSize(contentText, textSize, sizeScale);
        setTextSize(bottomText, bottomTextSize, sizeScale);
        // The security base size is securityTextSize times the stored security scale, then the
        // logo scale is applied too; 12 times 0.5 passes 6 with the logo scale.
        setTextSize(securityText, securityTextSize * securitySpacingScale, sizeScale);
        // 整体不透明度
        float wholeAlpha = WatermarkSettings.getAlpha(tagName);
        rootView.setAlpha(wholeAlpha);
        // The security line gets wholeAlpha times securityAlpha, so with whole 0.5 and security
        // 0.5 the value set is 0.25.
        securityText.setAlpha(wholeAlpha * securityAlpha);
        // 右下角位置改变
        FrameLayout.LayoutParams rootLayoutParams = (FrameLayout.LayoutParams) rootView.getLayoutParams();
        rootLayoutParams.rightMargin = WatermarkSettings.getRightMargin(tagName);
        rootLayoutParams.bottomMargin = WatermarkSettings.getBottomMargin(tagName);
        rootView.setLayoutParams(rootLayoutParams);
        // The security line's own offsets need LinearLayout params, and re-setting the params
        // makes the margin change take effect.
        LinearLayout.LayoutParams securityTextLayoutParams = (LinearLayout.LayoutParams) securityText.getLayoutParams();
        securityTextLayoutParams.rightMargin = WatermarkSettings.getSecurityRightMargin(tagName);
        securityTextLayoutParams.topMargin = WatermarkSettings.getSecurityTopMargin(tagName);
        securityText.setLayoutParams(securityTextLayoutParams);
        // 内容文本部分
        String title = WatermarkSettings.getTitle(tagName);
        titleText.setText(title);
        String titleColor = WatermarkSettings.getTextColor(tagName, "key_textcolor_title_type", defaultTextColor);
        // Color.parseColor throws IllegalArgumentException for any colour string it cannot parse,
        // stored or default.
        titleText.setTextColor(Color.parseColor(titleColor));
        String content = WatermarkSettings.getContent(tagName);
        contentText.setText(content);
        String contentColor = WatermarkSettings.getTextColor(tagName, "key_textcolor_content_type", defaultTextColor);
        contentText.setTextColor(Color.parseColor(contentColor));
        String bottom = WatermarkSettings.getBottomText(tagName);
        bottomText.setText(bottom);
        // The bottom colour falls back to fallbackColor, while title and content fall back to
        // defaultTextColor.
        String bottColor = WatermarkSettings.getTextColor(tagName, "key_textcolor_bttom_type", fallbackColor);
        bottomText.setTextColor(Color.parseColor(bottColor));
        // 数据为空不显示；
        String securityDefaultText = WatermarkSettings.getSecurityText(tagName);
        boolean isCustomSecurityText = WatermarkSettings.isCustomSecurityText(tagName);
        // Only when the custom flag is off and the stored text is null or empty is the security
        // line hidden.
        if (isCustomSecurityText == false && TextUtils.isEmpty(securityDefaultText)) {
            securityText.setVisibility(GONE);
        } else {
            securityText.setVisibility(VISIBLE);
            // With the flag on but customSecurityText empty, the stored text is shown; with both
            // present, the custom text replaces it.
            if (TextUtils.isEmpty(customSecurityText) == false && isCustomSecurityText == true) {
                securityDefaultText = customSecurityText;
            }
            securityText.setText(securityDefaultText);
            String securityColor = WatermarkSettings.getTextColor(tagName, "key_textcolor_security_type", defaultTextColor);
            securityText.setTextColor(Color.parseColor(securityColor));
        }
    }

}
