/*
 * Builds an on-duty watermark overlay with a title, a date and time block, and optional address,
 * remark and on-duty content sections. After initViews binds the inflated views, setWMData fills
 * the text from the content bean for watermarkTag, the current clock and the last known location,
 * and shows or hides each section according to WatermarkSettings. setWMTheme then applies the
 * theme colour, the scale and the optional title image. setWMLocation and setWMData share
 * currentLocation, so every refresh redraws the last received address.
 */
package com.melvevel.project.ui.watermark.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.WatermarkImageLoader;
import com.melvevel.project.R;
import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.data.db.WMContentBean;
import com.melvevel.project.location.LocationUtil;
import com.melvevel.project.ui.view.AlignTextView;

import ads.TimeFormatter;

import com.melvevel.project.db.util.DBWMContentUtil;
import com.melvevel.project.ui.watermark.data.WMCustom3Util;

import edit.WatermarkSettings;

import org.chromium.support_lib_boundary.util.b_2;

import app.prefs.PreferenceStore;

import watermark.WatermarkColors;

import com.melvevel.project.util.CountryUtil;

public class WMOnDuty1View extends BaseWaterMarkView {
    public ImageView titleImage; //image
    public RelativeLayout rootLayout; //root
    public TextView titleText,yearTimeText; //字体
    /**
     * Time-of-day text, typed AlignTextView so initViews can call setTextContent on it in both
     * locale branches.
     */
    public AlignTextView secondTimeText;
    //==========================
    public RelativeLayout addressLayout;
    public AlignTextView addressTitle;
    public View addressTitleLeftLine, addressTitleRightLine;
    public TextView  addressContent;
    //==========================
    public RelativeLayout remarkLayout;
    public AlignTextView remarkTitle;
    public View remarkTitleLeftLine, remarkTitleRightLine;
    public TextView remarkContent;
    //==========================
    public RelativeLayout ondutyContentLayout;
    /**
     * Title and body of the on-duty content section; only the body takes the theme colour in
     * setWMTheme.
     */
    public TextView ondutyContentTitle, ondutyContentContent;
    /**
     * Divider under the on-duty section, always shown and hidden together with
     * ondutyContentLayout.
     */
    public ImageView ondutyContentBottomLine;

    /**
     * constructor
     * @param context
     */
    public WMOnDuty1View(@NonNull Context context) {
        super(context);
        PreferenceStore pref = PreferenceStore.instance;
        // A marker string stored under its own key gates this block, so it runs only while that
        // marker is still empty; any later construction finds it set and skips the seeding.
        if(TextUtils.isEmpty(pref.getString("key_wmonduty1view_initdata"))) {
            pref.putString("key_wmonduty1view_initdata","key_wmonduty1view_initdata");
            int[] colors = WatermarkColors.textColorIds;
            // Writes 11 with the key key_wmtextcolorpositionOnDuty1 as the initial text colour
            // position for this watermark.
            pref.putInt(11, "key_wmtextcolorpositionOnDuty1");
        }
    }

    /**
     * constructor
     * @param context
     * @param attrs
     */
    public WMOnDuty1View(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Unlike the one-argument constructor, this path never seeds the initial preferences.
        super(context, attrs);
    }

    /**
     * find view
     */
    @Override
    public final void findViews() {
        //--------------------------
        titleImage = findViewById(R.id.wm_view_onduty1_titleImg);
        rootLayout = findViewById(R.id.wm_view_onduty1_rootRel);
        ImageView iconImage = findViewById(R.id.wm_view_onduty1_iconImg);
        titleText = findViewById(R.id.wm_view_onduty1_titleText);
        secondTimeText = findViewById(R.id.wm_view_onduty1_secondTimeText);
        yearTimeText = findViewById(R.id.wm_view_onduty1_yearTimeText);
        ImageView titleLine = findViewById(R.id.wm_view_onduty1_titleLine);

        addressLayout = findViewById(R.id.wm_view_onduty1_addressRel);
        addressTitle = findViewById(R.id.wm_view_onduty1_addressTitle);
        addressTitleLeftLine = findViewById(R.id.wm_view_onduty1_addressTitleLeftView);
        addressTitleRightLine = findViewById(R.id.wm_view_onduty1_addressTitleRightView);
        addressContent = findViewById(R.id.wm_view_onduty1_addressContent);

        remarkLayout = findViewById(R.id.wm_view_onduty1_remarkRel);
        remarkTitle = findViewById(R.id.wm_view_onduty1_remarkTitle);
        remarkTitleLeftLine = findViewById(R.id.wm_view_onduty1_remarkTitleLeftView);
        remarkTitleRightLine = findViewById(R.id.wm_view_onduty1_remarkTitleRightView);
        remarkContent = findViewById(R.id.wm_view_onduty1_remarkContent);

        ondutyContentLayout = findViewById(R.id.wm_view_onduty1_ondutyContentRel);
        ondutyContentTitle = findViewById(R.id.wm_view_onduty1_ondutyContentTitle);
        ondutyContentContent = findViewById(R.id.wm_view_onduty1_ondutyContentContent);
        ondutyContentBottomLine = findViewById(R.id.wm_view_onduty1_ondutyContentBottomLine);
        //--------------------------

        b_2.z(new TextView[]{secondTimeText, yearTimeText});
        // Chinese locale: the decorative lines beside the address and remark titles are shown, and
        // setTextContent runs on all three aligned texts. Other locales hide the lines, and only
        // the time text gets setTextContent.
        if(CountryUtil.isChinaLanguage()) {
            addressTitleLeftLine.setVisibility(View.VISIBLE);
            addressTitleRightLine.setVisibility(View.VISIBLE);
            remarkTitleLeftLine.setVisibility(View.VISIBLE);
            remarkTitleRightLine.setVisibility(View.VISIBLE);
            AlignTextView[] textViews = new AlignTextView[]{secondTimeText,addressTitle,remarkTitle};
            for(AlignTextView tv : textViews) tv.setTextContent();
        } else {
            secondTimeText.setTextContent();
            addressTitleLeftLine.setVisibility(View.GONE);
            addressTitleRightLine.setVisibility(View.GONE);
            remarkTitleLeftLine.setVisibility(View.GONE);
            remarkTitleRightLine.setVisibility(View.GONE);
        }
    }

    @Override
    public int getContentLayoutID() {
        return R.layout.wm_view_onduty1;
    }

    @Override
    public void setWMData() {
        // The bean may be null, and each field falls back on its own: the title to the
        // security_patrol string, the remark and on-duty text to an empty string.
        WMContentBean wmContentBean = DBWMContentUtil.findWMContentBean(tag);
        String titleString = "";
        if(wmContentBean != null && !TextUtils.isEmpty(wmContentBean.content)) titleString = wmContentBean.content;
        else titleString = BaseApplication.getString2(R.string.security_patrol);
        titleText.setText(titleString);
        String remarkDefaultText = "";
        // remark
        if(WatermarkSettings.isRemarkShown(tag)) {
            // Remark text is written only while the section is enabled; when it is hidden, the old
            // text stays but is not drawn.
            remarkLayout.setVisibility(VISIBLE);
            if(wmContentBean != null && !TextUtils.isEmpty(wmContentBean.content1)) remarkDefaultText = wmContentBean.content1;
            remarkContent.setText(remarkDefaultText);
        } else {
            remarkLayout.setVisibility(GONE);
        }
        //time
        String formattedDateTime = TimeFormatter.formatDateTime(System.currentTimeMillis());
        // formatDateTime must return the date and the time joined by a space, e.g. "<date> <time>"
        // gives split[0] to yearTimeText and split[1] to secondTimeText; text without a space
        // makes split[1] throw.
        String [] split = formattedDateTime.split(" ");
        yearTimeText.setText(split[0]);
        secondTimeText.setText(split[1]);

        //address
        if(WatermarkSettings.isAddressShown(tag)) {
            addressLayout.setVisibility(View.VISIBLE);
            // A location saved by an earlier setWMLocation is reused; until one arrives, the
            // section shows the search key from LocationUtil.
            if(!TextUtils.isEmpty(location)) {
                setWMLocation(location);
            } else {
                String key = LocationUtil.getSearchKey();
                addressContent.setText(key);
            }
        } else {
            addressLayout.setVisibility(View.GONE);
        }

        // On-Duty Content部分
        if(WatermarkSettings.isOndutyContentEnabled(tag)) {
            ondutyContentLayout.setVisibility(VISIBLE);
            // The divider follows the section's visibility so no stray line is left when the
            // section is off.
            ondutyContentBottomLine.setVisibility(VISIBLE);
            String contentDefault = "";
            if(wmContentBean != null && !TextUtils.isEmpty(wmContentBean.content2))
                contentDefault = wmContentBean.content2;
            ondutyContentContent.setText(contentDefault);
        } else {
            ondutyContentLayout.setVisibility(GONE);
            ondutyContentBottomLine.setVisibility(GONE);
        }
    }

    @Override
    public void setWMLocation(String location) {
        // Saving the value lets the next setWMData redraw it instead of falling back to the search
        // key.
        BaseWaterMarkView.location = location; //每次刷新时都赋值给全局变量
        // The search city name is prefixed with no separator, e.g. city "A" and location "B" show
        // as "AB".
        addressContent.setText(LocationUtil.getCityNameForSearch()+location);
    }

    @Override
    public void setWMTheme() {
        // The theme index selects an entry of ThemeColors.themeColors, which getColor reads as a
        // colour resource id. titleText, both time texts and ondutyContentTitle keep their layout
        // colours.
        int themeType = WatermarkColors.loadTextColorPosition(tag);
        addressTitle.setTextColor(getResources().getColor(WatermarkColors.textColorIds[themeType]));
        addressContent.setTextColor(getResources().getColor(WatermarkColors.textColorIds[themeType]));
        remarkTitle.setTextColor(getResources().getColor(WatermarkColors.textColorIds[themeType]));
        remarkContent.setTextColor(getResources().getColor(WatermarkColors.textColorIds[themeType]));
        ondutyContentContent.setTextColor(getResources().getColor(WatermarkColors.textColorIds[themeType]));
        //--------------------缩放比例--------------------
        float scale = WatermarkSettings.getSizeScale(tag);
        //整体布局的尺寸
        setWMViewGroupViewSize(rootLayout, 215,-1, scale);
        // text size
        setWMTextSize(titleText,16, scale);
        // Base sizes all go through setWMTextSize with the same scale: title 16, time 14, date 12
        // and every section text 10, so their proportions hold at any scale. The root layout is
        // sized from base 215 the same way.
        setWMTextSize(secondTimeText, 14, scale);
        setWMTextSize(yearTimeText, 12, scale);
        setWMTextSize(addressTitle, 10, scale);
        setWMTextSize(addressContent, 10, scale);
        setWMTextSize(remarkTitle,10, scale);
        setWMTextSize(remarkContent,10, scale);
        setWMTextSize(ondutyContentTitle,10, scale);
        setWMTextSize(ondutyContentContent,10, scale);
        //--------------------------
        if(WatermarkSettings.isLogoEnabled(tag)) {
            titleImage.setVisibility(VISIBLE);
            // The title image uses base width 78 and margin array {0,0,0,8}, scaled like the text;
            // the path from the watermark settings is then passed with the view to WatermarkImageLoader.loadUncached.
            setWMRelViewSize(titleImage,78, -1,new int[]{0, 0, 0, 8}, scale);
            String filePath = WatermarkSettings.getLogoPath(this.tag);
            WatermarkImageLoader.loadUncached(titleImage, filePath);
        } else {
            titleImage.setVisibility(GONE);
        }
    }

}
