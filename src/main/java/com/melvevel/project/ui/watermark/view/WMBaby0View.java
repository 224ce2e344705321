/*
 * Renders a watermark with an icon, a days line on top, a time label below, and an optional title
 * image. bindViews binds the views and passes both text views to b_2.y. setWMData fills icon
 * visibility and both texts, and setWMTheme applies color, sizes and the title image. No location
 * is shown, so setWMLocation is not overridden here.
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

public class WMBaby0View extends BaseWaterMarkView {

    public ImageView titleImage;
    public ImageView image;
    public TextView topText;
    public TextView bottomText;
    public WMBaby0View(@NonNull Context context) {
        super(context);
    }

    public WMBaby0View(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getContentLayoutID() {
        return R.layout.wm_view_baby0;
    }

    @Override
    public final void findViews() {
        // All four IDs must exist in wm_view_baby0, since the fields are later used without null
        // checks.
        titleImage = findViewById(R.id.item_watermark_baby0_titleImg);
        image = findViewById(R.id.item_watermark_baby0_image);
        topText = findViewById(R.id.item_watermark_baby0_topText);
        bottomText = findViewById(R.id.item_watermark_baby0_bottomText);

        b_2.y(new TextView[]{topText, bottomText});
    }

    @Override
    public void setWMData() {
        int type = WatermarkSettings.getBackType(tag);
        // Icon type 1 hides the icon, and any other value shows it.
        if(type == 1){
            image.setVisibility(GONE);
        } else {
            image.setVisibility(VISIBLE);
        }

        // This index picks the bottom label from the language's list and must be within the list's
        // bounds.
        int time_format = WatermarkSettings.getTimeFormatPosition(tag);
        int lang = WatermarkSettings.getDateFormatIndex(tag);
        ArrayList<String> times = AdHelper.getWeekdayLabels(lang);
        String time = times.get(time_format);
        // getDaysText takes no config argument, so the top line does not depend on this view's
        // config.
        String days = WatermarkSettings.getDaysText();
        topText.setText(days);
        bottomText.setText(time);
    }

    @Override
    public void setWMTheme() {
        // A single color index colors both lines and must be a valid index into
        // ThemeColors.colorRes.
        int color_index = WatermarkColors.loadTextColorPosition(tag);
        topText.setTextColor(getResources().getColor(WatermarkColors.textColorIds[color_index]));
        bottomText.setTextColor(getResources().getColor(WatermarkColors.textColorIds[color_index]));

        float scale = WatermarkSettings.getSizeScale(tag);

        setWMTextSize(topText, 17, scale);
        setWMTextSize(bottomText, 15, scale);

        // The icon is square at 30 by 30, with the int array {0, 4, 8, 4}.
        setWMRelViewSize(image, 30, 30,
                new int[]{0, 4, 8, 4}, scale);

        // When the title is off it is GONE and takes no space. When on, it is sized with the last
        // int 7 before the title string is read.
        if(WatermarkSettings.isLogoEnabled(tag)){
            titleImage.setVisibility(VISIBLE);
            setWMRelViewSize(titleImage, 78, -1,
                    new int[]{0, 0, 0, 7}, scale);

            String title = WatermarkSettings.getLogoPath(tag);
            WatermarkImageLoader.load(titleImage, title);
        } else {
            titleImage.setVisibility(GONE);
        }
    }
}
