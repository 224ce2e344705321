/*
 * The subscribe screen's callback: the purchases a purchase attempt returned are acknowledged,
 * and a loaded native ad is shown in the screen's ad frame.
 */
package callback;

import ads.AdHelper;

import app.ads.AdCallback;

import billing.PurchasesListener;

import com.android.billingclient.api.BillingResult;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd;
import com.melvevel.project.ui.advert.SubscribeActivity;

import java.util.List;


public final class PurchaseCallback implements PurchasesListener, AdCallback {
    public final SubscribeActivity activity;

    public PurchaseCallback(SubscribeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPurchasesResult(BillingResult result, List list) {
        SubscribeActivity.acknowledgePurchases(activity, list);
    }

    @Override
    public void onAdLoaded(NativeAd ad) {
        if (ad == null) {
            return;
        }
        activity.nativeAd = ad;
        AdHelper.showNativeAd(activity, activity.originFrame, activity.nativeAd);
    }
}
