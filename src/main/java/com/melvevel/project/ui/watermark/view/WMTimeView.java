/*
 * Renders a watermark made of two text lines, a side image and an optional title image, inside the
 * layout that getContentLayoutID names. initViews binds the views and gives both text lines a
 * typeface loaded from the app assets. setWMData fills the texts from the label list for the
 * watermark's language and shows or hides the side image by display mode. setWMTheme then colours
 * and scales every view from watermarkData. Both setters read watermarkData, so it must be set
 * before either runs.
 */
package com.melvevel.project.ui.watermark.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.WatermarkImageLoader;
import com.melvevel.project.R;
import com.melvevel.project.app.BaseApplication;

import edit.WatermarkSettings;

import watermark.WatermarkColors;

import java.util.ArrayList;

import ads.AdHelper;

public class WMTimeView extends BaseWaterMarkView {
    public ImageView titleImage,image;
    public TextView topText,bottomText;



    public WMTimeView(@NonNull Context context) {
        super(context);
    }

    public WMTimeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void findViews() {
        titleImage = findViewById(R.id.wm_view_time_titleImg);
        image = findViewById(R.id.wm_view_time_imageView);
        topText = findViewById(R.id.wm_view_time_top_textView);
        bottomText = findViewById(R.id.wm_view_time_bottom_textView);
        // The two text views are gathered into an array so the loop below gives both the same
        // font; a text view added to the layout later must be added here too, or it keeps the
        // default font.
        TextView[] fonts = new TextView[]{topText, bottomText};
        Typeface typeface = Typeface.createFromAsset(
                BaseApplication.instance.getAssets(),
                "fonts/todayRegular.ttf");
        for (int i = 0; i < fonts.length; i++) {
            fonts[i].setTypeface(typeface);
        }
    }

    @Override
    public int getContentLayoutID() {
        return R.layout.wm_view_time;
    }


    @Override
    public void setWMData() {
        int displayIndex= WatermarkSettings.getBackType(tag);
        // Only display mode 1 hides the image; every other value, including 0, shows it.
        if (displayIndex==1){
            image.setVisibility(GONE);
        }
        else{
            image.setVisibility(VISIBLE);
        }
        ArrayList<String> weekdays = AdHelper.getWeekdayLabels(WatermarkSettings.getDateFormatIndex(tag));
        // Entries are taken by fixed position, so the list for every language index must hold at
        // least seven entries, or get(6) throws.
        String top = weekdays.get(6);
        String bottom = weekdays.get(3);
        topText.setText(top);
        bottomText.setText(bottom);
    }
    @Override
    public void setWMTheme() {
        // Text sizes are multiples of this base before scaling: 2*10 = 20 for the top line and 2*8
        // = 16 for the bottom line, and setWMTextSize applies scale to each.
        int rawSize = 2;
        int themeIndex = WatermarkColors.loadTextColorPosition(tag);
        topText.setTextColor(getResources().getColor(WatermarkColors.textColorIds[themeIndex]));
        bottomText.setTextColor(getResources().getColor(WatermarkColors.textColorIds[themeIndex]));
        float scale = WatermarkSettings.getSizeScale(tag);
        setWMRelViewSize(image, 26, 26, new int[]{0, 0, 8, 0}, scale);
        setWMTextSize(topText, rawSize * 10, scale);
        setWMTextSize(bottomText, rawSize * 8, scale);

        boolean isTitle = WatermarkSettings.isLogoEnabled(tag);
        // The title view is toggled with setVisibility rather than removed, so turning the setting
        // back on and calling setWMTheme again restores it.
        if (isTitle) {
            titleImage.setVisibility(VISIBLE);
            setWMRelViewSize(titleImage, 78, -1, new int[]{0, 0, 0, 6}, scale);
            String titleUrl=WatermarkSettings.getLogoPath(tag);
            WatermarkImageLoader.load(titleImage, titleUrl);
        } else {
            titleImage.setVisibility(GONE);
        }
    }
}
