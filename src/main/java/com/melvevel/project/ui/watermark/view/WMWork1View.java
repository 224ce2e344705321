/*
 * Draws a work-record watermark: bindViews caches five child views of the wm_view_work1 layout,
 * setWMData fills the title, two time labels and the location from the inherited config and
 * wmLocation, and setWMTheme applies colour, scaled text sizes and the optional title image.
 * setWMLocation stores its argument in wmLocation, so a later setWMData shows that location again
 * with the city prefix. The fields are null until bindViews runs, so setWMData, setWMLocation and
 * setWMTheme all depend on it having run first.
 */
package com.melvevel.project.ui.watermark.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.WatermarkImageLoader;
import com.melvevel.project.R;
import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.location.LocationUtil;

import watermark.WatermarkColors;

import java.util.ArrayList;

import edit.WatermarkSettings;

import ads.AdHelper;

import com.melvevel.project.db.util.DBWMContentUtil;
import com.melvevel.project.ui.watermark.data.WMCustom3Util;

/**
 * 描述: 工作记录1
 */
public class WMWork1View extends BaseWaterMarkView {

    public ImageView titleImage;   //图标
    public TextView titleText;     //标题文本
    public TextView leftTimeText;  //左时间文本
    public TextView topTimeText;   //上时间文本
    public TextView locationText;  //位置文本

    public WMWork1View(@NonNull Context context) {
        super(context);
    }

    public WMWork1View(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void findViews() {
        titleImage = findViewById(R.id.wm_view_work1_titleImg);
        titleText = findViewById(R.id.wm_view_work1_titleText);
        leftTimeText = findViewById(R.id.wm_view_work1_leftTimeText);
        topTimeText = findViewById(R.id.wm_view_work1_topTimeText);
        locationText = findViewById(R.id.wm_view_work1_locationText);
    }

    @Override
    public int getContentLayoutID() {
        return R.layout.wm_view_work1;
    }

    @Override
    public void setWMData() {
        // The list must hold at least seven entries, because index 6 feeds the large left label
        // and index 1 the top label; a shorter list makes get throw IndexOutOfBoundsException.
        ArrayList<String> dayList = AdHelper.getWeekdayLabels(WatermarkSettings.getDateFormatIndex(tag));
    
        // 时间字符串
        String strTimeLeft = dayList.get(6);
        String strTimeTop = dayList.get(1);
    
        String city = LocationUtil.getSearchKey();
    
        // 标题字符串
        String strTitle = DBWMContentUtil.findWMContentStr(tag);
        // A null or empty configured title falls back to the work_record string resource, so the
        // title label is never left blank by an empty config.
        if (TextUtils.isEmpty(strTitle)) {
            strTitle = BaseApplication.getString2(R.string.work_record);
        }
        titleText.setText(strTitle);
        leftTimeText.setText(strTimeLeft);
        topTimeText.setText(strTimeTop);
        // With no stored location only the search key is shown; a stored one is routed through
        // setWMLocation so the text becomes the city name followed directly by that location.
        if (TextUtils.isEmpty(location)) {
            locationText.setText(city);
        } else {
            setWMLocation(location);
        }
    }

    @Override
    public void setWMLocation(String location) {
        // Kept in the inherited field so that the next setWMData call reapplies it.
        BaseWaterMarkView.location = location;
    
        String city = LocationUtil.getCityNameForSearch();
    
        locationText.setText(city + location);
    }

    @Override
    public void setWMTheme() {
        int themeIndex = WatermarkColors.loadTextColorPosition(tag);
    
        // Only the time and location labels take the theme colour; titleText keeps the colour the
        // layout gives it.
        leftTimeText.setTextColor(getResources().getColor(WatermarkColors.textColorIds[themeIndex]));
        topTimeText.setTextColor(getResources().getColor(WatermarkColors.textColorIds[themeIndex]));
        locationText.setTextColor(getResources().getColor(WatermarkColors.textColorIds[themeIndex]));
    
        float scale = WatermarkSettings.getSizeScale(tag);
        // Each label gets its own base size with one shared scale, so they grow or shrink
        // together; the left time label is the largest at 48.
        setWMTextSize(titleText, 18.0F, scale);
        setWMTextSize(leftTimeText, 48.0F, scale);
        setWMTextSize(topTimeText, 16.0F, scale);
        setWMTextSize(locationText, 16.0F, scale);
    
        // The title and location labels also get width caps of 240 and 290, passed with the same
        // scale.
        setWMTextViewMaxSize(titleText, 240.0F, scale);
        setWMTextViewMaxSize(locationText, 290.0F, scale);
    
        boolean isImage = WatermarkSettings.isLogoEnabled(tag);
        // When shown, the icon gets width 78, height -1 and the margin array {2, 0, 0, 8}, all
        // with the text scale, and the configured path is passed to WatermarkImageLoader.load with the view;
        // otherwise it is GONE and takes no space.
        if (isImage) {
            titleImage.setVisibility(VISIBLE);
            setWMRelViewSize(titleImage, 78.0F, -1.0F, new int[]{2, 0, 0, 8}, scale);
            String picPath = WatermarkSettings.getLogoPath(tag);
            WatermarkImageLoader.load(titleImage, picPath);
        } else {
            titleImage.setVisibility(GONE);
        }
    }
}
