/*
 * Calls getMatchedCartTelreMex with shop, page and keyword, and returns whatever unwrapBody
 * yields.
 */
package api.client

import com.torlanix.retrofit.unwrapBody

internal suspend fun matchedCartTelreMexContinuation(
    shopId: Int,
    pageIndex: Int,
    keyword: String,
) = unwrapBody(webApiService.getMatchedCartTelreMex(shopId, pageIndex, keyword))
