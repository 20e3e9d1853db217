/*
 * Fetches a shop's introduction via the CDN service, without unwrapBody.
 */
package api.client

suspend fun shopIntroductionCoroutine(shopId: Int) =
    WebApiClient.webCdnService.getShopIntroduction(shopId)
