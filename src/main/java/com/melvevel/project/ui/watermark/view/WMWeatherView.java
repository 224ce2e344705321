/*
 * Renders a weather watermark with a large left time, a top time, a bottom line that joins a label
 * to the weather description, a location, an optional block image and title image, and a list of
 * user-chosen custom items. initViews binds the views and sets up a RecyclerView with a
 * WMCustomItemAdapter that it owns. setWMData fills the texts, and setWMTheme sizes the views and
 * refills the adapter from the selected custom items. The adapter is created in initViews, so
 * setWMTheme must not run before initViews.
 */
package com.melvevel.project.ui.watermark.view;

import app.ui.dispatch.MultiTypeCallback;
import app.util.AppUtils;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.WatermarkImageLoader;
import com.melvevel.project.R;
import com.melvevel.project.location.LocationUtil;
import com.melvevel.project.ui.watermark.adapter.WMCustomItemAdapter;


import watermark.WatermarkColors;

import java.util.ArrayList;
import java.util.List;

import edit.WatermarkSettings;

import ads.AdHelper;

import org.chromium.support_lib_boundary.util.b_2;

public class WMWeatherView extends BaseWaterMarkView {
    public ImageView titleImage, blockImage;
    public TextView leftTimeText, locationText, topTimeText, bottomText;
    public RecyclerView customRecycler;
    public WMCustomItemAdapter adapter;

    public WMWeatherView(@NonNull Context context) {
        super(context);
    }

    public WMWeatherView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void findViews() {
        titleImage = findViewById(R.id.wm_view_weather_titleImg);
        blockImage = findViewById(R.id.wm_view_weather_blockImg);
        leftTimeText = findViewById(R.id.wm_view_weather_leftTimeText);
        topTimeText = findViewById(R.id.wm_view_weather_topTimeText);
        bottomText = findViewById(R.id.wm_view_weather_bottomText);
        locationText = findViewById(R.id.wm_view_weather_locationText);

        customRecycler = findViewById(R.id.wm_view_weather_customRecycler);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        customRecycler.setLayoutManager(manager);
        adapter = new WMCustomItemAdapter(getContext());
        customRecycler.setAdapter(adapter);
        // The callback is attached right after the adapter is created, before setWMTheme adds any
        // items to it.
        adapter.itemStyle = new MultiTypeCallback(17, this);

        // The left time text goes through its own call, while the other three text views share a
        // different one.
        b_2.A(leftTimeText);
        b_2.y(new TextView[]{locationText, topTimeText, bottomText});
    }

    @Override
    public int getContentLayoutID() {
        return R.layout.wm_view_weather;
    }

    @Override
    public void setWMData() {
        int displayIndex= WatermarkSettings.getBackType(tag);
        // Display mode 1 hides the block image; every other mode shows it.
        if (displayIndex==1){
            blockImage.setVisibility(GONE);
        }
        else{
            blockImage.setVisibility(VISIBLE);
        }
        ArrayList<String> weekdays = AdHelper.getWeekdayLabels(WatermarkSettings.getDateFormatIndex(tag));
        String leftTime = weekdays.get(6);
        String topTime = weekdays.get(3);
        String bottom = weekdays.get(5);
        leftTimeText.setText(leftTime);
        topTimeText.setText(topTime);
        // The bottom line is list entry 5, a space, and then the weather description from
        // LocationUtil.
        String string =bottom + " " + LocationUtil.getWeatherDescription();
        bottomText.setText(string);
        // An empty stored address falls back to the search key; otherwise setWMLocation rebuilds
        // the line with the city-name prefix.
        if (TextUtils.isEmpty(location)) {
            locationText.setText(LocationUtil.getSearchKey());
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
        leftTimeText.setTextColor(getResources().getColor(WatermarkColors.textColorIds[themeIndex]));
        locationText.setTextColor(getResources().getColor(WatermarkColors.textColorIds[themeIndex]));
        topTimeText.setTextColor(getResources().getColor(WatermarkColors.textColorIds[themeIndex]));
        bottomText.setTextColor(getResources().getColor(WatermarkColors.textColorIds[themeIndex]));

        float scale = WatermarkSettings.getSizeScale(tag);
        setWMLinearViewSize(blockImage, -1, 32, new int[]{7, 0, 0, 0}, scale);
        // The left time is 2*15+7 = 37 before scale. The location line uses a fixed 14.5 instead
        // of a multiple of rawSize and is capped at 300.
        setWMTextSize(leftTimeText, (rawSize * 15)+7, scale);
        setWMTextSize(topTimeText, rawSize * 8, scale);
        setWMTextSize(bottomText, rawSize * 8, scale);
        setWMTextSize(locationText, 14.5f, scale);
        setWMTextViewMaxSize(locationText, 300, scale);
        boolean isTitle = WatermarkSettings.isLogoEnabled(tag);
        if (isTitle) {
            titleImage.setVisibility(VISIBLE);
            setWMRelViewSize(titleImage, 78, -1, new int[]{0, 0, 0, 0}, scale);
            String titleUrl=WatermarkSettings.getLogoPath(tag);
            WatermarkImageLoader.load(titleImage, titleUrl);


        } else {
            titleImage.setVisibility(GONE);
        }
        List selectedCustomItems = AppUtils.getSelectedCustomItems(tag);
        // With no selected items, the list is only hidden; the adapter keeps its old items but
        // they are not shown.
        if (selectedCustomItems == null || selectedCustomItems.size() == 0) {
            customRecycler.setVisibility(GONE);
        } else {
            customRecycler.setVisibility(VISIBLE);
            ArrayList items = adapter.items;
            // Items are cleared before addAll, so repeated setWMTheme calls replace the rows
            // instead of appending duplicates.
            items.clear();
            // The row width limit of 300 matches the 300 cap on the location line, and each row
            // gets the same scale and theme as the rest of the watermark.
            adapter.maxWidthDp = 300.0f;
            adapter.textScale = scale;
            adapter.widthScale = 1.0f;
            adapter.colorIndex = themeIndex;
            items.addAll(selectedCustomItems);
            // A full refresh follows the settings change, so every row rebinds with the new scale
            // and theme.
            adapter.notifyDataSetChanged();
        }
    }
}
