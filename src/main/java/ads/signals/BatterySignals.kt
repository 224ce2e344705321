package ads.signals

import com.google.gson.annotations.SerializedName

import kotlin.jvm.JvmField

/** Various signals regarding the battery of the phone. */
data class BatterySignals(
  @SerializedName("is_charging") @JvmField var isCharging: Boolean = false,
  @SerializedName("battery_level") @JvmField var batteryLevel: Double = 0.0,
)
