/*
 * Fills and styles an electronic-style watermark. findViews binds the layout's views. setWMData
 * sets block visibility, the date, time and weekday text, the content line and the location.
 * setWMTheme applies colour, scaled sizes and the optional title image, all read from
 * per-watermark settings keyed by watermarkId. The location lives in the static
 * BaseWaterMarkView.currentLocation, so a value set by any watermark view is reused here, and
 * setWMLocation overwrites it for all of them. findViews must run before setWMData and setWMTheme,
 * since both use the bound fields.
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

import edit.WatermarkSettings;

import ads.TimeFormatter;

import org.chromium.support_lib_boundary.util.b_2;

import com.melvevel.project.db.util.DBWMContentUtil;
import com.melvevel.project.ui.watermark.data.WMCustom3Util;

import watermark.WatermarkColors;

/**
 * 电子效果水印
 */
public class WMElectronicsView extends BaseWaterMarkView {
    public ImageView titleImage;
    public RelativeLayout topRootLayout;
    public TextView topTimeDefaultText;
    public TextView topTimeText,topTimeWeekText;
    public TextView bottomTimeDefaultText;
    public TextView bottomTimeText;
    public ImageView contentBlockImage;
    public TextView contentText;
    public ImageView locationBlockImage;
    public TextView locationText;

    public WMElectronicsView(@NonNull Context context) {
        super(context);
    }

    public WMElectronicsView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void findViews() {
        titleImage = findViewById(R.id.wm_view_electronics_titleImg);
        topRootLayout = findViewById(R.id.wm_view_electronics_topRootRel);
        topTimeDefaultText = findViewById(R.id.wm_view_electronics_topTimeDefault);
        topTimeText = findViewById(R.id.wm_view_electronics_topTime);
        topTimeWeekText = findViewById(R.id.wm_view_electronics_topTimeWeek);
        bottomTimeDefaultText = findViewById(R.id.wm_view_electronics_bottomTimeDefault);
        bottomTimeText = findViewById(R.id.wm_view_electronics_bottomTime);
        contentBlockImage = findViewById(R.id.wm_view_electronics_contentBlock);
        contentText = findViewById(R.id.wm_view_electronics_content);
        locationBlockImage = findViewById(R.id.wm_view_electronics_locationBlock);
        locationText = findViewById(R.id.wm_view_electronics_location);

        // The four time views and the two text views go to two different b_2 calls, so a new text
        // view must be added to the group it belongs with.
        b_2.z(new TextView[]{
                topTimeText,topTimeDefaultText,
                bottomTimeText,bottomTimeDefaultText
        });
        b_2.y(new TextView[]{
                contentText,locationText
        });
    }

    @Override
    public int getContentLayoutID() {
        return R.layout.wm_view_electronics;
    }

    @Override
    public void setWMData() {
        //水印样式，为1时隐藏背景块图片
        int waterMarkStyle = WatermarkSettings.getBackType(tag);
        // Style 1 hides both background blocks and every other value shows them. Both branches set
        // visibility explicitly, so a view that is filled again does not keep the previous style.
        if(waterMarkStyle == 1){
            contentBlockImage.setVisibility(View.GONE);
            locationBlockImage.setVisibility(View.GONE);
        }else{
            contentBlockImage.setVisibility(View.VISIBLE);
            locationBlockImage.setVisibility(View.VISIBLE);
        }

        //时间
        topTimeDefaultText.setText("8888-88-88");
        // The default views always get these fixed strings of eights, shaped like the date and the
        // time, whatever time format is chosen.
        bottomTimeDefaultText.setText("88:88:88");
        //需要默认时间格式时，写入并使用格式1
        int timeFormat;
        // When the settings ask for a default, format 1 is stored before it is used, so the stored
        // format and the one shown agree.
        if (WatermarkSettings.needsDefaultDateFormat(tag)) {
            WatermarkSettings.setDateFormatIndex(1, tag);
            timeFormat = 1;
        } else {
            timeFormat = WatermarkSettings.getDateFormatIndex(tag);
        }
        String mTime=TimeFormatter.formatTimeParts(timeFormat);
        // formatTimeParts must return at least three space-separated parts, or indexing throws
        // ArrayIndexOutOfBoundsException. Part 0 goes to the top time, part 1 to the large bottom
        // time and part 2 to the weekday, and any extra parts are ignored. For example, "A B C"
        // gives top "A", bottom "B" and week "C".
        String [] mTimes=mTime.split(" ");
        topTimeText.setText(mTimes[0]);
        topTimeWeekText.setText(mTimes[2]);
        bottomTimeText.setText(mTimes[1]);
        // The content bean is looked up by the fixed key "Electronics", not by watermarkId. A null
        // bean is treated as if every field were empty.
        WMContentBean contentBean = DBWMContentUtil.findWMContentBean("Electronics");
        // The weekday is visible only while content3 is empty. Any non-empty content3 hides it,
        // even though its text was already written above.
        if(contentBean==null||TextUtils.isEmpty(contentBean.content3)){
            topTimeWeekText.setVisibility(VISIBLE);
            topTimeWeekText.setText(mTimes[2]);
        }else{
            topTimeWeekText.setVisibility(GONE);
        }
        //内容
        String textViewContent;
        // With no bean or an empty content field, the line falls back to the two resource strings
        // joined by "--".
        if(contentBean==null||TextUtils.isEmpty(contentBean.content)){
             textViewContent = BaseApplication.getString2(R.string.record_moment)+"--"+
                    BaseApplication.getString2(R.string.app_name);
        }else{
            textViewContent=contentBean.content;
        }
        contentText.setText(textViewContent);

        //设置位置信息
        String tempLocation = BaseWaterMarkView.location;
        // An empty or null shared location shows the search key as a preview without storing it. A
        // real location goes through setWMLocation, which adds the city prefix and keeps the
        // shared value.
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
        // The search city name is prepended with no separator, so city "X" and location "Y" give
        // "XY".
        String textViewLocation = LocationUtil.getCityNameForSearch() + location;
        locationText.setText(textViewLocation);
    }

    @Override
    public void setWMTheme() {
        //颜色选择
        int color = WatermarkColors.loadTextColorPosition(tag);
        // The stored index picks a colour resource from ThemeColors.colors, and an index outside
        // the array throws. Only the content and location views take the theme colour; the time
        // views keep the colours from the layout.
        contentText.setTextColor(getResources().getColor(WatermarkColors.textColorIds[color]));
        locationText.setTextColor(getResources().getColor(WatermarkColors.textColorIds[color]));

        //水印尺寸
        float sizeValue = WatermarkSettings.getSizeScale(tag);

        //设置顶部时间区域的尺寸
        setWMViewGroupViewSize(topRootLayout,-1,68,sizeValue);

        //设置时间控件文字大小
        setWMTextSize(topTimeDefaultText,18,sizeValue);
        setWMTextSize(topTimeText,18,sizeValue);
        setWMTextSize(topTimeWeekText,12,sizeValue);
        // Each size call passes an unscaled base value together with the same sizeValue, so one
        // scale setting adjusts the whole watermark. The bottom time, at base 45, is the largest
        // element.
        setWMTextSize(bottomTimeDefaultText,45,sizeValue);
        setWMTextSize(bottomTimeText,45,sizeValue);

        //设置内容控件和位置控件的文字大小
        setWMTextSize(contentText,16,sizeValue);
        setWMTextSize(locationText,16,sizeValue);

        //设置背景图片的尺寸
        //设置内容的背景图片尺寸
        setWMLinearViewSize(contentBlockImage,15,6, new int[]{4, 7, 5, 0}, sizeValue);
        //设置位置的背景图片尺寸
        setWMLinearViewSize(locationBlockImage,15,6,new int[]{4,7,5,0},sizeValue);

        //设置位置控件和文字控件的最大尺寸
        setWMTextViewMaxSize(locationText, 250, sizeValue);
        // Both text views get the same base limit of 250 with the same scale.
        setWMTextViewMaxSize(contentText, 250, sizeValue);

        //是否显示标题图片
        boolean isTitle = WatermarkSettings.isLogoEnabled(tag);
        // The title image is sized and loaded only when the photo setting is on. When it is off
        // the image is GONE and the stored path is never read.
        if(isTitle){
            titleImage.setVisibility(View.VISIBLE);
            setWMLinearViewSize(titleImage,78,-1,new int[]{
                    0,0,0,6
            },sizeValue);
            String filePath = WatermarkSettings.getLogoPath(tag);
            WatermarkImageLoader.load(titleImage, filePath);
        }else{
            titleImage.setVisibility(View.GONE);
        }
    }
}
