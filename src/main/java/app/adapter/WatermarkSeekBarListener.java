/*
 * One seek-bar listener serves several watermark and camera settings views, with type choosing
 * which view class the stored view is cast to and which behavior runs. While dragging, each type
 * reads a value from its view, writes it to PreferenceStore and applies it at once to the affected
 * view, label or camera; when the drag ends, most types notify a callback so the watermark theme
 * screen refreshes its values, and the last type hides its panel. The type and the actual class of
 * the view must match, or the casts throw ClassCastException.
 */
package app.adapter;

import ads_mobile_sdk.fn;

import android.view.View;
import android.widget.SeekBar;

import app.camera.control.CameraXController;
import app.prefs.PreferenceStore;
import app.watermark.edit.WaterMarkThemeCallback;
import app.watermark.edit.WaterMarkThemeLocationCallback;

import com.melvevel.project.ui.base.BaseView;
import com.melvevel.project.ui.camera.view.CameraSetTwoView;
import com.melvevel.project.ui.view.SecuritySizeView;
import com.melvevel.project.ui.view.WMRBLogoSizeView;
import com.melvevel.project.ui.view.WMTMScaleView;
import com.melvevel.project.ui.view.WMViewTransparencyView;
import com.melvevel.project.ui.view.WMXCPZSizeView;
import com.melvevel.project.ui.watermark.view.BaseWaterMarkView;
import com.melvevel.project.ui.wmedit.WaterMarkThemeActivity;

import edit.WatermarkSettings;

public final class WatermarkSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    /**
     * Selects the branch in both callbacks: 0 security gap, 1 logo size, 2 template scale, 3
     * transparency, 4 XCPZ size, any other value the exposure panel.
     */
    public final int type;
    public final BaseView view;

    public WatermarkSeekBarListener(BaseView view, int type) {
        this.type = type;
        this.view = view;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (this.type) {
            case 0: {
                SecuritySizeView securityView = (SecuritySizeView) this.view;
                int gap = SecuritySizeView.getSecurityGap(securityView);
                // PreferenceStore.putInt takes the value first and the key second, while putFloat
                // below takes the key first.
                PreferenceStore.instance.putInt(gap, "key_rlgview_securitygapnull");
                // ratio reaches 1 at progress 10 and is used only to place the label.
                float ratio = (float) progress * 1.0F / 10.0F;
                float labelWidth = (float) securityView.label.getWidth();
                // The expression reduces to ratio * (trackWidth - labelWidth), which keeps the
                // label inside the track: with a 500 px track, a 50 px label and progress 5, ratio
                // 0.5 puts the label at x = 225.
                securityView.label.setX((float) ((int) ((float) securityView.track.getWidth() * ratio - (labelWidth - (1.0F - ratio) * labelWidth))));
                securityView.label.setText("" + gap);
                return;
            }
            case 1: {
                WMRBLogoSizeView logoSizeView = (WMRBLogoSizeView) this.view;
                float scale = WMRBLogoSizeView.getLogoScale(logoSizeView);
                // The current watermark's key is appended, so each watermark keeps its own saved
                // logo scale.
                String key = "key_wmviewsize_rblogovalue".concat(WatermarkSettings.currentWatermarkKey());
                PreferenceStore.instance.putFloat(key, scale);
                // The scale is read from the view before applyLogoSize receives the new progress,
                // and that same value is stored and set on both axes of logoView.
                WMRBLogoSizeView.applyLogoSize(logoSizeView, progress, scale);
                View logoView = logoSizeView.logoView;
                if (logoView != null) {
                    logoView.setScaleX(scale);
                    logoSizeView.logoView.setScaleY(scale);
                }
                return;
            }
            case 2: {
                WMTMScaleView scaleView = (WMTMScaleView) this.view;
                String key = fn.C("key_wmtmscalevalue_wmtmscaleutil", scaleView.scaleUtil);
                // Unlike the other types, the raw progress is stored rather than a value read from
                // the view, under the key fn.C returns for the base name and scaleUtil.
                PreferenceStore.instance.putInt(progress, key);
                WMTMScaleView.applyScale(scaleView, progress);
                BaseWaterMarkView waterMarkView = scaleView.waterMarkView;
                if (waterMarkView != null) {
                    // setWMTheme runs only when a watermark view is attached; the progress is
                    // saved either way.
                    waterMarkView.setWMTheme();
                }
                return;
            }
            case 3: {
                WMViewTransparencyView transparencyView = (WMViewTransparencyView) this.view;
                float alpha = WMViewTransparencyView.getTransparency(transparencyView);
                String key = fn.C("key_WMViewTransparencyvalue", transparencyView.keySuffix);
                PreferenceStore.instance.putFloat(key, alpha);
                // The alpha saved and applied to target is the one read before applyTransparency
                // receives the new progress.
                WMViewTransparencyView.applyTransparency(transparencyView, progress);
                View target = transparencyView.target;
                if (target != null) {
                    target.setAlpha(alpha);
                }
                return;
            }
            case 4: {
                WMXCPZSizeView sizeView = (WMXCPZSizeView) this.view;
                float scale = WMXCPZSizeView.getScale(sizeView);
                PreferenceStore.instance.putFloat("key_wmviewsize_xcpzsizevalue", scale);
                sizeView.target.setScaleX(scale);
                sizeView.target.setScaleY(scale);
                // Same label placement as type 0, but ratio reaches 1 at progress 150.
                float ratio = (float) progress * 1.0F / 150.0F;
                float labelWidth = (float) sizeView.label.getWidth();
                sizeView.label.setX((float) ((int) ((float) sizeView.track.getWidth() * ratio - (labelWidth - (1.0F - ratio) * labelWidth))));
                // The label shows the scale value itself, whereas type 0 shows the gap.
                sizeView.label.setText("" + scale);
                return;
            }
            default: {
                CameraSetTwoView setTwoView = (CameraSetTwoView) this.view;
                // The progress is always kept on the view, but exposure is only pushed when the
                // user moved the bar, so setting progress from code changes neither the camera nor
                // the saved exposure.
                setTwoView.progress = progress;
                if (fromUser) {
                    CameraXController controller = CameraXController.SHARED;
                    int exposure = CameraSetTwoView.getExposure(setTwoView);
                    // The shared controller's exposure field, the preference and the camera control
                    // all get the same value; the call is skipped while cameraControl is null.
                    controller.exposure = exposure;
                    PreferenceStore.instance.putInt(exposure, "key_camera_exposure");
                    androidx.camera.core.CameraControl cameraControl = controller.cameraControl;
                    if (cameraControl != null) {
                        cameraControl.setExposureCompensationIndex(exposure);
                    }
                }
                return;
            }
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        int type = this.type;
        BaseView view = this.view;
        switch (type) {
            // The security-gap view needs no action when the drag ends.
            case 0:
                break;
            case 1: {
                WaterMarkThemeCallback callback = ((WMRBLogoSizeView) view).callback;
                if (callback != null) {
                    WaterMarkThemeActivity activity = callback.activity;
                    activity.refreshValues();
                }
                break;
            }
            case 2: {
                ScaleChangeCallback callback = ((WMTMScaleView) view).callback;
                if (callback != null) {
                    // The template scale view reports through its own callback type instead of
                    // refreshing the theme activity directly.
                    callback.onScaleCommitted();
                }
                return;
            }
            case 3: {
                WaterMarkThemeCallback callback = ((WMViewTransparencyView) view).callback;
                if (callback != null) {
                    WaterMarkThemeActivity activity = callback.activity;
                    activity.refreshValues();
                }
                return;
            }
            case 4: {
                WaterMarkThemeLocationCallback callback = ((WMXCPZSizeView) view).callback;
                if (callback != null) {
                    WaterMarkThemeActivity activity = callback.activity;
                    activity.refreshValues();
                }
                return;
            }
            // Any type above 4 hides the exposure panel on release.
            default:
                ((CameraSetTwoView) view).setVisibility(View.GONE);
                return;
        }
    }
}
