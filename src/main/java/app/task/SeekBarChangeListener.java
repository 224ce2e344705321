/*
 * One listener serves six views selected by mode: 0 SecuritySizeView, 1 WMRBLogoSizeView, 2
 * WMTMScaleView, 3 WMViewTransparencyView, 4 WMXCPZSizeView and any other value CameraSetTwoView.
 * On each progress step a mode reads its value, saves it through PreferenceStore and updates its
 * view. When tracking stops, modes 1 to 4 notify the view's listener and the default mode hides
 * the view. The target has to be the class its mode casts to, or a ClassCastException is thrown.
 */
package app.task;


import android.view.View;
import android.widget.SeekBar;

import app.watermark.edit.WaterMarkThemeAdCallback;
import app.watermark.edit.WaterMarkThemeStringCallback;

import app.camera.control.CameraXController;

import com.melvevel.project.ui.base.BaseView;
import com.melvevel.project.ui.camera.view.CameraSetTwoView;
import com.melvevel.project.ui.view.SecuritySizeView;
import com.melvevel.project.ui.view.WMRBLogoSizeView;
import com.melvevel.project.ui.view.WMTMScaleView;
import com.melvevel.project.ui.view.WMViewTransparencyView;
import com.melvevel.project.ui.view.WMXCPZSizeView;
import com.melvevel.project.ui.watermark.view.BaseWaterMarkView;

import edit.WatermarkSettings;

import app.prefs.PreferenceStore;

/**
 * Seek bar listener shared by several setting views; the mode selects the view it drives.
 */
public final class SeekBarChangeListener implements SeekBar.OnSeekBarChangeListener
{
	/**
	 * Set once at construction; it picks both the branch and the cast applied to target.
	 */
	public final int mode;
	public final BaseView target;

	public SeekBarChangeListener(BaseView baseView, int mode)
	{
		this.mode = mode;
		this.target = baseView;
	}

	private final void onBarAttach(SeekBar seekBar)
	{
	}

	private final void onBarDetach(SeekBar seekBar)
	{
	}

	private final void onBarBind(SeekBar seekBar)
	{
	}

	private final void onBarUnbind(SeekBar seekBar)
	{
	}

	private final void onBarReset(SeekBar seekBar)
	{
	}

	private final void onBarRefresh(SeekBar seekBar)
	{
	}

	private final void onBarSync(SeekBar seekBar)
	{
	}

	public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
	{
		switch (this.mode)
		{
			case 0:
				SecuritySizeView rlgview = (SecuritySizeView) this.target;
				// The stored value is read from the view, not taken directly from progress.
				int gapValue = SecuritySizeView.valueSizeOf(rlgview);
				PreferenceStore.instance.putInt(gapValue, "key_rlgview_securitygapnull");
				// Dividing by 10 maps progress 0 to 10 onto a ratio of 0 to 1.
				float ratio = (((float) progress) * 1.0f) / 10.0f;
				int labelWidth = rlgview.valueText.getWidth();
				float labelShift = ((float) labelWidth) * (1.0f - ratio);
				// Keeps the value label above the seek bar thumb
				rlgview.valueText.setX((float) ((int) ((rlgview.seekBar.getWidth() * ratio) - (((float) labelWidth) - labelShift))));
				rlgview.valueText.setText("" + gapValue);
				return;
			case 1:
				WMRBLogoSizeView rbLogoSizeView = (WMRBLogoSizeView) this.target;
				float rblogovalue = WMRBLogoSizeView.readValueSize(rbLogoSizeView);
				// The key gets WatermarkSettings.getKeySuffix() appended, so each suffix keeps its
				// own logo size.
				PreferenceStore.instance.putFloat("key_wmviewsize_rblogovalue".concat(WatermarkSettings.getKeySuffix()), rblogovalue);
				WMRBLogoSizeView.updateValueLabel(rbLogoSizeView, progress, rblogovalue);
				if (rbLogoSizeView.watermarkFrame != null)
				{
					// Both axes get the same value, so the watermark frame keeps its proportions.
					rbLogoSizeView.watermarkFrame.setScaleX(rblogovalue);
					rbLogoSizeView.watermarkFrame.setScaleY(rblogovalue);
					return;
				}
				return;
			case 2:
				WMTMScaleView wMTMScaleView = (WMTMScaleView) this.target;
				// Unlike the other modes, this one stores the raw progress, under the key built from
				// the prefix and watermarkKey.
				PreferenceStore.instance.putInt(progress, ("key_wmtmscalevalue_wmtmscaleutil" + wMTMScaleView.watermarkKey));
				WMTMScaleView.updateValueText(wMTMScaleView, progress);
				BaseWaterMarkView scaleWatermarkView = wMTMScaleView.watermarkView;
				if (scaleWatermarkView != null)
				{
					// The watermark theme is reapplied on every progress step, not only when
					// tracking stops.
					scaleWatermarkView.setWMTheme();
					return;
				}
				return;
			case 3:
				WMViewTransparencyView transparencyView = (WMViewTransparencyView) this.target;
				float alpha = WMViewTransparencyView.readValueSize(transparencyView);
				PreferenceStore.instance.putFloat(("key_WMViewTransparencyvalue" + transparencyView.watermarkKey), alpha);
				WMViewTransparencyView.updateValueLabel(transparencyView, progress);
				if (transparencyView.watermarkView != null)
				{
					transparencyView.watermarkView.setAlpha(alpha);
					return;
				}
				return;
			case 4:
				WMXCPZSizeView xcpzSizeView = (WMXCPZSizeView) this.target;
				float scale = WMXCPZSizeView.readValueSize(xcpzSizeView);
				PreferenceStore.instance.putFloat("key_wmviewsize_xcpzsizevalue", scale);
				xcpzSizeView.imageView.setScaleX(scale);
				xcpzSizeView.imageView.setScaleY(scale);
				// The label is placed the same way as in mode 0 but over a 0 to 150 range:
				// progress 150 puts it at barWidth - labelWidth.
				float scaleRatio = (((float) progress) * 1.0f) / 150.0f;
				int scaleLabelWidth = xcpzSizeView.valueText.getWidth();
				float scaleLabelShift = ((float) scaleLabelWidth) * (1.0f - scaleRatio);
				xcpzSizeView.valueText.setX((float) ((int) ((xcpzSizeView.seekBar.getWidth() * scaleRatio) - (((float) scaleLabelWidth) - scaleLabelShift))));
				xcpzSizeView.valueText.setText("" + scale);
				return;
			default:
				CameraSetTwoView cameraSetTwoView = (CameraSetTwoView) this.target;
				// The raw progress is kept on every change, including changes made from code.
				cameraSetTwoView.progressValue = progress;
				// Only user drags reach the camera; setProgress calls from code update the field
				// alone.
				if (fromUser)
				{
					CameraXController cameraController = CameraXController.SHARED;
					int exposureOf = CameraSetTwoView.exposureOf(cameraSetTwoView);
					cameraController.exposure = exposureOf;
					PreferenceStore.instance.putInt(exposureOf, "key_camera_exposure");
					androidx.camera.core.CameraControl cameraControl = cameraController.cameraControl;
					// Without a camera control, the exposure is still saved to preferences and to
					// CameraXController.exposure.
					if (cameraControl != null)
					{
						cameraControl.setExposureCompensationIndex(exposureOf);
						return;
					}
					return;
				}
				return;
		}
	}

	public final void onStartTrackingTouch(SeekBar seekBar)
	{
		int mode = this.mode;
	}

	public final void onStopTrackingTouch(SeekBar seekBar)
	{
		int mode = this.mode;
		BaseView baseView = this.target;
		switch (mode)
		{
			// Mode 0 does nothing when the drag ends.
			case 0:
				return;
			case 1:
				// Modes 1, 3 and 4 refresh the activity content once per drag instead of on every
				// progress step.
				WaterMarkThemeStringCallback wMRBLogoSizeView = ((WMRBLogoSizeView) baseView).listener;
				if (wMRBLogoSizeView != null)
				{
					wMRBLogoSizeView.activity.refreshContent();
					return;
				}
				return;
			case 2:
				viewhelper.ScaleChangeCallback wMTMScaleView = ((WMTMScaleView) baseView).listener;
				if (wMTMScaleView != null)
					wMTMScaleView.onScaleChanged();
				return;
			case 3:
				WaterMarkThemeStringCallback wMViewTransparencyView = ((WMViewTransparencyView) baseView).listener;
				if (wMViewTransparencyView != null)
				{
					wMViewTransparencyView.activity.refreshContent();
					return;
				}
				return;
			case 4:
				WaterMarkThemeAdCallback wMXCPZSizeView = ((WMXCPZSizeView) baseView).listener;
				if (wMXCPZSizeView != null)
				{
					wMXCPZSizeView.activity.refreshContent();
					return;
				}
				return;
			default:
				((CameraSetTwoView) baseView).setVisibility(View.GONE);
				return;
		}
	}
}
