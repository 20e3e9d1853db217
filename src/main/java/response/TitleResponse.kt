/*
 * A Gson model of a title: text, style, an on/off flag and a built-in flag, with both flags false
 * by default.
 */
package response

import com.google.gson.annotations.SerializedName

data class TitleResponse(
    @SerializedName("isTurnOn")
    val isTurnOn: Boolean = false,
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("textStyle")
    val textStyle: TitleTextStyle = TitleTextStyle(),
    @SerializedName("isBuildIn")
    val isBuildIn: Boolean = false
)
