/*
 * Draws a single-column on-duty watermark: a title, a weekday/time label, the location and an
 * optional remark, plus an optional image and a colour block. initViews binds the views, and
 * setWMData fills them from the content bean, WatermarkSettings and LocationUtil. setWMTheme then
 * applies colours, scale and the image. setWMLocation stores the address in currentLocation, which
 * setWMData reads again on every refresh.
 */
package com.melvevel.project.ui.watermark.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.WatermarkImageLoader;
import com.melvevel.project.R;
import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.data.db.WMContentBean;
import com.melvevel.project.location.LocationUtil;

import ads.AdHelper;

import com.melvevel.project.db.util.DBWMContentUtil;
import com.melvevel.project.ui.watermark.data.WMCustom3Util;

import edit.WatermarkSettings;

import watermark.WatermarkColors;

public class WMOnDutyView extends BaseWaterMarkView {
    public ImageView titleImage; //image
    public LinearLayout rootLayout; //root
    public TextView titleText,timeText,locationText,remarkText; //字体
    /**
     * Colour block, sized in setWMTheme from base width 1 with margins {0,6,0,6}.
     */
    public ImageView blockImage; //色块

    /**
     * constructor
     * @param context
     */
    public WMOnDutyView(@NonNull Context context) {
        super(context);
    }

    /**
     * constructor
     * @param context
     * @param attrs
     */
    public WMOnDutyView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * find view
     */
    @Override
    public final void findViews() {
        titleImage = findViewById(R.id.wm_view_onduty_titleImg);
        rootLayout = findViewById(R.id.wm_view_onduty_rootLinear);
        blockImage = findViewById(R.id.wm_view_onduty_blockImg);
        titleText = findViewById(R.id.wm_view_onduty_titleText); //保安巡更
        timeText = findViewById(R.id.wm_view_onduty_timeText);
        locationText = findViewById(R.id.wm_view_onduty_locationText);
        remarkText = findViewById(R.id.wm_view_onduty_remarkText);
    }

    @Override
    public int getContentLayoutID() {
        return R.layout.wm_view_onduty;
    }

    @Override
    public void setWMData() {
        int mBackgroundStyle = WatermarkSettings.getBackType(tag);
        // Background style 1 selects the empty drawable, so no backdrop is drawn; every other
        // value uses the on-duty background image.
        if(mBackgroundStyle == 1) {
            rootLayout.setBackgroundResource(R.drawable.empty);
        } else {
            rootLayout.setBackgroundResource(R.drawable.img_wm_onduty_back);
        }
        // title
        WMContentBean wmContentBean = DBWMContentUtil.findWMContentBean(tag);
        // The title falls back to the security_patrol string when the bean is null or its content
        // is empty.
        String titleString = "";
        if(wmContentBean != null && !TextUtils.isEmpty(wmContentBean.content)) titleString = wmContentBean.content;
        else titleString = BaseApplication.getString2(R.string.security_patrol);
        titleText.setText(titleString);
        String remarkDefaultText = "";
        // remark
        if(WatermarkSettings.isRemarkShown(tag)) {
            remarkText.setVisibility(VISIBLE);
            // The remark shows content1, or an empty string when the bean or the field is missing.
            if(wmContentBean != null && !TextUtils.isEmpty(wmContentBean.content1)) remarkDefaultText = wmContentBean.content1;
            remarkText.setText(remarkDefaultText);
        } else {
            remarkText.setVisibility(GONE);
        }
        //time
        int mWeekIndex = WatermarkSettings.getTimeFormatPosition(tag);
        // The weekday index picks one label from the list built for the chosen date style; an
        // index outside that list makes get() throw.
        String mCurrentTime = AdHelper.getWeekdayLabels(WatermarkSettings.getDateFormatIndex(tag)).get(mWeekIndex);
        timeText.setText(mCurrentTime);
        //address
        if(TextUtils.isEmpty(location)) {
            // No saved location yet, so the LocationUtil search key stands in for the address.
            String key = LocationUtil.getSearchKey();
            locationText.setText(key);
        } else {
            setWMLocation(location);
        }
    }

    @Override
    public void setWMLocation(String location) {
        BaseWaterMarkView.location = location; //每次刷新时都赋值给全局变量
        // The city name from getCityName is prefixed with no separator between it and the
        // location.
        locationText.setText(LocationUtil.getCityName()+location);
    }

    @Override
    public void setWMTheme() {
        int themeType = WatermarkColors.loadTextColorPosition(tag);
        // The title keeps its layout colour; only the time, location and remark take the theme
        // colour.
        timeText.setTextColor(getResources().getColor(WatermarkColors.textColorIds[themeType]));
        locationText.setTextColor(getResources().getColor(WatermarkColors.textColorIds[themeType]));
        remarkText.setTextColor(getResources().getColor(WatermarkColors.textColorIds[themeType]));
        //--------------------缩放比例--------------------
        float scale = WatermarkSettings.getSizeScale(tag);
        // text size
        setWMTextSize(titleText,14, scale);
        setWMTextSize(timeText, 14, scale);
        setWMTextSize(locationText, 14, scale);
        setWMTextSize(remarkText, 14, scale);

        // Block width 1 and margins 6 are base values scaled with the text, and the location text
        // width is then capped at base 220 at the same scale.
        setWMLinearViewSize(blockImage, 1,-1,new int[]{0, 6, 0, 6}, scale);
        //--------------------------
        setWMTextViewMaxSize(locationText, 220, scale);
        //--------------------------
        if(WatermarkSettings.isLogoEnabled(tag)) {
            titleImage.setVisibility(VISIBLE);
            setWMRelViewSize(titleImage,78, -1,new int[]{0, 0, 0, 8}, scale);
            String filePath = WatermarkSettings.getLogoPath(this.tag);
            // The title image is loaded here through WatermarkImageLoader.load, where WMOnDuty1View uses WatermarkImageLoader.loadUncached.
            WatermarkImageLoader.load(titleImage, filePath);
        } else {
            titleImage.setVisibility(GONE);
        }
    }

}
