/*
 * Bridges ad and preference callbacks to a PreviewActivity. An ad result of 1 records the current
 * time under "key_action_loadinterstitialad"; any other result calls showAd(false). onUpdated
 * opens the picture editor whatever the value of granted.
 */
package app.ui.callbacks;

import openad.ShowAdCompleteListener;

import com.melvevel.project.ui.pictureedit.PictureVideoEditActivity;
import com.melvevel.project.ui.preview.PreviewActivity;

import app.prefs.BooleanCallback;
import app.prefs.PreferenceStore;

public final class PreviewAdCallbacks implements ShowAdCompleteListener, BooleanCallback {
    public final PreviewActivity activity;

    public PreviewAdCallbacks(PreviewActivity previewActivity) {
        this.activity = previewActivity;
    }

    @Override
    public void onShowAdComplete(int result) {
        if (result != 1) {
            this.activity.showAd(false);
        }
        if (result == 1) {
            PreferenceStore.instance.putLong(System.currentTimeMillis(), "key_action_loadinterstitialad");
        }
    }

    @Override
    public void onUpdated(boolean granted) {
        PictureVideoEditActivity.start2(this.activity);
    }
}
