/*
 * Gson model for one entry of BlogAttributesResponse.blogList. It carries the title, the intro
 * with its enable flag, the tag text with its enable flag, the link, the media type, the index and
 * the key, plus nested video and image info. Every field may be null.
 */
package blogresponse

import com.google.gson.annotations.SerializedName

data class BlogItemResponse(

    @SerializedName("articleIntro")
    var articleIntro: String? = null,

    @SerializedName("articleTitle")
    var articleTitle: String? = null,

    @SerializedName("isEnableArticleIntro")
    var isEnableArticleIntro: Boolean? = null,

    @SerializedName("videoInfo")
    var videoInfo: BlogVideoInfoResponse? = null,

    @SerializedName("itemIndex")
    var itemIndex: Int? = null,

    @SerializedName("linkUrl")
    var linkUrl: String? = null,

    @SerializedName("mediaType")
    var mediaType: String? = null,

    @SerializedName("isEnableTag")
    var isEnableTag: Boolean? = null,

    @SerializedName("tagText")
    var tagText: String? = null,

    @SerializedName("itemKey")
    var itemKey: String? = null,

    @SerializedName("imageInfo")
    var imageInfo: BlogImageInfoResponse? = null,
)
