/*
 * Builds a watermark preview with a title row, content and bottom lines, and a security row shown
 * as a horizontal RecyclerView through WMSecurityAdapter. findViews binds the views, sets tagName,
 * applies fonts and creates the adapter once. Each setData call then reads that tag's
 * WatermarkSettings values and passes the security text, logo scale and security scale to the
 * adapter. The title row either shows the text view or swaps in jrsyLinear for one exact title
 * string. setData needs findViews first, since it uses the key, the fields and the adapter created
 * there.
 */
package com.melvevel.project.ui.watermark.officallogo;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvevel.project.R;
import com.melvevel.project.ui.view.AlignTextView;
import com.melvevel.project.ui.watermark.adapter.WMSecurityAdapter;

import edit.WatermarkSettings;

import com.melvevel.project.util.TypfaceManager;

/**
 * @description: 水印预览View对象
 */
public class OfficalLGTag7View extends BaseOfficalLGView {
    public View rootView;
    public RelativeLayout titleRel;
    public AlignTextView titleText;
    public LinearLayout jrsyLinear;
    public TextView contentText;
    public TextView bottomText;
    public RelativeLayout securityRel;
    public RecyclerView securityRecycler;
    public WMSecurityAdapter securityAdapter;

    public OfficalLGTag7View(@NonNull Context context) {
        super(context);
    }

    public OfficalLGTag7View(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void findViews() {
        rootView = findViewById(R.id.officallg_tag7_rootView);
        titleRel = findViewById(R.id.officallg_tag7_titleRel);
        titleText = findViewById(R.id.officallg_tag7_titleText);
        jrsyLinear = findViewById(R.id.officallg_tag7_jrsyLinear);
        contentText = findViewById(R.id.officallg_tag7_contentText);
        bottomText = findViewById(R.id.officallg_tag7_bottomText);
        securityRel = findViewById(R.id.officallg_tag7_securityRecyclerRel);
        securityRecycler = findViewById(R.id.officallg_tag7_securityRecycler);
        // The key that every WatermarkSettings read in setData uses.
        tagName = "OfficalLG_Tag7";
        titleText.setTextContent();
        TypfaceManager.setTodayRegular(contentText);
        TypfaceManager.setTodayRegular(bottomText);
        // 设置水平
        LinearLayoutManager recyclerManager = new LinearLayoutManager(getContext());
        recyclerManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        securityRecycler.setLayoutManager(recyclerManager);
        // 设置适配器
        securityAdapter = new WMSecurityAdapter(getContext());
        securityRecycler.setAdapter(securityAdapter);
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.officallg_tag7;
    }

    @Override
    public void setData() {
        float sizeScale = WatermarkSettings.getLogoScale(tagName);
        // 部分不透明度
        float securityAlpha = WatermarkSettings.getSecurityAlpha(tagName);
        float securitySpacingScale = WatermarkSettings.getSecuritySizeScale(tagName);
        setTextSize(titleText, textSize, sizeScale);
        setTextSize(contentText, textSize, sizeScale);
        // No setTextSize call for the security row: its size reaches the adapter through
        // setContent with sizeScale and securitySpacingScale.
        setTextSize(bottomText, bottomTextSize, sizeScale);
        // 整体不透明度
        float wholeAlpha = WatermarkSettings.getAlpha(tagName);
        rootView.setAlpha(wholeAlpha);
        // The alpha product goes on the RecyclerView, not on securityRel; whole 0.8 and security
        // 0.5 set 0.4.
        securityRecycler.setAlpha(wholeAlpha * securityAlpha);
        // 右下角位置改变
        FrameLayout.LayoutParams rootLayoutParams = (FrameLayout.LayoutParams) rootView.getLayoutParams();
        rootLayoutParams.rightMargin = WatermarkSettings.getRightMargin(tagName);
        rootLayoutParams.bottomMargin = WatermarkSettings.getBottomMargin(tagName);
        rootView.setLayoutParams(rootLayoutParams);
        // The security offsets go on securityRel, whose parent must give RelativeLayout params or
        // the cast throws ClassCastException.
        RelativeLayout.LayoutParams securityTextLayoutParams = (RelativeLayout.LayoutParams) securityRel.getLayoutParams();
        securityTextLayoutParams.rightMargin = WatermarkSettings.getSecurityRightMargin(tagName);
        securityTextLayoutParams.topMargin = WatermarkSettings.getSecurityTopMargin(tagName);
        securityRel.setLayoutParams(securityTextLayoutParams);
        // 标题
        String title = WatermarkSettings.getTitle(tagName);
        // 数据为空不显示；
        if (TextUtils.isEmpty(title)) {
            // A null or empty title hides the row and both of its alternatives.
            titleRel.setVisibility(GONE);
            titleText.setVisibility(GONE);
            jrsyLinear.setVisibility(GONE);
        } else {
            titleRel.setVisibility(VISIBLE);
            // For this exact literal, jrsyLinear is shown instead of the text, and no title colour
            // is read or applied.
            if ("aaaaaa,bbbbbbb,ccccccc".equals(title)) {
                jrsyLinear.setVisibility(VISIBLE);
                titleText.setVisibility(View.GONE);
            } else {
                titleText.setVisibility(View.VISIBLE);
                jrsyLinear.setVisibility(GONE);
                titleText.setText(title);
                String titleColor = WatermarkSettings.getTextColor(tagName, "key_textcolor_title_type", defaultTextColor);
                titleText.setTextColor(Color.parseColor(titleColor));
            }
        }
        String content = WatermarkSettings.getContent(tagName);
        // TextUtils.isEmpty is true for null as well, so a missing content value becomes "" before
        // setText.
        if (TextUtils.isEmpty(content)) {
            content = "";
        }
        contentText.setText(content);
        String contentColor = WatermarkSettings.getTextColor(tagName, "key_textcolor_content_type", defaultTextColor);
        contentText.setTextColor(Color.parseColor(contentColor));
        String bottom = WatermarkSettings.getBottomText(tagName);
        if (TextUtils.isEmpty(bottom)) {
            bottom = "";
        }
        bottomText.setText(bottom);
        // The bottom colour falls back to fallbackColor, while title and content fall back to
        // defaultTextColor.
        String bottColor = WatermarkSettings.getTextColor(tagName, "key_textcolor_bttom_type", fallbackColor);
        bottomText.setTextColor(Color.parseColor(bottColor));
        // 安全栏
        boolean isCustomSecurityText = WatermarkSettings.isCustomSecurityText(tagName);
        String securityDefaultText = WatermarkSettings.getSecurityText(tagName);
        // The row is hidden only when the custom flag is off and the stored text is null or empty.
        if (isCustomSecurityText == false && TextUtils.isEmpty(securityDefaultText)) {
            securityRecycler.setVisibility(GONE);
        } else {
            securityRecycler.setVisibility(VISIBLE);
            // customSecurityText is used only with the flag on and a non-empty value; otherwise
            // the stored text is kept.
            if (TextUtils.isEmpty(customSecurityText) == false && isCustomSecurityText == true) {
                securityDefaultText = customSecurityText;
            }
            // A null text is turned into "" here, so the adapter always gets a non-null string,
            // even when the custom flag is on and both texts are missing.
            if (TextUtils.isEmpty(securityDefaultText)) {
                securityDefaultText = "";
                securityAdapter.setContent(securityDefaultText, sizeScale, securitySpacingScale);
            } else {
                securityAdapter.setContent(securityDefaultText, sizeScale, securitySpacingScale);
            }
        }
    }

}
