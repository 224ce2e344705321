package task;

import com.melvevel.project.ui.preview.PreviewActivity;

import ads.cache.util.AdUtils;

/**
 * Shows an ad on the UI thread; kind 1 puts PreviewActivity's banner into its banner frame.
 */
public final class ShowAdRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final boolean isBanner;

    public ShowAdRunnable(int kind, Object target, boolean isBanner) {
        this.kind = kind;
        this.target = target;
        this.isBanner = isBanner;
    }

    @Override
    public void run() {
        PreviewActivity activity = (PreviewActivity) target;
        if (isBanner && activity.bannerFrame != null) {
            activity.adView = AdUtils.loadBannerAd(activity, activity.bannerFrame, false);
        }
    }
}
