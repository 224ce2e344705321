/*
 * Runs BillingManager's purchase flow under Robolectric, where no Play Store is present. The test
 * starts the connection, asks to buy "month30" from a bare activity and records each callback's
 * result and purchase list. It expects exactly one callback call with a non-OK response code and
 * an empty list, and MediaHelper must report neither a subscription nor ad-free.
 */
package com.melvevel.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import app.media.MediaHelper;
import app.prefs.PreferenceStore;
import billing.BillingManager;

/** Without the Play Store a purchase attempt leaves the app unpaid. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {

    @Test
    public void purchaseAttemptLeavesTheAppUnpaid() {
        PreferenceStore.instance.prefs.edit().clear().commit();
        // No Play Store on the device: the billing client never connects.
        BillingManager manager = BillingManager.getInstance();
        manager.startConnection();
        // Runs anything the connection attempt posted to the main looper before the purchase is
        // tried.
        ShadowLooper.idleMainLooper();

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<BillingResult> results = new ArrayList<>();
        // A raw List, because the callback's list is stored only to check its size.
        List<List> purchases = new ArrayList<>();
        manager.purchase(activity, "month30", (result, list) -> {
            results.add(result);
            purchases.add(list);
        });
        // Runs the callback in case it was posted to the looper rather than called directly.
        ShadowLooper.idleMainLooper();

        assertEquals(1, results.size());
        assertNotEquals(BillingClient.BillingResponseCode.OK, results.get(0).getResponseCode());
        assertEquals(0, purchases.get(0).size());
        assertFalse(MediaHelper.isSubscribed());
        assertFalse(MediaHelper.isAdFree());
    }
}
