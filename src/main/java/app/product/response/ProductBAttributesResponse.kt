/*
 * Gson model with the same four keys and types as ProductAAttributesResponse. Missing keys leave
 * fields null, and every field can be reassigned.
 */
package app.product.response

import com.google.gson.annotations.SerializedName
import com.torlanix.data.model.cms.attribute.productA.CardEdgeScale
import response.SpaceInfoResponse
import response.TitleResponse

data class ProductBAttributesResponse(
    @SerializedName("isFirstView")
    var isFirstView: Boolean?,
    @SerializedName("title")
    var title: TitleResponse?,
    @SerializedName("cardEdgeScale")
    var cardEdgeScale: CardEdgeScale?,
    @SerializedName("spaceInfo")
    var spaceInfo: SpaceInfoResponse?
)
