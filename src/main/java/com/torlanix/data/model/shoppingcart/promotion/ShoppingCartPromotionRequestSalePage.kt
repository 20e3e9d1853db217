package com.torlanix.data.model.shoppingcart.promotion

import com.google.gson.annotations.SerializedName
import com.torlanix.data.model.shoppingcart.v4.ShoppingCartData
import java.math.BigDecimal

/**
 * One sale page of a promotion request: the SKU, its quantity and what it costs.
 */
data class ShoppingCartPromotionRequestSalePage(
    @SerializedName("SalePageId")
    val salePageId: Long,
    @SerializedName("SaleProductId")
    val saleProductId: Long,
    @SerializedName("SaleProductSKUId")
    val saleProductSKUId: Long,
    @SerializedName("Qty")
    val qty: Int,
    @SerializedName("TotalPayment")
    val totalPayment: BigDecimal,
) {
    companion object {
        /**
         * The sale pages of every sale page group of the cart, in group order; none without cart
         * data.
         */
        fun from(shoppingCartData: ShoppingCartData?): List<ShoppingCartPromotionRequestSalePage> =
            shoppingCartData?.salePageGroupList.orEmpty()
                .flatMap { it.telreMex.orEmpty() }
                .map {
                    ShoppingCartPromotionRequestSalePage(
                        salePageId = it.salePageId?.toLong() ?: 0L,
                        saleProductId = it.saleProductId?.toLong() ?: 0L,
                        saleProductSKUId = it.saleProductSKUId?.toLong() ?: 0L,
                        qty = it.qty ?: 0,
                        totalPayment = it.totalPayment ?: BigDecimal.ZERO,
                    )
                }
    }
}
