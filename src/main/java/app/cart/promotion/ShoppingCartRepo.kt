/*
 * Holds the current cart and its promotion result as shared mutable state, and fetches promotion
 * info for a cart through the shopping cart API. The fetch builds a request from the cart and
 * applies FlowableUtils scheduling. Each response is handed to an ActionConsumer built with this
 * repo, and errors are turned into a response by ResponseMapper.
 */
package app.cart.promotion

import cart.salepage.SalePageSlot
import com.torlanix.data.model.shoppingcart.promotion.ShoppingCartPromotionRequest
import com.torlanix.data.model.shoppingcart.promotion.ShoppingCartPromotionRequestSalePage
import com.torlanix.data.model.shoppingcart.promotion.ShoppingCartPromotionResponse
import com.torlanix.data.model.shoppingcart.v4.ShoppingCartData
import com.torlanix.data.model.shoppingcart.v4.ShoppingCartV4
import brivanor.loyaltypoint.ResponseMapper
import app.salepage.mvp.ActionConsumer
import app.res2.FlowableUtils
import io.reactivex.Flowable
import shoppingcart.ShoppingCartApi

class ShoppingCartRepo {

    var shoppingCartV4: ShoppingCartV4? = null
    var promotionResponse: ShoppingCartPromotionResponse? = null

    var shoppingCartDataList: ArrayList<SalePageSlot> = ArrayList()

    fun fetchPromotion(cartData: ShoppingCartData?): Flowable<ShoppingCartPromotionResponse> {
        // A null cart, shop id or selected area gives 0 for that field instead of failing, and the
        // item list is built from the same possibly null cart.
        val request = ShoppingCartPromotionRequest(
            shopId = cartData?.shopId?.toLong() ?: 0L,
            itemList = ShoppingCartPromotionRequestSalePage.from(cartData),
            shippingAreaId = cartData?.selectedShippingArea?.id ?: 0L
        )
        return ShoppingCartApi.getService().getShoppingCartPromotionInfo(request)
            .compose(FlowableUtils.schedulersHandling())
            .doOnNext(ActionConsumer(this))
            .onErrorReturn { ResponseMapper(this).apply(it) as ShoppingCartPromotionResponse }
    }
}
