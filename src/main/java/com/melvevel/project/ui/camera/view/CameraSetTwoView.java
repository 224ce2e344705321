/*
 * Popup panel of camera settings that shows one of three sub-panels at a time: replay choices,
 * flash choices, or an exposure seek bar. setType toggles the whole view. When it opens the view,
 * it sizes the seek bar from the camera's exposure compensation range and the shared
 * CameraXController exposure. Taps on a replay or flash choice hide the view and report a group
 * and an index to the CameraEventListener given to setViewClickListener. Seek bar positions and
 * exposure values are converted both ways by offsetting with half of exposureRange.
 */
package com.melvevel.project.ui.camera.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Range;
import android.util.Rational;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.ExposureState;
import androidx.camera.lifecycle.LifecycleCamera;

import com.melvevel.project.R;
import com.melvevel.project.ui.base.BaseView;
import com.melvevel.project.ui.camera.CameraActivity;

import cameraset.CameraEventListener;

import app.camera.control.CameraXController;



import app.task.SeekBarChangeListener;

import watermark.WatermarkUtils;

public class CameraSetTwoView extends BaseView implements View.OnClickListener {

    public TextView replay1Text;
    public TextView replay2Text;
    public TextView replay0Text;
    public TextView replay3Text;
    public TextView flash0Text;
    public TextView flash1Text;
    public TextView flash2Text;
    /**
     * Built in setType in the order replay, flash, light, so a type argument of 0, 1 or 2 selects
     * those panels in turn.
     */
    public View[] panels;
    public CameraEventListener listener;
    public View lightView, flashView, replayView;
    public VerticalSeekBar progress;
    /**
     * Seek bar position that getExposure turns back into an exposure value.
     */
    public int progressValue;
    /**
     * Number of compensation steps from lowest to highest, used as the seek bar maximum. It is 0
     * when CameraXController has no camera.
     */
    public int exposureRange;

    public CameraSetTwoView(@NonNull Context context) {
        super(context);
    }

    public CameraSetTwoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Static access to the private getExposure, so code outside the class can read the exposure
     * the seek bar currently stands for.
     */
    public static int exposureOf(CameraSetTwoView view) {
        return view.getExposure();
    }

    @Override
    public final void initView() {
        lightView = findViewById(R.id.view_camerasettwo_light);
        flashView = findViewById(R.id.view_camerasettwo_flash);
        replayView = findViewById(R.id.view_camerasettwo_replay);
        progress = findViewById(R.id.item_camera_twolight_seekbar);

        this.replay0Text = findViewById(R.id.item_camera_tworeplay_0Text);
        this.replay1Text = findViewById(R.id.item_camera_tworeplay_1Text);
        this.replay2Text = findViewById(R.id.item_camera_tworeplay_2Text);
        this.replay3Text = findViewById(R.id.item_camera_tworeplay_3Text);
        this.flash0Text = findViewById(R.id.item_camera_twoflash_0Text);
        this.flash1Text = findViewById(R.id.item_camera_twoflash_1Text);
        this.flash2Text = findViewById(R.id.item_camera_twoflash_2Text);

        findViewById(R.id.item_camera_twoflash_offRel).setOnClickListener(this);
        findViewById(R.id.item_camera_twoflash_onRel).setOnClickListener(this);
        findViewById(R.id.item_camera_twoflash_touchRel).setOnClickListener(this);

        findViewById(R.id.item_camera_tworeplay_0Rel).setOnClickListener(this);
        findViewById(R.id.item_camera_tworeplay_1Rel).setOnClickListener(this);
        findViewById(R.id.item_camera_tworeplay_2Rel).setOnClickListener(this);
        findViewById(R.id.item_camera_tworeplay_3Rel).setOnClickListener(this);

        new Handler();
        // Chinese labels come with visible flash captions. Otherwise the labels use an "s" suffix
        // and the captions are set to INVISIBLE, which hides them but keeps their space so the
        // rows do not shift.
        if (WatermarkUtils.isChinese()) {
            this.replay0Text.setText("正常");
            this.replay1Text.setText("3秒");
            this.replay2Text.setText("5秒");
            this.replay3Text.setText("10秒");
            this.flash0Text.setVisibility(View.VISIBLE);
            this.flash1Text.setVisibility(View.VISIBLE);
            this.flash2Text.setVisibility(View.VISIBLE);
        } else {
            this.replay0Text.setText("0s");
            this.replay1Text.setText("3s");
            this.replay2Text.setText("5s");
            this.replay3Text.setText("10s");
            this.flash0Text.setVisibility(View.INVISIBLE);
            this.flash1Text.setVisibility(View.INVISIBLE);
            this.flash2Text.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getViewLayoutID() {
        return R.layout.view_camerasettwo;
    }

    public void setViewClickListener(CameraEventListener listener) {
        this.listener = listener;
    }

    // The seek bar starts at the lowest compensation, so half the range maps to zero exposure.
    private int getProgress() {
        // Example: a compensation range of -12 to 12 gives exposureRange 24, so exposure 0 maps to
        // position 12 and exposure -12 maps to position 0.
        int exposure = CameraXController.SHARED.exposure;
        return (this.exposureRange / 2) + exposure;
    }

    private int getExposure() {
        // Inverse of getProgress: with exposureRange 24, position 18 gives exposure 6.
        return this.progressValue - (this.exposureRange / 2);
    }

    public void setType(int type) {
        int i;
        // A call while the view is showing only hides it, which makes setType a toggle, and the
        // type argument is then ignored.
        if (getVisibility() == View.VISIBLE) {
            setVisibility(View.GONE);
            return;
        }
        setVisibility(View.VISIBLE);
        LifecycleCamera camera = CameraXController.SHARED.camera;
        // Without a camera the range is 0, so the seek bar maximum becomes 0.
        if (camera == null) {
            i = 0;
        } else {
            ExposureState cameraInfoInternal = camera.getCameraInfo().getExposureState();
            Range exposureCompensationRange = cameraInfoInternal.getExposureCompensationRange();
            int upper2 = (Integer) exposureCompensationRange.getUpper();
            int lower = (Integer) exposureCompensationRange.getLower();
            cameraInfoInternal.getExposureCompensationIndex();
            (!cameraInfoInternal.isExposureCompensationSupported() ? Rational.ZERO
                    : cameraInfoInternal.getExposureCompensationStep())
                    .floatValue();
            // The step count is the span of the compensation index range; for example, -12 to 12
            // gives 24.
            i = upper2 - lower;
        }
        this.exposureRange = i;
        this.progress.setMax(i);
        // Progress is set after setMax so the position is checked against the new maximum rather
        // than the old one.
        this.progress.setProgress(getProgress());
        this.progress.setOnSeekBarChangeListener(new SeekBarChangeListener(this, 5));
        this.panels = new View[]{this.replayView, this.flashView, this.lightView};
        // Only the panel whose index equals type is shown, so a type outside 0 to 2 leaves all
        // three hidden.
        for (int i2 = 0; i2 < this.panels.length; i2++) {
            if (i2 == type) {
                this.panels[i2].setVisibility(View.VISIBLE);
            } else {
                this.panels[i2].setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final void onClick(View view) {
        // Any tap closes the panel first, even when no listener is set or the id is not one of the
        // choices.
        setVisibility(View.GONE);
        if (this.listener != null) {
            // The listener must be a CameraActivity, since it is cast without a check. Flash taps
            // send group 1 with off, on and touch as 0, 1 and 2, and replay taps send group 0 with
            // an index from 0 to 3.
            if (view.getId() == R.id.item_camera_twoflash_offRel) {
                ((CameraActivity) this.listener).onItemChanged(1, 0);
            } else if (view.getId() == R.id.item_camera_twoflash_onRel) {
                ((CameraActivity) this.listener).onItemChanged(1, 1);
            } else if (view.getId() == R.id.item_camera_twoflash_touchRel) {
                ((CameraActivity) this.listener).onItemChanged(1, 2);
            } else if (view.getId() == R.id.item_camera_tworeplay_0Rel) {
                ((CameraActivity) this.listener).onItemChanged(0, 0);
            } else if (view.getId() == R.id.item_camera_tworeplay_1Rel) {
                ((CameraActivity) this.listener).onItemChanged(0, 1);
            } else if (view.getId() == R.id.item_camera_tworeplay_2Rel) {
                ((CameraActivity) this.listener).onItemChanged(0, 2);
            } else if (view.getId() == R.id.item_camera_tworeplay_3Rel) {
                ((CameraActivity) this.listener).onItemChanged(0, 3);
            }
        }
    }
}
