/*
 * Gson model with the same first-view, title and space info fields as BlogAttributesResponse, but
 * with one article's info in place of the item list. Every field is nullable.
 */
package blogresponse

import com.google.gson.annotations.SerializedName
import response.SpaceInfoResponse
import response.TitleResponse

data class BlogBAttributesResponse(
    @SerializedName("isFirstView")
    var isFirstView: Boolean? = null,
    @SerializedName("title")
    var title: TitleResponse? = null,
    @SerializedName("articleInfo")
    var articleInfo: ArticleInfoResponse? = null,
    @SerializedName("spaceInfo")
    var spaceInfo: SpaceInfoResponse? = null,
)
