/*
 * Overlay panel for picking a logo size between 0.5 and 3, with a 0-150 seek bar and a live
 * preview. show() fills the preview frame with the current logo, turns the stored size into a bar
 * position and queues a follow-up task on the frame. The static readValueSize and updateValueLabel
 * helpers give outside code access to the private conversion and move the label. The bar is
 * piecewise: 0-50 covers sizes 0.5-1 and 50-150 covers 1-3, so one step is 0.01 below size 1 and
 * 0.02 above it.
 */
package com.melvevel.project.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.android.billingclient.api.WatermarkImageLoader;
import androidx.viewpager2.widget.p_2;

import com.melvevel.project.R;
import com.melvevel.project.ui.base.BaseView;

import app.task.SeekBarChangeListener;

import edit.WatermarkSettings;

import app.watermark.edit.WaterMarkThemeStringCallback;

import app.prefs.PreferenceStore;

public class WMRBLogoSizeView extends BaseView implements View.OnClickListener {
    public FrameLayout watermarkFrame;
    public SeekBar seekBar;
    public TextView valueText;

    /**
     * Set by show(); nothing in this class calls it.
     */
    public WaterMarkThemeStringCallback listener;

    public WMRBLogoSizeView(@NonNull Context context) {
        super(context);
    }

    public WMRBLogoSizeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getViewLayoutID() {
        return R.layout.view_rblogosize;
    }



    @Override
    public void initView() {
        seekBar = findViewById(R.id.view_rblogosize_seekBar);
        // Three spans of 50: progress 50 is size 1 and progress 150 is size 3.
        seekBar.setMax(100 + 50);
        // Starts at 50, which reads back as size 1.0, until show() loads the stored value.
        seekBar.setProgress(100 / 2);

        valueText = findViewById(R.id.view_rblogosize_valueText);
        watermarkFrame = findViewById(R.id.view_rblogosize_watermarkFrame);

        findViewById(R.id.view_rblogosize_emptyView).setOnClickListener(this);
        findViewById(R.id.view_rblogosize_cancelBtn).setOnClickListener(this);
        findViewById(R.id.view_rblogosize_sureBtn).setOnClickListener(this);


        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        float density = getContext().getResources().getDisplayMetrics().density;
        seekBar.setOnSeekBarChangeListener(new SeekBarChangeListener(this,1));

    }



    @Override
    public void onClick(View v) {
        // The empty area, cancel and confirm all only hide the panel here; none of them touches
        // the listener or the stored size.
        if (v.getId() == R.id.view_rblogosize_emptyView || v.getId() == R.id.view_rblogosize_cancelBtn || v.getId() == R.id.view_rblogosize_sureBtn) {
            setVisibility(GONE);
        }
    }

    /**
     * size缩放大小：0.5-3
     */
    public void show(WaterMarkThemeStringCallback listener) {
        this.listener = listener;
        setVisibility(VISIBLE);

        // Cleared first so repeated show() calls leave a single preview.
        watermarkFrame.removeAllViews();

        // The tag-picture logo key gets an image loaded from a file path kept in preferences;
        // every other key gets a view built for that key.
        if (WatermarkSettings.getLogoKey().equals("OfficalLG_TagPicture")) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            WatermarkImageLoader.loadUncached(imageView, PreferenceStore.instance.getString("key_OfficalLogoUtil_logopath"));
            watermarkFrame.addView(imageView);
        } else {
            View watermarkView = WatermarkSettings.createLogoView(getContext(), WatermarkSettings.getLogoKey());
            watermarkFrame.addView(watermarkView);
        }

        int progress = getProgressValue();
        Log.e("ceshi","show: progress == "+progress);
        // SeekBar clamps progress to 0-150, so a stored size outside 0.5-3 lands on an end of the
        // bar.
        seekBar.setProgress(progress);
        // Queued on the frame's message queue with the progress and this view, rather than run
        // now.
        watermarkFrame.post(new p_2(progress, this, 4));
    }

    /**
     * 读取即将设置的数值size
     */
    public static float readValueSize(WMRBLogoSizeView view) {
        // Static entry point to the private getValueSize.
        return view.getValueSize();
    }

    /**
     * 读取即将显示的进度
     */
    private int getProgressValue() {
        // Inverse of getValueSize: 0.75 gives (0.75-0.5)/0.5 = 0.5, times 50 = 25; 2.0 gives 100.
        // The int cast truncates, and a size below 0.5 gives a negative progress.
        float size = WatermarkSettings.getLogoSize(WatermarkSettings.getLogoKey());
        if (size < 1) {
            // 0.5-1
            size = (size - 0.5f) / 0.5f;
        }
        return (int) (size * 50.0f);
    }

    /**
     * 读取即将设置的数值size
     */
    private float getValueSize() {
        int progress = seekBar.getProgress();
        float size;
        // Below 50 the bar maps linearly onto 0.5-1, so progress 25 gives 25/50*0.5+0.5 = 0.75.
        // From 50 up the size is progress/50, so 150 gives 3.0.
        if (progress < 50) {
            // 0-50 -> 0.5-1
            size = progress * 1.0f / 50.0f * 0.5f + 0.5f;
        } else {

            size = progress * 1.0f / 50.0f;
        }
        return size;
    }

    /**
     * 缩放水印视图
     */
    private void setViewScaleSize(float size) {
        // The pivot sits at the frame's bottom-left corner, so scaling keeps that corner fixed and
        // the preview grows up and to the right. getHeight() is 0 before layout, which would move
        // the pivot to the top.
        watermarkFrame.setPivotX(0);
        watermarkFrame.setPivotY(watermarkFrame.getHeight());
        watermarkFrame.setScaleX(size);
        watermarkFrame.setScaleY(size);
    }

    /**
     * 根据size更新标签
     */
    public static void updateValueLabel(WMRBLogoSizeView view, int progress, float valueSize) {
        // Percent is taken over the full 150 range. The x formula reduces to
        // percent*(barWidth-labelWidth), so the label's left edge runs from 0 to
        // barWidth-labelWidth. For example, bar 300, label 60 and progress 75 give 0.5*240 = 120.
        float percent = 1.0f * progress / 150.0f;
        int valueTextWidth = view.valueText.getWidth();
        float x = percent * view.seekBar.getWidth() -
                (valueTextWidth - (1.0f - percent) * valueTextWidth);
        view.valueText.setX((int) x);
        view.valueText.setText(valueSize + "");
    }
}
