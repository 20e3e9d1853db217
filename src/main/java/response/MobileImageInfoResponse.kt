/*
 * A Gson model of a mobile image's width and height, each zero by default.
 */
package response

import com.google.gson.annotations.SerializedName

data class MobileImageInfoResponse(
    @SerializedName("width")
    val width: Int = 0,
    @SerializedName("height")
    val height: Int = 0
)
