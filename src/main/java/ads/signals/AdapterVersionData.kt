package ads.signals

import com.google.gson.annotations.SerializedName

import kotlin.jvm.JvmField

/** Version strings of an adapter and of its SDK. */
data class AdapterVersionData(
  @SerializedName("adapter_version") @JvmField var adapterVersion: String? = null,
  @SerializedName("sdk_version") @JvmField var sdkVersion: String? = null,
)
