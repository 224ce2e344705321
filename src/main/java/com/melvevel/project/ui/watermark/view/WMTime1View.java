/*
 * Builds a watermark overlay with one line of time text and an optional title image above it.
 * setWMData picks the label from a list chosen by the template index, at a position given by the
 * item index. setWMTheme colours and scales the text and shows or hides the image.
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

import edit.WatermarkSettings;

import ads.AdHelper;

public class WMTime1View extends BaseWaterMarkView {

    public ImageView titleImage;
    public TextView textView;

    public WMTime1View(@NonNull Context context) {
        super(context);
    }

    public WMTime1View(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void findViews() {
        titleImage = findViewById(R.id.item_wm_time1_titleImg);
        textView = findViewById(R.id.item_wm_time1_textView);
    }

    @Override
    public int getContentLayoutID() {
        return R.layout.wm_view_time1;
    }

    @Override
    public void setWMData() {
        int timeIndex = WatermarkSettings.getDateFormatIndex(tag);
        int dateIndex = WatermarkSettings.getTimeFormatPosition(tag);
        // Both indices come from stored settings for this watermark, so changing either one
        // changes the shown label on the next setWMData call.
        String timeStr = AdHelper.getWeekdayLabels(timeIndex).get(dateIndex);
        textView.setText(timeStr);
    }

    @Override
    public void setWMTheme() {
        int theme = WatermarkColors.loadTextColorPosition(this.tag);
        textView.setTextColor(getResources().getColor(WatermarkColors.textColorIds[theme]));
        float textSizeScale = WatermarkSettings.getSizeScale(this.tag);

        setWMTextSize(textView, 16, textSizeScale);

        // When images are disabled the title image is set to GONE, so it takes no space above the
        // text.
        if (WatermarkSettings.isLogoEnabled(this.tag)) {
            titleImage.setVisibility(VISIBLE);
            setWMRelViewSize(titleImage, 78, -1, new int[]{0, 0, 0, 4}, textSizeScale);

            String titleImageStr = WatermarkSettings.getLogoPath(this.tag);
            WatermarkImageLoader.load(titleImage, titleImageStr);
        } else {
            titleImage.setVisibility(GONE);
        }
    }
}
