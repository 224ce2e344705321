/*
 * Shows a coordinates watermark. setWMData splits the formatted latitude and longitude into a
 * two-character lead and a remainder across four text views, picks a stored weekday label for the
 * time line and fills the location. setWMTheme colours and scales all six views. The location goes
 * through the static BaseWaterMarkView.currentLocation, which is shared with the other watermark
 * views, and findViews must run first because the other methods use the bound fields.
 */
package com.melvevel.project.ui.watermark.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvevel.project.R;
import com.melvevel.project.location.LocationUtil;

import edit.WatermarkSettings;

import ads.AdHelper;

import app.watermark2.AppUtils;

import java.util.ArrayList;

import watermark.WatermarkColors;

/**
 * 经纬度
 */
public class WMLonLatView extends BaseWaterMarkView {
    public TextView latitudeText;
    public TextView latitudeNumText;
    public TextView longitudeText;
    public TextView longitudeNumText;
    public TextView timeText;
    public TextView locationText;

    public WMLonLatView(@NonNull Context context) {
        super(context);
    }

    public WMLonLatView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public final void findViews() {
        //经纬度-北纬
        latitudeText = findViewById(R.id.wm_view_lonlat_LatitudeText);
        latitudeNumText = findViewById(R.id.wm_view_lonlat_LatitudeNumText);
        //经纬度-东经
        longitudeText = findViewById(R.id.wm_view_lonlat_longitudeText);
        longitudeNumText = findViewById(R.id.wm_view_lonlat_longitudeNumText);
        //日期
        timeText = findViewById(R.id.wm_view_lonlat_timeText);
        //位置
        locationText = findViewById(R.id.wm_view_lonlat_LocationText);
    }

    @Override
    public int getContentLayoutID() {
        return R.layout.wm_view_lonlat;
    }

    @Override
    public void setWMData() {
        //经纬度
        LocationUtil locationUtil = LocationUtil.INSTANCE;
        String latLon = AppUtils.formatLocation(locationUtil.getLatitude(), locationUtil.getLongitude());
        // An empty formatted string leaves the four coordinate views untouched, so they keep
        // whatever text they already had.
        if(!TextUtils.isEmpty(latLon)){
            // The string needs a comma, and each part needs at least two characters, or split and
            // substring throw. The second part fills the latitude pair and the first part fills
            // the longitude pair. For "12.5,34.6", latitudeText gets "34", latitudeNumText ".6",
            // longitudeText "12" and longitudeNumText ".5".
            String[] latLons = latLon.split(",");
            String leftContent = latLons[0];
            String rightContent = latLons[1];

            String leftNum = rightContent.substring(0, 2);
            String leftMix = rightContent.substring(2, rightContent.length());
            String rightNum = leftContent.substring(0, 2);
            String rightMix = leftContent.substring(2, leftContent.length());

            latitudeText.setText(leftNum);
            latitudeNumText.setText(leftMix);
            longitudeText.setText(rightNum);
            longitudeNumText.setText(rightMix);
        }

        //时间
        int indexValue = WatermarkSettings.getTimeFormatPosition(tag);
        int timeFormat = WatermarkSettings.getDateFormatIndex(tag);
        ArrayList<String> cnWeekdays = AdHelper.getWeekdayLabels(timeFormat);
        String timeValue = cnWeekdays.get(indexValue);
        timeText.setText(timeValue);

        //设置位置信息
        String tempLocation = BaseWaterMarkView.location;
        // An empty shared location shows the search key as a preview without storing it. Otherwise
        // setWMLocation prefixes the city and keeps the shared value.
        if(TextUtils.isEmpty(tempLocation)){
            //获取位置信息，如果位置为空
            String LocationForPreview = LocationUtil.getSearchKey();
            locationText.setText(LocationForPreview);
        }else{
            //如果位置信息不为空，则直接设置位置控件内容
            setWMLocation(tempLocation);
        }
    }

    @Override
    public void setWMLocation(String location) {
        //更新当前位置信息
        BaseWaterMarkView.location = location;
        // This view prepends getCityName rather than the search city name, again with no
        // separator, so city "X" and location "Y" give "XY".
        String textViewLocation = LocationUtil.getCityName() + location;
        locationText.setText(textViewLocation);
    }

    @Override
    public void setWMTheme() {
        //颜色选择
        int color = WatermarkColors.loadTextColorPosition(tag);
        //经纬度
        latitudeText.setTextColor(getResources().getColor(WatermarkColors.textColorIds[color]));
        latitudeNumText.setTextColor(getResources().getColor(WatermarkColors.textColorIds[color]));
        longitudeText.setTextColor(getResources().getColor(WatermarkColors.textColorIds[color]));
        longitudeNumText.setTextColor(getResources().getColor(WatermarkColors.textColorIds[color]));
        //时间
        timeText.setTextColor(getResources().getColor(WatermarkColors.textColorIds[color]));
        //位置
        locationText.setTextColor(getResources().getColor(WatermarkColors.textColorIds[color]));

        //水印尺寸
        float sizeValue = WatermarkSettings.getSizeScale(tag);

        //设置经纬度尺寸
        setWMTextSize(latitudeText,25,sizeValue);
        // The two-character leads use base 25 and the remainders base 30, so the remainders render
        // larger. All four are adjusted by the same sizeValue.
        setWMTextSize(latitudeNumText,30,sizeValue);
        setWMTextSize(longitudeText,25,sizeValue);
        setWMTextSize(longitudeNumText,30,sizeValue);
        //设置时间控件尺寸
        setWMTextSize(timeText,15,sizeValue);
        //设置位置控件尺寸
        setWMTextSize(locationText,15,sizeValue);
    }
}
