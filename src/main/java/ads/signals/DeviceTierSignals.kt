package ads.signals

import com.google.gson.annotations.SerializedName

import kotlin.jvm.JvmField

/** Provides details about the device the app is running on. */
data class DeviceTierSignals(
  @SerializedName("ad_mem_tier") @JvmField var advertisedMemoryTier: Int? = null,
  @SerializedName("avai_mem_tier") @JvmField var availableMemoryTier: Int? = null,
  @SerializedName("avai_proc_tier") @JvmField var availableProcessorsTier: Int? = null,
)
