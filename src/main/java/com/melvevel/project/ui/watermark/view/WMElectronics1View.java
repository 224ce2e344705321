/*
 * Renders a digital-clock-style watermark: a date row with weekday above a large time row, then a
 * content line and a location line, with an optional logo. The date and time rows each pair a
 * Default view holding a fixed string of eights with a view holding the live value. setWMData
 * splits one formatted time string into date, time and weekday parts, takes the content and
 * weekday visibility from the bean stored under Electronics1, and shows the location; setWMTheme
 * sizes and colours everything from the per-tag settings. setWMLocation stores a location and
 * prefixes it with the search city name.
 */
package com.melvevel.project.ui.watermark.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.WatermarkImageLoader;
import com.melvevel.project.R;
import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.data.db.WMContentBean;
import com.melvevel.project.location.LocationUtil;

import edit.WatermarkSettings;

import ads.TimeFormatter;

import watermark.WatermarkColors;

import org.chromium.support_lib_boundary.util.b_2;

import com.melvevel.project.db.util.DBWMContentUtil;
import com.melvevel.project.ui.watermark.data.WMCustom3Util;

public class WMElectronics1View extends BaseWaterMarkView {

    public ImageView titleImage;
    public RelativeLayout topRootLayout;
    public TextView topTimeDefault;
    public TextView topTime;
    public TextView topTimeWeek;
    public TextView bottomTimeDefault;
    public TextView bottomTime;
    public TextView contentText;
    public TextView locationText;
    public ImageView leftYHImage;
    public ImageView rightYHImage;
    public ImageView locationImage;

    public WMElectronics1View(@NonNull Context context) {
        super(context);
    }

    public WMElectronics1View(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void findViews() {
        titleImage = findViewById(R.id.wm_view_electronics1_titleImg);
        topRootLayout = findViewById(R.id.wm_view_electronics1_topRootRel);
        topTimeDefault = findViewById(R.id.wm_view_electronics1_topTimeDefault);
        topTime = findViewById(R.id.wm_view_electronics1_topTime);
        topTimeWeek = findViewById(R.id.wm_view_electronics1_topTimeWeek);
        bottomTimeDefault = findViewById(R.id.wm_view_electronics1_bottomTimeDefault);
        bottomTime = findViewById(R.id.wm_view_electronics1_bottomTime);
        contentText = findViewById(R.id.wm_view_electronics1_content);
        locationText = findViewById(R.id.wm_view_electronics1_location);
        leftYHImage = findViewById(R.id.wm_view_electronics1_leftYHImage);
        rightYHImage = findViewById(R.id.wm_view_electronics1_rightYHImage);
        locationImage = findViewById(R.id.wm_view_electronics1_locationImage);

        b_2.z(new TextView[]{topTimeDefault, topTime, topTimeWeek,
                bottomTimeDefault, bottomTime});
    }

    @Override
    public int getContentLayoutID() {
        return R.layout.wm_view_electronics1;
    }

    @Override
    public void setWMData() {
        // The Default views always get the same fixed digit strings in date and time shape,
        // whatever the current time is.
        topTimeDefault.setText("8888-88-88");
        bottomTimeDefault.setText("88:88:88");


        boolean autoStyle = WatermarkSettings.needsDefaultDateFormat(tag);
        int index;
        // Auto style forces style 1 and writes it back to the settings, so later getStyleIndex
        // calls for this tag also return 1.
        if (autoStyle) {
            WatermarkSettings.setDateFormatIndex(1,tag);
            index = 1;
        }else {
            index = WatermarkSettings.getDateFormatIndex(tag);
        }
        String dateStr = TimeFormatter.formatTimeParts(index);
        // The formatted string must split on spaces into at least three parts: part 0 goes to the
        // top row, part 1 to the bottom row and part 2 to the weekday; fewer parts throw
        // ArrayIndexOutOfBoundsException.
        String[] date = dateStr.split(" ");
        topTime.setText(date[0]);
        bottomTime.setText(date[1]);

        // The bean is read under the fixed key Electronics1, not watermarkTag. A non-empty
        // content3 hides the weekday; otherwise the weekday shows part 2.
        WMContentBean bean = DBWMContentUtil.findWMContentBean("Electronics1");
        if (bean == null || TextUtils.isEmpty(bean.content3)) {
            topTimeWeek.setVisibility(View.VISIBLE);
            topTimeWeek.setText(date[2]);
        }else {
            topTimeWeek.setVisibility(View.GONE);
        }

        // Without stored content, the line is the record_moment string, "--" and the app name.
        if (bean != null && !TextUtils.isEmpty(bean.content)) {
            contentText.setText(bean.content);
        }else {
            String contentStr = BaseApplication.getString2(R.string.record_moment) + "--" + BaseApplication.getString2(R.string.app_name);
            contentText.setText(contentStr);
        }


        // With no stored location the search key is shown; otherwise setWMLocation re-applies the
        // city prefix.
        if (TextUtils.isEmpty(location)) {
            locationText.setText(LocationUtil.INSTANCE.getSearchKey());
        }else {
            setWMLocation(location);
        }
    }

    @Override
    public void setWMLocation(String location) {
        this.location = location;
        locationText.setText(LocationUtil.INSTANCE.getCityNameForSearch()+location);
    }

    @Override
    public void setWMTheme() {
        int themeIndex = WatermarkColors.loadTextColorPosition(tag);
        float textScale = WatermarkSettings.getSizeScale(tag);

        contentText.setTextColor(getResources().getColor(WatermarkColors.textColorIds[themeIndex]));
        locationText.setTextColor(getResources().getColor(WatermarkColors.textColorIds[themeIndex]));

        // Top and bottom padding of 15 and 5 are multiplied by textScale and truncated to whole
        // pixels, e.g. textScale 1.5 gives 22 and 7.
        topRootLayout.setPadding(0, (int) (15 * textScale), 0, (int) (5 * textScale));
        setWMViewGroupViewSize(topRootLayout,-1,76.5F,textScale);

        setWMTextSize(topTimeDefault,18,textScale);
        setWMTextSize(topTime,18,textScale);
        setWMTextSize(topTimeWeek,12,textScale);
        // The time row starts at 50 against 18 for the date row, so the clock digits stay the
        // largest element at any textScale.
        setWMTextSize(bottomTimeDefault,50,textScale);
        setWMTextSize(bottomTime,50,textScale);
        setWMTextSize(contentText,16,textScale);
        setWMTextSize(locationText,16,textScale);

        // Both lines get a fixed width cap of 250 that doesn't follow maxWidthScale.
        setWMTextViewMaxSize(locationText,250,textScale);
        setWMTextViewMaxSize(contentText,250,textScale);

        setWMLinearViewSize(leftYHImage,8,-1,new int[]{6,4,2,0},textScale);
        setWMLinearViewSize(rightYHImage,8,-1,new int[]{6,4,2,0},textScale);
        setWMLinearViewSize(locationImage,12,-1,new int[]{6,4,2,0},textScale);

        boolean logoEnabled = WatermarkSettings.isLogoEnabled(tag);
        // The logo is sized and loaded from the stored path only when enabled; otherwise it is
        // hidden.
        if (logoEnabled) {
            titleImage.setVisibility(View.VISIBLE);
            setWMLinearViewSize(titleImage,78,-1,new int[]{4,0,0,4},textScale);
            String logoPath = WatermarkSettings.getLogoPath(tag);
            WatermarkImageLoader.loadUncached(titleImage,logoPath);
        }else {
            titleImage.setVisibility(View.GONE);
        }
    }


}
