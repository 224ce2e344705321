/*
 * Renders a weather watermark showing a condition icon, a temperature, two time lines and a
 * location. setWMData picks the icon by parsing a condition string from the shared preference
 * store, and takes the temperature and the city from LocationUtil rather than from watermarkData.
 * setWMLocation stores an address that later setWMData calls reuse. setWMTheme sizes and colours
 * the views and shows the optional title image.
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
import com.melvevel.project.location.LocationUtil;

import watermark.WatermarkColors;

import java.util.ArrayList;

import edit.WatermarkSettings;

import ads.AdHelper;

import app.prefs.PreferenceStore;

public class WMWeather1View extends BaseWaterMarkView {
    public ImageView titleImage, weatherIcon;
    public TextView weatherText, topTimeText, timeText, locationText;

    public WMWeather1View(@NonNull Context context) {
        super(context);
    }

    public WMWeather1View(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void findViews() {
        titleImage = findViewById(R.id.wm_view_weather1_titleImg);
        weatherIcon = findViewById(R.id.wm_view_weather1_weatherIcon);
        weatherText = findViewById(R.id.wm_view_weather1_weatherText);
        topTimeText = findViewById(R.id.wm_view_weather1_topTimeText);
        timeText = findViewById(R.id.wm_view_weather1_timeText);
        locationText = findViewById(R.id.wm_view_weather1_locationText);
    }

    @Override
    public int getContentLayoutID() {
        return R.layout.wm_view_weather1;
    }

    @Override
    public void setWMData() {
        // Entry 1 of the language's list feeds the small top line and entry 6 the large time line.
        ArrayList<String> weekdays = AdHelper.getWeekdayLabels(WatermarkSettings.getDateFormatIndex(tag));
        String topTime = weekdays.get(1);
        String time = weekdays.get(6);
        topTimeText.setText(topTime);
        timeText.setText(time);
        // The default icon is set first, so a missing or unmatched description shows this icon
        // instead of whichever icon an earlier call left.
        weatherIcon.setImageResource(R.drawable.wm_qingtian);
        // stored as "<condition>_<flag>"
           String des= PreferenceStore.instance.getString("key_weather_content_Description_KeyConstent");
        // The value must be non-null and contain an underscore, or the default icon stays.
        if ((des!=null)&&(des.indexOf("_")>-1)){

            String[] strings = des.split("_");
            String str0=strings[0];
            String str1=strings[1];
            // Matching uses contains, so a condition such as "Light Rain" still matches. "Clear_0"
            // gives wm_qingtian, while "Clear" with any other flag gives wm_duoyun; the flag is
            // read only for Clear.
            if (str0.contains("Clear")){
                if (str1.equals("0")){
                    weatherIcon.setImageResource(R.drawable.wm_qingtian);
                }
                else{
                    weatherIcon.setImageResource(R.drawable.wm_duoyun);
                }
            }
            else{
                if (str0.contains("Rain")) {
                    weatherIcon.setImageResource(R.drawable.wm_yu);
                } else if (str0.contains("Snow")) {
                    weatherIcon.setImageResource(R.drawable.wm_xue);
                } else if (str0.contains("Extreme")) {
                    // A condition that contains none of Clear, Rain, Snow or Extreme keeps the
                    // default icon set above.
                    weatherIcon.setImageResource(R.drawable.wm_yintian);
                }
            }

        }
        weatherText.setText(LocationUtil.getTemperatureText());
        String cityName = LocationUtil.getSearchKey();
        // With no stored address, the plain city name from the search key is shown; otherwise
        // setWMLocation adds the city-name prefix.
        if (TextUtils.isEmpty(location)) {
            locationText.setText(cityName);
        } else {
            setWMLocation(location);
        }
    }

    @Override
    public void setWMLocation(String address) {
        location = address;
        locationText.setText(LocationUtil.getCityNameForSearch() + address);
    }

    @Override
    public void setWMTheme() {
        int rawSize = 2;
        int themeIndex = WatermarkColors.loadTextColorPosition(tag);
        weatherText.setTextColor(getResources().getColor(WatermarkColors.textColorIds[themeIndex]));
        topTimeText.setTextColor(getResources().getColor(WatermarkColors.textColorIds[themeIndex]));
        timeText.setTextColor(getResources().getColor(WatermarkColors.textColorIds[themeIndex]));
        locationText.setTextColor(getResources().getColor(WatermarkColors.textColorIds[themeIndex]));
        float scale = WatermarkSettings.getSizeScale(tag);
        setWMLinearViewSize(weatherIcon, 34, 34, new int[]{0, 1, 0, 0}, scale);
        // Sizes before scale: 2*10+5 = 25 for the temperature, 16 for the top time, 2*15 = 30 for
        // the main time and 16 for the location, which is also capped at 250.
        setWMTextSize(weatherText, (rawSize * 10)+5, scale);
        setWMTextSize(topTimeText, rawSize * 8, scale);
        setWMTextSize(timeText, (rawSize * 15), scale);
        setWMTextSize(locationText, rawSize * 8, scale);
        setWMTextViewMaxSize(locationText, 250, scale);
        boolean isTitle = WatermarkSettings.isLogoEnabled(tag);
        if (isTitle) {
            titleImage.setVisibility(VISIBLE);
            setWMLinearViewSize(titleImage, 78, -1, new int[]{0, 0, 0, 8}, scale);
            String titleUrl=WatermarkSettings.getLogoPath(tag);
            WatermarkImageLoader.load(titleImage, titleUrl);
        } else {
            titleImage.setVisibility(GONE);
        }
    }
}
