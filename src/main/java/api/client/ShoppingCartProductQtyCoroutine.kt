/*
 * Gets a shop's cart product quantity, sending shopId as Int.
 */
package api.client

import com.torlanix.retrofit.unwrapBody

suspend fun ShoppingCartProductQtyCoroutine(shopId: Int) =
    WebApiClient.webApiService
        .getShoppingCartProductQty(shopId)
        .unwrapBody()
