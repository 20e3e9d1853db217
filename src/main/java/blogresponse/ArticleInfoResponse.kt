/*
 * Gson model holding article content text and its alignment value.
 */
package blogresponse

import com.google.gson.annotations.SerializedName

data class ArticleInfoResponse(

    @SerializedName("content")
    var content: String? = null,
    @SerializedName("align")
    var align: String? = null,
)
