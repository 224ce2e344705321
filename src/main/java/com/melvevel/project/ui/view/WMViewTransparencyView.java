/*
 * Overlay panel that sets a watermark's transparency from 0 to 1 on a 0-100 seek bar, with a
 * preview of the watermark for the given key. show() rebuilds the preview, turns the stored
 * transparency into a bar position and queues a follow-up task on the preview frame with that
 * position. The conversion is linear (progress/100), and updateValueLabel changes only the label's
 * text, not its position.
 */
package com.melvevel.project.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.p_2;

import com.melvevel.project.R;
import com.melvevel.project.ui.base.BaseView;
import com.melvevel.project.ui.watermark.view.BaseWaterMarkView;

import app.task.SeekBarChangeListener;

import edit.WatermarkSettings;

import app.watermark.edit.WaterMarkThemeStringCallback;

public class WMViewTransparencyView extends BaseView implements View.OnClickListener {
    public FrameLayout watermarkFrame;
    public SeekBar seekBar;
    public TextView valueText;

    public BaseWaterMarkView watermarkView;
    // 水印key用于读取当前数据
    public String watermarkKey;

    /**
     * Set by show(); nothing in this class calls it.
     */
    public WaterMarkThemeStringCallback listener;

    public WMViewTransparencyView(@NonNull Context context) {
        super(context);
    }

    public WMViewTransparencyView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getViewLayoutID() {
        return R.layout.view_wmviewtransparency;
    }



    @Override
    public void initView() {
        seekBar = findViewById(R.id.view_wmviewtransparency_seekBar);
        seekBar.setMax(100);
        // Starts at 100, which reads back as 1.0, until show() loads the stored value.
        seekBar.setProgress(100);

        valueText = findViewById(R.id.view_wmviewtransparency_valueText);
        watermarkFrame = findViewById(R.id.view_wmviewtransparency_watermarkFrame);

        findViewById(R.id.view_wmviewtransparency_emptyView).setOnClickListener(this);
        findViewById(R.id.view_wmviewtransparency_cancelBtn).setOnClickListener(this);
        findViewById(R.id.view_wmviewtransparency_sureBtn).setOnClickListener(this);


        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        seekBar.setOnSeekBarChangeListener(new SeekBarChangeListener(this,3));
    }



    @Override
    public void onClick(View v) {
        // All three targets only hide the panel in this method.
        if (v.getId() == R.id.view_wmviewtransparency_emptyView || v.getId() == R.id.view_wmviewtransparency_cancelBtn || v.getId() == R.id.view_wmviewtransparency_sureBtn) {
            setVisibility(GONE);
        }
    }

    /**
     * 透明度：0-1
     */
    public void show(String watermarkKey, WaterMarkThemeStringCallback listener) {
        this.watermarkKey = watermarkKey;
        this.listener = listener;
        setVisibility(VISIBLE);

        // Cleared first so repeated calls leave a single preview.
        watermarkFrame.removeAllViews();

        watermarkView = WatermarkSettings.createWaterMarkView(getContext(), watermarkKey);

        watermarkFrame.addView(watermarkView);

        int progress = getProgressValue();
        // SeekBar clamps to 0-100, so a stored value outside 0-1 lands on an end of the bar.
        seekBar.setProgress(progress);

        // Queued on the frame's message queue with the progress and this view, rather than run
        // now.
        watermarkFrame.post(new p_2(progress, this, 6));
    }

    /**
     * 读取即将设置的数值size
     */
    public static float readValueSize(WMViewTransparencyView view) {
        // Static entry point to the private getValueSize.
        return view.getValueSize();
    }

    /**
     * 读取即将显示的进度
     */
    private int getProgressValue() {
        float size = WatermarkSettings.getViewTransparency(watermarkKey);
        // Truncated, not rounded: 0.257 becomes 25.7 and then 25, which reads back as 0.25.
        size = size * 100;
        return (int) size;
    }

    /**
     * 读取即将设置的数值size
     */
    private float getValueSize() {
        int progress = seekBar.getProgress();
        // Linear: progress 75 gives 0.75 and progress 0 gives 0.0.
        float size = progress * 1.0f / 100.0f;
        return size;
    }

    /**
     * 根据进度更新标签
     */
    public static void updateValueLabel(WMViewTransparencyView view, int progress) {
        // Sets the text only; progress 40 shows 0.4.
        view.valueText.setText(1.0f * progress / 100.0f + "");
    }
}
