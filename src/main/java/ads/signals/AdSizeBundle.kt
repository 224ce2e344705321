/*
 * Width, height and fluid-height flag, mapped by Gson to the annotated JSON keys.
 */
package ads.signals

import com.google.gson.annotations.SerializedName

import kotlin.jvm.JvmField

data class AdSizeBundle(
    @SerializedName("width") @JvmField val width: Int,
    @SerializedName("height") @JvmField val height: Int,
    @SerializedName("is_fluid_height") @JvmField val isFluid: Boolean,
)
