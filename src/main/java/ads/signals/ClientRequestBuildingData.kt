/*
 * Mutable, all-nullable bundle of request signals, URL, POST body, cookie flag, request id,
 * parameter strings and error, mapped by Gson to snake_case JSON keys.
 */
package ads.signals

import com.google.gson.annotations.SerializedName

import kotlin.jvm.JvmField

/**
 * Every property defaults to null, so calling the constructor with no arguments gives an empty
 * instance whose fields can be set later.
 */
data class ClientRequestBuildingData(
    @SerializedName("signals") @JvmField var signals: RequestSignals? = null,
    @SerializedName("url") @JvmField var url: String? = null,
    @SerializedName("post_body") @JvmField var postBody: String? = null,
    @SerializedName("error") @JvmField var error: String? = null,
    @SerializedName("cookies_include") @JvmField var cookiesInclude: Boolean? = null,
    @SerializedName("request_id") @JvmField var requestId: String? = null,
    @SerializedName("params") @JvmField var params: String? = null,
    @SerializedName("c_params") @JvmField var cParams: String? = null
)
