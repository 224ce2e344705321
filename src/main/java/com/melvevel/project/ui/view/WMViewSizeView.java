/*
 * Overlay panel with two seek bars for a watermark key. One sets an overall size from 0.5 to 3 on
 * a 0-150 bar; for six keys, the other sets a width factor from 0.5 to 2 on a 0-100 bar. show()
 * rebuilds the preview, shows or hides the width row, converts both stored values into bar
 * positions and queues a WMViewSizeRefresher with both positions on the preview frame. The static
 * helpers give outside code access to the private conversions and move the two labels. Both bars
 * use the same piecewise mapping, in which progress 50 is factor 1.
 */
package com.melvevel.project.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvevel.project.R;
import com.melvevel.project.ui.base.BaseView;
import com.melvevel.project.ui.watermark.view.BaseWaterMarkView;

import app.task.WMViewSizeSeekListener;
import app.task.WMViewSizeRefresher;

import edit.WatermarkSettings;

import app.watermark.edit.WaterMarkThemeAdCallback;

public class WMViewSizeView extends BaseView implements View.OnClickListener {
    public FrameLayout watermarkFrame;
    public RelativeLayout widthLayout;
    public TextView valueText;
    public TextView widthValueText;
    public SeekBar seekBar;
    public SeekBar widthSeekBar;

    public BaseWaterMarkView watermarkView;
    // 水印key用于读取当前数据
    public String watermarkKey;

    /**
     * Set by show(); nothing in this class calls it.
     */
    public WaterMarkThemeAdCallback listener;

    public WMViewSizeView(@NonNull Context context) {
        super(context);
    }

    public WMViewSizeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getViewLayoutID() {
        return R.layout.view_wmviewsize;
    }



    @Override
    public void initView() {
        seekBar = findViewById(R.id.view_wmviewsize_seekBar);
        // 150 steps: 0-50 is size 0.5-1 and 50-150 is size 1-3.
        seekBar.setMax(100 + 50);
        seekBar.setProgress(100 / 2);

        widthSeekBar = findViewById(R.id.view_wmviewsize_seekBarWidth);
        // 100 steps: 0-50 is width 0.5-1 and 50-100 is width 1-2.
        widthSeekBar.setMax(100);
        widthSeekBar.setProgress(100 / 2);

        valueText = findViewById(R.id.view_wmviewsize_valueText);
        widthLayout = findViewById(R.id.view_wmviewsize_widthRel);
        widthValueText = findViewById(R.id.view_wmviewsize_valueWidthText);
        watermarkFrame = findViewById(R.id.view_wmviewsize_watermarkFrame);

        findViewById(R.id.view_wmviewsize_emptyView).setOnClickListener(this);
        findViewById(R.id.view_wmviewsize_cancelBtn).setOnClickListener(this);
        findViewById(R.id.view_wmviewsize_sureBtn).setOnClickListener(this);


        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        float density = getContext().getResources().getDisplayMetrics().density;
        // Each bar gets its own listener instance, created with this view and index 0 for size or
        // 1 for width.
        seekBar.setOnSeekBarChangeListener(new WMViewSizeSeekListener(this,0));
        widthSeekBar.setOnSeekBarChangeListener(new WMViewSizeSeekListener(this,1));
    }



    @Override
    public void onClick(View v) {
        // All three targets only hide the panel in this method; no value is written back here.
        if (v.getId() == R.id.view_wmviewsize_emptyView || v.getId() == R.id.view_wmviewsize_cancelBtn || v.getId() == R.id.view_wmviewsize_sureBtn) {
            setVisibility(GONE);
        }
    }

    /**
     * size缩放大小：0.5-3，宽度：0.5-2
     */
    public void show(String watermarkKey, WaterMarkThemeAdCallback listener) {
        this.watermarkKey = watermarkKey;
        this.listener = listener;
        setVisibility(VISIBLE);

        // Only these six keys show the width row. For every other key the row is hidden, but the
        // width progress is still read and set below.
        if ("Engineering".equals(watermarkKey) ||
                "Coordinates".equals(watermarkKey) ||
                "Custom".equals(watermarkKey) ||
                "Custom2".equals(watermarkKey) ||
                "Custom3".equals(watermarkKey) || "Punch".equals(watermarkKey) ) {
            widthLayout.setVisibility(VISIBLE);
        } else {
            widthLayout.setVisibility(GONE);
        }


        // Cleared first so repeated calls leave a single preview.
        watermarkFrame.removeAllViews();

        watermarkView = WatermarkSettings.createWaterMarkView(getContext(), watermarkKey);

        watermarkFrame.addView(watermarkView);

        int progress = getProgressValue();
        // SeekBar clamps out-of-range progress to 0-150.
        seekBar.setProgress(progress);

        int widthProgress = getWidthProgressValue();
        widthSeekBar.setProgress(widthProgress);

        // Queued on the frame's message queue with both computed positions, rather than run now.
        watermarkFrame.post(new WMViewSizeRefresher(this, progress, widthProgress));

    }

    /**
     * 读取即将设置的数值size
     */
    public static float readValueSize(WMViewSizeView view) {
        // Static entry point to the private getValueSize.
        return view.getValueSize();
    }

    public static float readWidthValueSize(WMViewSizeView view) {
        // Static entry point to the private getWidthValueSize.
        return view.getWidthValueSize();
    }

    /**
     * 读取即将显示的进度
     */
    private int getProgressValue() {
        // Inverse of getValueSize: 0.75 gives 25, 1 gives 50 and 3 gives 150, truncated by the int
        // cast.
        float size = WatermarkSettings.getViewSize(watermarkKey);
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
        // Below 50 the size is progress/50*0.5+0.5, so 25 gives 0.75; otherwise it is progress/50,
        // so 150 gives 3.0.
        if (progress < 50) {
            // 0-50 -> 0.5-1
            size = progress * 1.0f / 50.0f * 0.5f + 0.5f;
        } else {

            size = progress * 1.0f / 50.0f;
        }
        return size;
    }

    private int getWidthProgressValue() {
        float size = WatermarkSettings.getViewWidthSize(watermarkKey);
        // Capped at 2, the width bar's top value, so a stored 2.6 becomes progress 100.
        if (size > 2) {
            size = 2;

        }
        // Example: 0.8 gives (0.8-0.5)/0.5 = 0.6, times 50 = 30.
        if (size < 1) {
            // 0.5-1
            size = (size - 0.5f) / 0.5f;
        }
        return (int) (size * 50.0f);
    }

    /**
     * 读取即将设置的数值size
     */
    private float getWidthValueSize() {
        int progress = widthSeekBar.getProgress();
        float size;
        // Same piecewise mapping as getValueSize, but on the 0-100 bar, so it tops out at 100/50 =
        // 2.0.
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
        // Bottom-left pivot keeps that corner fixed while scaling; getHeight() is 0 before layout.
        watermarkFrame.setPivotX(0);
        watermarkFrame.setPivotY(watermarkFrame.getHeight());
        watermarkFrame.setScaleX(size);
        watermarkFrame.setScaleY(size);
    }

    /**
     * 根据size更新标签
     */
    public static void updateValueLabel(WMViewSizeView view, int progress, float valueSize) {
        // Percent is taken over 150, and x reduces to percent*(barWidth-labelWidth). For example,
        // bar 300, label 60 and progress 150 give 240, so the label ends flush with the bar's
        // right end.
        float percent = 1.0f * progress / 150.0f;
        int valueTextWidth = view.valueText.getWidth();
        float x = percent * view.seekBar.getWidth() -
                (valueTextWidth - (1.0f - percent) * valueTextWidth);
        view.valueText.setX((int) x);
        view.valueText.setText(valueSize + "");
    }

    public static void updateWidthValueLabel(WMViewSizeView view, int progress, float valueSize) {
        // Same placement over the 100-step width bar: progress 50, bar 200 and label 40 give
        // 0.5*160 = 80.
        float percent = 1.0f * progress / 100.0f;
        int valueTextWidth = view.widthValueText.getWidth();
        float x = percent * view.widthSeekBar.getWidth() -
                (valueTextWidth - (1.0f - percent) * valueTextWidth);
        view.widthValueText.setX((int) x);
        view.widthValueText.setText(valueSize + "");
    }
}
