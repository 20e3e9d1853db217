/*
 * Wraps the product card's cart and sale-page web calls as suspend functions that return result
 * types or empty placeholders instead of raw responses. Every request uses the shopId field, and
 * each call checks the body's return code against an ApiReturnCode name.
 */
package app.productcard

import app.config.AppConfig
import api.client.WebApiClient
import api.ApiReturnCode
import com.torlanix.data.model.salepage.SalePageRealTimeData
import com.torlanix.data.model.salepage.SalePageRegularOrder
import com.torlanix.data.model.salepagev2info.SalePageWrapper
import com.torlanix.data.model.shoppingcart.v4.ModifyShoppingCartItemRequest
import shoppingcart.ShoppingCartApi

class ProductCardComponentRepo {
    private val shopId = AppConfig.ShopSettings.maxCount

    /**
     * Succeeds only when the body's ReturnCode equals the API5101 name; a missing body gives
     * Failed with an empty message.
     */
    suspend fun addToCart(salePageId: Int, skuId: Long, qty: Int): AddToCartResult {
        val response = ShoppingCartApi.addToCartCoroutine(
            shopId, salePageId.toLong(), skuId, qty, "", 0, true, null
        )
        return response.body()?.let {
            if (ApiReturnCode.API5101.name == it.ReturnCode) {
                AddToCartResult.Success
            } else {
                AddToCartResult.Failed(it.Message)
            }
        } ?: AddToCartResult.Failed("")
    }

    suspend fun getProductInfo(salePageId: String): SalePageWrapper {
        val salePageInfo = getSalePageV2Info(shopId, salePageId)

        // When there is no sale page info, no real-time request is made and the EMPTY placeholder
        // goes back to the caller.
        if (salePageInfo == SalePageWrapper.EMPTY) {
            return salePageInfo
        }

        // The real-time call uses the salePageId from the first response, not the string argument.
        // A null response or body falls back to SalePageRealTimeData.EMPTY, so a wrapper is still
        // built.
        val goodsData = WebApiClient.webApiService.getSalePageRealTimeData(
            salePageInfo.salePageId
        )?.body() ?: SalePageRealTimeData.EMPTY

        return SalePageWrapper(
            salePageInfo.salePageInfo,
            goodsData
        )
    }

    suspend fun getRegularOrderInfo(salePageId: String): SalePageRegularOrder? {
        val response = WebApiClient.webCdnService.getRegularSalePageSetting(
            shopId,
            salePageId
        ).body()
        // Returns null unless a body arrived and its returnCode is API0001.
        return if (response != null && ApiReturnCode.API0001.name == response.returnCode) {
            response.data
        } else {
            null
        }
    }

    suspend fun getSalePageV2Info(
        shopId: Int,
        entityId: String
    ): SalePageWrapper {
        return WebApiClient.webCdnService.getSalePageV2Info(
            shopId,
            entityId,
            AppConfig.DEFAULT_PAGE_SIZE,
            "AndroidApp",
            true,
            ""
        )?.body()?.run {
            // A null response, a null body or any return code other than API0001 all give
            // SalePageWrapper.EMPTY.
            if (ApiReturnCode.API0001.name == returnCode) SalePageWrapper(this) else null
        } ?: SalePageWrapper.EMPTY
    }

    suspend fun modifyCartItemQty(salePageId: Int, skuId: Long, qty: Int): ModifyCartQtyResult {
        val response = ShoppingCartApi.getService().modifyShoppingCartItemQty(
            shopId,
            ModifyShoppingCartItemRequest(
                shopId = shopId,
                salePageId = salePageId.toLong(),
                skuId = skuId,
                qty = qty
            )
        ).body()

        val returnCode = response?.returnCode
        // API5101 gives Success. API5110 gives Warning with the cart item's salePageId and qty,
        // each 0 when absent. Anything else, including a missing body, gives Failed.
        return when {
            ApiReturnCode.API5101.name == returnCode -> ModifyCartQtyResult.Success
            ApiReturnCode.API5110.name == returnCode -> ModifyCartQtyResult.Warning(
                response?.data?.shoppingCartItem?.salePageId ?: 0,
                response?.data?.shoppingCartItem?.qty ?: 0,
                response?.message ?: ""
            )

            else -> ModifyCartQtyResult.Failed(response?.message ?: "")
        }
    }
}
