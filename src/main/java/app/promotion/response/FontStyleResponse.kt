/*
 * Gson model for a text color and background color, kept as raw nullable strings.
 */
package app.promotion.response

import com.google.gson.annotations.SerializedName

@Suppress("unused")
data class FontStyleResponse(
    @SerializedName("color") val color: String? = null,
    @SerializedName("backgroundColor") val backgroundColor: String? = null,
)
