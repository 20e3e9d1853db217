/*
 * Gson model for a blog item's video: its URL, type and id.
 */
package blogresponse

import com.google.gson.annotations.SerializedName

data class BlogVideoInfoResponse(

    @SerializedName("videoUrl")
    val videoUrl: String? = null,
    @SerializedName("videoType")
    val videoType: String? = null,
    @SerializedName("videoId")
    val videoId: String? = null,
) {
    /**
     * The label is fixed text, so renaming the class does not change this output.
     */
    override fun toString(): String =
        "BlogVideoInfoReponse(videoUrl=$videoUrl, videoType=$videoType, videoId=$videoId)"
}
