/*
 * Fetches cart preview sections from the web API and maps them into ShoppingCartPreviewWrapper
 * values, filling null fields with defaults.
 */
package shoppingcart.preview

import api.client.WebApiClient
import app.config.AppConfig
import com.torlanix.module.shoppingcart.ui.preview.PreviewType

class ShoppingCartPreviewRepo {
    suspend fun fetchShoppingCartPreviewData(): List<ShoppingCartPreviewWrapper> {
        val maxCount = AppConfig.ShopSettings.maxCount

        // A null response, body or data yields an empty list; exceptions from the call are not
        // caught here and reach the caller.
        WebApiClient.webApiService.getShoppingCartPreviewTypeMapping(maxCount)?.body()?.data?.let { serviceData ->
            return serviceData.map {
                val previewType = it.previewType ?: PreviewType.UnKnown.value
                val productList = it.telreMex?.map { detail ->
                    ProductDetail(
                        picUrl = detail.picUrl ?: ""
                    )
                } ?: listOf()

                ShoppingCartPreviewWrapper(
                    previewType = previewType,
                    productList = productList

                )
            }
        }
        return listOf()
    }
}
