/*
 * Draws a watermark of name, name underline, time, custom text and address, with an optional title
 * image. setWMData fills the texts from the configured title and an optional WMContentBean,
 * falling back to the current time, a b_2.o value and the device location, and uses the two show
 * flags to blank texts and toggle the divider and views. setWMTheme colours every text and both
 * dividers, scales the text and sizes the name underline from the title length. setWMTheme works
 * out the title on its own, so it does not depend on setWMData having run, but both need bindViews
 * first.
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
import com.melvevel.project.data.db.WMContentBean;
import com.melvevel.project.location.LocationUtil;

import watermark.WatermarkColors;

import java.text.SimpleDateFormat;
import java.util.Date;

import edit.WatermarkSettings;

import org.chromium.support_lib_boundary.util.b_2;

import com.melvevel.project.db.util.DBWMContentUtil;
import com.melvevel.project.ui.watermark.data.WMCustom3Util;

/**
 * 描述: 云之家
 */
public class WMYunZhiJiaView extends BaseWaterMarkView {
    
    public ImageView titleImage;   //图标
    public TextView nameText;      //名字文本
    public ImageView nameLine;     //名字下线
    public TextView timeText;      //时间文本
    public TextView customText;    //自定义文本
    public ImageView addressLineImage;     //地址下线
    public TextView addressText;   //地址文本
    
    public WMYunZhiJiaView(@NonNull Context context) {
        super(context);
    }
    
    public WMYunZhiJiaView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
    
    @Override
    public final void findViews() {
        titleImage = findViewById(R.id.wm_view_yunzhijia_titleImg);
        nameText = findViewById(R.id.wm_view_yunzhijia_nameText);
        nameLine = findViewById(R.id.wm_view_yunzhijia_nameLine);
        timeText = findViewById(R.id.wm_view_yunzhijia_timeText);
        customText = findViewById(R.id.wm_view_yunzhijia_customText);
        addressLineImage = findViewById(R.id.wm_view_yunzhijia_addressLineImg);
        addressText = findViewById(R.id.wm_view_yunzhijia_addressText);
    }
    
    @Override
    public int getContentLayoutID() {
        return R.layout.wm_view_yunzhijia;
    }
    
    @Override
    public void setWMData() {
        String nameStr = DBWMContentUtil.findWMContentStr(tag);
        if (TextUtils.isEmpty(nameStr)) {
            // An empty title falls back to b_2.o for this context; setWMTheme repeats the same
            // fallback when it sizes the underline.
            nameStr = b_2.o(getContext());
        }
        nameText.setText(nameStr);
    
        String timeStr = null;
        String customStr = null;
        String locationStr = null;

        // All three strings start null and are filled only from a non-null bean; each one that is
        // still empty then takes its own fallback below.
        WMContentBean wmContentBean = DBWMContentUtil.findWMContentBean(tag);
        if (wmContentBean != null) {
            timeStr = wmContentBean.timeString;
            customStr = wmContentBean.content2;
            locationStr = wmContentBean.content3;
        }

        if (TextUtils.isEmpty(timeStr)) {
            long time = System.currentTimeMillis();
            Date date = new Date(time);
            // The pattern gives year.month.day, 24-hour hours and minutes, and the full weekday
            // name, using the default locale and time zone because none is passed.
            timeStr = new SimpleDateFormat("yyyy.MM.dd HH:mm EEEE").format(date);
        }
        timeText.setText(timeStr);

        if (TextUtils.isEmpty(customStr)) {
            customStr = b_2.o(getContext());
        }
        // When this flag is off the custom text is set to an empty string rather than hidden, so
        // the view may still take space.
        boolean showMobile = WatermarkSettings.isCustom1Shown(tag);
        if (!showMobile) {
            customStr = "";
        }
        customText.setText(customStr);

        if (TextUtils.isEmpty(locationStr)) {
            // The fallback is the address label, a colon, then LocationUtil.getLocationName(),
            // built only when the bean supplied no address.
            locationStr = BaseApplication.getString2(R.string.address);
            String locationName = LocationUtil.getLocationName();
            locationStr = locationStr + ":" + locationName;
        }
        boolean showLocation = WatermarkSettings.isAddressShown(tag);
        if (!showLocation) {
            locationStr = "";
        }
        addressText.setText(locationStr);
    
        // The small divider sits between the custom text and the address, so it is visible only
        // when both flags are on.
        if (showMobile && showLocation) {
            addressLineImage.setVisibility(VISIBLE);
        } else {
            addressLineImage.setVisibility(GONE);
        }
    
        // Both views go GONE only when both flags are off; with exactly one on, both stay VISIBLE
        // and the switched-off one holds an empty string, for example address off leaves
        // customText filled and addressText blank.
        if (!showMobile && !showLocation) {
            customText.setVisibility(GONE);
            addressText.setVisibility(GONE);
        } else {
            customText.setVisibility(VISIBLE);
            addressText.setVisibility(VISIBLE);
        }
    }
    
    @Override
    public void setWMTheme() {
        int themeIndex = WatermarkColors.loadTextColorPosition(tag);
    
        // Every text label takes the theme colour, and the two divider images take it as their
        // background colour.
        nameText.setTextColor(getResources().getColor(WatermarkColors.textColorIds[themeIndex]));
        timeText.setTextColor(getResources().getColor(WatermarkColors.textColorIds[themeIndex]));
        customText.setTextColor(getResources().getColor(WatermarkColors.textColorIds[themeIndex]));
        nameLine.setBackgroundColor(getResources().getColor(WatermarkColors.textColorIds[themeIndex]));
        addressLineImage.setBackgroundColor(getResources().getColor(WatermarkColors.textColorIds[themeIndex]));
        addressText.setTextColor(getResources().getColor(WatermarkColors.textColorIds[themeIndex]));
    
        float scale = WatermarkSettings.getSizeScale(tag);
        setWMTextSize(nameText, 16.0F, scale);
        setWMTextSize(timeText, 14.0F, scale);
        setWMTextSize(customText, 14.0F, scale);
        setWMTextSize(addressText, 14.0F, scale);
    
        String str = DBWMContentUtil.findWMContentStr(tag);
        if (TextUtils.isEmpty(str)) {
            str = b_2.o(getContext());
        }
        // Underline width is 15 per title character, capped at 100: a 4-character title gives 60,
        // while a 7-character one gives 105 and is clipped to 100, so long titles cannot stretch
        // the line further.
        int lineW = str.length() * 15;
        if (lineW > 100) {
            lineW = 100;
        }
        setWMLinearViewSize(nameLine, lineW, 1.5F, new int[]{0, 3, 0, 4}, scale);
        // The address divider has a fixed size of 1 by 13 with margins {4, 4, 4, 0}, scaled like
        // the text.
        setWMLinearViewSize(addressLineImage, 1.0F, 13.0F, new int[]{4, 4, 4, 0}, scale);
     
        boolean isImage = WatermarkSettings.isLogoEnabled(tag);
        // A shown icon is sized through setWMLinearViewSize to width 78, height -1 and margins {0,
        // 0, 0, 5}, then given the configured path through WatermarkImageLoader.load; otherwise it is GONE.
        if (isImage) {
            titleImage.setVisibility(VISIBLE);
            setWMLinearViewSize(titleImage, 78.0F, -1.0F, new int[]{0, 0, 0, 5}, scale);
            String picPath = WatermarkSettings.getLogoPath(tag);
            WatermarkImageLoader.load(titleImage, picPath);
        } else {
            titleImage.setVisibility(GONE);
        }
    }
}
