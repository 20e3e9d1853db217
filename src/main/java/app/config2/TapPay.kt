/*
 * Holds the TapPay app id and key, both nullable, mapped by Gson.
 */
package app.config2

import com.google.gson.annotations.SerializedName

data class TapPay(
    @SerializedName("AppId") val appId: Int?,
    @SerializedName("AppKey") val appKey: String?
)
