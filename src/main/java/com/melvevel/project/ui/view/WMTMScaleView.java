/*
 * Overlay panel that previews the watermark for a given key and lets a 0-100 seek bar pick a scale
 * from 0 to 1. show() builds the preview, puts the stored progress for the key straight onto the
 * bar and queues a label update on the preview frame. updateValueText lets outside code refresh
 * the label. There is no piecewise mapping here: the shown value is simply progress/100.
 */
package com.melvevel.project.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvevel.project.R;
import com.melvevel.project.ui.base.BaseView;
import com.melvevel.project.ui.watermark.view.BaseWaterMarkView;

import app.task.SeekBarChangeListener;
import viewhelper.ScaleChangeCallback;

import edit.WatermarkSettings;

public class WMTMScaleView extends BaseView implements View.OnClickListener {
    public FrameLayout watermarkFrame;
    public SeekBar seekBar;
    public TextView valueText;

    public BaseWaterMarkView watermarkView;
    // 水印key用于读取当前数据
    public String watermarkKey;

    /**
     * Set by show(); nothing in this class calls it.
     */
    public ScaleChangeCallback listener;

    public WMTMScaleView(@NonNull Context context) {
        super(context);
    }

    public WMTMScaleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getViewLayoutID() {
        return R.layout.view_wmtmscale;
    }



    @Override
    public void initView() {
        seekBar = findViewById(R.id.view_wmtmscale_seekBar);
        seekBar.setMax(100);
        seekBar.setProgress(100 / 2);

        valueText = findViewById(R.id.view_wmtmscale_valueText);
        watermarkFrame = findViewById(R.id.view_wmtmscale_watermarkFrame);

        findViewById(R.id.view_wmtmscale_emptyView).setOnClickListener(this);
        findViewById(R.id.view_wmtmscale_cancelBtn).setOnClickListener(this);
        findViewById(R.id.view_wmtmscale_sureBtn).setOnClickListener(this);


        seekBar.setOnSeekBarChangeListener(new SeekBarChangeListener(this, 2));
    }



    @Override
    public void onClick(View v) {
        // All three targets only hide the panel in this method.
        if (v.getId() == R.id.view_wmtmscale_emptyView || v.getId() == R.id.view_wmtmscale_cancelBtn || v.getId() == R.id.view_wmtmscale_sureBtn) {
            setVisibility(GONE);
        }
    }

    /**
     * 缩放数值：0-1
     */
    public void show(String watermarkKey, ScaleChangeCallback listener) {
        this.watermarkKey = watermarkKey;
        this.listener = listener;
        setVisibility(VISIBLE);

        // Cleared before the new preview is added, so repeated calls leave one preview.
        watermarkFrame.removeAllViews();

        watermarkView = WatermarkSettings.createWaterMarkView(getContext(), watermarkKey);

        watermarkFrame.addView(watermarkView);

        // Stored as a progress already, so no conversion is needed; SeekBar clamps it to 0-100.
        int progress = WatermarkSettings.getScaleProgress(watermarkKey);
        Log.e("ceshi","show: progress == "+progress);
        seekBar.setProgress(progress);

        // setValueText reads the label and bar widths, which stay 0 until the views are laid out;
        // posting runs it later on the UI thread.
        watermarkFrame.post(() -> {
            setValueText(progress);
        });

    }

    /**
     * 根据进度更新标签
     */
    public static void updateValueText(WMTMScaleView view, int progress) {
        // Static entry point to the private setValueText.
        view.setValueText(progress);
    }

    /**
     * 根据进度更新标签
     */
    private void setValueText(int progress) {
        // The label text is the fraction itself, so progress 37 shows 0.37. The x position works
        // out to percent*(barWidth-labelWidth): bar 400, label 50 and progress 50 give 175.
        float percent = 1.0f * progress / 100.0f;
        int valueTextWidth = valueText.getWidth();
        float x = percent * seekBar.getWidth() -
                (valueTextWidth - (1.0f - percent) * valueTextWidth);
        valueText.setX((int) x);
        valueText.setText(percent + "");
    }
}
