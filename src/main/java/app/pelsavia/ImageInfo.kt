package app.pelsavia

import com.google.gson.annotations.SerializedName

/**
 * Both dimensions are nullable, so a missing width or height must be checked before computing an
 * aspect ratio.
 */
data class ImageInfo(
    @SerializedName("width")
    private val width: Int?,

    @SerializedName("height")
    private val height: Int?
) {
    fun getHeight(): Int? = height

    fun getWidth(): Int? = width
}
