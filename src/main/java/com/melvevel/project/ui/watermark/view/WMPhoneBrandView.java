/*
 * Shows a phone-brand watermark: the device model line, with the date and time optionally beside
 * it, plus an optional image. setWMData uses the content bean to decide whether the date and time
 * get their own views, are folded into the model line, or are left out. setWMTheme gives every
 * text one theme colour and the same base size of 16 before loading the image.
 */
package com.melvevel.project.ui.watermark.view;


import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.WatermarkImageLoader;
import com.melvevel.project.R;
import com.melvevel.project.data.db.WMContentBean;

import ads.TimeFormatter;

import com.melvevel.project.db.util.DBWMContentUtil;
import com.melvevel.project.ui.watermark.data.WMCustom3Util;

import edit.WatermarkSettings;

import app.prefs.PreferenceStore;

import watermark.WatermarkColors;

public class WMPhoneBrandView extends BaseWaterMarkView {

    public ImageView titleImage; //image

    /**
     * titleText only gets colour and size in this class; its text comes from the layout.
     */
    public TextView dateText,timeText,phoneModelText,titleText; //字体

    /**
     * constructor
     * @param context
     */
    public WMPhoneBrandView(@NonNull Context context) {
        super(context);
    }

    /**
     * constructor
     * @param context
     * @param attrs
     */
    public WMPhoneBrandView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * find view
     */
    @Override
    public final void findViews() {
        titleImage = findViewById(R.id.item_wm_phonebrand_titleImg);
        //--------------------------
        RelativeLayout rootLayout = findViewById(R.id.item_wm_phonebrand_rootRel);
        dateText = findViewById(R.id.item_wm_phonebrand_dateText);
        timeText = findViewById(R.id.item_wm_phonebrand_timeText);
        phoneModelText = findViewById(R.id.item_wm_phonebrand_phoneModelText);
        titleText = findViewById(R.id.item_wm_phonebrand_titleText);
    }

    @Override
    public int getContentLayoutID() {
        return R.layout.item_wm_phonebrand;
    }

    @Override
    public void setWMData() {
        // Both date views start hidden on every refresh, so only the two-part branch below shows
        // them again.
        dateText.setVisibility(GONE);
        timeText.setVisibility(GONE);
        PreferenceStore pref = PreferenceStore.instance;
        String phoneModelString = pref.getString("key_phonebrand_phonemodel");
        // A model saved under key_phonebrand_phonemodel overrides Build.MODEL; an empty saved
        // value falls back to the device model.
        if(TextUtils.isEmpty(phoneModelString)) phoneModelString = Build.MODEL;
        WMContentBean wmContentBean = DBWMContentUtil.findWMContentBean(tag);
        // A non-empty content3 skips the whole date block, leaving only the model line.
        if(wmContentBean == null || TextUtils.isEmpty(wmContentBean.content3)) {
            int timeStyle = WatermarkSettings.getDateFormatIndex(tag);
            String dateTime = TimeFormatter.formatPhoneDateTime(timeStyle);
            String [] split = dateTime.split(" ");
            // With a non-empty content2, the model, a space and the full dateTime are passed to
            // fn.o, and its result replaces the model line. Otherwise the date and time try to go
            // to their own views.
            if(wmContentBean != null && !TextUtils.isEmpty(wmContentBean.content2)) {
                phoneModelString = phoneModelString + " " + dateTime;
            } else {
                // Separate views are used only when dateTime splits into exactly two
                // space-separated parts; any other count leaves both hidden.
                if(split != null && split.length==2) {
                    dateText.setVisibility(VISIBLE);
                    timeText.setVisibility(VISIBLE);
                    dateText.setText(split[0]);
                    timeText.setText(split[1]);
                }
            }
        }
        phoneModelText.setText(phoneModelString);
    }

    @Override
    public void setWMTheme() {
        //--------------------textcolor----------------
        int themeType = WatermarkColors.loadTextColorPosition(tag);
        dateText.setTextColor(getResources().getColor(WatermarkColors.textColorIds[themeType]));
        timeText.setTextColor(getResources().getColor(WatermarkColors.textColorIds[themeType]));
        phoneModelText.setTextColor(getResources().getColor(WatermarkColors.textColorIds[themeType]));
        titleText.setTextColor(getResources().getColor(WatermarkColors.textColorIds[themeType]));
        //--------------------缩放比例--------------------
        float scale = WatermarkSettings.getSizeScale(tag);
        setWMTextSize(dateText,16, scale);
        setWMTextSize(timeText,16, scale);
        setWMTextSize(phoneModelText,16, scale);
        setWMTextSize(titleText,16, scale);
        //--------------------------
        if(WatermarkSettings.isLogoEnabled(tag)) {
            titleImage.setVisibility(VISIBLE);
            // The image margins here are all 0, unlike the bottom margin of 8 used by the on-duty
            // watermarks.
            setWMRelViewSize(titleImage,78, -1,new int[]{0, 0, 0, 0}, scale);
            String filePath = WatermarkSettings.getLogoPath(this.tag);
            WatermarkImageLoader.loadUncached(titleImage, filePath);
        } else {
            titleImage.setVisibility(GONE);
        }
    }

}
