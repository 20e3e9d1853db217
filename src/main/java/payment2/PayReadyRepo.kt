/*
 * Holds the pay process JSON and sends it as a trade order.
 */
package payment2

import com.torlanix.data.model.shoppingcart.SendTradeOrderResult
import shoppingcart.ShoppingCartApi

class PayReadyRepo{
    /**
     * The view model reads this and must find a JSON object with UniqueKey here.
     */
    var payProcessDataJson = ""

    suspend fun sendTradeOrder2(tradeOrderId: String): SendTradeOrderResult {
        val result = ShoppingCartApi.getService().sendTradeOrder(tradeOrderId)

        // A response without a body becomes a result with empty fields. A thrown call is passed on
        // to the caller.
        return result.body() ?: SendTradeOrderResult(
            returnCode = "",
            data = "",
            message = ""
        )
    }
}
