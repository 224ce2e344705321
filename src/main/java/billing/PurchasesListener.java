/*
 * Receives the outcome of BillingManager.purchase: the billing result and the purchases it
 * returned (empty when nothing was bought).
 */
package billing;

import com.android.billingclient.api.BillingResult;

import java.util.List;

public interface PurchasesListener {
    void onPurchasesResult(BillingResult result, List list);
}
