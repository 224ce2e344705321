/*
 * Renders a date watermark: the top line holds two date parts ordered by language index, and the
 * bottom line holds the remaining part followed by a list entry. setWMData formats either a pinned
 * timestamp or the current time and splits the result on "-". It then chooses the order and
 * suffixes by locale and language index. setWMTheme colours and sizes both lines and shows the
 * optional title image.
 */
package com.melvevel.project.ui.watermark.view;

import com.melvevel.project.util.CountryUtil;


import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.WatermarkImageLoader;
import com.melvevel.project.R;

import edit.WatermarkSettings;

import ads.TimeFormatter;
import ads.AdHelper;

import watermark.WatermarkColors;

import java.util.ArrayList;

import org.chromium.support_lib_boundary.util.b_2;

public class WMWeek1View extends BaseWaterMarkView {
    public ImageView titleImage;
    public TextView topText, bottomText;


    public WMWeek1View(@NonNull Context context) {
        super(context);
    }

    public WMWeek1View(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void findViews() {
        titleImage = findViewById(R.id.wm_view_week1_titleImg);
        topText = findViewById(R.id.wm_view_week1_topText);
        bottomText = findViewById(R.id.wm_view_week1_bottomText);
        TextView[] textViews = new TextView[]{topText, bottomText};
        b_2.B(textViews);
    }

    @Override
    public int getContentLayoutID() {
        return R.layout.wm_view_week1;
    }

    @Override
    public void setWMData() {
        int languageIndex = WatermarkSettings.getDateFormatIndex(tag);
        ArrayList<String> weekdays = AdHelper.getWeekdayLabels(languageIndex);
        String dayText = weekdays.get(5);
        String date;
        long fixedTimeMillis = AdHelper.fixedTimeMillis;
        // A nonzero fixedTimeMillis pins the displayed date; 0 means the current clock is used.
        if (fixedTimeMillis != 0) {
            date = TimeFormatter.formatDate(fixedTimeMillis);
        } else {
            date = TimeFormatter.formatDate(System.currentTimeMillis());
        }
        // year-month-day parts
        String[] strings = date.split("-");
        String[] result;
        // A Chinese locale joins the parts with the 月 and 日 suffixes; any other locale uses "-"
        // and no trailing suffix.
        if (CountryUtil.isChinaLanguage()) {
            // A language index above 3 starts with part 2 and then part 1, while 3 or below starts
            // with part 1 and then part 2. Part 0 always becomes result[1].
            result = new String[]{languageIndex > 3
                    ? new StringBuilder().append(strings[2]).append("日").append(strings[1]).append("月").toString()
                    : new StringBuilder().append(strings[1]).append("月").append(strings[2]).append("日").toString(), strings[0]};
        } else {
            result = new String[]{languageIndex > 3
                    ? new StringBuilder().append(strings[2]).append("-").append(strings[1]).append("").toString()
                    : new StringBuilder().append(strings[1]).append("-").append(strings[2]).append("").toString(), strings[0]};
        }
        topText.setText(result[0]);
        // The bottom line is part 0 of the date, a space, and list entry 5.
        bottomText.setText(result[1] + " " + dayText);
    }

    @Override
    public void setWMTheme() {
        int rawSize = 2;
        int themeIndex = WatermarkColors.loadTextColorPosition(tag);
        topText.setTextColor(getResources().getColor(WatermarkColors.textColorIds[themeIndex]));
        bottomText.setTextColor(getResources().getColor(WatermarkColors.textColorIds[themeIndex]));

        float scale = WatermarkSettings.getSizeScale(tag);
        // Top text is 2*10+5 = 25 and bottom text is 16 before scale.
        setWMTextSize(topText, (rawSize * 10)+5, scale);
        setWMTextSize(bottomText, (rawSize * 8), scale);

        boolean isTitle = WatermarkSettings.isLogoEnabled(tag);
        if (isTitle) {
            titleImage.setVisibility(VISIBLE);
            setWMRelViewSize(titleImage, 78, -1, new int[]{0, 0, 0, 9}, scale);
            String titleUrl=WatermarkSettings.getLogoPath(tag);
            WatermarkImageLoader.load(titleImage, titleUrl);

        } else {
            titleImage.setVisibility(GONE);
        }
    }
}
