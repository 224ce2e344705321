package com.melvevel.project.ui.watermark.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.billingclient.api.WatermarkImageLoader;
import androidx.recyclerview.widget.RecyclerView;

import com.melvevel.project.R;
import com.melvevel.project.data.db.BuildEditBean;

import watermark.WatermarkColors;

import java.util.ArrayList;

import holder.CopyrightHolder;

import com.melvevel.project.location.LocationUtil;

import edit.WatermarkSettings;
import ads.AdHelper;

public class WMCopyrightAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Index into WatermarkColors.textColorIds, so it must be within that array's range whenever a
     * row binds.
     */
    public int colorIndex;
    /**
     * Multiplier passed to applyTextScale for all ten lines; starts at 1.0.
     */
    public float textScale;
    public boolean showCopyright = false;
    /**
     * Entry i drives textViews[i]. Because that array has ten slots, items must hold at most ten
     * beans.
     */
    public final ArrayList items;

    public WMCopyrightAdapter(Context context) {
        this.textScale = 1.0f;
        this.context = context;
        this.items = new ArrayList();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        // The row count is fixed and does not follow items, so every row binds the same data.
        return 18;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CopyrightHolder copyrightHolder = (CopyrightHolder) holder;
        TextView[] textViews = copyrightHolder.textViews;
        Resources resources = this.context.getResources();
        int[] colorIds = WatermarkColors.textColorIds;
        // Lists all ten lines in layout order, separately from the textViews index order, so that
        // color and scale reach every line whether or not it is selected.
        TextView[] styledViews = {
                copyrightHolder.titleText, copyrightHolder.telText, copyrightHolder.timeText,
                copyrightHolder.locationText, copyrightHolder.remarkText, copyrightHolder.longitudeText,
                copyrightHolder.latitudeText, copyrightHolder.altitudeText, copyrightHolder.weatherText,
                copyrightHolder.imeiText};
        for (TextView textView : styledViews) {
            textView.setTextColor(resources.getColor(colorIds[this.colorIndex]));
        }
        for (TextView textView : styledViews) {
            applyTextScale(textView, this.textScale);
        }
        ImageView titleImage = copyrightHolder.titleImage;
        if (this.showCopyright) {
            titleImage.setVisibility(View.VISIBLE);
            WatermarkImageLoader.loadUncached(titleImage, WatermarkSettings.getLogoPath("Copyright"));
        } else {
            titleImage.setVisibility(View.GONE);
        }
        for (int i = 0; i < this.items.size(); i++) {
            BuildEditBean bean = (BuildEditBean) this.items.get(i);
            // An unselected bean hides its line and skips all content work. Setting VISIBLE below
            // restores a line that an earlier bind hid.
            if (!bean.isSelect) {
                textViews[i].setVisibility(View.GONE);
                continue;
            }
            textViews[i].setVisibility(View.VISIBLE);
            String title = i == 0 ? "" : bean.title;
            String content = bean.content;
            if (content == null) {
                // Rows without stored content fall back to the current location data
                if (i == 3) {
                    content = LocationUtil.getDisplayLocation();
                } else if (i == 4) {
                    // Longitude and latitude are turned into strings by concatenation, so a
                    // longitude of 120.5 becomes "120.5".
                    content = "" + LocationUtil.INSTANCE.getLongitude();
                } else if (i == 5) {
                    content = "" + LocationUtil.INSTANCE.getLatitude();
                } else if (i == 6) {
                    content = LocationUtil.getAltitudeText();
                } else if (i == 7) {
                    content = LocationUtil.getWeatherDescription();
                } else {
                    content = "";
                }
            }
            if (i == 2) {
                content = (String) AdHelper.getWeekdayLabels(WatermarkSettings.getDateFormatIndex("Copyright"))
                        .get(bean.timePosition);
            }
            textViews[i].setText(title + content);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Slots are filled in bind order, not field order: title, tel, time and location take 0 to
        // 3, longitude through IMEI take 4 to 8, and remark goes last at 9. The fallbacks in
        // onBindViewHolder depend on this order.
        TextView[] textViewArr = new TextView[10];
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.wm_item_copyright, viewGroup, false);
        CopyrightHolder copyrightHolder = new CopyrightHolder(inflate);
        copyrightHolder.titleImage = (ImageView) inflate.findViewById(R.id.wm_item_copyright_titleImg);
        TextView textView = (TextView) inflate.findViewById(R.id.wm_item_copyright_titleText);
        copyrightHolder.titleText = textView;
        textViewArr[0] = textView;
        textViewArr[1] = copyrightHolder.telText = (TextView) inflate.findViewById(R.id.wm_item_copyright_telText);
        textViewArr[2] = copyrightHolder.timeText = (TextView) inflate.findViewById(R.id.wm_item_copyright_timeText);
        textViewArr[3] = copyrightHolder.locationText = (TextView) inflate.findViewById(R.id.wm_item_copyright_locationText);
        TextView textView2 = (TextView) inflate.findViewById(R.id.wm_item_copyright_remarkText);
        copyrightHolder.remarkText = textView2;
        textViewArr[4] = copyrightHolder.longitudeText = (TextView) inflate.findViewById(R.id.wm_item_copyright_longitudeText);
        textViewArr[5] = copyrightHolder.latitudeText = (TextView) inflate.findViewById(R.id.wm_item_copyright_latitudeText);
        textViewArr[6] = copyrightHolder.altitudeText = (TextView) inflate.findViewById(R.id.wm_item_copyright_altitudeText);
        textViewArr[7] = copyrightHolder.weatherText = (TextView) inflate.findViewById(R.id.wm_item_copyright_weatherText);
        textViewArr[8] = copyrightHolder.imeiText = (TextView) inflate.findViewById(R.id.wm_item_copyright_imeiText);
        // Remark is found before the location-data lines but stored in the final slot.
        textViewArr[9] = textView2;
        copyrightHolder.textViews = textViewArr;
        return copyrightHolder;
    }

    public static void applyTextScale(TextView tv, float scale) {
        // Base size is 13 times the scale, in unit 1, which is dp in TypedValue; a scale of 1.2
        // gives 15.6dp.
        float textSize = (15.0f - 2.0f) * scale;
        tv.setTextSize(1, textSize);
    }
}
