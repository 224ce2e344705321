/*
 * Events of the rewarded video shown on the remove-ads screen: once it is closed it is used up,
 * so the screen drops it and loads the next one.
 */
package callback;

import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAdEventCallback;
import com.melvevel.project.ui.advert.RemoveAdvertActivity;

public final class RewardedCallback implements RewardedAdEventCallback {
    public final RemoveAdvertActivity activity;

    public RewardedCallback(RemoveAdvertActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        activity.runOnUiThread(() -> {
            activity.rewardedAd = null;
            activity.loadRewardedAd();
        });
    }
}
