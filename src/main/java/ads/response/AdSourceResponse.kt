/*
 * Describes one ad source tried during a request, including its latency, error and credentials,
 * and prints itself as pretty JSON.
 */
package ads.response

import android.os.Bundle
import com.google.android.libraries.ads.mobile.sdk.internal.util.AndroidBundleTypeAdapterFactory
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName

public data class AdSourceResponse(
  @SerializedName("Adapter") public val adapter: String,
  @SerializedName("Latency") public val latency: Long,
  @SerializedName("Error") public val error: ErrorDetail?,
  @SerializedName("Credentials") public val credentials: Bundle,
  @SerializedName("Ad Source Name") public val adSourceName: String,
  @SerializedName("Ad Source ID") public val adSourceId: String,
  @SerializedName("Ad Source Instance Name") public val adSourceInstanceName: String,
  @SerializedName("Ad Source Instance ID") public val adSourceInstanceId: String,
) {

  /**
   * Uses the same Gson setup as AdResponseInfo: the Bundle factory handles credentials, and a null
   * error is written as null rather than dropped.
   */
  override fun toString(): String = GsonBuilder()
      .registerTypeAdapterFactory(AndroidBundleTypeAdapterFactory())
      .setPrettyPrinting()
      .serializeNulls()
      .create()
      .toJson(this)
}
