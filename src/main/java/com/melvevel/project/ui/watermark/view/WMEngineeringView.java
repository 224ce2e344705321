/*
 * Renders an engineering-style photo watermark with a title bar, twenty labelled rows, a company
 * block and an optional count strip. findViews binds each child view and groups them into
 * index-aligned arrays. When the stored edit list under the "Engineering" tag no longer has one
 * entry per row, findViews resets it, and it ends by applying the theme. setWMTheme styles the
 * views from preference and WatermarkSettings values, including the count strip visibility that
 * setWMData reads. setWMData copies each stored edit into its row and then overwrites the time,
 * coordinate, location, altitude and weather values with live data.
 */
package com.melvevel.project.ui.watermark.view;

import watermark.WatermarkUtils;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.android.billingclient.api.WatermarkImageLoader;

import com.google.android.gms.internal.measurement.j3_2;
import com.melvevel.project.R;
import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.data.db.BuildEditBean;
import com.melvevel.project.ui.view.AlignTextView;

import watermark.WatermarkColors;

import java.util.List;

import edit.WatermarkSettings;
import ads.AdHelper;

import org.chromium.support_lib_boundary.util.b_2;

import app.prefs.PreferenceStore;

import app.filename.BitmapUtils;

import com.melvevel.project.location.LocationUtil;

/**
 * The public view fields are assigned only in findViews. The arrays below group them so that
 * setWMData and setWMTheme can fill and style many rows with one loop each.
 */
public class WMEngineeringView extends BaseWaterMarkView {

    public ImageView titleSpaceImg;
    public ImageView titleImg;
    public ImageView leftTitleCircle;
    public LinearLayout rootLinear;


    public RelativeLayout titleRel;
    public LinearLayout centerLinear;

    public LinearLayout bottomLinear;
    public AlignTextView title;

   public LinearLayout countLinear;

    public AlignTextView countLabel;
    public TextView countPoint;
    public TextView countValue;

    public LinearLayout areaLinear;
    public AlignTextView areaLabel;
    public TextView areaPoint;
    public TextView areaValue;

    public LinearLayout contentLinear;
    public AlignTextView contentLabel;

    public TextView contentPoint;
    public TextView contentValue;

    public LinearLayout inChargeLinear;

    public AlignTextView inChargeLabel;

    public TextView inChargePoint;
    public TextView inChargeValue;

    public LinearLayout monitorLinear;
    public AlignTextView monitorLabel;

    public TextView monitorPoint;
    public TextView monitorValue;

    public LinearLayout safetyLinear;
    public AlignTextView safetyLabel;

    public TextView safetyPoint;
    public TextView safetyValue;

    public LinearLayout materialLinear;
    public AlignTextView materialLabel;

    public TextView materialPoint;
    public TextView materialValue;

    public LinearLayout qualityLinear;
    public AlignTextView qualityLabel;

    public TextView qualityPoint;
    public TextView qualityValue;

    public LinearLayout shotTimeLinear;
    public AlignTextView shotTimeLabel;
    public TextView shotPoint;
    public TextView shotTimeValue;

    public LinearLayout weatherLinear;
    public AlignTextView weatherLabel;
    public TextView weatherPoint;
    public TextView weatherValue;

    public LinearLayout locationLinear;
    public AlignTextView locationLabel;

    public TextView locationPoint;
    public TextView locationValue;


    public LinearLayout altitudeLinear;
    public AlignTextView altitudeLabel;

    public TextView altitudePoint;
    public TextView altitudeValue;

    public LinearLayout latLngLinear;
    public AlignTextView latLabel;
    public TextView latPoint;
    public TextView latValue;


    public AlignTextView lngLabel;
    public TextView lngPoint;
    public TextView lngValue;

    public LinearLayout remarkLinear;
    public AlignTextView remarkLabel;

    public TextView remarkPoint;
    public TextView remarkValue;

    public LinearLayout companyLinear;
    public AlignTextView companyLabel;
    public TextView companyPoint;
    public TextView companyValue;

    public LinearLayout monitorCompanyLinear;

    public AlignTextView monitorCompanyLabel;
    public TextView monitorCompanyPoint;
    public TextView monitorCompanyValue;

    public LinearLayout constructionCompanyLinear;
    public AlignTextView constructionCompanyLabel;
    public TextView constructionCompanyPoint;
    public TextView constructionCompanyValue;

    public LinearLayout designCompanyLinear;
    public AlignTextView designCompanyLabel;
    public TextView designCompanyPoint;
    public TextView designCompanyValue;

    public LinearLayout surveyCompanyLinear;
    public AlignTextView surveyCompanyLabel;
    public TextView surveyCompanyPoint;
    public TextView surveyCompanyValue;

    public LinearLayout purchaseLinear;
    public AlignTextView purchaseCompanyLabel;
    public TextView purchaseCompanyPoint;
    public TextView purchaseCompanyValue;

    public TextView takePlace;

    /**
     * Row containers in the same order as the list from getEngineeringEdits, so index i here, in
     * labelViews and in valueViews all refer to edit i. Index 0 is the title bar, and the count
     * strip is not one of the rows.
     */
    public View[] rowViews;
    /**
     * Label for each entry of rowViews in the same order. Index 0 is the title view, and the
     * lat/lng row carries only its latitude label here.
     */
    public AlignTextView[] labelViews;
    /**
     * Value view for each entry of rowViews in the same order. The lat/lng row lists only the
     * latitude value, because longitude is filled separately from the coordinate string.
     */
    public TextView[] valueViews;
    /**
     * Separator views of the fourteen non-company rows, longitude included. This class sets their
     * colour and size but never their text.
     */
    public TextView[] pointViews;

    /**
     * Label and value pairs of the non-company rows, longitude included, which take the theme's
     * base text colour.
     */
    public TextView[] themedTextViews;
    /**
     * Company-block separators and labels. They get no theme base colour, only the custom text
     * colour when one is chosen.
     */
    public TextView[] companyPointViews;
    public TextView[] companyLabelViews;
    /**
     * The count strip's label, separator and value, coloured and sized together.
     */
    public TextView[] countViews;
    /**
     * Labels that get setTextContent and a minimum size only when WatermarkUtils.isChinese() is
     * true.
     */
    public AlignTextView[] sizedLabelViews;
    /**
     * Five bar colours and five matching drawables, both indexed by themeColorPosition, so that
     * value must stay within 0 to 4.
     */
    public int[] themeColors;
    public int[] themeDrawables;
    /**
     * Base text colour per theme, indexed by themePosition: black for theme 0 and white for themes
     * 1 and 2. themePosition must therefore stay within 0 to 2.
     */
    public int[] themeTextColors;
    /**
     * Both start at 0 and serve as the fallback when setWMTheme reads the stored positions, so a
     * missing key keeps the last value read.
     */
    public int themeColorPosition = 0;
    public int themePosition = 0;



    @Override
    public final void findViews() {
        // Key for every WatermarkSettings, WatermarkColors and BitmapUtils lookup in this class.
        // It has to be set before setWMTheme runs at the end of this method.
        tag = "Engineering";
        themeColors = new int[]{R.color.project_theme_color0_show, R.color.project_theme_color1_show, R.color.project_theme_color2_show, R.color.project_theme_color3_show, R.color.project_theme_color4_show};
        themeDrawables = new int[]{R.drawable.project_theme_color0_show_half, R.drawable.project_theme_color1_show_half, R.drawable.project_theme_color2_show_half, R.drawable.project_theme_color3_show_half, R.drawable.project_theme_color4_show_half};
        themeTextColors = new int[]{R.color.black, R.color.white, R.color.white};

        titleSpaceImg = findViewById(R.id.wm_view_engineering_titleSpaceImg);
        titleImg = findViewById(R.id.wm_view_engineering_titleImg);
        leftTitleCircle = findViewById(R.id.wm_view_engineering_leftTitleCircle);


        rootLinear = findViewById(R.id.wm_view_engineering_rootLinear);


        centerLinear = findViewById(R.id.wm_view_engineering_centerLinear);
        titleRel = findViewById(R.id.wm_view_engineering_titleRel);
        bottomLinear = findViewById(R.id.wm_view_engineering_bottomLinear);

        title = findViewById(R.id.wm_view_engineering_title);
        countLinear = findViewById(R.id.wm_view_engineering_countLinear);

        countLabel = findViewById(R.id.wm_view_engineering_count);
        countValue = findViewById(R.id.wm_view_engineering_countValue);
        areaLinear = findViewById(R.id.wm_view_engineering_AreaLinear);

        areaLabel = findViewById(R.id.wm_view_engineering_Area);
        areaValue = findViewById(R.id.wm_view_engineering_AreaValue);
        contentLinear = findViewById(R.id.wm_view_engineering_ContentLinear);

        contentLabel = findViewById(R.id.wm_view_engineering_Content);
        contentValue = findViewById(R.id.wm_view_engineering_ContentValue);
        inChargeLinear = findViewById(R.id.wm_view_engineering_InChargeLinear);

        inChargeLabel = findViewById(R.id.wm_view_engineering_InCharge);
        inChargeValue = findViewById(R.id.wm_view_engineering_InChargeValue);
        inChargeLinear = findViewById(R.id.wm_view_engineering_InChargeLinear);

        inChargeLabel = findViewById(R.id.wm_view_engineering_InCharge);
        inChargeValue = findViewById(R.id.wm_view_engineering_InChargeValue);
        monitorLinear = findViewById(R.id.wm_view_engineering_MonitorLinear);
        monitorLabel = findViewById(R.id.wm_view_engineering_Monitor);
        monitorValue = findViewById(R.id.wm_view_engineering_MonitorValue);
        safetyLinear = findViewById(R.id.wm_view_engineering_safetyLinear);

        safetyLabel = findViewById(R.id.wm_view_engineering_safety);
        safetyValue = findViewById(R.id.wm_view_engineering_safetyValue);
        materialLinear = findViewById(R.id.wm_view_engineering_materialLinear);

        materialLabel = findViewById(R.id.wm_view_engineering_material);
        materialValue = findViewById(R.id.wm_view_engineering_materialValue);
        qualityLinear = findViewById(R.id.wm_view_engineering_qualityLinear);

        qualityLabel = findViewById(R.id.wm_view_engineering_quality);
        qualityValue = findViewById(R.id.wm_view_engineering_qualityValue);
        shotTimeLinear = findViewById(R.id.wm_view_engineering_ShotTimeLinear);

        shotTimeLabel = findViewById(R.id.wm_view_engineering_ShotTime);
        shotTimeValue = findViewById(R.id.wm_view_engineering_ShotTimeValue);
        weatherLinear = findViewById(R.id.wm_view_engineering_WeatherLinear);

        weatherLabel = findViewById(R.id.wm_view_engineering_Weather);
        weatherValue = findViewById(R.id.wm_view_engineering_WeatherValue);
        locationLinear = findViewById(R.id.wm_view_engineering_LocationLinear);
        locationLabel = findViewById(R.id.wm_view_engineering_Location);
        locationValue = findViewById(R.id.wm_view_engineering_LocationValue);
        altitudeLinear = findViewById(R.id.wm_view_engineering_AltitudeLinear);
        altitudeLabel = findViewById(R.id.wm_view_engineering_Altitude);
        altitudeValue = findViewById(R.id.wm_view_engineering_AltitudeValue);
        latLngLinear = findViewById(R.id.wm_view_engineering_LatLngLinear);
        latLabel = findViewById(R.id.wm_view_engineering_Lat);
        latValue = findViewById(R.id.wm_view_engineering_LatValue);
        lngLabel = findViewById(R.id.wm_view_engineering_Lng);
        lngValue = findViewById(R.id.wm_view_engineering_LngValue);
        remarkLinear = findViewById(R.id.wm_view_engineering_RemarkLinear);

        remarkLabel = findViewById(R.id.wm_view_engineering_Remark);

        remarkValue = findViewById(R.id.wm_view_engineering_RemarkValue);

        companyLinear = findViewById(R.id.wm_view_engineering_CompanyLinear);

        companyLabel = findViewById(R.id.wm_view_engineering_Company);
        companyValue = findViewById(R.id.wm_view_engineering_CompanyValue);
        monitorCompanyLinear = findViewById(R.id.wm_view_engineering_MonitorCompanyLinear);

        monitorCompanyLabel = findViewById(R.id.wm_view_engineering_MonitorCompany);
        monitorCompanyValue = findViewById(R.id.wm_view_engineering_MonitorCompanyValue);
        constructionCompanyLinear = findViewById(R.id.wm_view_engineering_ConstructionCompanyLinear);

        constructionCompanyLabel = findViewById(R.id.wm_view_engineering_ConstructionCompany);
        constructionCompanyValue = findViewById(R.id.wm_view_engineering_ConstructionCompanyValue);
        designCompanyLinear = findViewById(R.id.wm_view_engineering_DesignCompanyLinear);

        designCompanyLabel = findViewById(R.id.wm_view_engineering_DesignCompany);
        designCompanyValue = findViewById(R.id.wm_view_engineering_DesignCompanyValue);
        surveyCompanyLinear = findViewById(R.id.wm_view_engineering_SurveyCompanyLinear);
        surveyCompanyLabel = findViewById(R.id.wm_view_engineering_SurveyCompany);
        surveyCompanyValue = findViewById(R.id.wm_view_engineering_SurveyCompanyValue);
        purchaseLinear = findViewById(R.id.wm_view_engineering_PurchaseLinear);
        purchaseCompanyLabel = findViewById(R.id.wm_view_engineering_PurchaseCompany);
        purchaseCompanyValue = findViewById(R.id.wm_view_engineering_PurchaseCompanyValue);


        countPoint = findViewById(R.id.wm_view_engineering_countPoint);
        areaPoint = findViewById(R.id.wm_view_engineering_areaPoint);
        contentPoint = findViewById(R.id.wm_view_engineering_contentPoint);
        inChargePoint = findViewById(R.id.wm_view_engineering_inChargePoint);
        monitorPoint = findViewById(R.id.wm_view_engineering_monitorPoint);
        safetyPoint = findViewById(R.id.wm_view_engineering_safetyPoint);
        materialPoint = findViewById(R.id.wm_view_engineering_materialPoint);
        qualityPoint = findViewById(R.id.wm_view_engineering_qualityPoint);
        shotPoint = findViewById(R.id.wm_view_engineering_shotPoint);
        weatherPoint = findViewById(R.id.wm_view_engineering_weatherPoint);
        locationPoint = findViewById(R.id.wm_view_engineering_locationPoint);
        altitudePoint = findViewById(R.id.wm_view_engineering_altitudePoint);
        latPoint = findViewById(R.id.wm_view_engineering_latPoint);
        lngPoint = findViewById(R.id.wm_view_engineering_lngPoint);
        remarkPoint = findViewById(R.id.wm_view_engineering_remarkPoint);
        companyPoint = findViewById(R.id.wm_view_engineering_CompanyPoint);
        monitorCompanyPoint = findViewById(R.id.wm_view_engineering_MonitorCompanyPoint);
        constructionCompanyPoint = findViewById(R.id.wm_view_engineering_ConstructionCompanyPoint);
        designCompanyPoint = findViewById(R.id.wm_view_engineering_DesignCompanyPoint);
        surveyCompanyPoint = findViewById(R.id.wm_view_engineering_SurveyCompanyPoint);
        purchaseCompanyPoint = findViewById(R.id.wm_view_engineering_PurchaseCompanyPoint);
        takePlace = findViewById(R.id.wm_view_engineering_takePlace);

        // The order must match the list from getEngineeringEdits; the length of that list is
        // checked against this array further down.
        rowViews = new View[]{
                titleRel, areaLinear, contentLinear, inChargeLinear,
                monitorLinear, safetyLinear, materialLinear, qualityLinear,
                shotTimeLinear, weatherLinear, locationLinear, altitudeLinear,
                latLngLinear, remarkLinear, companyLinear, monitorCompanyLinear,
                constructionCompanyLinear, designCompanyLinear, surveyCompanyLinear, purchaseLinear
        };

        labelViews = new AlignTextView[]{
                title, areaLabel, contentLabel, inChargeLabel,
                monitorLabel, safetyLabel, materialLabel, qualityLabel,
                shotTimeLabel, weatherLabel, locationLabel, altitudeLabel,
                latLabel, remarkLabel, companyLabel, monitorCompanyLabel,
                constructionCompanyLabel, designCompanyLabel, surveyCompanyLabel, purchaseCompanyLabel
        };

        valueViews = new TextView[]{
                title, areaValue, contentValue, inChargeValue,
                monitorValue, safetyValue, materialValue, qualityValue,
                shotTimeValue, weatherValue, locationValue, altitudeValue,
                latValue, remarkValue, companyValue, monitorCompanyValue,
                constructionCompanyValue, designCompanyValue, surveyCompanyValue, purchaseCompanyValue
        };

        pointViews = new TextView[]{
                areaPoint, contentPoint, inChargePoint, monitorPoint,
                safetyPoint, materialPoint, qualityPoint, shotPoint,
                weatherPoint, locationPoint, altitudePoint, latPoint,
                lngPoint, remarkPoint
        };

        sizedLabelViews = new AlignTextView[]{
                shotTimeLabel, weatherLabel, locationLabel, altitudeLabel, latLabel, lngLabel, remarkLabel
        };

        themedTextViews = new TextView[]{
                areaLabel, areaValue, contentLabel, contentValue, inChargeLabel,
                inChargeValue, monitorLabel, monitorValue, safetyLabel, safetyValue,
                materialLabel, materialValue, qualityLabel, qualityValue, shotTimeLabel,
                shotTimeValue, weatherLabel, weatherValue, locationLabel, locationValue,
                altitudeLabel, altitudeValue, latLabel, latValue, lngLabel,
                lngValue, remarkLabel, remarkValue
        };

        companyPointViews = new TextView[]{
                companyPoint, monitorCompanyPoint, constructionCompanyPoint,
                designCompanyPoint, surveyCompanyPoint, purchaseCompanyPoint
        };

        companyLabelViews = new TextView[]{
                companyLabel, monitorCompanyLabel, constructionCompanyLabel,
                designCompanyLabel, surveyCompanyLabel, purchaseCompanyLabel
        };


        countViews = new TextView[]{
                countLabel, countPoint, countValue
        };


        // 检查是否需要初始化数据
        List<BuildEditBean> initList = WatermarkUtils.getEngineeringEdits();
        // A missing list, or one whose size differs from the twenty rows, would misalign edits
        // with rowViews. In that case the stored names and watermark data for this tag are dropped
        // and the engineering defaults are written again.
        if (initList == null || initList.size() != rowViews.length) {
            Log.e("ceshi" ,"WMEngineeringView: clearOldData");
            // 清除旧数据，重新初始化
            WatermarkUtils.deleteBuildNames(tag);
            BitmapUtils.clearWatermarkData(tag);
            WatermarkUtils.initEngineeringDefaults();
        }

        // Chinese text gets the setTextContent layout pass on each sized label.
        if (WatermarkUtils.isChinese()) {
            for (AlignTextView label : sizedLabelViews) {
                if(label != title){
                    label.setTextContent();
                }
            }
        }
        // The longitude label gets the layout pass in every language, on top of the Chinese-only
        // pass above.
        lngLabel.setTextContent();
        // Runs last because it loops over the arrays built above.
        setWMTheme();
    }

    public WMEngineeringView(@NonNull Context context) {
        super(context);
    }

    public WMEngineeringView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getContentLayoutID() {
        return R.layout.wm_view_engineering;
    }

    /**
     * Fills the rows from the stored edits, then replaces several values with live data. The count
     * value is refreshed only while countLinear is visible, and setWMTheme decides that
     * visibility.
     */
    @Override
    public void setWMData() {
        if (countLinear.getVisibility() == View.VISIBLE) {
            countValue.setText(WatermarkSettings.getCountValue(tag));
        }
        List<BuildEditBean> otherEdits = WatermarkUtils.getEngineeringEdits();
        // 设置各行数据
        int time = 0;
        int position = 0;
        // Edits beyond the twenty rows are skipped. With fewer edits, the remaining rows keep
        // whatever visibility they had before.
        for (int i = 0; i < otherEdits.size(); i++) {
            if (i < rowViews.length) {
                BuildEditBean edit = otherEdits.get(i);
                if (edit.isSelect) {
                    rowViews[i].setVisibility(View.VISIBLE);
                    // 处理坐标显示
                    if (edit.title.equals(getContext().getResources().getString(R.string.coordinates))){
                        String label = getContext().getResources().getString(R.string.latitude);
                        labelViews[i].setText(label);
                    }else{
                        labelViews[i].setText(edit.title);
                    }
                    
                    // At index 0 both labelViews and valueViews point at title, so the title ends
                    // up showing the edit's content. The values of the time, weather, location,
                    // altitude and lat/lng rows are overwritten further down.
                    valueViews[i].setText(edit.content);
                    
                    // Among the selected edits, the last non-zero timePosition and latlonPosition
                    // win. If none is set, both stay 0 and pick the first entry of each list
                    // below.
                    if (edit.timePosition != 0) {
                        time = edit.timePosition;
                    }
                    if (edit.latlonPosition != 0) {
                        position = edit.latlonPosition;
                    }
                } else {
                    rowViews[i].setVisibility(View.GONE);
                }
            }
        }
        // takePlace is shown when at least one of the six company rows is visible and hidden
        // otherwise.
        if (companyLinear.getVisibility() == View.VISIBLE ||
                monitorCompanyLinear.getVisibility() == View.VISIBLE ||
                constructionCompanyLinear.getVisibility() == View.VISIBLE ||
                designCompanyLinear.getVisibility() == View.VISIBLE ||
                surveyCompanyLinear.getVisibility() == View.VISIBLE ||
                purchaseLinear.getVisibility() == View.VISIBLE) {
            takePlace.setVisibility(View.VISIBLE);
        } else {
            takePlace.setVisibility(View.GONE);
        }
        // 设置拍摄时间
        List<String> times = AdHelper.getWeekdayLabels(WatermarkSettings.getDateFormatIndex(tag));
        // time indexes the labels built for the stored date format index; an edit with
        // timePosition 2, for example, shows times.get(2).
        String shotTime = times.get(time);
        shotTimeValue.setText(shotTime);
        // 设置经纬度
        String lasLocation;
        // In Chinese the coordinate text is chosen from the formats list by latlonPosition. Other
        // languages take the single coordinate string and ignore the position.
        if (WatermarkUtils.isChinese()) {
            lasLocation = (String) LocationUtil.INSTANCE.getCoordinateFormats().get(position);
        } else {
            lasLocation = LocationUtil.INSTANCE.getCoordinateString();
        }
        if (!TextUtils.isEmpty(lasLocation)) {
            // Only text that splits into exactly two parts is used. "31.2,121.5" sets latitude to
            // "31.2" and longitude to "121.5". A null or empty result, or one with more commas,
            // leaves the values copied from the edits.
            String[] locations = lasLocation.split(",");
            if (locations.length == 2) {
                latValue.setText(locations[0]);
                lngValue.setText(locations[1]);
            }
        }

        // location is a field shared with setWMLocation. While it is empty the search key from
        // LocationUtil is shown; otherwise the stored text is written again with the city prefix.
        if (TextUtils.isEmpty(location)) {
            locationValue.setText(LocationUtil.getSearchKey());
        } else {
            setWMLocation(location);
        }

        // 设置海拔
        altitudeValue.setText(LocationUtil.getAltitudeText());
        weatherValue.setText(LocationUtil.getWeatherDescription());
    }

    /**
     * Stores the text in location so the next setWMData call shows it again.
     */
    @Override
    public void setWMLocation(String loc) {
        location = loc;
        // The city name is followed directly by the text with no separator, so city "A" and loc
        // "B" give "AB".
        locationValue.setText(LocationUtil.getCityName() + loc);
    }

    @Override
    public void setWMTheme() {
        
        // 设置主题
        themeColorPosition = PreferenceStore.instance.prefs.getInt("key_wmengineerthemeutil_theme_color_position", themeColorPosition);
        themePosition = PreferenceStore.instance.prefs.getInt("key_wmengineerthemeutil_theme_position", themePosition);
        float textScale = WatermarkSettings.getSizeScale(tag);


        // Theme 0 gets a translucent grey panel behind the rows; the other themes switch it to the
        // empty drawable.
        if (themePosition == 0) {
            int transparentProgress = WatermarkSettings.getBackgroundIndex(tag);
            // 确保数组索引不会越界
            String alphaHex;
            // Clamps the stored index to 0..100: -5 becomes 0, 150 becomes 100 and 40 stays 40.
            // WatermarkSettings.colors therefore needs at least 101 entries.
            if (transparentProgress < 0) {
                transparentProgress = 0;
            } else if (transparentProgress >= 101){
                transparentProgress = 100;
            }
            // Builds a #AARRGGBB string for Color.parseColor, with the colors entry as the alpha
            // pair in front of the ededed grey, so each entry has to be two hex digits.
            alphaHex = "#" + WatermarkSettings.colors[transparentProgress] + "ededed";
            centerLinear.setBackgroundColor(Color.parseColor(alphaHex));
        } else {
            centerLinear.setBackgroundResource(R.drawable.empty);
        }

        // Base text colour for the current theme. The custom colour pass further down replaces it
        // when a position above 0 is stored.
        for (int i = 0; i < countViews.length; i++) {
            countViews[i].setTextColor(BaseApplication.instance.getResources().getColor(themeTextColors[themePosition]));
        }
        for (int i = 0; i < pointViews.length; i++) {
            pointViews[i].setTextColor(BaseApplication.instance.getResources().getColor(themeTextColors[themePosition]));
        }
        for (int i = 0; i < themedTextViews.length; i++) {
            themedTextViews[i].setTextColor(BaseApplication.instance.getResources().getColor(themeTextColors[themePosition]));
        }


        // A centred title and a visible circle are the defaults, and only theme 2 changes them.
        title.setGravity(Gravity.CENTER);
        leftTitleCircle.setVisibility(View.VISIBLE);
        // Theme 2 hides the circle, left-aligns the title and gives both bars the empty colour.
        if (themePosition == 2) {
            leftTitleCircle.setVisibility(View.GONE);
            title.setGravity(Gravity.LEFT);
            titleRel.setBackgroundColor(BaseApplication.getColor2(R.color.empty));
            bottomLinear.setBackgroundColor(BaseApplication.getColor2(R.color.empty));
        } else {
            if (themePosition == 1) {
                // 背景主题
                titleRel.setBackgroundResource(themeDrawables[themeColorPosition]);
                bottomLinear.setBackgroundResource(themeDrawables[themeColorPosition]);
            } else {
                titleRel.setBackgroundColor(BaseApplication.getColor2(themeColors[themeColorPosition]));
                bottomLinear.setBackgroundColor(BaseApplication.getColor2(themeColors[themeColorPosition]));
            }
        }
        // A stored text colour position above 0 replaces the colour on every styled group. At 0
        // the theme colour stays, and the company views keep their current colour.
        int position = WatermarkColors.loadTextColorPosition(tag);
        for (int i = 0; i < countViews.length; i++) {
            TextView view = countViews[i];
            if (position > 0) {
                view.setTextColor(getResources().getColor(WatermarkColors.textColorIds[position]));
            }
            setWMTextSize(view, 13, textScale);
        }
        for (int i = 0; i < valueViews.length; i++) {
            TextView view = valueViews[i];
            if (position > 0) {
                view.setTextColor(getResources().getColor(WatermarkColors.textColorIds[position]));
            }
            // The title at index 0 is sized from 15 and every row value from 13, each scaled by
            // textScale.
            if(i == 0){
                setWMTextSize(view, 15, textScale);
            }else{
                setWMTextSize(view, 13, textScale);
            }
        }

        // Only Chinese layouts give these labels a minimum size of 52 scaled by textScale,
        // matching the setTextContent pass in findViews.
        if(WatermarkUtils.isChinese()){
            for (int i = 0; i < sizedLabelViews.length; i++) {
                AlignTextView view = sizedLabelViews[i];
                setWMTextViewMinSize(view, 52, textScale);
            }
        }
        
        
        for (int i = 0; i < pointViews.length; i++) {
            TextView view = pointViews[i];
            if (position > 0) {
                view.setTextColor(getResources().getColor(WatermarkColors.textColorIds[position]));
            }
            setWMTextSize(view, 13, textScale);
        }
        for (int i = 0; i < themedTextViews.length; i++) {
            TextView view = themedTextViews[i];
            if (position > 0) {
                view.setTextColor(getResources().getColor(WatermarkColors.textColorIds[position]));
            }
            setWMTextSize(view, 13, textScale);
        }
        
        for (int i = 0; i < companyLabelViews.length; i++) {
            TextView view = companyLabelViews[i];
            if (position > 0) {
                view.setTextColor(getResources().getColor(WatermarkColors.textColorIds[position]));
            }
            setWMTextSize(view, 13, textScale);
        }
        
        for (int i = 0; i < companyPointViews.length; i++) {
            TextView view = companyPointViews[i];
            if (position > 0) {
                view.setTextColor(getResources().getColor(WatermarkColors.textColorIds[position]));
            }
            setWMTextSize(view, 13, textScale);
        }
        
        // 根布局宽度按比例缩放
        final float rootWidthDp = 240f;
        float ratioValue = WatermarkSettings.getWidthScale(tag);
        setWMViewGroupViewSize(rootLinear, ratioValue * rootWidthDp, -1f, textScale);



        boolean logoVisible = WatermarkSettings.isLogoEnabled(tag);
        String logoPath = WatermarkSettings.getLogoPath(tag);

        // 显示/隐藏头部图标
        if (themePosition == 2) {
            titleSpaceImg.setVisibility(View.VISIBLE);
        } else {
            titleSpaceImg.setVisibility(View.GONE);
        }
        // The logo shows only when it is enabled and its path passes j3_2.a. Theme 2 loads it
        // through loadUncached and the other themes through load.
        if (logoVisible && j3_2.a(logoPath)) {
            titleImg.setVisibility(View.VISIBLE);
            if(themePosition == 2){
                WatermarkImageLoader.loadUncached(titleImg, logoPath);
            }else{
                WatermarkImageLoader.load(titleImg, logoPath);
            }
        } else {
            titleImg.setVisibility(View.GONE);
        }


        // 点计数区域
        boolean countVisible = WatermarkSettings.isCountVisible(tag);
        if (countVisible) {
            countLinear.setVisibility(View.VISIBLE);
            countLabel.setText(WatermarkSettings.getCountLabel(tag));
            boolean countHighlighted = WatermarkSettings.isCountHalf(tag);
            if (countHighlighted) {
                countLinear.setBackgroundColor(BaseApplication.getColor2(R.color.yellow_lint3));
            }else {
                countLinear.setBackgroundColor(BaseApplication.getColor2(R.color.empty));
            }
        } else {
            countLinear.setVisibility(View.GONE);
        }
    }


}
