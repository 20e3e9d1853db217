/*
 * Requests one page of a shop's articles and returns the service result unchanged.
 */
package api.client

internal suspend fun articleListContinuation(
    shopId: Int,
    pageIndex: Int,
    pageSize: Int,
) = webApiService.getArticleList(shopId, pageIndex, pageSize)
