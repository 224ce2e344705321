/*
 * Suspend helpers that each act only on the object passed in. One reports an APP_NOT_FOREGROUND
 * error, one drains queued activity and namespace pairs from the monitor and hands each to b0_2.s,
 * and one forwards to the loader.
 */
package ads.response

import ads_mobile_sdk.cn0
import ads_mobile_sdk.ic_2
import ads_mobile_sdk.jo1
import ads_mobile_sdk.mm0
import ads_mobile_sdk.my3
import ads_mobile_sdk.p31
import com.google.android.gms.internal.measurement.n3_2
import kotlin.coroutines.coroutineContext
import vd.b0_2
import vd.l1_2
import vd.w_2

suspend fun reportMissingDecorView(contextProvider: ic_2) {
    contextProvider.a(ErrorReport(ErrorType.APP_NOT_FOREGROUND, "Activity failed to start, platform generated window has no DecorView."))
}
suspend fun launchPendingRequests(activityMonitor: cn0) {
    // Take the pending requests and reset the monitor's state atomically.
    val pendingNamespaces =
        synchronized(activityMonitor) {
            // The list is copied before it is cleared, so the loop below works on a snapshot taken
            // under the lock.
            activityMonitor.r.toList().also {
                activityMonitor.r.clear()
                activityMonitor.s.set(false)
            }
        }

    for ((resumedActivity, namespace) in pendingNamespaces) {
        p31.f
        // Each pair gets its own call, with a context derived from the caller's minus three keys;
        // mm0 carries the monitor, activity and namespace.
        b0_2.s(
            b0_2.b(
                n3_2.G(l1_2.b, coroutineContext)
                    .minusKey(my3.b)
                    .minusKey(w_2.a)
                    .minusKey(w_2.b)
            ),
            null,
            null,
            mm0(null, activityMonitor, resumedActivity, namespace, 0),
            3,
        )
    }
}
suspend fun awaitResult(loader: jo1) {
    loader.r.a()
}
