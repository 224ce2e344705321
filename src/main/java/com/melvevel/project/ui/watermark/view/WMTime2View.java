/*
 * Builds a watermark overlay with two lines of time text and an optional title image. setWMData
 * fills the top line from entry 6 and the bottom line from entry 3 of the label list chosen by the
 * template index. setWMTheme gives both lines the theme colour and scaled sizes and then shows or
 * hides the image.
 */
package com.melvevel.project.ui.watermark.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.WatermarkImageLoader;
import com.melvevel.project.R;

import watermark.WatermarkColors;

import java.util.ArrayList;

import edit.WatermarkSettings;

import ads.AdHelper;

public class WMTime2View extends BaseWaterMarkView {

    public ImageView titleImage;
    public TextView topTextView, bottomTextView;

    public WMTime2View(@NonNull Context context) {
        super(context);
    }

    public WMTime2View(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void findViews() {
        titleImage = findViewById(R.id.wm_view_time2_top_titleImg);
        topTextView = findViewById(R.id.wm_view_time2_top_textView);
        bottomTextView = findViewById(R.id.wm_view_time2_bottom_textView);
    }

    @Override
    public int getContentLayoutID() {
        return R.layout.wm_view_time2;
    }

    @Override
    public void setWMData() {
        int timeIndex = WatermarkSettings.getDateFormatIndex(tag);
        ArrayList<String> weekdayLabels = AdHelper.getWeekdayLabels(timeIndex);
        String topText = weekdayLabels.get(6);
        String bottomText = weekdayLabels.get(3);
        topTextView.setText(topText);
        bottomTextView.setText(bottomText);
    }

    @Override
    public void setWMTheme() {
        int theme = WatermarkColors.loadTextColorPosition(this.tag);
        topTextView.setTextColor(getResources().getColor(WatermarkColors.textColorIds[theme]));
        bottomTextView.setTextColor(getResources().getColor(WatermarkColors.textColorIds[theme]));
        float textSizeScale = WatermarkSettings.getSizeScale(this.tag);

        setWMTextSize(topTextView, 20, textSizeScale);
        setWMTextSize(bottomTextView, 16, textSizeScale);

        if (WatermarkSettings.isLogoEnabled(this.tag)) {
            titleImage.setVisibility(VISIBLE);
            // Unlike the other time view, this image is sized with setWMLinearViewSize, and it is
            // loaded only while images are enabled.
            setWMLinearViewSize(titleImage, 78, -1, new int[]{0, 0, 0, 3}, textSizeScale);

            String headIcon = WatermarkSettings.getLogoPath(this.tag);
            WatermarkImageLoader.load(titleImage, headIcon);
        } else {
            titleImage.setVisibility(GONE);
        }
    }
}
