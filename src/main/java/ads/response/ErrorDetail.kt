/*
 * Holds the error code, message and domain for one ad source, printed as pretty JSON.
 */
package ads.response

import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import ads.d_2

public data class ErrorDetail(
  @SerializedName("Code") public val code: Int,
  @SerializedName("Message") public val message: String,
  @SerializedName("Domain") public val domain: String,
) : d_2() {

  /**
   * No Bundle factory is registered, since every field is an Int or a String.
   */
  override fun toString(): String = GsonBuilder()
      .setPrettyPrinting()
      .serializeNulls()
      .create()
      .toJson(this)
}
