/*
 * Gson model for one banner material item: its link, image data, keys, alt text and start and end
 * times. The times are kept as raw strings and are not parsed here.
 */
package app.banner

import com.google.gson.annotations.SerializedName
import response.MobileImageInfoResponse

/**
 * Only itemIndex is a non-null primitive; the class has no defaults, so a missing "itemIndex" key
 * is expected to leave it at 0.
 */
data class MaterialListResponse(
    @SerializedName("itemIndex")
    var itemIndex: Int,
    @SerializedName("linkUrl")
    var linkUrl: String?,
    @SerializedName("mobileImageInfo")
    var mobileImageInfo: MobileImageInfoResponse?,
    @SerializedName("materialKey")
    var materialKey: String?,
    @SerializedName("imageUrlMobile")
    var imageUrlMobile: String?,
    @SerializedName("itemKey")
    var itemKey: String?,
    @SerializedName("altText")
    var altText: String?,
    @SerializedName("isPresetImage")
    var isPresetImage: Boolean?,
    @SerializedName("startTime")
    var startTime: String?,
    @SerializedName("endTime")
    var endTime: String?
)
