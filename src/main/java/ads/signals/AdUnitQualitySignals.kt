/*
 * Nullable prior click count and load duration, stored by Gson under short keys.
 */
package ads.signals

import com.google.gson.annotations.SerializedName

import kotlin.jvm.JvmField

data class AdUnitQualitySignals(
    @SerializedName("pcc") @JvmField val priorClickCount: Int?,
    @SerializedName("dload") @JvmField val loadDuration: Long?,
)
