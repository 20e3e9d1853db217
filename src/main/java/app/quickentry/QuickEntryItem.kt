/*
 * Gson model for one quick entry: key, label text, image info, image URL, link, a preset-image
 * flag, and start and end times kept as unparsed strings. All fields are nullable.
 */
package app.quickentry

import com.google.gson.annotations.SerializedName
import response.MobileImageInfoResponse

data class QuickEntryItem(
    @SerializedName("itemKey")
    val itemKey: String?,
    @SerializedName("mobileImageInfo")
    val mobileImageInfo: MobileImageInfoResponse?,
    @SerializedName("text")
    val text: String?,
    @SerializedName("imageUrlMobile")
    val imageUrlMobile: String?,
    @SerializedName("linkUrl")
    val linkUrl: String?,
    @SerializedName("isPresetImage")
    val isPresetImage: Boolean?,
    @SerializedName("startTime")
    val startTime: String?,
    @SerializedName("endTime")
    val endTime: String?,
)
