/*
 * Holds the result of one ad request and renders it as readable JSON: the adapter class name,
 * response ID, extras, the loaded source and every source tried. Nested AdSourceResponse entries
 * appear inside that JSON under their own labelled keys.
 */
package ads.response

import android.os.Bundle
import com.google.android.libraries.ads.mobile.sdk.internal.util.AndroidBundleTypeAdapterFactory
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName

/**
 * Represents the ad response information from an ad request.
 *
 * @property mediationAdapterClassName The class name of the mediation adapter, if applicable.
 * @property responseId The response ID for a given ad request.
 * @property responseExtras The response extras.
 * @property loadedAdSourceResponseInfo The loaded ad source response information.
 * @property adSourceResponses The ad source responses for the given ad request.
 */
public data class AdResponseInfo(
  @SerializedName("Mediation Adapter Class Name") public val mediationAdapterClassName: String?,
  @SerializedName("Response ID") public val responseId: String?,
  @SerializedName("Response Extras") public val responseExtras: Bundle,
  @SerializedName("Loaded Ad Source Response Info") public val loadedAdSourceResponseInfo: AdSourceResponse?,
  @SerializedName("Ad Source Responses") public val adSourceResponses: List<AdSourceResponse>,
) {

  /**
   * Builds a new Gson on every call. The Bundle factory is needed because responseExtras and the
   * nested credentials are Bundles. serializeNulls keeps null fields as explicit null entries,
   * keyed by the SerializedName labels.
   */
  override fun toString(): String =
    GsonBuilder()
      .registerTypeAdapterFactory(AndroidBundleTypeAdapterFactory())
      .setPrettyPrinting()
      .serializeNulls()
      .create()
      .toJson(this)
}
