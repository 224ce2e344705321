/*
 * Immutable request-history counters, namely sequence number, request counts overall, per session
 * and per format, session time and a consent count, all mapped by Gson to snake_case keys.
 */
package ads.signals

import com.google.gson.annotations.SerializedName

import kotlin.jvm.JvmField

/**
 * The consent count is read and written under the key consent_form_action_identifier.
 */
data class AppStats(
    @SerializedName("seq_num") @JvmField val sequenceNumber: String,
    @SerializedName("preqs") @JvmField val priorRequestCount: Int,
    @SerializedName("preqs_in_session") @JvmField val priorRequestInSessionCount: Int,
    @SerializedName("time_in_session") @JvmField val timeInSessionMilliseconds: Long,
    @SerializedName("preqs_by_format") @JvmField val priorRequestCountByFormat: Map<String, Int>,
    @SerializedName("consent_form_action_identifier")
    @JvmField
    val numberOfConsentFormsShown: Int
)
