package app.settings;

import android.app.Activity;
import android.app.Application;

import openad.ShowAdCompleteListener;

/**
 * The app-open-ad manager (BaseApplication.settings). Ads never load in this build, so showAd
 * shows nothing and tells the listener at once that no ad was shown.
 */
public final class SettingsHolder {
    /** True while an app-open ad is on screen. */
    public static boolean showingAd;

    public final Application application;

    /** True once an app-open ad has been shown in this process. */
    public boolean adShown;

    public SettingsHolder(Application application) {
        this.application = application;
    }

    public void showAd(Activity activity, ShowAdCompleteListener listener) {
        if (listener != null) {
            listener.onShowAdComplete(0);
        }
    }
}
