/*
 * A subscription screen. initViews binds a monthly and a yearly purchase button and, for
 * non-subscribers, loads a banner or a native ad chosen by the same preference the ad-removal
 * screen uses. onResume labels the monthly button with the price found in BillingManager's product
 * details. onClick starts a purchase of "month30" or "year365", each with its own callback.
 * acknowledgePurchases walks a purchase list and sends an acknowledge request through the billing
 * client for each purchase that is not skipped and not yet acknowledged.
 */
package com.melvevel.project.ui.advert;


import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.google.android.libraries.ads.mobile.sdk.banner.AdView;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd;
import com.melvevel.project.R;
import com.melvevel.project.data.event.EventContent;
import com.melvevel.project.ui.base.BaseActivity;

import ads.AdHelper;

import billing.BillingManager;
import billing.Logger2;

import callback.PurchaseCallback;

import java.util.HashMap;
import java.util.List;


import app.media.MediaHelper;

import org.json.JSONObject;

import app.prefs.PreferenceStore;

import ads.response.TypedDelegate;


public class SubscribeActivity extends BaseActivity implements View.OnClickListener {

    public TextView titleTitle, memberText;
    public Button monthButton;
    public FrameLayout bannerFrame, originFrame;
    public AdView bannerAdView;
    public static final int zero = 0;
    public NativeAd nativeAd;

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_subscribe;
    }

    @Override
    public final void initView() {
        titleTitle = findViewById(R.id.view_title_lefttitle);
        bannerFrame = findViewById(R.id.activity_subscribe_bannerFrame);
        originFrame = findViewById(R.id.activity_subscribe_originFrame);
        memberText = findViewById(R.id.activity_subscribe_subscribeMemberText);
        monthButton = findViewById(R.id.activity_subscribe_subscribeMonthBtn);
        findViewById(R.id.view_title_closeImg).setOnClickListener(this);
        findViewById(R.id.activity_subscribe_subscribeMonthBtn).setOnClickListener(this);
        findViewById(R.id.activity_subscribe_subscribeYearBtn).setOnClickListener(this);

        titleTitle.setText(loadString(R.string.subscribe));

        /**横幅或原生*/
        if (!MediaHelper.isSubscribed()) {
            try {
                int type = PreferenceStore.instance.prefs.getInt("key_show_advert_originOrBanner", 0);
                if (type == 1) {
                    /**横幅*/
                    if (bannerFrame != null) {
                        try {
                            bannerAdView = AdHelper.loadBanner(this, bannerFrame, true);
                        } catch (Exception e) {
                        }
                    }
                } else {
                    /**原生*/
                    if (originFrame != null) {
                        try {
                            AdHelper.loadNativeAd(SubscribeActivity.this, new PurchaseCallback(SubscribeActivity.this));
                        } catch (Exception e) {
                        }
                    }
                }
            } catch (Exception e) {
            }

        }

        // Subscribers see the member text with both ad containers hidden, and non-subscribers see
        // the reverse.
        if (MediaHelper.isSubscribed()) {
            bannerFrame.setVisibility(View.GONE);
            originFrame.setVisibility(View.GONE);
            memberText.setVisibility(View.VISIBLE);
        } else {
            bannerFrame.setVisibility(View.VISIBLE);
            originFrame.setVisibility(View.VISIBLE);
            memberText.setVisibility(View.GONE);

        }
    }

    @Override
    public final void handleEvent(EventContent channel) {

    }

    @Override
    public final boolean useEventBus() {
        return false;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.view_title_closeImg) {
            finish();
        } else if (v.getId() == R.id.activity_subscribe_subscribeMonthBtn) {
            //按月订阅
            BillingManager billingManager = BillingManager.getInstance();
            BillingManager.getInstance();
            // The product ids "month30" and "year365" must match the keys of productDetailsMap
            // that onResume reads.
            billingManager.purchase(this, "month30", new PurchaseCallback(this));
        } else if (v.getId() == R.id.activity_subscribe_subscribeYearBtn) {
            //按年订阅
            BillingManager billingManager = BillingManager.getInstance();
            BillingManager.getInstance();
            billingManager.purchase(this, "year365", new TypedDelegate(16, this));
        }
    }

    @Override
    public final void onDestroy() {

        // The native and banner ads are released and their fields nulled before super.onDestroy.
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }

        if (bannerAdView != null) {
            bannerAdView.destroy();
            bannerAdView = null;
        }
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();


        /**初始化按钮*/
        String month_price = "";
        BillingManager billingManager = BillingManager.getInstance();
        BillingManager.getInstance();
        // A null map or a missing "month30" entry leaves the price empty.
        HashMap hashMap = (HashMap) billingManager.productDetailsMap;
        if (hashMap != null) {
            // 获取月订阅详情
            ProductDetails data = (ProductDetails) hashMap.get("month30");
            // 存在月订阅
            if (data != null) {
                try {
                    // 获取月订阅价格
                    String priceAmount = data.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice();
                    Log.e("ceshi", "getPrice: " + priceAmount);
                    month_price = priceAmount;
                } catch (Exception e) {
                    month_price = "";
                }
            }
        }

        // With a price such as "9.99" the button reads "<subscribe> 9.99/<month>". Without a price
        // it reads only "<subscribe>".
        if (!TextUtils.isEmpty(month_price)){
            /**价格存在*/
            String priceText = new StringBuilder(month_price).append("/").append(loadString(R.string.month)).toString();
            monthButton.setText(loadString(R.string.subscribe) + " " + priceText);
        } else {
            /**价格不存在*/
            monthButton.setText(loadString(R.string.subscribe));
        }

    }


    /**
     * 处理购买回调
     */
    public static void acknowledgePurchases(SubscribeActivity context, List<Purchase> purchases) {

        // A null or empty list does nothing.
        if (purchases != null && purchases.size() > 0) {
            for (Purchase purchase : purchases) {
                // The billing manager handles the result of the acknowledge request below.
                BillingManager contentListener = BillingManager.getInstance();
                // A pending purchase is skipped and left unacknowledged.
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PENDING) {
                    continue;
                }
                // Only a purchase not yet acknowledged is acknowledged.
                if (!purchase.isAcknowledged()) {
                    // 确认购买
                    String token = purchase.getPurchaseToken();
                    if (token == null) {
                        Logger2.logError("Purchase token must be set");
                        return;
                    }

                    // The acknowledge parameters carry only the token. They go to the billing
                    // client together with the listener that receives the result.
                    AcknowledgePurchaseParams acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(token).build();
                    BillingClient client = BillingManager.getInstance().billingClient;
                    client.acknowledgePurchase(acknowledgePurchaseParams, contentListener);
                }
            }
        }
    }


}
