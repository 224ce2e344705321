/*
 * Overlay panel that sets one stored size between 0.5 and 3 on a 0-150 seek bar. It has an image
 * view from the layout instead of a generated preview. show() only records the listener, makes the
 * panel visible and moves the bar to the stored size; readValueSize turns the current bar position
 * back into a size. Bar 0-50 covers 0.5-1 and 50-150 covers 1-3, so progress 50 means 1.0.
 */
package com.melvevel.project.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvevel.project.R;
import com.melvevel.project.ui.base.BaseView;

import app.task.SeekBarChangeListener;

import edit.WatermarkSettings;

import app.watermark.edit.WaterMarkThemeAdCallback;

public class WMXCPZSizeView extends BaseView implements View.OnClickListener {
    public SeekBar seekBar;
    public TextView valueText;

    /**
     * Looked up in initView and not changed anywhere else in this class.
     */
    public ImageView imageView;

    /**
     * Set by show(); nothing in this class calls it.
     */
    public WaterMarkThemeAdCallback listener;

    public WMXCPZSizeView(@NonNull Context context) {
        super(context);
    }

    public WMXCPZSizeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getViewLayoutID() {
        return R.layout.view_xcpzsize;
    }



    @Override
    public void initView() {
        seekBar = findViewById(R.id.view_xcpzsize_seekBar);
        seekBar.setMax(150);
        // 50 reads back as size 1.0 until show() loads the stored value.
        seekBar.setProgress(50);

        valueText = findViewById(R.id.view_xcpzsize_valueText);

        imageView = findViewById(R.id.view_xcpzsize_xianchangpaizhaoImg);

        findViewById(R.id.view_xcpzsize_emptyView).setOnClickListener(this);
        findViewById(R.id.view_xcpzsize_cancelBtn).setOnClickListener(this);
        findViewById(R.id.view_xcpzsize_sureBtn).setOnClickListener(this);


        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        float density = getContext().getResources().getDisplayMetrics().density;
        // Listener created with this view and the value 4.
        seekBar.setOnSeekBarChangeListener(new SeekBarChangeListener(this,4));

    }



    @Override
    public void onClick(View v) {
        // All three targets only hide the panel in this method.
        if (v.getId() == R.id.view_xcpzsize_emptyView || v.getId() == R.id.view_xcpzsize_cancelBtn || v.getId() == R.id.view_xcpzsize_sureBtn) {
            setVisibility(GONE);
        }
    }

    /**
     * size缩放大小：0.5-3
     */
    public void show(WaterMarkThemeAdCallback listener) {
        this.listener = listener;
        setVisibility(VISIBLE);



        // Nothing is queued on the UI thread here; the bar is set directly, and SeekBar clamps it
        // to 0-150.
        int progress = getProgressValue();
        seekBar.setProgress(progress);
    }

    /**
     * 读取即将设置的数值size
     */
    public static float readValueSize(WMXCPZSizeView view) {
        return view.getValueSize();
    }

    /**
     * 读取即将显示的进度
     */
    private int getProgressValue() {
        // Example: 0.6 gives (0.6-0.5)/0.5 = 0.2, times 50 = 10, and 2.5 gives 125.
        float size = WatermarkSettings.getXCPZSize();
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
        // Below 50, progress 10 gives 10/50*0.5+0.5 = 0.6; from 50 up, progress 125 gives 125/50 =
        // 2.5.
        if (progress < 50) {
            // 0-50 -> 0.5-1
            size = progress * 1.0f / 50.0f * 0.5f + 0.5f;
        } else {

            size = progress * 1.0f / 50.0f;
        }
        return size;
    }

}
