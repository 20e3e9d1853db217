package app.product.response

import com.google.gson.annotations.SerializedName
import response.SpaceInfoResponse
import response.TitleResponse

/**
 * Gson model of a buy-again (BuyAgainProductA) module's attributes; productListInfo says how many
 * of the member's recent purchases the module shows. Each field is null when its key is absent.
 */
data class BuyAgainProductAttributesResponse(
    @SerializedName("isFirstView")
    val isFirstView: Boolean? = null,
    @SerializedName("title")
    val title: TitleResponse? = null,
    @SerializedName("spaceInfo")
    val spaceInfo: SpaceInfoResponse? = null,
    @SerializedName("productListInfo")
    val productListInfo: ProductListInfo? = null,
) {
    data class ProductListInfo(
        @SerializedName("listDisplayCount")
        val listDisplayCount: Int? = null,
    )
}
