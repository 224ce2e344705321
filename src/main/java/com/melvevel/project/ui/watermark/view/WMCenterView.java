/*
 * Renders a centered watermark with a large hour line in a font from the app assets, a date line,
 * a location line and an optional title image. bindViews binds the views, sets the hour font and
 * passes the two smaller text views to b_2.y. setWMData fills the lines from fixed positions of
 * the language's label list, and setWMTheme applies color and sizes. setWMLocation stores the
 * location for later redraws.
 */
package com.melvevel.project.ui.watermark.view;

import android.content.Context;
import android.graphics.Typeface;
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

import org.chromium.support_lib_boundary.util.b_2;

public class WMCenterView extends BaseWaterMarkView {

    public ImageView titleImage;
    public TextView hourText;

    public TextView dateText;
    public TextView locationText;
    public WMCenterView(@NonNull Context context) {
        super(context);
    }

    public WMCenterView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getContentLayoutID() {
        return R.layout.wm_view_center;
    }

    @Override
    public final void findViews() {
        titleImage = findViewById(R.id.wm_view_center_titleImg);
        hourText = findViewById(R.id.wm_view_center_hourTextView);
        dateText = findViewById(R.id.wm_view_center_dateTextView);
        locationText = findViewById(R.id.wm_view_center_locationTextView);

        // A new Typeface is created from the app's asset manager on every bindViews call. The file
        // fonts/todayRegular.ttf must be present in the assets, or createFromAsset fails.
        hourText.setTypeface(Typeface.createFromAsset(BaseApplication.instance.getAssets(),
                "fonts/todayRegular.ttf"));
        b_2.y( new TextView[]{dateText, locationText});
    }

    @Override
    public void setWMData() {
        int lang = WatermarkSettings.getDateFormatIndex(tag);
        // Unlike the other views, no time format index is read. Fixed positions 6 and 1 are used,
        // so the list must hold at least 7 entries.
        ArrayList<String> labels = AdHelper.getWeekdayLabels(lang);
        hourText.setText(labels.get(6));
        dateText.setText(labels.get(1));
        // With no stored location the search key is shown. Otherwise setWMLocation adds the city
        // prefix.
        if(TextUtils.isEmpty(location)){
            locationText.setText(LocationUtil.getSearchKey());
        } else {
            setWMLocation(location);
        }
    }
    @Override
    public void setWMLocation(String location1) {
        // Storing the location first means a later setWMData shows this value again.
        location = location1;
        // The city name and the location are joined with nothing between them.
        locationText.setText(LocationUtil.getCityNameForSearch() + location1);
    }

    @Override
    public void setWMTheme() {
        // One color index colors all three text views and must be valid for ThemeColors.colorRes.
        int color_index = WatermarkColors.loadTextColorPosition(tag);

        hourText.setTextColor(getResources().getColor(WatermarkColors.textColorIds[color_index]));
        dateText.setTextColor(getResources().getColor(WatermarkColors.textColorIds[color_index]));
        locationText.setTextColor(getResources().getColor(WatermarkColors.textColorIds[color_index]));

        float scale = WatermarkSettings.getSizeScale(tag);

        // The hour line uses a base of 50, far above the 16 used for the date and location lines,
        // with the same scale.
        setWMTextSize(hourText, 50, scale);

        setWMTextSize(dateText, 16, scale);
        setWMTextSize(locationText, 16, scale);

        if(WatermarkSettings.isLogoEnabled(tag)){
            titleImage.setVisibility(VISIBLE);
            // The last int here is -1, the only negative value among these views. The 78 and -1
            // pair matches the others.
            setWMRelViewSize(titleImage, 78, -1,
                    new int[]{0, 0, 0, -1}, scale);

            String title = WatermarkSettings.getLogoPath(tag);
            WatermarkImageLoader.load(titleImage, title);
        } else {
            titleImage.setVisibility(GONE);
        }
    }
}
