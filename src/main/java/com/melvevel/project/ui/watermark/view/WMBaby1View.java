/*
 * Same structure as WMBaby0View, with a days line, a time label, an icon and an optional title
 * image. It uses a different layout, larger text bases and a smaller icon, and passes its text
 * views to b_2.B instead. bindViews must run before setWMData and setWMTheme, and both read the
 * inherited config.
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

import org.chromium.support_lib_boundary.util.b_2;

public class WMBaby1View extends BaseWaterMarkView {

    public ImageView titleImage;
    public ImageView image;
    public TextView topText;
    public TextView bottomText;
    public WMBaby1View(@NonNull Context context) {
        super(context);
    }

    public WMBaby1View(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getContentLayoutID() {
        return R.layout.wm_view_baby1;
    }

    @Override
    public final void findViews() {
        // The title ID uses the item_watermark prefix, while the other three use wm_view. All four
        // must exist in wm_view_baby1.
        titleImage = findViewById(R.id.item_watermark_baby1_titleImg);
        image = findViewById(R.id.wm_view_baby1_image);
        topText = findViewById(R.id.wm_view_baby1_topText);
        bottomText = findViewById(R.id.wm_view_baby1_bottomText);

        b_2.B(new TextView[]{topText, bottomText});
    }

    @Override
    public void setWMData() {
        int type = WatermarkSettings.getBackType(tag);
        // The icon is hidden only for type 1. Every other value leaves it visible.
        if(type == 1){
            image.setVisibility(GONE);
        } else {
            image.setVisibility(VISIBLE);
        }

        // The format index selects the bottom label and must be a valid position in the returned
        // list.
        int time_format = WatermarkSettings.getTimeFormatPosition(tag);
        int lang = WatermarkSettings.getDateFormatIndex(tag);
        ArrayList<String> times = AdHelper.getWeekdayLabels(lang);
        String time = times.get(time_format);
        // The days text comes from WatermarkSettings without config, so it is the same whatever
        // config this view holds.
        String days = WatermarkSettings.getDaysText();
        topText.setText(days);
        bottomText.setText(time);
    }

    @Override
    public void setWMTheme() {
        // Both texts share one color index, which must be within ThemeColors.colorRes.
        int color_index = WatermarkColors.loadTextColorPosition(tag);
        topText.setTextColor(getResources().getColor(WatermarkColors.textColorIds[color_index]));
        bottomText.setTextColor(getResources().getColor(WatermarkColors.textColorIds[color_index]));

        float scale = WatermarkSettings.getSizeScale(tag);

        // The text bases are 18 and 17 here, against 17 and 15 in WMBaby0View.
        setWMTextSize(topText, 18, scale);
        setWMTextSize(bottomText, 17, scale);

        // The icon is 24 by 25 here, against 30 by 30 in WMBaby0View, and the int array is the
        // same.
        setWMRelViewSize(image, 24, 25,
                new int[]{0, 4, 8, 4}, scale);

        if(WatermarkSettings.isLogoEnabled(tag)){
            titleImage.setVisibility(VISIBLE);
            // The title uses the same 78, -1 and last-int 7 values as WMBaby0View.
            setWMRelViewSize(titleImage, 78, -1,
                    new int[]{0, 0, 0, 7}, scale);

            String title = WatermarkSettings.getLogoPath(tag);
            WatermarkImageLoader.load(titleImage, title);
        } else {
            titleImage.setVisibility(GONE);
        }
    }
}
