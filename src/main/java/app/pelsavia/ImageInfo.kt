/*
 * Gson model for an image's width and height, each nullable when absent.
 */
package app.pelsavia

import com.google.gson.annotations.SerializedName

data class ImageInfo(
    @SerializedName("width")
    val width: Int?,

    @SerializedName("height")
    val height: Int?
)
