package ads.signals

import com.google.gson.annotations.SerializedName

import kotlin.jvm.JvmField

// Various signals related to the Android device.
data class DeviceSignals(
  /** Contains various signals related to the battery of the android device. */
  @SerializedName("battery") @JvmField val batterySignals: BatterySignals = BatterySignals(),
  @SerializedName("browser") @JvmField val browserSignals: BrowserSignals = BrowserSignals(),
  @SerializedName("android_mem_info")
  @JvmField
  var memorySignals: MemorySignals = MemorySignals(),
  @SerializedName("device_tier") @JvmField val deviceTierSignals: DeviceTierSignals = DeviceTierSignals(),
  @SerializedName("network") @JvmField val networkSignals: NetworkSignals = NetworkSignals(),
  @SerializedName("play_store") @JvmField val playStoreSignals: PlayStoreSignals = PlayStoreSignals(),
  @SerializedName("cloc") @JvmField var coarseLocation: CoarseLocation? = null,
  @SerializedName("build") @JvmField var buildName: String? = null,
  @SerializedName("remaining_data_partition_space") @JvmField var remainingDataPartitionSpaceKilobytes: Long? = null,
)
