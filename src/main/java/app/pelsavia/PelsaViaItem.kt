package app.pelsavia

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable because any key may be absent from the payload, so callers must handle
 * null for each getter.
 */
data class PelsaViaItem(
    @SerializedName("itemKey")
    private val itemKey: String?,

    @SerializedName("imageUrlMobile")
    private val imageUrl: String?,

    @SerializedName("title")
    private val title: String?,

    @SerializedName("linkUrl")
    private val linkUrl: String?,

    @SerializedName("adsCloseType")
    private val adsCloseType: String?,

    @SerializedName("countdownSeconds")
    private val countdownSeconds: Int?,

    @SerializedName("mobileImageInfo")
    private val imageInfo: ImageInfo?,

    @SerializedName("updateTimestamp")
    private val updateTimestamp: String?,

    @SerializedName("displayFrequencyPerDay")
    private val displayFrequencyPerDay: Int?
) {
    fun getAdsCloseType(): String? = adsCloseType

    fun getCountdownSeconds(): Int? = countdownSeconds

    fun getDisplayFrequencyPerDay(): Int? = displayFrequencyPerDay

    fun getMobileImageInfo(): ImageInfo? = imageInfo

    fun getImageUrl(): String? = imageUrl

    fun getItemKey(): String? = itemKey

    fun getLinkUrl(): String? = linkUrl

    fun getTitle(): String? = title

    fun getUpdateTimestamp(): String? = updateTimestamp
}
