/*
 * Renders a moment-style watermark: a large time label on the left beside a block image, a smaller
 * time label on top, then location, people and optional remark rows, plus an optional logo.
 * setWMData takes both time labels from the weekday label list for the current style, the location
 * from the stored field or the location helper, and the people and remark text from the content
 * bean stored under the watermark tag. setWMTheme colours and sizes each element from the per-tag
 * settings. setWMLocation stores a location and prefixes it with the city name.
 */
package com.melvevel.project.ui.watermark.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.WatermarkImageLoader;
import com.melvevel.project.R;
import com.melvevel.project.data.db.WMContentBean;
import com.melvevel.project.location.LocationUtil;

import watermark.WatermarkColors;

import java.util.ArrayList;

import edit.WatermarkSettings;

import ads.AdHelper;

import org.chromium.support_lib_boundary.util.b_2;

import com.melvevel.project.db.util.DBWMContentUtil;
import com.melvevel.project.ui.watermark.data.WMCustom3Util;

public class WMDDMomentView extends BaseWaterMarkView {

    public ImageView titleImage;
    public TextView leftTimeText;
    public ImageView blockImage;
    public TextView topTimeText;
    public LinearLayout contentLinear;
    public ImageView locationImage;
    public TextView locationText;
    public ImageView peopleImage;
    public TextView peopleText;
    public TextView remarkText;

    public WMDDMomentView(@NonNull Context context) {
        super(context);
    }

    public WMDDMomentView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void findViews() {
        titleImage = findViewById(R.id.wm_view_ddmoment_titleImg);
        leftTimeText = findViewById(R.id.wm_view_ddmoment_leftTimeText);
        blockImage = findViewById(R.id.wm_view_ddmoment_blockImg);
        topTimeText = findViewById(R.id.wm_view_ddmoment_topTimeText);
        contentLinear = findViewById(R.id.wm_view_ddmoment_contentLinear);
        LinearLayout locationLinear = findViewById(R.id.wm_view_ddmoment_locationLinear);
        locationImage = findViewById(R.id.wm_view_ddmoment_locationImg);
        locationText = findViewById(R.id.wm_view_ddmoment_locationText);
        LinearLayout peopleLinear = findViewById(R.id.wm_view_ddmoment_peopleLinear);
        peopleImage = findViewById(R.id.wm_view_ddmoment_peopleImg);
        peopleText = findViewById(R.id.wm_view_ddmoment_peopleText);
        remarkText = findViewById(R.id.wm_view_ddmoment_remarkText);
    }

    @Override
    public int getContentLayoutID() {
        return R.layout.wm_view_ddmoment;
    }

    @Override
    public void setWMData() {
        // Display mode 1 hides the block image beside the left time label; any other mode shows
        // it.
        if (WatermarkSettings.getBackType(tag) == 1){
            blockImage.setVisibility(View.GONE);
        }else {
            blockImage.setVisibility(View.VISIBLE);
        }
        int styleIndex = WatermarkSettings.getDateFormatIndex(tag);
        ArrayList<String> weekdayLabels = AdHelper.getWeekdayLabels(styleIndex);
        // Fixed positions in the label list: entry 6 goes to the large left label and entry 1 to
        // the top label, so every style's list needs at least seven entries or get throws.
        String leftText = weekdayLabels.get(6);
        String topText = weekdayLabels.get(1);
        String location = LocationUtil.INSTANCE.getDisplayLocation();
        leftTimeText.setText(leftText);
        topTimeText.setText(topText);
        // A location kept in the inherited field takes precedence over the freshly computed
        // display location and gets the city prefix through setWMLocation.
        if (TextUtils.isEmpty(this.location)){
            locationText.setText(location);
        }else {
            setWMLocation(this.location);
        }
        WMContentBean bean = DBWMContentUtil.findWMContentBean(tag);
        // A missing bean or empty content2 falls back to the text from b_2.o for this context, so
        // the people row is never filled from a null bean.
        String peopleContext = bean != null ? bean.content2 : null;
        if (TextUtils.isEmpty(peopleContext)) peopleContext = b_2.o(getContext());
        peopleText.setText(peopleContext);

        boolean remarkVisible = WatermarkSettings.isRemarkShown(tag);
        // When the remark is visible it shows content1 if present and otherwise an empty string,
        // so earlier remark text never lingers.
        if (remarkVisible) {
            remarkText.setVisibility(View.VISIBLE);
            if (bean != null && !TextUtils.isEmpty(bean.content1)) {
                remarkText.setText(bean.content1);
            }else {
                remarkText.setText("");
            }
        }else {
            remarkText.setVisibility(View.GONE);
        }
    }

    @Override
    public void setWMLocation(String location) {
        this.location = location;
        // The prefix comes from getCityName, not getCityNameForSearch, and is joined without a
        // separator.
        locationText.setText(LocationUtil.INSTANCE.getCityName() + location);
    }

    @Override
    public void setWMTheme() {
        int themeIndex = WatermarkColors.loadTextColorPosition(tag);

        // All five text rows share one theme colour looked up by the tag's theme index.
        leftTimeText.setTextColor(getResources().getColor(WatermarkColors.textColorIds[themeIndex]));
        topTimeText.setTextColor(getResources().getColor(WatermarkColors.textColorIds[themeIndex]));
        locationText.setTextColor(getResources().getColor(WatermarkColors.textColorIds[themeIndex]));
        peopleText.setTextColor(getResources().getColor(WatermarkColors.textColorIds[themeIndex]));
        remarkText.setTextColor(getResources().getColor(WatermarkColors.textColorIds[themeIndex]));

        float textScale = WatermarkSettings.getSizeScale(tag);
        // The left time label starts from 36 and every other row from 15, all scaled by the same
        // textScale.
        setWMTextSize(leftTimeText,36,textScale);
        setWMTextSize(topTimeText,15,textScale);
        setWMTextSize(locationText,15,textScale);
        setWMTextSize(peopleText,15,textScale);
        setWMTextSize(remarkText,15,textScale);

        setWMRelViewSize(blockImage,2,35,new int[]{5,0,14,0},textScale);
        setWMRelViewSize(contentLinear,-1,-1,new int[]{0,-5,0,0},textScale);
        setWMLinearViewSize(locationImage,19,-1,new int[]{2,3,0,0},textScale);
        setWMLinearViewSize(peopleImage,15,-1,new int[]{4,3,0,0},textScale);

        // Only the location row is width-capped, at a fixed 300 that doesn't follow maxWidthScale.
        setWMTextViewMaxSize(locationText, 300, textScale);

        boolean logoEnabled = WatermarkSettings.isLogoEnabled(tag);
        // The logo is sized and loaded from the stored path only when enabled; otherwise it is
        // hidden.
        if (logoEnabled) {
            titleImage.setVisibility(View.VISIBLE);
            setWMRelViewSize(titleImage, 78, -1, new int[]{3, 0, 0, 7}, textScale);
            String logoPath = WatermarkSettings.getLogoPath(tag);
            WatermarkImageLoader.load(titleImage, logoPath);
        } else {
            titleImage.setVisibility(View.GONE);
        }
    }

}
