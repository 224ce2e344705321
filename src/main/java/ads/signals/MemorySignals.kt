package ads.signals

import com.google.gson.annotations.SerializedName

import kotlin.jvm.JvmField

/** data class for various signals related to memory use. */
data class MemorySignals(
  @SerializedName("runtime_free") @JvmField var runtimeFreeMemory: Long? = null,
  @SerializedName("runtime_max") @JvmField var runtimeMaxMemory: Long? = null,
  @SerializedName("runtime_total") @JvmField var runtimeTotalMemory: Long? = null,
  @SerializedName("web_view_count") @JvmField var webviewCount: Int? = null,
)
