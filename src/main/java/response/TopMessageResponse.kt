package response

import com.google.gson.annotations.SerializedName

/**
 * Gson model for the top message bar of a CMS header; every field may be absent and stays null.
 */
data class TopMessageResponse(
    @SerializedName("urlType")
    val urlType: String? = null,
    @SerializedName("linkUrl")
    val linkUrl: String? = null,
    @SerializedName("backgroundColor")
    val backgroundColor: String? = null,
    @SerializedName("isTurnOn")
    val isTurnOn: Boolean? = null,
    @SerializedName("color")
    val color: String? = null,
    @SerializedName("text")
    val text: String? = null
)
