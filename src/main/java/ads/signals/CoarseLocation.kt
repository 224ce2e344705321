package ads.signals

import com.google.gson.annotations.SerializedName

import kotlin.jvm.JvmField

/** Various signals regarding the latitude and longitude of the client. */
data class CoarseLocation(
  @SerializedName("cllt") @JvmField var latitude: Double? = null,
  @SerializedName("cllg") @JvmField var longitude: Double? = null,
  @SerializedName("clts") @JvmField var timestamp: Long? = null,
  @SerializedName("clrd") @JvmField var radius: Float? = null,
)
