/*
 * Gson model of one material item. Every field is nullable, because Gson leaves absent keys null.
 * imageUrl is read from the JSON key imageUrlMobile, and updateTimestamp stays a string without
 * being parsed.
 */
package app.pelsavia

import com.google.gson.annotations.SerializedName

data class PelsaViaItem(
    @SerializedName("itemKey")
    val itemKey: String?,

    @SerializedName("imageUrlMobile")
    val imageUrl: String?,

    @SerializedName("title")
    val title: String?,

    @SerializedName("linkUrl")
    val linkUrl: String?,

    @SerializedName("adsCloseType")
    val adsCloseType: String?,

    @SerializedName("countdownSeconds")
    val countdownSeconds: Int?,

    @SerializedName("mobileImageInfo")
    val mobileImageInfo: ImageInfo?,

    @SerializedName("updateTimestamp")
    val updateTimestamp: String?,

    @SerializedName("displayFrequencyPerDay")
    val displayFrequencyPerDay: Int?
)
