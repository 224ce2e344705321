/*
 * Logs billing errors under the tag "BillingManager".
 */
package billing;

import android.util.Log;

public final class Logger2 {
    public static void logError(String message) {
        Log.e("BillingManager", message);
    }
}
