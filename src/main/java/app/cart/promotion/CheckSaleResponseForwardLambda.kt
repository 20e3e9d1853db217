/*
 * Function wrapper that forwards each ShoppingCartPromotionResponse it receives, unchanged, to the
 * function it wraps.
 */
package app.cart.promotion

import com.torlanix.data.model.shoppingcart.promotion.ShoppingCartPromotionResponse

class CheckSaleResponseForwardLambda(
    private val retailStoreStockViewModel: Function1<ShoppingCartPromotionResponse, Unit>
) : Function1<ShoppingCartPromotionResponse, Unit> {

    override fun invoke(response: ShoppingCartPromotionResponse) {

        retailStoreStockViewModel.invoke(response)
    }
}
