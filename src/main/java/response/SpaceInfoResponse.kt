/*
 * A Gson model of a block's spacing: four optional paddings, a background colour that defaults to
 * "#FFFFFF", optional spacing and background type strings, and an optional background image.
 */
package response

import com.google.gson.annotations.SerializedName

data class SpaceInfoResponse(
    @SerializedName("paddingTop")
    val paddingTop: Int? = null,
    @SerializedName("paddingBottom")
    val paddingBottom: Int? = null,
    @SerializedName("paddingRight")
    val paddingRight: Int? = null,
    @SerializedName("paddingLeft")
    val paddingLeft: Int? = null,
    @SerializedName("backgroundColor")
    val backgroundColor: String = "#FFFFFF",
    @SerializedName("spacingSetting")
    val spacingSetting: String? = null,
    @SerializedName("backgroundType")
    val backgroundType: String? = null,
    @SerializedName("backgroundImage")
    val backgroundImage: BackgroundImageResponse? = null
)
