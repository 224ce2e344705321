/*
 * Fills a moment-style watermark with two time labels and a location. setWMData chooses block
 * visibility from the style, takes two entries from the label list built for the stored time
 * format and sets the location. setWMTheme applies theme colour, scaled sizes and the optional
 * title image. The static location in BaseWaterMarkView links this view to the other watermark
 * views, and setWMLocation rewrites that shared value.
 */
package com.melvevel.project.ui.watermark.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.WatermarkImageLoader;
import com.melvevel.project.R;
import com.melvevel.project.location.LocationUtil;

import edit.WatermarkSettings;

import ads.AdHelper;

import java.util.ArrayList;

import org.chromium.support_lib_boundary.util.b_2;

import watermark.WatermarkColors;

public class WMMoment1View extends BaseWaterMarkView {
    public ImageView titleImage;
    public ImageView blockImage;
    public TextView leftTimeText;
    public TextView topTimeText;
    public TextView locationText;

    public WMMoment1View(@NonNull Context context) {
        super(context);
    }

    public WMMoment1View(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public final void findViews() {
        titleImage = findViewById(R.id.wm_view_moment1_titleImg);
        leftTimeText = findViewById(R.id.wm_view_moment1_leftTimeText);
        blockImage = findViewById(R.id.wm_view_moment1_blockImg);
        topTimeText = findViewById(R.id.wm_view_moment1_topTimeText);
        locationText = findViewById(R.id.wm_view_moment1_locationText);

        // leftTimeText is passed to b_2.A on its own, while the top time and location views go to
        // b_2.y together.
        b_2.A(leftTimeText);
        b_2.y(new TextView[]{
                topTimeText,locationText
        });
    }

    @Override
    public int getContentLayoutID() {
        return R.layout.wm_view_moment1;
    }

    @Override
    public void setWMData() {
        //水印样式，为1时隐藏背景块图片
        int waterMarkStyle = WatermarkSettings.getBackType(tag);
        // Style 1 hides the background block and every other value shows it. Both branches set
        // visibility explicitly, so a refilled view does not keep the old state.
        if(waterMarkStyle == 1){
            blockImage.setVisibility(View.GONE);
        }else{
            blockImage.setVisibility(View.VISIBLE);
        }

        //时间
        int timeFormat = WatermarkSettings.getDateFormatIndex(tag);
        ArrayList<String> cnWeekdays = AdHelper.getWeekdayLabels(timeFormat);

        // The label list needs at least seven entries, or get throws IndexOutOfBoundsException.
        // Entry 6 goes to the large left time and entry 1 to the top time line.
        String leftTimeValue = cnWeekdays.get(6);
        String topTimeValue = cnWeekdays.get(1);

        //位置
        String textViewLocation = LocationUtil.getSearchKey();

        //设置内容
        leftTimeText.setText(leftTimeValue);
        topTimeText.setText(topTimeValue);

        //设置位置信息
        String tempLocation = BaseWaterMarkView.location;
        // The search key is fetched on every call but shown only when the shared location is
        // empty. Otherwise setWMLocation adds the search city prefix and stores the value.
        if(TextUtils.isEmpty(tempLocation)){
            locationText.setText(textViewLocation);
        } else{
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
        // The stored index picks one colour resource from ThemeColors.colors for all three text
        // views, and an index outside the array throws.
        leftTimeText.setTextColor(getResources().getColor(WatermarkColors.textColorIds[color]));
        topTimeText.setTextColor(getResources().getColor(WatermarkColors.textColorIds[color]));
        locationText.setTextColor(getResources().getColor(WatermarkColors.textColorIds[color]));

        //水印尺寸
        float sizeValue = WatermarkSettings.getSizeScale(tag);

        //设置时间控件尺寸
        setWMTextSize(leftTimeText,30,sizeValue);
        setWMTextSize(topTimeText,16,sizeValue);

        //设置位置控件的文字大小
        setWMTextSize(locationText,16,sizeValue);

        //设置背景图片的尺寸
        setWMLinearViewSize(blockImage,25,2,new int[]{
                0,0,3,0
        },sizeValue);

        // Only the location view gets a maximum size, with base 250 scaled by sizeValue.
        setWMTextViewMaxSize(locationText, 250, sizeValue);

        //是否显示标题图片
        boolean isTitle = WatermarkSettings.isLogoEnabled(tag);
        if(isTitle){
            titleImage.setVisibility(View.VISIBLE);
            // The title image is sized through setWMRelViewSize, and its stored path is read only
            // when the photo setting is on.
            setWMRelViewSize(titleImage,78,-1,new int[]{
                    0,0,0,1
            },sizeValue);
            String filePath = WatermarkSettings.getLogoPath(tag);
            WatermarkImageLoader.load(titleImage, filePath);
        }else{
            titleImage.setVisibility(View.GONE);
        }
    }
}
