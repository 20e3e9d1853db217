package app.board.dto

import com.google.gson.annotations.SerializedName

/**
 * Gson model of one staff work in a staff board module's data, named as the staff board works
 * query names it. Each field is null when its key is absent.
 */
data class BoardDataDto(
    @SerializedName("workId")
    val workId: String? = null,
    @SerializedName("primaryId")
    val primaryId: String? = null,
    @SerializedName("primaryTitle")
    val primaryTitle: String? = null,
    @SerializedName("secondaryTitle")
    val secondaryTitle: String? = null,
    @SerializedName("information")
    val information: String? = null,
    @SerializedName("resizedMainImages")
    val resizedMainImages: ResizedImages? = null,
) {
    /**
     * The work's main picture in its resized forms; medium is the one the board shows.
     */
    data class ResizedImages(
        @SerializedName("m")
        val medium: String? = null,
    )
}
