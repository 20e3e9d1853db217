/*
 * A Gson model of a text block, holding its style, its text and an optional first-view flag.
 */
package response

import com.google.gson.annotations.SerializedName

data class ContentInfoResponse(
    @SerializedName("textStyle")
    val textStyle: TitleTextStyle = TitleTextStyle(),
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("isFirstView")
    val isFirstView: Boolean? = null
)
