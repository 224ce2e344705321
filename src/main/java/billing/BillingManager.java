/*
 * The app's subscription manager over Play Billing: it keeps the one BillingClient, connects it,
 * loads the details of the two subscriptions ("month30", "year365") into productDetailsMap, starts
 * a purchase, takes the acknowledge results and queries the owned subscriptions, whose result is
 * the only thing that makes the app paid. Without the Play Store the client never connects: every
 * purchase is answered with an error result and no purchases, and the app stays unpaid.
 */
package billing;

import android.app.Activity;
import android.util.Log;

import app.media.MediaHelper;
import app.prefs.PreferenceStore;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class BillingManager implements PurchasesUpdatedListener, BillingClientStateListener, AcknowledgePurchaseResponseListener {

    public static final String MONTH = "month30";
    public static final String YEAR = "year365";

    private static BillingManager instance;

    public BillingClient billingClient;
    /** The Play Billing internal client that the older product queries of TypedDelegate and DispatchHolder read; never set here. */ public Object client;
    /** Product id to its details, filled once the client is connected. */
    public final HashMap<String, ProductDetails> productDetailsMap = new HashMap<>();
    private PurchasesListener purchaseCallback;

    public static synchronized BillingManager getInstance() {
        if (instance == null) {
            instance = new BillingManager();
        }
        return instance;
    }

    public boolean isReady() {
        return billingClient != null && billingClient.isReady();
    }

    public void startConnection() {
        if (billingClient != null) {
            billingClient.startConnection(this);
        }
    }

    public void reconnect() {
        startConnection();
    }

    @Override
    public void onBillingSetupFinished(BillingResult result) {
        Log.e("BillingManager", "onBillingSetupFinished: " + result.getResponseCode());
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            queryProductDetails();
            queryPurchases();
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        Log.e("BillingManager", "onBillingServiceDisconnected");
    }

    public void queryProductDetails() {
        if (!isReady()) {
            return;
        }
        List<QueryProductDetailsParams.Product> products = new ArrayList<>();
        for (String id : Arrays.asList(MONTH, YEAR)) {
            products.add(QueryProductDetailsParams.Product.newBuilder().setProductId(id).setProductType(BillingClient.ProductType.SUBS).build());
        }
        billingClient.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(products).build(), new ProductDetailsCallback(this));
    }

    /** Asks the store which subscriptions are owned and stores the plan (none: unpaid). */
    public void queryPurchases() {
        if (!isReady()) {
            return;
        }
        billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(),
                (result, list) -> {
                    if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        savePlan(list);
                    }
                });
    }

    /** Refresh on resume: query the purchases, or connect first. */
    public void refresh() {
        if (isReady()) {
            queryPurchases();
        } else {
            reconnect();
        }
    }

    public void purchase(Activity activity, String productId, PurchasesListener callback) {
        ProductDetails details = productDetailsMap.get(productId);
        if (!isReady() || details == null || details.getSubscriptionOfferDetails() == null
                || details.getSubscriptionOfferDetails().isEmpty()) {
            // Nothing can be bought: the store is not connected or does not offer the product.
            int code = isReady() ? BillingClient.BillingResponseCode.ITEM_UNAVAILABLE : BillingClient.BillingResponseCode.SERVICE_DISCONNECTED;
            callback.onPurchasesResult(BillingResult.newBuilder().setResponseCode(code).setDebugMessage("not available").build(), Collections.emptyList());
            if (!isReady()) {
                reconnect();
            }
            return;
        }
        purchaseCallback = callback;
        BillingFlowParams.ProductDetailsParams params = BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(details)
                .setOfferToken(details.getSubscriptionOfferDetails().get(0).getOfferToken())
                .build();
        billingClient.launchBillingFlow(activity, BillingFlowParams.newBuilder().setProductDetailsParamsList(Collections.singletonList(params)).build());
    }

    @Override
    public void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            savePlan(purchases);
        }
        PurchasesListener callback = purchaseCallback;
        purchaseCallback = null;
        if (callback != null) {
            callback.onPurchasesResult(result, purchases == null ? Collections.emptyList() : purchases);
        }
    }

    /** An acknowledged purchase: the owned subscriptions are queried again, which stores the plan. */
    @Override
    public void onAcknowledgePurchaseResponse(BillingResult result) {
        Log.e("BillingManager", "onAcknowledgePurchaseResponse: " + result.getResponseCode());
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            queryPurchases();
        }
    }

    /**
     * Stores the plan of the first purchased subscription: 0 yearly, 1 monthly. With none the
     * subscribe time is reset to 0 (unpaid).
     */
    private void savePlan(List<Purchase> purchases) {
        int plan = -1;
        if (purchases != null) {
            for (Purchase purchase : purchases) {
                if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED || purchase.getProducts().isEmpty()) {
                    continue;
                }
                if (YEAR.equals(purchase.getProducts().get(0))) {
                    plan = 0;
                    break;
                }
                if (MONTH.equals(purchase.getProducts().get(0))) {
                    plan = 1;
                    break;
                }
            }
        }
        if (plan < 0) {
            PreferenceStore.instance.putLong(0L, "key_SubscribeUtil_subscribeTime");
        } else {
            MediaHelper.saveSubscriptionType(plan);
        }
    }
}
