/*
 * A Gson model of text styling, made of three optional strings: heading, colour and alignment.
 */
package response

import com.google.gson.annotations.SerializedName

data class TitleTextStyle(
    @SerializedName("heading")
    val heading: String? = null,
    @SerializedName("color")
    val color: String? = null,
    @SerializedName("align")
    val align: String? = null
)
