package app.ui.callbacks;

import adsupport.AdResultCallback;

import com.melvevel.project.ui.pictureedit.PictureVideoEditActivity;
import com.melvevel.project.ui.preview.PreviewActivity;

import common.BooleanCallback;
import common.PreferenceHelper;

public final class PreviewAdCallbacks implements AdResultCallback, BooleanCallback {
    public final PreviewActivity activity;

    public PreviewAdCallbacks(PreviewActivity previewActivity) {
        this.activity = previewActivity;
    }

    @Override
    public void onAdResult(int result) {
        // Any result other than 1 calls showAd(false). Only result 1 records the current time
        // under the key.
        if (result != 1) {
            this.activity.showAd(false);
        }
        if (result == 1) {
            PreferenceHelper.INSTANCE.saveLong(System.currentTimeMillis(), "key_action_loadinterstitialad");
        }
    }

    @Override
    public void onPermissionResult(boolean granted) {
        // Starts the edit screen whether or not the permission was granted.
        PictureVideoEditActivity.start(this.activity);
    }
}
