/*
 * Carries one of three deferred UI updates with its target object and two int arguments, chosen by
 * kind at construction and performed when run is called. Kind 0 reapplies a watermark view's size
 * and width, kind 1 adjusts a camera fragment's preview rotation, and any other kind shows merge
 * progress on the PingTu screen.
 */
package app.adapter;

import app.camera2.CameraFragment;

import com.melvevel.project.R;
import com.melvevel.project.ui.pictureedit.PingTuActivity;
import com.melvevel.project.ui.view.WMViewSizeView;

import callback.MergeCallback;

public final class UiUpdateRunnable implements Runnable {
    public final int arg1;
    public final int arg2;
    public final int kind;
    public final Object target;

    public UiUpdateRunnable(Object target, int arg1, int arg2 , int kind) {
        this.kind = kind;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                WMViewSizeView sizeView = (WMViewSizeView) this.target;

                float size = WMViewSizeView.readValueSize(sizeView);

                // arg1 is the size progress and arg2 the width progress; both are applied before
                // the watermark is re-themed and its data reset.
                WMViewSizeView.updateValueLabel(sizeView, arg1, size);

                float width = WMViewSizeView.readWidthValueSize(sizeView);

                WMViewSizeView.updateWidthValueLabel(sizeView, arg2, width);

                sizeView.watermarkView.setWMTheme();
                sizeView.watermarkView.setWMData();
                break;

            case 1:
                Object fragmentTarget = this.target;
                // The second argument is passed on one higher, e.g. arg2 of 0 arrives as 1.
                int next = arg2 + 1;
                CameraFragment fragment = (CameraFragment) fragmentTarget;
                CameraFragment.updateWaterMarkPosition(fragment, arg1, next);
                break;

            default:
                MergeCallback callback = (MergeCallback) this.target;
                PingTuActivity activity = (PingTuActivity) callback.activity;
                // The text is set only while the activity is alive and its progress view exists,
                // so a late run against a closing screen changes nothing.
                if(!activity.isFinishing() && !activity.isDestroyed() && activity.progressText != null) {
                    activity.progressText.setText(activity.getString(R.string.pingtu_progress_format, arg1, arg2));
                }
        }
    }
}
