package ads.signals

import com.google.gson.annotations.SerializedName

import kotlin.jvm.JvmField

/** Various signals regarding the network of the phone. */
data class NetworkSignals(
  @SerializedName("active_network_state") @JvmField var activeNetworkState: Int? = null,
  @SerializedName("active_network_metered") @JvmField var isActiveNetworkMetered: Boolean? = null,
)
