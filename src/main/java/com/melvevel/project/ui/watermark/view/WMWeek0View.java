/*
 * Renders a week-style watermark with a large top text, a smaller bottom text, a fixed-size image
 * and an optional title image. initViews binds the views and passes both text views to one shared
 * call. setWMData fills the texts from the list for the watermark's language, and setWMTheme
 * colours and sizes the views from watermarkData.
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

public class WMWeek0View extends BaseWaterMarkView {
    public ImageView titleImage, image;
    public TextView topText, bottomText;

    public WMWeek0View(@NonNull Context context) {
        super(context);
    }

    public WMWeek0View(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void findViews() {
        titleImage = findViewById(R.id.wm_view_week0_titleImg);
        image = findViewById(R.id.wm_view_week0_image);
        topText = findViewById(R.id.wm_view_week0_topText);
        bottomText = findViewById(R.id.wm_view_week0_bottomText);
        TextView[] textViews = new TextView[]{topText, bottomText};
        b_2.B(textViews);
    }

    @Override
    public int getContentLayoutID() {
        return R.layout.wm_view_week0;
    }

    @Override
    public void setWMData() {
        ArrayList<String> weekdays = AdHelper.getWeekdayLabels(WatermarkSettings.getDateFormatIndex(tag));
        // The bottom line takes entry 0 and the top line takes entry 5, so the top line does not
        // use the first entry.
        String dayText = weekdays.get(0);
        bottomText.setText(dayText);
        String dateText = weekdays.get(5);
        topText.setText(dateText);
    }

    @Override
    public void setWMTheme() {
        int rawSize = 2;
        int themeIndex = WatermarkColors.loadTextColorPosition(tag);
        topText.setTextColor(getResources().getColor(WatermarkColors.textColorIds[themeIndex]));
        bottomText.setTextColor(getResources().getColor(WatermarkColors.textColorIds[themeIndex]));

        float scale = WatermarkSettings.getSizeScale(tag);
        // The image always has the 90 by 69 size, scaled, with no margins; it has no display-mode
        // toggle in this view.
        setWMLinearViewSize(image, 90, 69, new int[]{0, 0, 0, 0}, scale);
        // Top text is 2*15 = 30 and bottom text is 2*8 = 16 before scale.
        setWMTextSize(topText, (rawSize * 15), scale);
        setWMTextSize(bottomText, rawSize * 8, scale);

        boolean isTitle = WatermarkSettings.isLogoEnabled(tag);
        // When shown, the title image sits above with a bottom margin of 9 units.
        if (isTitle) {
            titleImage.setVisibility(VISIBLE);
            setWMLinearViewSize(titleImage, 78, -1, new int[]{0, 0, 0, 9}, scale);
            String titleUrl=WatermarkSettings.getLogoPath(tag);
            WatermarkImageLoader.load(titleImage, titleUrl);
        } else {
            titleImage.setVisibility(GONE);
        }
    }
}
