/*
 * Gson model of the Emarsys SDK options: four nullable strings, so an absent JSON key leaves null.
 */
package app.sdk.config

import com.google.gson.annotations.SerializedName

data class EmarsysSdkOptionInfo(
    @SerializedName("merchantId")
    val merchantId: String?,
    @SerializedName("appCode")
    val appCode: String?,
    @SerializedName("contactFieldId")
    val contactFieldId: String?,
    @SerializedName("contactFieldValue")
    val contactFieldValue: String?
)
