package openad;

/**
 * Told when the app-open ad is over. type 0: no ad was shown; 1: the ad was shown and closed;
 * 2: the ad failed to show.
 */
public interface ShowAdCompleteListener {
    void onShowAdComplete(int type);
}
