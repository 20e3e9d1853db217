/*
 * Gson model of a buy-again product block's attributes. Every field, including the nested
 * listDisplayCount, is nullable, so any key missing from the JSON reads as null.
 */
package app.product.response

import com.google.gson.annotations.SerializedName
import response.SpaceInfoResponse
import response.TitleResponse

data class BuyAgainProductAAttributesResponse(
    @SerializedName("isFirstView")
    val isFirstView: Boolean?,
    @SerializedName("title")
    val title: TitleResponse?,
    @SerializedName("spaceInfo")
    val spaceInfo: SpaceInfoResponse?,
    @SerializedName("productListInfo")
    val productListInfo: ProductListInfo?
) {
    data class ProductListInfo(
        @SerializedName("listDisplayCount")
        val listDisplayCount: Int?
    )
}
