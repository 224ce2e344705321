/*
 * Renders a punch-clock watermark: a large clock, the location with a leading pin icon, the
 * weekday with AM/PM, coordinates and an optional remark. setWMData splits one three-part time
 * string, takes the location and coordinates from LocationUtil and the remark from the content
 * bean. setWMTheme colours, scales and loads the optional image. setWMLocation stores
 * currentLocation for later refreshes, and setVerticalCenterIconSpan rebuilds the current location
 * text as a span with the icon.
 */
package com.melvevel.project.ui.watermark.view;

import com.melvevel.project.util.DimenUtil;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.DynamicDrawableSpan;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.WatermarkImageLoader;
import com.melvevel.project.R;
import com.melvevel.project.data.db.WMContentBean;
import com.melvevel.project.location.LocationUtil;

import ads.TimeFormatter;

import app.task.WMIconSpan;

import com.melvevel.project.db.util.DBWMContentUtil;
import com.melvevel.project.ui.watermark.data.WMCustom3Util;

import edit.WatermarkSettings;

import watermark.WatermarkColors;

public class WMPush1View extends BaseWaterMarkView {

    public ImageView titleImage; //image

    public TextView clockText,locationText,timeText,latlongText,remarkText; //字体

    /**
     * constructor
     * @param context
     */
    public WMPush1View(@NonNull Context context) {
        super(context);
    }

    /**
     * constructor
     * @param context
     * @param attrs
     */
    public WMPush1View(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * find view
     */
    @Override
    public final void findViews() {
        titleImage = findViewById(R.id.wm_view_push1_titleImg);
        //--------------------------
        clockText = findViewById(R.id.wm_view_push1_clockText);
        locationText = findViewById(R.id.wm_view_push1_locationText);
        timeText = findViewById(R.id.wm_view_push1_timeText);
        latlongText = findViewById(R.id.wm_view_push1_latlongText);
        remarkText = findViewById(R.id.wm_view_push1_remarkText);
    }

    @Override
    public int getContentLayoutID() {
        return R.layout.wm_view_push1;
    }

    @Override
    public void setWMData() {
        boolean isSpecial = WatermarkSettings.needsDefaultDateFormat(tag);
        int timeStyle;
        // Special mode forces date style 1 and also writes it back to the settings, so the stored
        // style stays 1 after this refresh.
        if(isSpecial) {
            WatermarkSettings.setDateFormatIndex(1, tag);
            timeStyle = 1;
        } else {
            timeStyle = WatermarkSettings.getDateFormatIndex(tag);
        }
        // formatTimeParts must yield at least three space-separated tokens in the order AM/PM
        // marker, 24-hour time, day/week, e.g. "<ampm> <time> <day>". Fewer tokens make the index
        // reads below throw.
        String timeString = TimeFormatter.formatTimeParts(timeStyle);
        String [] timeList = timeString.split(" ");
        String amOrPm = timeList[0];
        String time24 = timeList[1];
        String dayWeek = timeList[2];
        //time
        clockText.setText(time24);
        //address
        if(TextUtils.isEmpty(location)) {
            // Without a saved location, LocationUtil's display location is shown.
            locationText.setText(LocationUtil.getDisplayLocation());
        } else {
            setWMLocation(location);
        }
        // icon
        try {
            // This must run after the location text is final, because it wraps whatever
            // locationText currently holds. Any exception is swallowed, leaving the plain text.
            setVerticalCenterIconSpan(locationText.getText());
        } catch (Exception e) {}
        //time-1
        timeText.setText(dayWeek+" "+amOrPm);
        //latlong
        String coordinateString = LocationUtil.INSTANCE.getCoordinateString();
        latlongText.setText(coordinateString);
        //remark
        WMContentBean wmContentBean = DBWMContentUtil.findWMContentBean("Punch1");
        // Visibility follows watermarkTag's remark setting, while the text itself is always read
        // from the "Punch1" content entry.
        if(WatermarkSettings.isRemarkShown(tag)) {
            remarkText.setVisibility(VISIBLE);
            String contentDefault = "";
            if(wmContentBean != null && !TextUtils.isEmpty(wmContentBean.content1))
                contentDefault = wmContentBean.content1;
            remarkText.setText(contentDefault);
        } else {
            remarkText.setVisibility(GONE);
        }
    }

    @Override
    public void setWMLocation(String location) {
        BaseWaterMarkView.location = location; //每次刷新时都赋值给全局变量
        // The city name is prefixed with no separator, and this plain text replaces any icon span,
        // which only setWMData adds back.
        locationText.setText(LocationUtil.getCityName()+location);
    }

    @Override
    public void setWMTheme() {
        int themeType = WatermarkColors.loadTextColorPosition(tag);
        // Every text takes the same theme colour; the clock gets base size 17 and the other texts
        // 14, all scaled together.
        clockText.setTextColor(getResources().getColor(WatermarkColors.textColorIds[themeType]));
        locationText.setTextColor(getResources().getColor(WatermarkColors.textColorIds[themeType]));
        timeText.setTextColor(getResources().getColor(WatermarkColors.textColorIds[themeType]));
        latlongText.setTextColor(getResources().getColor(WatermarkColors.textColorIds[themeType]));
        remarkText.setTextColor(getResources().getColor(WatermarkColors.textColorIds[themeType]));
        //--------------------缩放比例--------------------
        float scale = WatermarkSettings.getSizeScale(tag);
        // text size
        setWMTextSize(clockText,17, scale);
        setWMTextSize(locationText,14, scale);
        setWMTextSize(timeText,14, scale);
        setWMTextSize(latlongText,14, scale);
        setWMTextSize(remarkText,14, scale);

        //--------------------------
        if(WatermarkSettings.isLogoEnabled(tag)) {
            titleImage.setVisibility(VISIBLE);
            // The image here is sized with setWMLinearViewSize, with base width 78 and margin
            // array {0,0,0,8}.
            setWMLinearViewSize(titleImage,78, -1,new int[]{0, 0, 0, 8}, scale);
            String filePath = WatermarkSettings.getLogoPath(this.tag);
            WatermarkImageLoader.load(titleImage, filePath);
        } else {
            titleImage.setVisibility(GONE);
        }
    }

    private void setVerticalCenterIconSpan(CharSequence originalText) {
        // The prefix is 7 chars long. The span over 0 to 6 (end exclusive) covers "[icon]" and
        // leaves the space at index 6 between the icon and the location.
        String prefix = "[icon] ";
        String newText =  prefix + originalText;
        SpannableString spannableString = new SpannableString(newText);
        // 使用自定义垂直居中Span（重要！）
        // 获取Drawable
        Drawable vectorDrawable = getResources().getDrawable(R.drawable.icon_leftlocation);
        // 设置Drawable尺寸（14dp）
        int size = DimenUtil.dpToPxInt(14);
        // The icon is a 14dp square converted to pixels; it is fixed and does not follow the
        // watermark scale.
        vectorDrawable.setBounds(0, 0, size, size);
        // 应用自定义Span
        spannableString.setSpan(
                new WMIconSpan(vectorDrawable, DynamicDrawableSpan.ALIGN_BASELINE),
                0, 6,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        );
        // 设置到TextView
        locationText.setText(spannableString);
    }

}
