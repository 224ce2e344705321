/*
 * Builds a watermark overlay with a time header, a location line, optional coordinates, weather,
 * custom text, remark, check-in text and a list of custom items. initViews binds the layout's
 * views, sets fonts and gradients and attaches the custom-item adapter. setWMData fills the texts
 * from WatermarkSettings, LocationUtil and stored WMContentBean rows. setWMTheme applies colours
 * and scaled sizes and shows one of two header layouts. Both methods read the inherited
 * watermarkId and location fields and dereference views bound in initViews, so initViews has to
 * run first.
 */
package com.melvevel.project.ui.watermark.view;

import app.util.AppUtils;



import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.WatermarkImageLoader;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.melvevel.project.R;
import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.data.db.WMContentBean;
import com.melvevel.project.location.LocationUtil;
import com.melvevel.project.ui.watermark.adapter.WMCustomItemAdapter;


import database2.DatabaseHolder;

import watermark.WatermarkColors;

import app.adapter.RoundedCornersTransform;

import java.util.ArrayList;
import java.util.List;

import edit.WatermarkSettings;

import ads.AdHelper;

import org.chromium.support_lib_boundary.util.b_2;
import org.xutils.DbManager;

import com.melvevel.project.db.util.DBWMContentUtil;
import com.melvevel.project.ui.watermark.data.WMCustom3Util;


import app.adapter.BackgroundTask;

import app.prefs.PreferenceStore;

public class WMPushView extends BaseWaterMarkView {

    /**
     * Two header containers: dakaLayout is shown when the stored flag is not 1, and
     * secondDakaLayout with the yellow punchLayout is shown when it is 1.
     */
    public RelativeLayout dakaLayout, secondDakaLayout, punchLayout;
    public ImageView logoImage, secondLogoImage, insideLogoBackImage, checkInIcon, secondCheckInIcon, blockImage, tipsImage;
    public TextView topTimeText, secondTopTimeText, bottomTimeText, longitudeLatitudeText, locationText, customText, weatherText,
            remarkText, checkText;
    public RecyclerView customRecycler;
    public LinearLayout checkInLayout;
    /**
     * Created in initViews and refilled by setWMTheme whenever custom items are selected.
     */
    public WMCustomItemAdapter customAdapter;

    public WMPushView(@NonNull Context context) {
        super(context);
    }

    public WMPushView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void findViews() {
        dakaLayout = findViewById(R.id.wm_view_push_dakaRel);
        logoImage = findViewById(R.id.wm_view_push_logoImg);
        topTimeText = findViewById(R.id.wm_view_push_topTimeText);
        checkInIcon = findViewById(R.id.wm_view_push_checkInIcon);
        secondDakaLayout = findViewById(R.id.wm_view_push_dakaRel_1);
        punchLayout = findViewById(R.id.wm_view_push_jinripunchRel_1);
        secondLogoImage = findViewById(R.id.wm_view_push_logoImg_1);
        insideLogoBackImage = findViewById(R.id.wm_view_push_insideLogoBackImg_1);
        secondTopTimeText = findViewById(R.id.wm_view_push_topTimeText_1);
        secondCheckInIcon = findViewById(R.id.wm_view_push_checkInIcon_1);

        blockImage = findViewById(R.id.wm_view_push_blockImg);
        locationText = findViewById(R.id.wm_view_push_locationText);
        customText = findViewById(R.id.wm_view_push_customText);
        weatherText = findViewById(R.id.wm_view_push_weatherText);
        longitudeLatitudeText = findViewById(R.id.wm_view_push_longitudelatitudeText);
        bottomTimeText = findViewById(R.id.wm_view_push_bottomTimeText);
        remarkText = findViewById(R.id.wm_view_push_remarkText);
        tipsImage = findViewById(R.id.wm_view_push_tipsImg);
        checkInLayout = findViewById(R.id.wm_view_push_checkInLinear);
        checkText = findViewById(R.id.wm_view_push_checkText);

        TextView[] timeTextViews = {topTimeText, secondTopTimeText};
        // One typeface is loaded from the app assets and shared by both header time views, so the
        // asset is read once per view.
        Typeface boldTypeface = Typeface.createFromAsset(BaseApplication.instance.getAssets(), "fonts/todayNarrowBold.ttf");
        for (TextView textView : timeTextViews) {
            textView.setTypeface(boldTypeface);
        }

        b_2.y(new TextView[]{locationText, customText, weatherText, longitudeLatitudeText, bottomTimeText, remarkText, checkText});

        //topTimeText
        float topTimeTextHeight = topTimeText.getPaint().getTextSize();
        int startColor = Color.parseColor("#0F64D9");
        int endColor = Color.parseColor("#011127");
        LinearGradient linearGradient = new LinearGradient(0, 0, 0, topTimeTextHeight, startColor, endColor, Shader.TileMode.CLAMP);
        topTimeText.getPaint().setShader(linearGradient);
        topTimeText.invalidate();

        // The same gradient, built separately for the second header's time text because each view
        // owns its own Paint.
        float topTimeText1Height = secondTopTimeText.getPaint().getTextSize();
        int startColor1 = Color.parseColor("#0F64D9");
        int endColor1 = Color.parseColor("#011127");
        LinearGradient linearGradient1 = new LinearGradient(0, 0, 0, topTimeText1Height, startColor1, endColor1, Shader.TileMode.CLAMP);
        secondTopTimeText.getPaint().setShader(linearGradient1);
        secondTopTimeText.invalidate();

        //customRecyclerView
        customRecycler = findViewById(R.id.wm_view_push_customRecycler);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getContext());
        customRecycler.setLayoutManager(linearLayoutManager1);

        customAdapter = new WMCustomItemAdapter(getContext());
        customRecycler.setAdapter(customAdapter);
        customAdapter.itemStyle = position -> { if (clickListener != null) clickListener.onWatermarkClick(); };
        // The delayed task is posted only when the flag stored under "Punch" is 1, and it runs 800
        // ms later on topTimeText's message queue.
        if (WatermarkSettings.getBackType("Punch") == 1) {
            topTimeText.postDelayed(new BackgroundTask(7, this), 800);
        }
    }

    @Override
    public int getContentLayoutID() {
        return R.layout.wm_view_push;
    }

    @Override
    public void setWMData() {
        // A style value of 1 hides the block image; any other value shows it.
        int watermarkStyle = WatermarkSettings.getBackType(tag);
        if (watermarkStyle == 1) {
            blockImage.setVisibility(GONE);
        } else {
            blockImage.setVisibility(VISIBLE);
        }
        int timeStyle = WatermarkSettings.getDateFormatIndex(tag);
        // The header and the bottom line use entries 6 and 1 of the same label list, so both
        // follow the selected template index.
        ArrayList<String> weekdayLabels = AdHelper.getWeekdayLabels(timeStyle);
        String topTime = weekdayLabels.get(6);
        String bottomTime = weekdayLabels.get(1);
        String locationStr = LocationUtil.INSTANCE.getSearchKey();
        topTimeText.setText(topTime);
        secondTopTimeText.setText(topTime);
        bottomTimeText.setText(bottomTime);
        // With no stored location the bare search key is shown; otherwise setWMLocation prefixes
        // the city name and also writes the field back.
        if (TextUtils.isEmpty(location)) {
            locationText.setText(locationStr);
        } else {
            setWMLocation(location);
        }

        if (WatermarkSettings.isLonLatShown(tag)) {
            longitudeLatitudeText.setVisibility(VISIBLE);
            ArrayList<String> lonLatSelectList = LocationUtil.INSTANCE.getCoordinateFormats();
            // The chosen coordinate format index is stored per watermark and defaults to 0,
            // meaning the first entry of the format list.
            int lonLatIndex = PreferenceStore.instance.prefs.getInt("key_wmlonlatselectutil_lonlatposition" + tag, 0);
            String lonLatStr = lonLatSelectList.get(lonLatIndex);
            if (!TextUtils.isEmpty(lonLatStr)) {
                // Only a value with exactly two comma-separated parts is swapped; for example
                // "a,b" is shown as "b,a". Any other part count leaves the text unchanged from its
                // previous value.
                String[] split = lonLatStr.split(",");
                if (split.length == 2) {
                    String sb = split[1] +
                            "," +
                            split[0];
                    longitudeLatitudeText.setText(sb);
                }
            } else {
                longitudeLatitudeText.setText("");
            }
        } else {
            longitudeLatitudeText.setVisibility(GONE);
        }

        if (WatermarkSettings.isWeatherShown(tag)) {
            weatherText.setVisibility(VISIBLE);
            String weatherStr = LocationUtil.getWeatherDescription();
            weatherText.setText(weatherStr);
        } else {
            weatherText.setVisibility(GONE);
        }

        if (WatermarkSettings.isCustom1Shown(tag)) {
            customText.setVisibility(VISIBLE);
            DbManager dbManager = DatabaseHolder.db;
            // Stays null when there is no database manager or watermark id, or no row is found, so
            // the text is cleared in those cases.
            String customTextStr = null;
            if (dbManager != null && tag != null) {
                WMContentBean contentBean = DBWMContentUtil.findWMContentBean(tag);
                if (contentBean != null) {
                    customTextStr = contentBean.content2;
                }
            }
            customText.setText(customTextStr);
        } else {
            customText.setVisibility(GONE);
        }

        if (WatermarkSettings.isRemarkShown(tag)) {
            remarkText.setVisibility(VISIBLE);
            // content1 holds the remark; a missing row or an empty value both clear the text
            // instead of leaving the previous one.
            WMContentBean wmContentBean = DBWMContentUtil.findWMContentBean(tag);
            if (wmContentBean == null || TextUtils.isEmpty(wmContentBean.content1)) {
                remarkText.setText("");
            } else {
                remarkText.setText(wmContentBean.content1);
            }
        } else {
            remarkText.setVisibility(GONE);
        }

        if (WatermarkSettings.isCheckInShown(tag)) {
            checkInLayout.setVisibility(VISIBLE);
            String checkInOnStr = WatermarkSettings.getCheckInText(tag);
            checkText.setText(checkInOnStr);
        } else {
            checkInLayout.setVisibility(GONE);
        }
    }

    @Override
    public void setWMLocation(String locationStr) {
        // Saves the location so that later setWMData calls reuse it instead of the search key.
        location = locationStr;
        String cityName = LocationUtil.INSTANCE.getCityNameForSearch();
        locationText.setText(cityName + locationStr);
    }

    @Override
    public void setWMTheme() {
        int theme = WatermarkColors.loadTextColorPosition(this.tag);
        float textSizeScale = WatermarkSettings.getSizeScale(this.tag);

        // Only the six body text views take the theme colour; the header times keep their gradient
        // and checkText is not recoloured here.
        locationText.setTextColor(getResources().getColor(WatermarkColors.textColorIds[theme]));
        customText.setTextColor(getResources().getColor(WatermarkColors.textColorIds[theme]));
        weatherText.setTextColor(getResources().getColor(WatermarkColors.textColorIds[theme]));
        longitudeLatitudeText.setTextColor(getResources().getColor(WatermarkColors.textColorIds[theme]));
        bottomTimeText.setTextColor(getResources().getColor(WatermarkColors.textColorIds[theme]));
        remarkText.setTextColor(getResources().getColor(WatermarkColors.textColorIds[theme]));

        // The flag decides which header layout is used; the other one is set to GONE so only a
        // single header ever takes space.
        if (WatermarkSettings.getBackType(this.tag) == 1) {
            logoImage.setVisibility(GONE);
            dakaLayout.setVisibility(GONE);
            secondDakaLayout.setVisibility(VISIBLE);

            WMContentBean wmContentBean = DBWMContentUtil.findWMContentBean(this.tag);
            // The header time is drawn larger when content3 is empty (30 against 24 before
            // scaling), which matches the shrinking done in the other branch.
            if (wmContentBean == null || TextUtils.isEmpty(wmContentBean.content3)) {
                setWMTextSize(secondTopTimeText, 30, textSizeScale);
            } else {
                setWMTextSize(secondTopTimeText, 24, textSizeScale);
            }

            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setShape(GradientDrawable.RECTANGLE);
            gradientDrawable.setColor(getResources().getColor(R.color.yellow));
            // Eight values give an x and a y radius for each of the four corners, all 10 px.
            gradientDrawable.setCornerRadii(new float[]{10, 10, 10, 10, 10, 10, 10, 10});
            punchLayout.setBackground(gradientDrawable);

            setWMRelViewSize(punchLayout, -1, -1, new int[]{3, 3, 0, 3}, textSizeScale);
            setWMRelViewSize(secondCheckInIcon, 36, -1, null, textSizeScale);

            // Dividing pixel constants by density sizes the bitmap; on a density of 2.0 it becomes
            // 1000 by 800 and red is 125.
            int width = (int) (2000 / BaseApplication.instance.getResources().getDisplayMetrics().density);
            int height = (int) (1600 / BaseApplication.instance.getResources().getDisplayMetrics().density);

            // White logo background whose left edge is slanted, with a grey line along the slant
            int red = width / 8;
            Bitmap newb = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(newb);
            // Starts fully transparent so the area left of the slant stays clear.
            canvas.drawColor(0x00000000);


            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.WHITE);
            paint.setStyle(Paint.Style.FILL);
            Path path0 = new Path();
            // Using the numbers above, the triangle (125,800), (125,0), (0,800) fills the slanted
            // strip left of x=125; the rectangle then fills from 125 to 1000, and the grey line is
            // drawn along the slant from (125,0) to (0,800).
            path0.moveTo(red, height);
            path0.lineTo(red, 0);
            path0.lineTo(0, height);
            path0.close();
            canvas.drawPath(path0, paint);


            Paint paint1 = new Paint();
            paint1.setAntiAlias(true);
            paint1.setColor(Color.WHITE);
            paint1.setStyle(Paint.Style.FILL);
            canvas.drawRect(red, 0, width, height, paint1);

            Paint paint2 = new Paint();
            paint2.setStrokeWidth(1);
            paint2.setColor(0xFF8A8A8A);
            paint2.setAntiAlias(true);
            canvas.drawLine(red, 0, 0, height, paint2);


            // Only the right-hand corners are rounded, with radius 20, so the slanted left edge is
            // kept; the transform takes its bitmap pool from the application's Glide instance.
            RoundedCornersTransform secondLogoTransform = new RoundedCornersTransform();
            secondLogoTransform.bitmapPool = Glide.get(BaseApplication.instance).getBitmapPool();
            secondLogoTransform.radius = 20;
            secondLogoTransform.topRightRounded = true;
            secondLogoTransform.bottomRightRounded = true;

            RequestOptions secondRequestOptions = new RequestOptions()
                    .error(R.drawable.empty)
                    .transform(secondLogoTransform);

            // The drawn bitmap is attached to the request, the disk-cache and rounded-corner
            // options are applied in order, and insideLogoBackImage is the view passed last.
            Glide.with(BaseApplication.instance).asBitmap().load(newb)
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
                    .apply(secondRequestOptions)
                    .into(insideLogoBackImage);

            String secondLogoPath = WatermarkSettings.getLogoPath(this.tag);
            WatermarkImageLoader.loadUncached(secondLogoImage, secondLogoPath);
            // Size arguments for the back image and the logo are passed separately; the back image
            // has a -5 first margin value and the logo 3, so the two overlap.
            setWMRelViewSize(insideLogoBackImage, 75, 46, new int[]{-5, 0, 0, 0}, textSizeScale);
            setWMRelViewSize(secondLogoImage, 65, 44, new int[]{3, 1, 0, 0}, textSizeScale);

        } else {
            dakaLayout.setVisibility(VISIBLE);
            secondDakaLayout.setVisibility(GONE);
            WMContentBean wmContentBean = DBWMContentUtil.findWMContentBean(this.tag);
            // As in the other header, an empty content3 keeps the larger size (24 against 18).
            if (wmContentBean == null || TextUtils.isEmpty(wmContentBean.content3)) {
                setWMTextSize(topTimeText, 24, textSizeScale);
            } else {
                setWMTextSize(topTimeText, 18, textSizeScale);
            }
            setWMRelViewSize(checkInIcon, 36, -1, null, textSizeScale);
            // The logo is shown and loaded only when images are enabled for this watermark;
            // otherwise it is set to GONE.
            if (WatermarkSettings.isLogoEnabled(this.tag)) {
                logoImage.setVisibility(VISIBLE);
                setWMRelViewSize(logoImage, 78, -1, new int[]{0, 0, 0, 8}, textSizeScale);

                String logoImageStr = WatermarkSettings.getLogoPath(this.tag);
                WatermarkImageLoader.loadUncached(logoImage, logoImageStr);
            } else {
                logoImage.setVisibility(GONE);
            }
        }

        // Maximum text widths scale with the width setting, for example 260 × 1.2 = 312 for most
        // lines and 270 × 1.2 = 324 for the remark.
        float scale = WatermarkSettings.getWidthScale(tag);
        float width = 260 * scale;

        setWMTextViewMaxSize(locationText, width, textSizeScale);
        setWMTextViewMaxSize(customText, width, textSizeScale);
        setWMTextViewMaxSize(longitudeLatitudeText, width, textSizeScale);
        setWMTextViewMaxSize(bottomTimeText, width, textSizeScale);
        setWMTextViewMaxSize(weatherText, width, textSizeScale);
        setWMTextViewMaxSize(remarkText, 270 * scale, textSizeScale);

        setWMRelViewSize(blockImage, 3, -1, new int[]{0, 2, 7, 2}, textSizeScale);
        setWMTextSize(locationText, 15, textSizeScale);
        setWMTextSize(customText, 15, textSizeScale);
        setWMTextSize(weatherText, 15, textSizeScale);
        setWMTextSize(longitudeLatitudeText, 15, textSizeScale);
        setWMTextSize(bottomTimeText, 15, textSizeScale);
        setWMTextSize(remarkText, 15, textSizeScale);
        setWMTextSize(checkText, 11, textSizeScale);

        setWMViewGroupViewSize(tipsImage, 11.5f, -1, textSizeScale);

        List customStringsList = AppUtils.getSelectedCustomItems(tag);
        // A null or empty selection hides the list, and the adapter keeps whatever data it already
        // holds.
        if (customStringsList == null || customStringsList.size() == 0) {
            customRecycler.setVisibility(GONE);
        } else {
            customRecycler.setVisibility(VISIBLE);

            // The adapter data is cleared before the add so that repeated theme calls replace the
            // items instead of appending duplicates; maxWidth stays unscaled at 260 and the width
            // scale is passed separately.
            customAdapter.items.clear();
            customAdapter.maxWidthDp = 260;
            customAdapter.textScale = textSizeScale;
            customAdapter.widthScale = scale;
            customAdapter.colorIndex = theme;
            customAdapter.items.addAll(customStringsList);
            customAdapter.notifyDataSetChanged();

        }
    }
}
