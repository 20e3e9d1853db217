/*
 * The two SDK vendors, serialized by Gson as their value strings.
 */
package app.sdk.config

import com.google.gson.annotations.SerializedName

enum class SdkVendor(val value: String) {
    @SerializedName("Appier")
    Appier("Appier"),

    @SerializedName("Emarsys")
    Emarsys("Emarsys")
}
