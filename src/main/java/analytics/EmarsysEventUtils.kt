/*
 * Bridges member and cart data to the Emarsys SDK: it sets and clears the contact and tracks
 * category, item, cart and purchase events. It also fetches the server's cart preview and turns it
 * into Predict cart items. The contact and tracking methods check EmarsysSupport.isEnabled first
 * and do nothing when it is false. fetchShoppingCartPreviewData has no such check and only builds
 * the list, leaving the sending to its caller.
 */
package analytics

import com.emarsys.Emarsys
import com.emarsys.predict.api.model.PredictCartItem
import com.torlanix.data.model.shoppingcart.v4.ShoppingCartV4
import com.torlanix.data.model.shoppingcart.v4.TelreMex
import com.torlanix.thirdpartysdk.EmarsysSupport
import app.config.AppConfig
import api.client.WebApiClient
import app.theme.ScopeUtils
import kotlinx.coroutines.Dispatchers

class EmarsysEventUtils {

    val scope = ScopeUtils.createScope(Dispatchers.Default)

    fun clearContact() {
        if (EmarsysSupport.isEnabled) {
            Emarsys.clearContact()
        }
    }

    /**
     * Reads only the first shop of the cart preview, asking for at most
     * AppConfig.ShopSettings.maxCount items. A null response, body, data or item list, or an empty
     * shop list, gives an empty list. Each value is unit price times quantity, e.g. price 150 and
     * qty 2 give 300.0, and a null sale page id becomes an empty string.
     */
    suspend fun fetchShoppingCartPreviewData(): List<PredictCartItem> {
        val webApiService = WebApiClient.webApiService
        val response = webApiService.getShoppingCartPreview(AppConfig.ShopSettings.maxCount)
        val body = response?.body()
        val shopList = body?.data?.shopList
        val telreMex = shopList?.firstOrNull()?.telreMex ?: return emptyList()
        return telreMex.map {
            PredictCartItem(
                it.salePageId?.toString() ?: "",
                it.price.toDouble() * it.qty,
                it.qty.toDouble()
            )
        }
    }

    fun trackCategoryView2(name: String) {
        if (EmarsysSupport.isEnabled) {
            // The category path is the given name placed after a fixed first segment and a " > "
            // separator.
            Emarsys.getPredict().trackCategoryView("首頁 > $name")
        }
    }

    fun setContact(value: String) {
        if (EmarsysSupport.isEnabled) {
            // A missing or non-numeric field id in the SDK options falls back to 0, e.g. "12"
            // gives 12 and "abc" gives 0.
            val contactFieldId =
                EmarsysSupport.getSdkOptionInfo()?.contactFieldId?.toIntOrNull() ?: 0

            Emarsys.setContact(contactFieldId, value)
        }
    }

    /**
     * Sends the member's base data, the contact Emarsys knows them by; for a member who is not
     * signed in the contact is cleared.
     */
    suspend fun writeBaseData(isLoggedIn: Boolean) {
        EmarsysSupport.sendVipMemberHashInfo(!isLoggedIn)
    }

    fun trackItemView2(itemId: String) {
        if (EmarsysSupport.isEnabled) {
            Emarsys.getPredict().trackItemView(itemId)
        }
    }

    /**
     * Sends the cart's sale pages, each with its line total and quantity, as the member's cart.
     */
    fun trackCartItems(telreMex: List<TelreMex>) {
        if (EmarsysSupport.isEnabled) {
            // Here the value is the line's totalPayment, not price times quantity as in the
            // preview fetch.
            val cartItems = telreMex.map {
                PredictCartItem(it.salePageId.toString(), it.totalPayment.toDouble(), it.qty.toDouble())
            }
            Emarsys.getPredict().trackCart(cartItems)
        }
    }

    fun trackPurchase2(shoppingCartV4: ShoppingCartV4, transactionId: String) {
        if (EmarsysSupport.isEnabled) {
            val orderList = ArrayList<PredictCartItem>()

            // Flattens every sale page group into one list, so all groups' lines are sent as one
            // purchase under transactionId.
            shoppingCartV4.shoppingCartData.salePageGroupList.forEach {
                it.telreMex.forEach {
                    val item = PredictCartItem(it.salePageId.toString(), it.totalPayment.toDouble(), it.qty.toDouble())
                    orderList.add(item)
                }
            }
            orderList.toString()
            Emarsys.getPredict().trackPurchase(transactionId, orderList)
        }
    }
}
