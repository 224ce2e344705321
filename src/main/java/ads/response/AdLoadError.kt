/*
 * Pairs a failure code and message with the response info, if any, and prints all three as pretty
 * JSON.
 */
package ads.response

import com.google.android.libraries.ads.mobile.sdk.internal.util.AndroidBundleTypeAdapterFactory
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import ads.d_2

public data class AdLoadError(
  @SerializedName("Code") public val code: ErrorCode,
  @SerializedName("Message") public val message: String,
  @SerializedName("Response Info") public val responseInfo: AdResponseInfo?,
) : d_2() {

  /**
   * The values skip 6 and 9, so compare or store value rather than ordinal.
   */
  public enum class ErrorCode(public val value: Int) {
    INTERNAL_ERROR(0),
    INVALID_REQUEST(1),
    NETWORK_ERROR(2),
    NO_FILL(3),
    TIMEOUT(4),
    CANCELLED(5),
    NOT_FOUND(7),
    APP_ID_MISSING(8),
    REQUEST_ID_MISMATCH(10),
    INVALID_AD_RESPONSE(11),
    AD_RESPONSE_ALREADY_USED(12),
  }

  /**
   * EnumValueSerializer is registered for ErrorCode so that field bypasses Gson's default enum
   * handling; the Bundle factory covers the Bundles inside responseInfo.
   */
  override fun toString(): String = GsonBuilder()
      .registerTypeAdapterFactory(AndroidBundleTypeAdapterFactory())
      .registerTypeAdapter(ErrorCode::class.java, EnumValueSerializer())
      .setPrettyPrinting()
      .serializeNulls()
      .create()
      .toJson(this)
}
