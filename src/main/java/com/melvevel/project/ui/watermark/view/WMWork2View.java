/*
 * Draws a second work-record watermark from the wm_view_work2 layout, with the same flow as the
 * first: bindViews caches the views, setWMData fills the title, two time labels and the location,
 * and setWMTheme applies colour, sizes and the optional title image. It differs in its layout and
 * view ids and in giving the left time label a base size of 35 instead of 48. setWMLocation keeps
 * its argument in wmLocation so later data refreshes show it again, and every fill method needs
 * bindViews to have run first.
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
 * 描述: 工作记录2
 */
public class WMWork2View extends BaseWaterMarkView {

    public ImageView titleImage;   //图标
    public TextView titleText;     //标题文本
    public TextView leftTimeText;  //左时间文本
    public TextView topTimeText;   //上时间文本
    public TextView locationText;  //位置文本

    public WMWork2View(@NonNull Context context) {
        super(context);
    }

    public WMWork2View(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void findViews() {
        titleImage = findViewById(R.id.wm_view_work2_titleImg);
        titleText = findViewById(R.id.wm_view_work2_titleText);
        leftTimeText = findViewById(R.id.wm_view_work2_leftTimeText);
        topTimeText = findViewById(R.id.wm_view_work2_topTimeText);
        locationText = findViewById(R.id.wm_view_work2_locationText);
    }

    @Override
    public int getContentLayoutID() {
        return R.layout.wm_view_work2;
    }

    @Override
    public void setWMData() {
        // Index 6 feeds the left label and index 1 the top label, so the returned list needs at
        // least seven entries or get throws IndexOutOfBoundsException.
        ArrayList<String> dayList = AdHelper.getWeekdayLabels(WatermarkSettings.getDateFormatIndex(tag));
    
        // 时间字符串
        String strTimeLeft = dayList.get(6);
        String strTimeTop = dayList.get(1);
    
        String city = LocationUtil.getSearchKey();
    
        String strTitle = DBWMContentUtil.findWMContentStr(tag);
        // An empty or null configured title is replaced by the work_record string resource.
        if (TextUtils.isEmpty(strTitle)) {
            strTitle = BaseApplication.getString2(R.string.work_record);
        }
        titleText.setText(strTitle);
        leftTimeText.setText(strTimeLeft);
        topTimeText.setText(strTimeTop);
        // An empty wmLocation shows only the search key; otherwise setWMLocation rebuilds the text
        // as city name plus stored location, with no separator between them.
        if (TextUtils.isEmpty(location)) {
            locationText.setText(city);
        } else {
            setWMLocation(location);
        }
    }

    @Override
    public void setWMLocation(String location) {
        // Stored so setWMData can reapply it on the next refresh.
        BaseWaterMarkView.location = location;
    
        String city = LocationUtil.getCityNameForSearch();
    
        locationText.setText(city + location);
    }

    @Override
    public void setWMTheme() {
        int themeIndex = WatermarkColors.loadTextColorPosition(tag);
    
        // The theme colour goes to the time and location labels only; the title label keeps its
        // layout colour.
        leftTimeText.setTextColor(getResources().getColor(WatermarkColors.textColorIds[themeIndex]));
        topTimeText.setTextColor(getResources().getColor(WatermarkColors.textColorIds[themeIndex]));
        locationText.setTextColor(getResources().getColor(WatermarkColors.textColorIds[themeIndex]));
    
        float scale = WatermarkSettings.getSizeScale(tag);
        setWMTextSize(titleText, 18.0F, scale);
        // The left time label is sized at 35 here, smaller than the first work layout's 48, while
        // the other base sizes match it.
        setWMTextSize(leftTimeText, 35.0F, scale);
        setWMTextSize(topTimeText, 16.0F, scale);
        setWMTextSize(locationText, 16.0F, scale);
    
        // The title is capped at 240 and the location at 290, both scaled with the same factor as
        // the text.
        setWMTextViewMaxSize(titleText, 240.0F, scale);
        setWMTextViewMaxSize(locationText, 290.0F, scale);
    
        boolean isImage = WatermarkSettings.isLogoEnabled(tag);
        // A shown icon is sized to width 78, height -1 and margins {2, 0, 0, 8} with the scale,
        // then given the configured path through WatermarkImageLoader.load; a hidden one is GONE.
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
