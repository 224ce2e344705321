/*
 * Receives the answer to BillingManager.queryProductDetails and writes each returned
 * ProductDetails into the manager's productDetailsMap under its product id, where purchase later
 * looks up the offer token.
 */
package billing;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;

import java.util.List;

/** Takes the details of the queried subscriptions into the manager's productDetailsMap. */
public final class ProductDetailsCallback implements ProductDetailsResponseListener {
    public final BillingManager manager;

    public ProductDetailsCallback(BillingManager manager) {
        this.manager = manager;
    }

    @Override
    public void onProductDetailsResponse(BillingResult result, List<ProductDetails> list) {
        // A failed response or a null list leaves the map as it was; entries are only added or
        // replaced, so a repeated query overwrites the same keys.
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {
            for (ProductDetails details : list) {
                manager.productDetailsMap.put(details.getProductId(), details);
            }
        }
    }
}
