/*
 * Gson model of a product block's attributes with mutable, nullable fields. Keys missing from the
 * JSON leave the matching field null.
 */
package app.product.response

import com.google.gson.annotations.SerializedName
import com.torlanix.data.model.cms.attribute.productA.CardEdgeScale
import response.SpaceInfoResponse
import response.TitleResponse

data class ProductAAttributesResponse(
    @SerializedName("isFirstView")
    var isFirstView: Boolean?,
    @SerializedName("title")
    var title: TitleResponse?,
    @SerializedName("cardEdgeScale")
    var cardEdgeScale: CardEdgeScale?,
    @SerializedName("spaceInfo")
    var spaceInfo: SpaceInfoResponse?
)
