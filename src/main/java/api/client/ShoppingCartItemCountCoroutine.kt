/*
 * Gets a shop's cart item count, sending shopId as text.
 */
package api.client

import com.torlanix.retrofit.unwrapBody

suspend fun ShoppingCartItemCountCoroutine(shopId: Int) =
    WebApiClient.webApiService
        .getShoppingCartItemCount(shopId.toString())
        .unwrapBody()
