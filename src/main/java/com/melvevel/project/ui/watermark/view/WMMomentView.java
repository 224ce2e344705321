/*
 * Fills a moment-style watermark with two time labels, a location and an optional remark line.
 * setWMData chooses block visibility from the style, takes two labels from the list built for the
 * stored time format, sets the location and shows or hides the remark. setWMTheme applies theme
 * colour, scaled sizes and the optional title image. Location text is shared with the other
 * watermark views through the static BaseWaterMarkView.currentLocation, and findViews must run
 * before the other methods.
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
import com.melvevel.project.data.db.WMContentBean;
import com.melvevel.project.location.LocationUtil;

import edit.WatermarkSettings;

import ads.AdHelper;

import watermark.WatermarkColors;

import java.util.ArrayList;

import org.chromium.support_lib_boundary.util.b_2;

import com.melvevel.project.db.util.DBWMContentUtil;
import com.melvevel.project.ui.watermark.data.WMCustom3Util;

public class WMMomentView extends BaseWaterMarkView {
    public ImageView titleImage;
    public ImageView blockImage;
    public TextView leftTimeText;
    public TextView topTimeText;
    public TextView locationText;
    public TextView remarkText;

    public WMMomentView(@NonNull Context context) {
        super(context);
    }

    public WMMomentView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public final void findViews() {
        titleImage = findViewById(R.id.wm_view_moment_titleImg);
        leftTimeText = findViewById(R.id.wm_view_moment_leftTimeText);
        blockImage = findViewById(R.id.wm_view_moment_blockImg);
        topTimeText = findViewById(R.id.wm_view_moment_topTimeText);
        locationText = findViewById(R.id.wm_view_moment_locationText);
        remarkText=findViewById(R.id.wm_view_moment_remarkText);


        // leftTimeText is passed to b_2.A alone, while the top time and location views go to
        // b_2.y. The remark view is in neither call.
        b_2.A(leftTimeText);
        b_2.y(new TextView[]{
                topTimeText,locationText,
        });
    }

    @Override
    public int getContentLayoutID() {
        return R.layout.wm_view_moment;
    }

    @Override
    public void setWMData() {
        //水印样式，为1时隐藏背景块图片
        int waterMarkStyle = WatermarkSettings.getBackType(tag);
        // Style 1 hides the background block and every other value shows it. Visibility is set in
        // both branches, so a refilled view does not keep the old state.
        if(waterMarkStyle == 1){
            blockImage.setVisibility(View.GONE);
        }else{
            blockImage.setVisibility(View.VISIBLE);
        }

        //时间
        int timeFormat = WatermarkSettings.getDateFormatIndex(tag);
        ArrayList<String> cnWeekdays = AdHelper.getWeekdayLabels(timeFormat);

        // The label list must hold at least seven entries, or get throws. Entry 6 fills the large
        // left time and entry 1 fills the top time line.
        String leftTimeValue = cnWeekdays.get(6);
        String topTimeValue = cnWeekdays.get(1);

        //位置
        String textViewLocation = LocationUtil.getSearchKey();

        //设置内容
        leftTimeText.setText(leftTimeValue);
        topTimeText.setText(topTimeValue);

        //设置位置信息
        String tempLocation = BaseWaterMarkView.location;
        // An empty shared location shows the search key without storing it. A real location goes
        // through setWMLocation, which adds the city prefix.
        if(TextUtils.isEmpty(tempLocation)){
            locationText.setText(textViewLocation);
        } else{
            setWMLocation(tempLocation);
        }
        // The remark line is shown only when the remark setting is on. When it is on, a missing
        // bean or an empty content1 leaves a visible but empty line instead of hiding it.
        boolean isRemark=WatermarkSettings.isRemarkShown(tag);
        if(isRemark){
            remarkText.setVisibility(VISIBLE);
            // Content is looked up by watermarkId here, so each watermark reads its own remark
            // text.
            WMContentBean contentBean = DBWMContentUtil.findWMContentBean(tag);
            if (contentBean == null||TextUtils.isEmpty(contentBean.content1)){
                remarkText.setText("");
            }else{
                remarkText.setText(contentBean.content1);
            }
        }else{
            remarkText.setVisibility(GONE);
        }
    }

    @Override
    public void setWMLocation(String location) {
        //更新当前位置信息
        BaseWaterMarkView.location = location;
        // The search city name is joined to the location with no separator, so city "X" and
        // location "Y" give "XY".
        String textViewLocation = LocationUtil.getCityNameForSearch() + location;
        locationText.setText(textViewLocation);
    }

    @Override
    public void setWMTheme() {
        //颜色选择
        int color = WatermarkColors.loadTextColorPosition(tag);
        leftTimeText.setTextColor(getResources().getColor(WatermarkColors.textColorIds[color]));
        topTimeText.setTextColor(getResources().getColor(WatermarkColors.textColorIds[color]));
        locationText.setTextColor(getResources().getColor(WatermarkColors.textColorIds[color]));
        // All four text views take the same colour resource, chosen by the stored index into
        // ThemeColors.colors.
        remarkText.setTextColor(getResources().getColor(WatermarkColors.textColorIds[color]));

        //水印尺寸
        float sizeValue = WatermarkSettings.getSizeScale(tag);

        //设置时间控件尺寸
        setWMTextSize(leftTimeText,48,sizeValue);
        setWMTextSize(topTimeText,16,sizeValue);

        //设置位置和内容控件的文字大小
        setWMTextSize(locationText,16,sizeValue);
        setWMTextSize(remarkText,16,sizeValue);

        //设置背景图片的尺寸
        setWMRelViewSize(blockImage,-1,30,new int[]{
                0,5,5,0
        },sizeValue);

        // Only the location view is capped, at base 290 scaled by sizeValue. The remark view gets
        // no maximum here.
        setWMTextViewMaxSize(locationText, 290, sizeValue);

        //是否显示标题图片
        boolean isTitle = WatermarkSettings.isLogoEnabled(tag);
        if(isTitle){
            titleImage.setVisibility(View.VISIBLE);
            // The title image is sized and its stored path loaded only when the photo setting is
            // on. Otherwise it is set to GONE.
            setWMRelViewSize(titleImage,78,-1,new int[]{
                    0,0,0,3
            },sizeValue);
            String filePath = WatermarkSettings.getLogoPath(tag);
            WatermarkImageLoader.load(titleImage, filePath);
        }else{
            titleImage.setVisibility(View.GONE);
        }
    }
}
